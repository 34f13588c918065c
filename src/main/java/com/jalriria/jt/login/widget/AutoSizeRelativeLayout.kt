package com.jalriria.jt.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root of the guide screen: a RelativeLayout (the screen adapts the density itself, in
 * GuideActivity.getResources).
 */
class AutoSizeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
