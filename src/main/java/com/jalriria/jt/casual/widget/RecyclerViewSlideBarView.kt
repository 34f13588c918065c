package com.jalriria.jt.casual.widget

import android.content.Context
import android.util.AttributeSet
import com.jalriria.library_base.item.ItemSideBar

/**
 * The A-Z and # index bar beside a list: touching or sliding over a letter hands it to the
 * listener set with setOnSelectIndexItemListener. It is library_base's item list side bar.
 */
class RecyclerViewSlideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemSideBar(context, attrs, defStyleAttr)
