package com.jalriria.jt.seaweed.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A plain HorizontalScrollView, as the warehouse big screen's layout names it. Written from the layouts that
 * hold it; nothing calls a member of its own.
 */
class TouchHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.HorizontalScrollView(context, attrs)
