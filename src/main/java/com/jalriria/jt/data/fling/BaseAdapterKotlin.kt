package com.jalriria.jt.data.fling

import android.content.Context
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType

/**
 * Adapter of the data screen's outer list: each ItemViewType (statistics, promptly, order count,
 * order rate) takes its own rows, in list order.
 */
class BaseAdapterKotlin(context: Context, list: List<ItemViewType>) : BaseAdapter(context, list)
