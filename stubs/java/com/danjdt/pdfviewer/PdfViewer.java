// Stand-in for PdfViewer (com.danjdt.pdfviewer), not served: shows a PDF file, stream or http(s)
// URL (downloaded first to the cache) page by page in a PdfViewerRecyclerView added to the given
// container. Pages are drawn with the platform's android.graphics.pdf.PdfRenderer; failures go to
// the OnErrorListener.
package com.danjdt.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.danjdt.pdfviewer.interfaces.OnErrorListener;
import com.danjdt.pdfviewer.interfaces.OnPageChangedListener;
import com.danjdt.pdfviewer.utils.PdfPageQuality;
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfViewer {
    private final ViewGroup container;
    private final PdfViewerRecyclerView view;
    private final PdfPageQuality quality;
    private final OnErrorListener errorListener;
    private final OnPageChangedListener pageChangedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PdfRenderer renderer;
    private int currentPage = -1;

    private PdfViewer(Builder builder) {
        container = builder.container;
        view = builder.view != null ? builder.view : new PdfViewerRecyclerView(container.getContext());
        view.setZoomEnabled(builder.zoomEnabled);
        view.setMaxZoom(builder.maxZoom);
        quality = builder.quality;
        errorListener = builder.errorListener;
        pageChangedListener = builder.pageChangedListener;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                close();
            }
        });
    }

    public static class Builder {
        private final ViewGroup container;
        private PdfViewerRecyclerView view;
        private float maxZoom = 1f;
        private boolean zoomEnabled;
        private PdfPageQuality quality = PdfPageQuality.QUALITY_1080;
        private OnErrorListener errorListener;
        private OnPageChangedListener pageChangedListener;

        public Builder(@NonNull ViewGroup container) {
            this.container = container;
        }

        public Builder view(PdfViewerRecyclerView view) {
            this.view = view;
            return this;
        }

        public Builder setMaxZoom(float maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        public Builder setZoomEnabled(boolean zoomEnabled) {
            this.zoomEnabled = zoomEnabled;
            return this;
        }

        public Builder quality(PdfPageQuality quality) {
            this.quality = quality;
            return this;
        }

        public Builder setOnErrorListener(OnErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            this.pageChangedListener = listener;
            return this;
        }

        public PdfViewer build() {
            return new PdfViewer(this);
        }
    }

    /** A local path, or an http(s) URL that is downloaded first. */
    public void load(@NonNull String pathOrUrl) {
        if (!pathOrUrl.startsWith("http://") && !pathOrUrl.startsWith("https://")) {
            load(new File(pathOrUrl));
            return;
        }
        File target = cacheFile();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(pathOrUrl).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    copy(connection.getInputStream(), target);
                } finally {
                    connection.disconnect();
                }
                mainHandler.post(() -> load(target));
            } catch (Exception e) {
                mainHandler.post(() -> fileError(e));
            }
        }).start();
    }

    public void load(@NonNull InputStream inputStream) {
        File target = cacheFile();
        try {
            copy(inputStream, target);
        } catch (IOException e) {
            fileError(e);
            return;
        }
        load(target);
    }

    public void load(@NonNull File file) {
        PdfRenderer opened;
        try {
            opened = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (java.io.FileNotFoundException | SecurityException e) {
            fileError(e);
            return;
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onPdfRendererError(e);
            }
            return;
        } catch (LinkageError e) {
            // a host without the platform's PDF renderer (e.g. Robolectric) cannot draw the pages
            if (errorListener != null) {
                errorListener.onPdfRendererError(new IOException("no PDF renderer here", e));
            }
            return;
        }
        try {
            if (view.getParent() == null) {
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Exception e) {
            opened.close();
            if (errorListener != null) {
                errorListener.onAttachViewError(e);
            }
            return;
        }
        close();
        renderer = opened;
        currentPage = -1;
        view.setAdapter(new PageAdapter());
        view.clearOnScrollListeners();
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyPage();
            }
        });
        view.post(this::notifyPage);
    }

    private void close() {
        if (renderer != null) {
            view.setAdapter(null);
            renderer.close();
            renderer = null;
        }
    }

    private void notifyPage() {
        if (renderer == null || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int page = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
        if (page >= 0 && page != currentPage) {
            currentPage = page;
            if (pageChangedListener != null) {
                pageChangedListener.onPageChanged(page + 1, renderer.getPageCount());
            }
        }
    }

    private void fileError(Exception e) {
        if (errorListener != null) {
            errorListener.onFileLoadError(e);
        }
    }

    private File cacheFile() {
        return new File(container.getContext().getCacheDir(), "pdfviewer.pdf");
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PdfRenderer.Page page = renderer.openPage(position);
            int width = quality.getValue();
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }
    }
}
