package com.vallerex.idcread;

public final class R {
    private R() {}
}
