/*
 * Shows a fixed list of ready-made views as pager pages: instantiateItem adds the view at that
 * position and returns it as the page key, isViewFromObject matches by identity, and destroyItem
 * removes it.
 */
package com.jalriria.jt.login.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 引导页：每页是一个已经创建好的 view
 */
class GuidePagerAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
