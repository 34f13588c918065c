package com.jalriria.export_corner;

public final class R {
    private R() {
    }
}
