// Stand-in for PdfViewer (com.danjdt.pdfviewer), not served.
package com.danjdt.pdfviewer.interfaces;

public interface OnPageChangedListener {
    /** page counts from 1. */
    void onPageChanged(int page, int total);
}
