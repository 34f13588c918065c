// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: one routing request (context,
// target URI or path, the extras for the started page, intent flags, request code, transition).
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.sankuai.waimai.router.Router;

public class UriRequest {

    private final Context mContext;
    private final String mUri;
    protected final Bundle mExtras = new Bundle();
    private int mIntentFlags;
    private Integer mRequestCode;
    private Integer mEnterAnim;
    private Integer mExitAnim;

    public UriRequest(Context context, String uri) {
        mContext = context;
        mUri = uri == null ? "" : uri;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUriString() {
        return mUri;
    }

    public Uri getUri() {
        return Uri.parse(mUri);
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public int getIntentFlags() {
        return mIntentFlags;
    }

    protected void setFlags(int flags) {
        mIntentFlags = flags;
    }

    /** The request code for startActivityForResult, or null to start without a result. */
    public Integer getRequestCode() {
        return mRequestCode;
    }

    protected void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public Integer getEnterAnim() {
        return mEnterAnim;
    }

    public Integer getExitAnim() {
        return mExitAnim;
    }

    protected void setAnim(int enterAnim, int exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
    }

    public void start() {
        Router.startUri(this);
    }

    /** The path part of a path or full URI string ("" for null). */
    public static String pathOf(String uri) {
        if (uri == null) {
            return "";
        }
        String path = Uri.parse(uri).getPath();
        return path == null ? "" : path;
    }

    @Override
    public String toString() {
        return mUri;
    }
}
