package com.jalriria.export_login;

public final class R {
    private R() {
    }
}
