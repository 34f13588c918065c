package com.jalriria.library_base.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * PagerAdapter over a list of items whose pages are views; subclasses build each page in
 * instantiateItem and add it to the container.
 */
abstract class BasePagerAdapter<T>(protected val mContext: Context) : PagerAdapter() {

    private val mData = mutableListOf<T?>()

    /**
     * The item at this position, or null outside the list.
     */
    fun get(position: Int): T? = mData.getOrNull(position)

    fun add(data: T?) {
        mData.add(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mData.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
