/*
 * Opens an item picker without passing the list itself. The given list is copied and stored in an
 * in-memory map under a generated key, and only that key goes to the picker. Lists over 15 items
 * open ItemActivity through an Intent. Lists of 15 or fewer open a single-choice or multi-choice
 * dialog, as the builder chooses. The picker reads the data back with getItems, and entries stay
 * in the map until removeData is called.
 */
package com.jalriria.library_base.item

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalriria.library_base.utils.ToastUtils

object ItemManager {

    /**
     * Shared across every call in the process; storing under an existing key replaces the earlier
     * list.
     */
    private val itemMap = mutableMapOf<String, List<Item>>()//key :dataKey  value: 数据

    /**
     * Options copied into the picker's Config; searchTitle, isSupportCheckAll and isSupportIndex
     * reach only ItemActivity, the dialogs get code, title and dataKey.
     */
    class ItemBuilder {
        var code = 0//UI code
        var title = ""//标题
        var searchTitle = ""
        var isSupportMultiChoice = false//单选还是多选
        var isSupportCheckAll = false//是否支持全选
        var isSupportIndex = true//是否支持索引
    }

    /**
     * Runs block only for a non-empty list; an empty list shows a toast and opens nothing.
     */
    private fun check(items: List<Item>, block: () -> Unit) {
        if (items.isEmpty()) {
            ToastUtils.showToast("选择数据为空,请稍后重试")
            return
        }
        block()
    }

    fun onChoice(activity: AppCompatActivity, items: List<Item>, builder: ItemBuilder) {
        check(items) {
            //1.复制数据
            val itemCopy = copy(items)
            //2.创建key---使用fragment/activity的simple className + currentTimeMillis
            val dataKey = createDataKey(activity)

            //存储数据
            putItem(dataKey, itemCopy)

            // Example: 16 items open ItemActivity, while 15 open a dialog.
            if (itemCopy.size > 15) {
                //3.启动Activity
                val config = ItemActivity.Config(builder.code, builder.title, builder.searchTitle, dataKey, builder.isSupportMultiChoice, builder.isSupportCheckAll, builder.isSupportIndex)
                val intent = Intent(activity, ItemActivity::class.java)
                intent.putExtra("key_config", config)
                activity.startActivity(intent)
            } else {
                if (builder.isSupportMultiChoice) {
                    //多选
                    val config = MultiChoiceItemDialog.Config(builder.code, builder.title, dataKey)
                    MultiChoiceItemDialog.newInstance(config).show(activity.supportFragmentManager)
                } else {
                    //单选
                    val config = SingleChoiceItemDialog.Config(builder.code, builder.title, dataKey)
                    SingleChoiceItemDialog.newInstance(config).show(activity.supportFragmentManager)
                }
            }
        }
    }

    fun onChoice(fragment: Fragment, items: List<Item>, builder: ItemBuilder) {
        check(items) {
            //1.复制数据
            val itemCopy = copy(items)
            //2.创建key---使用fragment/activity的simple className + currentTimeMillis
            val dataKey = createDataKey(fragment)

            // requireContext throws if the fragment is not attached, before anything is stored.
            val context = fragment.requireContext()

            //存储数据
            putItem(dataKey, itemCopy)

            // Here 15 or fewer items show the single- or multi-choice dialog on the child fragment
            // manager.
            if (itemCopy.size > 15) {
                //3.启动Activity
                val config = ItemActivity.Config(builder.code, builder.title, builder.searchTitle, dataKey, builder.isSupportMultiChoice, builder.isSupportCheckAll, builder.isSupportIndex)
                val intent = Intent(context, ItemActivity::class.java)
                intent.putExtra("key_config", config)
                context.startActivity(intent)
            } else {
                if (builder.isSupportMultiChoice) {
                    //多选
                    val config = MultiChoiceItemDialog.Config(builder.code, builder.title, dataKey)
                    MultiChoiceItemDialog.newInstance(config).show(fragment.childFragmentManager)
                } else {
                    //单选
                    val config = SingleChoiceItemDialog.Config(builder.code, builder.title, dataKey)
                    SingleChoiceItemDialog.newInstance(config).show(fragment.childFragmentManager)
                }
            }
        }
    }


    /**
     * 深度复制
     *
     * @param items 选项
     * @return
     */
    internal fun copy(items: List<Item>): List<Item> {
        // Item.copy builds new Item objects, so toggling isSelect in the picker leaves the
        // caller's items unchanged; the fields are passed as they are.
        val itemCopy = mutableListOf<Item>()
        items.forEach {
            itemCopy.add(it.copy(it.id, it.name, it.isSelect, it.code))
        }
        return itemCopy
    }

    /**
     * 创建
     *
     * @param source 资源
     * @return
     */
    fun createDataKey(source: Any): String {
        // Example: a HomeFragment at time 1234 gives "HomeFragment-1234"; two calls from the same
        // class in the same millisecond give the same key.
        return "${source.javaClass.simpleName}-${System.currentTimeMillis()}"
    }

    //存储数据到内存中
    fun putItem(dataKey: String, items: List<Item>) {
        itemMap[dataKey] = items
    }

    //根据datakey获取数据
    fun getItems(dataKey: String) = itemMap[dataKey] ?: mutableListOf()

    /**
     * After removal, getItems with this key returns an empty list.
     */
    fun removeData(dataKey: String) {
        itemMap.remove(dataKey)
    }
}
