/*
 * Builds and caches two Markwon instances that render Markdown with HTML and load images through
 * Glide. isDefault picks the plain HTML variant; otherwise the HTML plugin also gets
 * ImagesHandler. Each variant is created lazily on its first request, with double-checked locking
 * on the companion, from the application context. After that it is reused for every call, whatever
 * context is passed in.
 */
package com.jalriria.components.richtext

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import com.jalriria.components.richtext.custom.ImagesHandler
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin

class RichTextFactory {
    companion object {

        /**
         * Volatile plus the second null check inside synchronized ensure only one instance of
         * each variant is built and published.
         */
        @Volatile
        private var markdown: Markwon? = null

        @Volatile
        private var defaultMarkdown: Markwon? = null

        /**
         * 获取markwon实例
         */
        fun getMarkdown(context: Context, isDefault: Boolean) =
            if (isDefault) {
                // Both branches lock the same companion monitor, so a first build of one variant
                // blocks a concurrent first build of the other.
                defaultMarkdown ?: synchronized(this) {
                    // The cached instance keeps the application context, through the Glide
                    // store, for as long as the process lives.
                    defaultMarkdown ?: buildDefaultMarkdown(context.applicationContext)
                        .also { defaultMarkdown = it }
                }
            } else {
                markdown ?: synchronized(this) {
                    markdown ?: buildMarkdown(context.applicationContext)
                        .also { markdown = it }
                }
            }

        /**
         * Uses GlideImagesPlugin twice: once with the default store for the context and once with
         * a custom GlideStore built on the same application context.
         */
        private fun buildDefaultMarkdown(context: Context): Markwon {
            return Markwon.builder(context)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(GlideImagesPlugin.create(
                    object : GlideImagesPlugin.GlideStore {
                        override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
                            // Markwon calls load for each AsyncDrawable, passing its destination
                            // to Glide as the image source.
                            return Glide.with(context).load(drawable.destination)
                        }

                        override fun cancel(target: Target<*>) {
                            // cancel clears the given target through the same Glide context that
                            // loaded it.
                            Glide.with(context).clear(target)
                        }
                    }))
                .build()
        }

        /**
         * Differs from buildDefaultMarkdown only by adding ImagesHandler to the HTML plugin; the
         * image plugins and Glide store are the same.
         */
        private fun buildMarkdown(context: Context): Markwon {
            return Markwon.builder(context)
                .usePlugin(HtmlPlugin.create { plugin ->
                    plugin.addHandler(ImagesHandler.create())
                })
                .usePlugin(ImagesPlugin.create())
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(GlideImagesPlugin.create(
                    object : GlideImagesPlugin.GlideStore {
                        override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
                            return Glide.with(context).load(drawable.destination)
                        }

                        override fun cancel(target: Target<*>) {
                            Glide.with(context).clear(target)
                        }
                    }))
                .build()
        }
    }
}
