package com.jalriria.webview.widget.jswebview;

/** Handles one named call of the page: its data, and the function that answers it. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
