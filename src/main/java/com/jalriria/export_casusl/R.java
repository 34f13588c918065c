package com.jalriria.export_casusl;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820608;

        private string() {
        }
    }
}
