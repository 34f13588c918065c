// Stand-in for PdfViewer (com.danjdt.pdfviewer), not served: where PdfViewer reports failures.
package com.danjdt.pdfviewer.interfaces;

import java.io.IOException;

public interface OnErrorListener {
    /** The file could not be read, copied or downloaded. */
    void onFileLoadError(Exception e);

    /** The viewer could not be added to its container. */
    void onAttachViewError(Exception e);

    /** The file is not a PDF the platform renderer can open. */
    void onPdfRendererError(IOException e);
}
