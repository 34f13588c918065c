package com.jalriria.components.richtext.custom

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.ImageSize
import org.commonmark.node.Image

/**
 * html 中 <img> 的处理：图片铺满文本宽度、高度按原图比例，
 * 不使用标签上的 width/height（网页编辑器写的像素尺寸在手机上过宽）。
 */
class ImagesHandler : SimpleTagHandler() {

    companion object {
        fun create(): ImagesHandler = ImagesHandler()
    }

    override fun supportedTags(): Collection<String> = setOf("img")

    override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
        val src = tag.attributes()["src"]
        if (src.isNullOrEmpty()) {
            return null
        }
        val spanFactory = configuration.spansFactory().get(Image::class.java) ?: return null
        val destination = configuration.imageDestinationProcessor().process(src)
        ImageProps.DESTINATION.set(renderProps, destination)
        ImageProps.IMAGE_SIZE.set(renderProps, ImageSize(ImageSize.Dimension(100f, "%"), null))
        ImageProps.REPLACEMENT_TEXT_IS_LINK.set(renderProps, false)
        return spanFactory.getSpans(configuration, renderProps)
    }
}
