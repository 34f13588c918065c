/*
 * Hosts a list of pages, each a View or Fragment, supplied directly or looked up through Router by
 * class and path. Each page is registered under a string tag. list holds the ordered entries, and
 * linkedHashMap maps each tag to its object. rearrangement rebuilds list in tagList order, so
 * entries A, B, C with tagList [C, A] become C, A, and B is dropped from list but kept in the map.
 * Each entry's generated id serves as both its view type and its container id, so fragments attach
 * into their own FrameLayout. The add methods and clearAll do not notify the adapter, so callers
 * refresh it themselves.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sankuai.waimai.router.Router
import com.jalriria.jt.work.R

class WorkFirstNoCacheAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<WorkFirstNoCacheAdapter.WorkFirstNoCacheAdapterViewHodle>() {
    /**
     * Captured once at construction, so this is whatever fragment.context was then, possibly null.
     */
    val context: Context? = fragment.context

    /**
     * Adding the same tag twice leaves two entries, and both resolve to the most recently stored
     * object.
     */
    data class WorkFirstNoCacheResult(
        val tag: String,
        val id: Int,
        val onLifecycle: (Boolean) -> Unit
    )

    // 存储容器
    val list = mutableListOf<WorkFirstNoCacheResult>()

    // 存储容器
    val linkedHashMap = hashMapOf<String, Any>()

    /**
     * @param tagList 重新排列
     */
    fun rearrangement(tagList: MutableList<String>) {
        // 临时集合
        val oldList = arrayListOf<WorkFirstNoCacheResult>()
        // 把所有元素保存到临时集合
        oldList.addAll(list)
        // 清空所有元素
        list.clear()
        // 遍历tag
        tagList.forEach { itemTag ->
            // 遍历临时集合
            oldList.forEach { item ->
                // 匹配tag
                if (item.tag == itemTag) {
                    // 重新保存到集合
                    list.add(item)
                }
            }
        }
        // 更新列表
        notifyDataSetChanged()
    }

    /**
     * 清空所有元素
     */
    fun clearAll() {
        // 清空所有元素
        list.clear()
        // Both collections are emptied together, so no entry is left pointing at a missing map
        // value.
        linkedHashMap.clear()
    }

    /**
     * 添加一个view
     * @param view
     * @param tag 唯一的标识
     */
    fun addView(
        view: View,
        tag: String,
        onLifecycle: (Boolean) -> Unit = { _ -> }
    ) {
        // 存储的id  不会重复
        val id = View.generateViewId()
        // 添加到集合
        list.add(
            WorkFirstNoCacheResult(
                tag, id, onLifecycle
            )
        )
        // 添加到集合
        linkedHashMap[tag] = view
    }

    /**
     * 添加一个Fragment
     * @param fragment
     * @param tag 唯一的标识
     */
    fun addView(
        fragment: Fragment,
        tag: String,
        onLifecycle: (Boolean) -> Unit = { _ -> }
    ) {
        // 存储的id  不会重复
        val id = View.generateViewId()
        // 添加到集合
        list.add(
            WorkFirstNoCacheResult(
                tag, id, onLifecycle
            )
        )
        // 添加到集合
        linkedHashMap[tag] = fragment
    }

    /**
     * 添加一个view
     * @param router 路由
     * @param tag 唯一的标识
     */
    fun addRouterView(
        router: String,
        clazz: Class<*>,
        tag: String,
        onLifecycle: (Boolean) -> Unit = { _ -> }
    ): View? {
        // Any Throwable from the lookup or the View cast returns null before anything is added,
        // leaving list and map unchanged.
        try {
            // 获取
            val view = Router.getService(clazz, router) as View
            // 存储的id  不会重复
            val id = View.generateViewId()
            // 添加到集合
            list.add(
                WorkFirstNoCacheResult(
                    tag, id, onLifecycle
                )
            )
            // 添加到集合
            linkedHashMap[tag] = view
            // 返回
            return view
        } catch (e: Throwable) {
            // 返回
            return null
        }
    }

    /**
     * 添加一个Fragment
     * @param router 路由
     * @param tag 唯一的标识
     */
    fun addRouterFragment(
        router: String,
        clazz: Class<*>,
        tag: String,
        onLifecycle: (Boolean) -> Unit = { _ -> }
    ): Fragment? {
        // This works like addRouterView. A failed lookup or Fragment cast returns null and
        // registers nothing.
        try {
            // 获取
            val fragment = Router.getService(clazz, router) as Fragment
            // 存储的id  不会重复
            val id = View.generateViewId()
            // 添加到集合
            list.add(
                WorkFirstNoCacheResult(
                    tag, id, onLifecycle
                )
            )
            // 添加到集合
            linkedHashMap[tag] = fragment
            // 返回
            return fragment
        } catch (e: Throwable) {
            // 返回
            return null
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkFirstNoCacheAdapterViewHodle {
        return WorkFirstNoCacheAdapterViewHodle(
            LayoutInflater.from(context)
                .inflate(R.layout.work_item_work_first_no_cache, parent, false)
        )
    }

    /**
     * Every entry has a unique id, so RecyclerView never hands one entry's holder to another
     * entry.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].id
    }

    override fun onBindViewHolder(holder: WorkFirstNoCacheAdapterViewHodle, position: Int) {
        // 赋值
        holder.result = list[position]
        // This relies on the work_item_work_first_no_cache root being a FrameLayout.
        val item = holder.itemView as FrameLayout
        val data = list[position]
        // The container takes the entry id so that the fragment transaction below can target it by
        // id.
        item.id = data.id

        when (val view = linkedHashMap[data.tag]) {
            is View -> {
                // The view is re-added only when the container does not already hold this exact
                // view as its first child.
                if (item.childCount == 0 || item.getChildAt(0) != view) {
                    // 移除所有view
                    item.removeAllViews()
                    // 添加
                    item.addView(view)
                }
            }
            is Fragment -> {
                // The fragment is added into the container only once, then shown on every bind,
                // inside the host fragment's childFragmentManager.
                fragment.childFragmentManager.beginTransaction()?.apply {
                    if (!view.isAdded) {
                        add(item.id, view, data.tag)
                    }
                    show(view)
                }?.commit()
                // onLifecycle(true) runs on every bind of a Fragment entry, but View entries never
                // receive true here.
                data.onLifecycle(true)
            }
        }
    }

    /**
     * view 移除
     */
    override fun onViewRecycled(holder: WorkFirstNoCacheAdapterViewHodle) {
        // 回收了
        holder.result?.onLifecycle?.invoke(false)
        // onLifecycle(false) fires for both View and Fragment entries, using the entry stored on
        // the holder at bind.
        super.onViewRecycled(holder)
    }

    /**
     * result is set in onBindViewHolder so that onViewRecycled knows which entry's callback to
     * call.
     */
    class WorkFirstNoCacheAdapterViewHodle(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        // 定义
        var result: WorkFirstNoCacheResult? = null
    }
}
