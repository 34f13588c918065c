package com.jalriria.export_webview;

public final class R {

    private R() {
    }
}
