package com.jalriria.webview.widget.jswebview;

/** Answers one call of the page: the data goes back to the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
