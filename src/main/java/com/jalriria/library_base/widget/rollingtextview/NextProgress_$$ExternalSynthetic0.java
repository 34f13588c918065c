package com.jalriria.library_base.widget.rollingtextview;

public class NextProgress_$$ExternalSynthetic0 {
}
