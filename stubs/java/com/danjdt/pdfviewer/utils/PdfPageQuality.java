// Stand-in for PdfViewer (com.danjdt.pdfviewer), not served: the width in pixels pages are drawn at.
package com.danjdt.pdfviewer.utils;

public enum PdfPageQuality {
    QUALITY_1080(1080);

    private final int value;

    PdfPageQuality(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
