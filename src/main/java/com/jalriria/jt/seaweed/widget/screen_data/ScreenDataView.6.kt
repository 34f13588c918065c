package com.jalriria.jt.seaweed.widget.screen_data

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SelectItemBean
import com.jalriria.jt.seaweed.widget.FlowLayout
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

/**
 * Filter panel that shows single-choice chip groups, one per flow layout, and reports each change
 * through OnClickChangeListener.
 */
class ScreenDataView constructor(
    context: Context
) : FrameLayout(context), View.OnClickListener {

    private lateinit var flSendType: FlowLayout//发件异常筛选6h
    private lateinit var flReceiveType: FlowLayout//揽件异常筛选6h
    private lateinit var flReceiptType: FlowLayout//回执单异常筛选6h
    private lateinit var flReceiveRetentionType: FlowLayout//揽件滞留筛选6h
    private lateinit var flReceiveZtoType: FlowLayout//快递公司揽件滞留筛选6h
    private lateinit var flReceiveZtoQuitType: FlowLayout//快递公司安心退揽件滞留筛选6h
    private lateinit var flTransferType: FlowLayout//中转滞留筛选6h
    private var showSendOutAbnormal6 = true//是否显示发件筛选6h
    /**
     * These lists own the beans behind the chips. Each click handler reads and flips isChecked on
     * them, so the chips and the lists must stay built together.
     */
    private var all6SendList: MutableList<SelectItemBean> = mutableListOf()
    private var all6ReceiveList: MutableList<SelectItemBean> = mutableListOf()
    private var all6ReceiptList: MutableList<SelectItemBean> = mutableListOf()
    private var all6ReceiveRetentionList: MutableList<SelectItemBean> = mutableListOf()
    private var all6ReceiveZtoList: MutableList<SelectItemBean> = mutableListOf()
    private var all6ReceiveZtoQuitList: MutableList<SelectItemBean> = mutableListOf()
    private var all6TransferList: MutableList<SelectItemBean> = mutableListOf()

    /**
     * Each holds the name of the checked bean in its group, or "" when none is checked.
     */
    private var select6Send = "" //选中6h快递异常单
    private var select6Receive = ""//选中6h揽件异常
    private var select6Receipt = ""//选中6h回执单异常
    private var select6ReceiveRetention = ""//选中6h揽件滞留
    private var select6ReceiveZto = ""//选中6h快递公司揽件滞留
    private var select6ReceiveZtoQuit = ""//选中6h快递公司安心退揽件滞留
    private var select6Transfer = ""//选中6h中转滞留

    /**
     * Applied as the exact width of every chip in all groups.
     */
    private var fourthItemWidth = 0 // flowLayout中每个元素的宽度

    /**
     * Called on every chip tap. The type is one of 5 to 11, one per group, and the list carries
     * that group's current selection.
     */
    interface OnClickChangeListener {
        fun change(type: Int, array: ArrayList<String>)
    }
    private var onClickChangeListener: OnClickChangeListener? = null


    //6h数据
    fun set6SendAbnormalData() {
        // Returns before touching the flow layouts, so when this flag is false the groups keep
        // whatever chips and selections they already had. Otherwise every flow layout must already
        // be assigned, or the lateinit access throws.
        if (!showSendOutAbnormal6) return
        all6SendList.clear()
        // Each group is rebuilt with fresh beans and exactly one default checked. Calling again
        // discards any choice the user made and restores these defaults. The names are plain
        // numbers.
        all6SendList.add(SelectItemBean("3"))
        all6SendList.add(SelectItemBean("6", true))
        all6SendList.add(SelectItemBean("12"))
        all6SendList.add(SelectItemBean("24"))
        all6ReceiveList.clear()
        all6ReceiveList.add(SelectItemBean("3", true))
        all6ReceiveList.add(SelectItemBean("6"))
        all6ReceiveList.add(SelectItemBean("12"))
        all6ReceiveList.add(SelectItemBean("24"))
        all6ReceiptList.clear()
        all6ReceiptList.add(SelectItemBean("12", true))
        all6ReceiptList.add(SelectItemBean("24"))
        all6ReceiptList.add(SelectItemBean("48"))
        all6ReceiptList.add(SelectItemBean("72"))
        all6ReceiveRetentionList.clear()
        all6ReceiveRetentionList.add(SelectItemBean("3"))
        all6ReceiveRetentionList.add(SelectItemBean("12", true))
        all6ReceiveRetentionList.add(SelectItemBean("24"))
        all6ReceiveRetentionList.add(SelectItemBean("48"))
        all6ReceiveZtoList.clear()
        all6ReceiveZtoList.add(SelectItemBean("3", true))
        all6ReceiveZtoList.add(SelectItemBean("6"))
        all6ReceiveZtoList.add(SelectItemBean("12"))
        all6ReceiveZtoList.add(SelectItemBean("24"))
        all6ReceiveZtoQuitList.clear()
        all6ReceiveZtoQuitList.add(SelectItemBean("3", true))
        all6ReceiveZtoQuitList.add(SelectItemBean("6"))
        all6ReceiveZtoQuitList.add(SelectItemBean("12"))
        all6TransferList.clear()
        all6TransferList.add(SelectItemBean("48", true))
        all6TransferList.add(SelectItemBean("72"))
        all6TransferList.add(SelectItemBean("96"))

        // Selections are cleared here and filled again by the chip loops from whichever bean is
        // built checked. After one call the values are "6", "3", "12", "12", "3", "3" and "48", in
        // field order.
        select6Send = ""
        select6Receive = ""
        select6Receipt = ""
        select6ReceiveRetention = ""
        select6ReceiveZto = ""
        select6ReceiveZtoQuit = ""
        select6Transfer = ""

        // Without this, each call would append another full set of chips after the old ones.
        flSendType.removeAllViews()
        flReceiveType.removeAllViews()
        flReceiptType.removeAllViews()
        flReceiveRetentionType.removeAllViews()
        flReceiveZtoType.removeAllViews()
        flReceiveZtoQuitType.removeAllViews()
        flTransferType.removeAllViews()

        for (bean in all6SendList) {
            // Inflating with a null parent drops the item layout's own root size, so the size and
            // margins are set in code below.
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            // Every chip gets the same fixed width instead of wrapping its text. The WRAP_CONTENT
            // values above are replaced for width.
            params.width = fourthItemWidth
            // 8dp top and right margin, so chips are spaced from the row above and from the next
            // chip. The left margin is 0.
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flSendType.addView(view)
            view.isSelected = bean.isChecked
            // Restores the group's selection from the bean that was built checked.
            if (bean.isChecked) select6Send = bean.name
            // The handler captures this bean and view. Chips from an earlier call are removed
            // above, so their handlers no longer receive taps.
            view.setOnClickListener {
                // Tapping the checked chip clears the selection. The group may then have nothing
                // chosen.
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Send = ""
                } else {
                    // Clears every bean and every child's selected state before checking the
                    // tapped one. This keeps at most one chip per group checked and selected.
                    for (item in all6SendList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flSendType.childCount) {
                        flSendType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Send = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 5 identifies this group. The list always holds one element, which is ""
                // when the chip was just unchecked, never an empty list.
                onClickChangeListener?.change(
                    5,
                    arrayListOf(select6Send)
                )
            }
        }

        for (bean in all6ReceiveList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Receive = bean.name
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Receive = ""
                } else {
                    for (item in all6ReceiveList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveType.childCount) {
                        flReceiveType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Receive = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 6 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    6,
                    arrayListOf(select6Receive)
                )
            }
        }

        for (bean in all6ReceiptList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiptType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Receipt = bean.name
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Receipt = ""
                } else {
                    for (item in all6ReceiptList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiptType.childCount) {
                        flReceiptType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Receipt = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 7 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    7,
                    arrayListOf(select6Receipt)
                )
            }
        }

        for (bean in all6ReceiveRetentionList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveRetentionType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6ReceiveRetention = bean.name

            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6ReceiveRetention = ""
                } else {
                    for (item in all6ReceiveRetentionList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveRetentionType.childCount) {
                        flReceiveRetentionType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6ReceiveRetention = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 8 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    8,
                    arrayListOf(select6ReceiveRetention)
                )
            }
        }

        for (bean in all6ReceiveZtoList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveZtoType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6ReceiveZto = bean.name

            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6ReceiveZto = ""
                } else {
                    for (item in all6ReceiveZtoList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveZtoType.childCount) {
                        flReceiveZtoType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6ReceiveZto = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 9 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    9,
                    arrayListOf(select6ReceiveZto)
                )
            }
        }

        for (bean in all6ReceiveZtoQuitList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flReceiveZtoQuitType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6ReceiveZtoQuit = bean.name

            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6ReceiveZtoQuit = ""
                } else {
                    for (item in all6ReceiveZtoQuitList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flReceiveZtoQuitType.childCount) {
                        flReceiveZtoQuitType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6ReceiveZtoQuit = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 10 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    10,
                    arrayListOf(select6ReceiveZtoQuit)
                )
            }
        }

        for (bean in all6TransferList) {
            val view = inflate(context, R.layout.seaweed_item_flowlayout, null)
            val params = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            params.width = fourthItemWidth
            params.setMargins(0, UIUtil.dip2px(context, 8.0), UIUtil.dip2px(context, 8.0), 0)
            view.layoutParams = params
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            flTransferType.addView(view)
            view.isSelected = bean.isChecked
            if (bean.isChecked) select6Transfer = bean.name
            view.setOnClickListener {
                if (bean.isChecked) {
                    bean.isChecked = false
                    select6Transfer = ""
                } else {
                    for (item in all6TransferList) {
                        if (item.isChecked) item.isChecked = false
                    }
                    for (index in 0 until flTransferType.childCount) {
                        flTransferType.getChildAt(index).isSelected = false
                    }
                    bean.isChecked = true
                    select6Transfer = bean.name
                    view.isSelected = bean.isChecked
                }
                // Type 11 identifies this group; same single-element rule as type 5.
                onClickChangeListener?.change(
                    11,
                    arrayListOf(select6Transfer)
                )
            }
        }
    }
}
