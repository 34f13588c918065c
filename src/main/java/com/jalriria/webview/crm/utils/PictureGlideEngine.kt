/*
 * Adapts the picture selector's image-loading hooks to Glide, handed out as one shared instance
 * through createGlideEngine. Full images load at their natural size, while folder covers and grid
 * thumbnails are decoded at fixed sizes and center-cropped.
 */
package com.jalriria.webview.crm.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器用 Glide 加载图片
 */
class PictureGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and completion callback are ignored: the image goes into imageView and
     * callback is never invoked.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // override(180, 180) decodes to 180×180 pixels, and centerCrop fills that square without
        // distortion; grid cells below use 200×200 the same way.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        private var instance: PictureGlideEngine? = null

        @JvmStatic
        fun createGlideEngine(): PictureGlideEngine {
            // Builds the engine on the first call and returns that same one afterwards; the
            // private constructor makes this the only way to get one.
            return instance ?: PictureGlideEngine().also { instance = it }
        }
    }
}
