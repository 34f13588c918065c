package com.jalriria.jt.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 引导页根布局：页面按 GuideActivity 适配后的屏幕密度排布
 */
class AutoSizeRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs)
