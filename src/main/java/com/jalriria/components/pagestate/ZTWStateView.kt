package com.jalriria.components.pagestate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes

/**
 * 注    释：状态视图基类
 */
abstract class ZTWStateView {
    /**
     * 功    能：用于判断是否支持重试刷新，默认不支持
     */
    open fun enableReLoad(): Boolean = false

    /**
     * Returns no reload view by default, consistent with enableReLoad() returning false.
     */
    open fun getReLoadView(): View? = null

    abstract fun stateViewType(): StateViewType

    abstract fun onCreateStateView(context: Context, inflater: LayoutInflater, container: ZTWPageStateLayout): View

    /**
     * The view is the one onCreateStateView returned, never null.
     */
    abstract fun onStateViewCreate(view: View)

    /**
     * 功    能：替换状态view的text，由子实现类实现布局：用于状态view中可能出现的标题
     */
    open fun replaceText(text: String? = "") {
    }

    /**
     * 功    能：替换状态view的icon，由子实现类实现布局：用于状态view中可能出现的icon
     * @param resId 图标
     */
    open fun replaceIcon(@DrawableRes resId: Int) {
    }

}
