/*
 * Factory for GlideRequest builders, each tied to the one Glide instance, RequestManager and
 * Context given at construction. The as method is the single path that creates builders. asBitmap,
 * asGif, asFile and downloadOnly layer preset options on it, and every load overload starts from
 * asDrawable, so those requests decode to Drawable.
 */
package com.jalriria.library_base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Starts GlideRequest builders on a RequestManager from Glide.with, the way Glide's generated
 * GlideRequests does; the decode options match those RequestManager applies for the same calls.
 */
public class GlideRequests {

    /**
     * Locked because these static option sets are shared by every request, and a locked
     * RequestOptions refuses modification.
     */
    private static final RequestOptions DECODE_TYPE_BITMAP = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    private static final RequestOptions DECODE_TYPE_GIF = RequestOptions.decodeTypeOf(GifDrawable.class).lock();

    /**
     * DATA writes only the source bytes to disk. Low priority and skipping the memory cache fit
     * fetching a file that is not displayed.
     */
    private static final RequestOptions DOWNLOAD_ONLY_OPTIONS =
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true).lock();

    private final Glide glide;
    private final RequestManager requestManager;
    private final Context context;

    GlideRequests(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every other method funnels through here, so all builders share this RequestManager and
        // the lifecycle it is bound to.
        return new GlideRequest<>(glide, requestManager, resourceClass, context);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
    }

    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return as(GifDrawable.class).apply(DECODE_TYPE_GIF);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> asFile() {
        // Unlike downloadOnly, this only skips the memory cache; the disk strategy and priority
        // keep their defaults.
        return as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        return as(File.class).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Bitmap and Drawable models are still loaded as Drawable requests, like every overload
        // below.
        return asDrawable().load(bitmap);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return asDrawable().load(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return asDrawable().load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return asDrawable().load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        return asDrawable().load(file);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for models without a typed overload; Glide chooses a loader by the model's
        // runtime class.
        return asDrawable().load(model);
    }
}
