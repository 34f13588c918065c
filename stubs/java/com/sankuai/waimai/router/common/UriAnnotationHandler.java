// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: the route table filled by the
// generated UriAnnotationInit_* classes (path -> class name) and the starting of a routed page.
// Scheme and host are "" in every table, so a route is found by the path alone; a full URI string is
// matched by its path part. A leading '/' is not significant ("crm_activity" == "/crm_activity").
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sankuai.waimai.router.core.UriRequest;

import java.util.HashMap;
import java.util.Map;

public class UriAnnotationHandler {

    static final String TAG = "WMRouter";

    private final Map<String, String> mTargets = new HashMap<>();

    /**
     * A path registered twice keeps the earlier target unless the new target class can be loaded, so
     * a newer table's existing target wins and no path is lost to a table whose target is absent.
     */
    public void register(String scheme, String host, String path, String className, boolean exported) {
        String key = normalize(path);
        if (mTargets.containsKey(key) && !canLoad(className)) {
            return;
        }
        mTargets.put(key, className);
    }

    /** The class name registered for the path (a path or a full URI string), or null. */
    public String getTarget(String pathOrUri) {
        return mTargets.get(normalize(UriRequest.pathOf(pathOrUri)));
    }

    /** Starts the request's target; false (logged, no crash) when there is none or it fails. */
    public boolean handle(UriRequest request) {
        Context context = request.getContext();
        String className = getTarget(request.getUriString());
        if (className == null) {
            Log.w(TAG, "no route for " + request.getUriString());
            return false;
        }
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "route " + request.getUriString() + ": target " + className + " is absent");
            return false;
        }
        try {
            if (Activity.class.isAssignableFrom(target)) {
                startActivity(context, target, request);
                return true;
            }
            if (DialogFragment.class.isAssignableFrom(target) && context instanceof FragmentActivity) {
                DialogFragment dialog = (DialogFragment) target.getDeclaredConstructor().newInstance();
                dialog.setArguments(new Bundle(request.getExtras()));
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), request.getUriString());
                return true;
            }
            Log.w(TAG, "route " + request.getUriString() + ": cannot start " + className + " from " + context);
        } catch (Exception e) {
            Log.w(TAG, "route " + request.getUriString() + " failed", e);
        }
        return false;
    }

    private static void startActivity(Context context, Class<?> target, UriRequest request) {
        Intent intent = new Intent(context, target);
        intent.putExtras(request.getExtras());
        if (request.getIntentFlags() != 0) {
            intent.setFlags(request.getIntentFlags());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (request.getRequestCode() != null) {
                activity.startActivityForResult(intent, request.getRequestCode());
            } else {
                activity.startActivity(intent);
            }
            if (request.getEnterAnim() != null && request.getExitAnim() != null) {
                activity.overridePendingTransition(request.getEnterAnim(), request.getExitAnim());
            }
        } else {
            context.startActivity(intent);
        }
    }

    private static boolean canLoad(String className) {
        try {
            Class.forName(className, false, UriAnnotationHandler.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private static String normalize(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
