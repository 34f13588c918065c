/*
 * Holds the display settings for a paged view's loading, empty and error states: the texts, text
 * colors and sizes, icon resource ints, visibility flags, reload switches and an alpha animation
 * toggle with its duration. There are two ways to create it: call the data class constructor with
 * named arguments, or chain Builder setters and finish with build(). Both classes implement
 * Serializable, so either one can go through Java serialization. The constructor and the Builder
 * start from different text defaults, so the two paths do not give equal objects unless those
 * texts are set.
 */
package com.jalriria.components.pagestate

import java.io.Serializable

/**
 * As a data class it gets equals, hashCode, copy and componentN over every constructor property.
 * Every property is a var, so a built option can still be changed in place. Any holder of that
 * same instance will see the change.
 */
data class PageStateOption(
    var loadingText: String = "加载中...",

    var loadingTextColor: Int = 0,
    var loadingTextSize: Float = 0f,

    var emptyIcon: Int = 0,
    var emptyText: String = "什么都没有",

    var emptyTextColor: Int = 0,
    var emptyTextSize: Float = 0f,

    var errorIcon: Int = 0,
    var errorText: String = "出错了",

    var errorTextColor: Int = 0,
    var errorTextSize: Float = 0f,

    var reLoadText: String = "点击重试",
    var reLoadTextColor: Int = 0,
    var reLoadTextSize: Float = 0f,

    var showLoadingProgressBar: Boolean = false,
    var showLoadingText: Boolean = true,
    var showEmptyIcon: Boolean = true,
    var showEmptyText: Boolean = true,
    var showErrorIcon: Boolean = true,
    var showErrorText: Boolean = true,
    var enableEmptyReload: Boolean = true,
    var enableErrorReload: Boolean = true,

    var enableAlphaAnimator: Boolean = true,
    var alphaDuration: Long = 500L

) : Serializable {
    /**
     * Each setter stores its argument and returns this same Builder, so calls can be chained.
     * build() copies the current values into a new PageStateOption each time it is called. The
     * Builder can therefore be reused, and later changes to it do not reach objects already built.
     */
    class Builder : Serializable {
        private var loadingText: String = "加载中..."
        private var loadingTextColor: Int = 0
        private var loadingTextSize: Float = 0f

        private var emptyIcon: Int = 0
        /**
         * This default differs from the constructor default for emptyText. As a result,
         * PageStateOption() and Builder().build() are not equal.
         */
        private var emptyText: String = "当前暂无数据"
        private var emptyTextColor: Int = 0
        private var emptyTextSize: Float = 0f

        private var errorIcon: Int = 0
        /**
         * This default also differs from the constructor's errorText default.
         */
        private var errorText: String = "系统开小差了"
        private var errorTextColor: Int = 0
        private var errorTextSize: Float = 0f

        /**
         * This default also differs from the constructor's reLoadText default.
         */
        private var reLoadText: String = "刷新"
        private var reLoadTextColor: Int = 0
        private var reLoadTextSize: Float = 0f

        /**
         * The progress bar is off by default on both paths, while every other show/enable flag
         * defaults to true.
         */
        private var showLoadingProgressBar: Boolean = false
        private var showLoadingText: Boolean = true
        private var showEmptyIcon: Boolean = true
        private var showEmptyText: Boolean = true
        private var showErrorIcon: Boolean = true
        private var showErrorText: Boolean = true
        private var enableEmptyReload: Boolean = true
        private var enableErrorReload: Boolean = true

        private var enableAlphaAnimator: Boolean = true
        private var alphaDuration: Long = 500L

        fun loadingText(text: String): Builder {
            this.loadingText = text
            return this
        }

        fun loadingTextColor(color: Int): Builder {
            this.loadingTextColor = color
            return this
        }

        fun loadingTextSize(size: Float): Builder {
            this.loadingTextSize = size
            return this
        }


        /**
         * The resource int is stored as given, with no check that it refers to a real resource.
         */
        fun emptyIcon(drawable: Int): Builder {
            this.emptyIcon = drawable
            return this
        }

        fun emptyText(text: String): Builder {
            this.emptyText = text
            return this
        }

        fun emptyTextColor(color: Int): Builder {
            this.emptyTextColor = color
            return this
        }

        fun emptyTextSize(size: Float): Builder {
            this.emptyTextSize = size
            return this
        }


        fun errorIcon(drawable: Int): Builder {
            this.errorIcon = drawable
            return this
        }

        fun errorText(text: String): Builder {
            this.errorText = text
            return this
        }

        fun errorTextColor(color: Int): Builder {
            this.errorTextColor = color
            return this
        }

        fun errorTextSize(size: Float): Builder {
            this.errorTextSize = size
            return this
        }


        fun reLoadText(text: String): Builder {
            this.reLoadText = text
            return this
        }

        fun reLoadTextColor(color: Int): Builder {
            this.reLoadTextColor = color
            return this
        }

        fun reLoadTextSize(size: Float): Builder {
            this.reLoadTextSize = size
            return this
        }


        fun showLoadingProgressBar(show: Boolean): Builder {
            this.showLoadingProgressBar = show
            return this
        }

        fun showLoadingText(show: Boolean): Builder {
            this.showLoadingText = show
            return this
        }

        fun showEmptyIcon(show: Boolean): Builder {
            this.showEmptyIcon = show
            return this
        }

        fun showEmptyText(show: Boolean): Builder {
            this.showEmptyText = show
            return this
        }

        fun showErrorIcon(show: Boolean): Builder {
            this.showErrorIcon = show
            return this
        }

        fun showErrorText(show: Boolean): Builder {
            this.showErrorText = show
            return this
        }

        /**
         * The parameter is named show, but its value sets whether reload is enabled for the empty
         * state.
         */
        fun enableEmptyReload(show: Boolean): Builder {
            this.enableEmptyReload = show
            return this
        }

        fun enableErrorReload(show: Boolean): Builder {
            this.enableErrorReload = show
            return this
        }

        fun enableAlphaAnimator(show: Boolean): Builder {
            this.enableAlphaAnimator = show
            return this
        }

        /**
         * The value is stored unchecked, so zero or negative durations pass through to the built
         * option.
         */
        fun alphaDuration(duration: Long): Builder {
            this.alphaDuration = duration
            return this
        }


        /**
         * Arguments are passed by position, so their order must match the constructor's parameter
         * order. Several neighbouring parameters share a type, so a swap would still compile. For
         * example, swapping emptyIcon and emptyTextColor (both Int), or two adjacent Boolean
         * flags, gives no error but mixes up the values.
         */
        fun build(): PageStateOption {
            return PageStateOption(
                loadingText,
                loadingTextColor,
                loadingTextSize,

                emptyIcon,
                emptyText,
                emptyTextColor,
                emptyTextSize,

                errorIcon,
                errorText,
                errorTextColor,
                errorTextSize,

                reLoadText,
                reLoadTextColor,
                reLoadTextSize,

                showLoadingProgressBar,
                showLoadingText,
                showEmptyIcon,
                showEmptyText,
                showErrorIcon,
                showErrorText,
                enableEmptyReload,
                enableErrorReload,
                enableAlphaAnimator,
                alphaDuration
            )
        }
    }
}
