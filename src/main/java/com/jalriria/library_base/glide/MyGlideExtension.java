/*
 * Static option builders behind normal(), none() and normalNone(). The overloads of normal all end
 * in the three-argument form, and normalNone chains normal and none. As a result, every call
 * shares one default placeholder and error pair and one no-cache rule.
 */
package com.jalriria.library_base.glide;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.jalriria.library_base.R;

/**
 * The options behind GlideRequest.normal(), none() and normalNone().
 */
public final class MyGlideExtension {

    private MyGlideExtension() {
    }

    /**
     * 正常加载：默认占位图与错误图
     */
    @NonNull
    public static BaseRequestOptions<?> normal(@NonNull BaseRequestOptions<?> options) {
        return normal(options, R.drawable.ic_placeholder_1_1, R.drawable.ic_placeholder_1_1);
    }

    /**
     * 正常加载：placeDrawable 同时用作占位图与错误图
     */
    @NonNull
    public static BaseRequestOptions<?> normal(@NonNull BaseRequestOptions<?> options, @DrawableRes int placeDrawable) {
        return normal(options, placeDrawable, placeDrawable);
    }

    @NonNull
    public static BaseRequestOptions<?> normal(@NonNull BaseRequestOptions<?> options, @DrawableRes int placeDrawable,
            @DrawableRes int errorDrawable) {
        return options.placeholder(placeDrawable).error(errorDrawable);
    }

    /**
     * 不缓存：跳过内存缓存与磁盘缓存
     */
    @NonNull
    public static BaseRequestOptions<?> none(@NonNull BaseRequestOptions<?> options) {
        // Both settings are needed: skipping the memory cache alone still writes to disk, and
        // DiskCacheStrategy.NONE alone still uses memory.
        return options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * 默认占位图与错误图，且不缓存
     */
    @NonNull
    public static BaseRequestOptions<?> normalNone(@NonNull BaseRequestOptions<?> options) {
        // The order of the two calls does not matter, because normal touches only the placeholder
        // and error images and none only the cache flags.
        return none(normal(options));
    }
}
