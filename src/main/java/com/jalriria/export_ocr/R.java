package com.jalriria.export_ocr;

public final class R {

    private R() {
    }
}
