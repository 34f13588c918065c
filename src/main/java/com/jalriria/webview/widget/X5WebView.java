package com.jalriria.webview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view the web pages load in, with scripts and DOM storage on; tells a listener how far
 * the page scrolled.
 */
public class X5WebView extends WebView {

    /** Gets the horizontal and vertical distance of each scroll step. */
    public interface OnScrollChangedCallBack {
        void onScroll(int dx, int dy);
    }

    private OnScrollChangedCallBack onScrollChangedCallBack;

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setOnScrollChangedCallBack(OnScrollChangedCallBack callBack) {
        this.onScrollChangedCallBack = callBack;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallBack != null) {
            onScrollChangedCallBack.onScroll(l - oldl, t - oldt);
        }
    }
}
