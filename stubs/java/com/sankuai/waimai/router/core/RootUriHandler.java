// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: the handler Router.init is given;
// it hands each request to the route table.
package com.sankuai.waimai.router.core;

import android.content.Context;

public abstract class RootUriHandler {

    private final Context mContext;

    public RootUriHandler(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    /** Starts the request; false when nothing could handle it (already logged). */
    public abstract boolean startUri(UriRequest request);
}
