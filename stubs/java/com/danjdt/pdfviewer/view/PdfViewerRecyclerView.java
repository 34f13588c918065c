// Stand-in for PdfViewer (com.danjdt.pdfviewer), not served: the vertical list the pages are shown
// in; when zoom is on, a pinch scales it about the fingers, up to the maximum zoom.
package com.danjdt.pdfviewer.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PdfViewerRecyclerView extends RecyclerView {
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private float maxZoom = 1f;
    private float zoom = 1f;

    public PdfViewerRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(zoom);
                setScaleY(zoom);
                return true;
            }
        });
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
