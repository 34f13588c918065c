// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: a small working router.
// Routes: the generated UriAnnotationInit_* tables, registered in the ServiceLoader under
// IUriAnnotationInit, fill DefaultRootUriHandler's path table at the first request; startUri starts the
// path's Activity (or DialogFragment). A path with no target is logged (tag "WMRouter") and not started.
// Services: getService(interface, key) makes the class registered by the generated ServiceInit_* tables.
package com.sankuai.waimai.router;

import android.content.Context;
import android.util.Log;

import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.service.ServiceLoader;

public class Router {

    private static RootUriHandler sRootHandler;

    public static void init(RootUriHandler rootHandler) {
        sRootHandler = rootHandler;
    }

    public static synchronized RootUriHandler getRootHandler(Context context) {
        if (sRootHandler == null) {
            sRootHandler = new DefaultRootUriHandler(context);
        }
        return sRootHandler;
    }

    public static void startUri(UriRequest request) {
        if (request == null || request.getContext() == null) {
            Log.w("WMRouter", "startUri without a context: " + request);
            return;
        }
        getRootHandler(request.getContext()).startUri(request);
    }

    public static void startUri(Context context, String uri) {
        startUri(new DefaultUriRequest(context, uri));
    }

    /** An instance of the class registered for the interface and key, or null when none is. */
    public static <I> I getService(Class<I> clazz, String key) {
        return ServiceLoader.load(clazz).get(key);
    }
}
