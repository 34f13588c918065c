package com.jalriria.library_base.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point in the style of Glide's generated API: GlideApp.with(...) gives GlideRequests, whose
 * requests are GlideRequest with normal(), none() and normalNone(). There is no AppGlideModule, so
 * this hands on to Glide.get and Glide.with, and the requests belong to the RequestManager
 * Glide.with returns (bound to the activity or fragment lifecycle as Glide decides).
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.get(context), Glide.with(context), context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return new GlideRequests(Glide.get(view.getContext()), Glide.with(view), view.getContext());
    }
}
