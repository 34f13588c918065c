package com.jalriria.jt.seaweed.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A plain RelativeLayout, as the warehouse big screen's layout names it. Written from the layouts that
 * hold it; nothing calls a member of its own.
 */
class TouchRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RelativeLayout(context, attrs)
