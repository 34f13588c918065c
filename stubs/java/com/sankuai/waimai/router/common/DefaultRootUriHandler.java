// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: the root handler. At its first
// request it fills one UriAnnotationHandler from every IUriAnnotationInit registered in the
// ServiceLoader (the generated route tables) and then routes by path.
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.service.ServiceLoader;

public class DefaultRootUriHandler extends RootUriHandler {

    private final UriAnnotationHandler mAnnotationHandler = new UriAnnotationHandler();
    private boolean mLoaded;

    public DefaultRootUriHandler(Context context) {
        super(context);
    }

    public UriAnnotationHandler getAnnotationHandler() {
        lazyLoad();
        return mAnnotationHandler;
    }

    private synchronized void lazyLoad() {
        if (mLoaded) {
            return;
        }
        mLoaded = true;
        for (IUriAnnotationInit table : ServiceLoader.load(IUriAnnotationInit.class).getAll()) {
            table.init(mAnnotationHandler);
        }
    }

    @Override
    public boolean startUri(UriRequest request) {
        return getAnnotationHandler().handle(request);
    }
}
