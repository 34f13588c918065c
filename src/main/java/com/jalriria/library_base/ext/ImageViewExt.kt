/*
 * Loads images into ImageViews through Glide, as data-binding adapters and as direct calls. The
 * binding adapters skip null or empty values and route to the plain or circle loaders. Other
 * loaders add placeholders, listeners, centre-crop, GIF decoding or a video frame to the request.
 */
package com.jalriria.library_base.ext

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.jalriria.library_base.glide.GlideApp

/**
 * A null or empty uri starts no request, so the view keeps whatever it showed before.
 */
@BindingAdapter("imageUri")
fun ImageView.setImageUri(uri: String?) {
    if (!uri.isNullOrEmpty()) {
        loadImage(uri)
    }
}

@BindingAdapter("circleImageUri")
fun ImageView.setRoundImageUri(uri: String?) {
    if (!uri.isNullOrEmpty()) {
        loadCircleImage(uri)
    }
}
/**
 * A null resId leaves the current image in place.
 */
@BindingAdapter("resId")
fun ImageView.setImageResourceId(resId: Int?) {
    resId?.let {
        setImageResource(resId)
    }
}
/**
 * 加载图片
 *
 * @param uri
 */
fun ImageView.loadImage(uri: String?) {
    GlideApp.with(this).load(uri).into(this)
}

/**
 * Same as the String overload, but takes an android Uri.
 */
fun ImageView.loadImage(uri: Uri?) {
    GlideApp.with(this).load(uri).into(this)
}

/**
 * 加载图片
 *
 * @param uri
 * @param placeholder
 */
fun ImageView.loadImage(uri: String?, placeholder: Int) {
    GlideApp.with(this).load(uri).apply(RequestOptions.placeholderOf(placeholder)).into(this)
}

/**
 * 加载图片
 *
 * @param uri
 * @param requestListener
 */
fun ImageView.loadImage(uri: String?, requestListener: RequestListener<Drawable>) {
    GlideApp.with(this).load(uri).listener(requestListener).into(this)
}

/**
 * 加载图片 centerCrop
 *
 * @param uri
 * @param holder
 */
fun ImageView.loadImageCenterCrop(uri: String?, holder: Int? = null) {
    // The options are built after the request and applied just before into, so the placeholder is
    // only added when holder is given.
    val request = GlideApp.with(this).load(uri)
    val options = RequestOptions().dontAnimate().dontTransform().centerCrop().apply {
        holder?.let { placeholder(it) }
    }

    request.apply(options).into(this)
}

/**
 * 加载GIF
 *
 * @param uri
 * @param requestListener
 * @param centerCrop
 */
fun ImageView.loadGif(
    uri: String?,
    requestListener: RequestListener<GifDrawable>? = null,
    centerCrop: Boolean? = null,
    holder: Int? = null,
) {
    // Each RequestOptions call returns the options object, so it is reassigned here and the later
    // additions are kept.
    var options = RequestOptions().dontTransform()
    // Only true turns cropping on; null or false leaves it off.
    if (centerCrop == true) {
        options = options.centerCrop()
    }
    holder?.let {
        options = options.placeholder(it)
    }
    // The listener is typed for GifDrawable, matching the asGif() request it is attached to.
    if (requestListener != null) {
        GlideApp.with(this).asGif().load(uri).apply(options).listener(requestListener).into(this)
    } else {
        GlideApp.with(this).asGif().load(uri).apply(options).into(this)
    }
}

/**
 * 加载Video
 *
 * @param uri
 * @param holder
 */
fun ImageView.loadVideo(uri: String, holder: Int) {
    // This uses Glide directly instead of GlideApp. frame(0) takes the frame at time 0 of the
    // video as the image.
    Glide
        .with(this)
        .load(uri)
        .apply(
            RequestOptions()
                .frame(0)
                .centerCrop()
                .placeholder(holder)
                .dontAnimate()
        )
        .into(this)
}

/**
 * Only the exact string "GIF" is decoded as an animation. Any other type, including null, loads as
 * a still image. A null uri does nothing.
 */
fun ImageView.loadSticker(uri: String?, type: String?) {
    uri?.let {
        if (type == "GIF") {
            loadGif(it)
        } else {
            loadImage(it)
        }
    }
}

/**
 * 加载圆形头像
 *
 * @param uri
 * @param holder
 */
fun ImageView.loadCircleImage(uri: String?, holder: Int? = null) {
    // A blank uri starts no request. With a holder it shows the holder resource directly, and
    // without one the view stays unchanged.
    if (uri.isNullOrBlank()) {
        if (holder != null) {
            setImageResource(holder)
        }
    } else {
        if (holder != null) {
            GlideApp.with(this).load(uri).apply(
                RequestOptions()
                    .placeholder(holder)
                    .circleCrop()
            ).into(this)
        } else {
            GlideApp.with(this).load(uri).apply(RequestOptions().circleCrop()).into(this)
        }
    }
}
