package com.jalriria.export_main;

public final class R {
    private R() {
    }
}
