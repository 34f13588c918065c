package com.jalriria.export_seaweed;

public final class R {

    private R() {
    }
}
