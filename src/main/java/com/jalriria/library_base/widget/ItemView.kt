/*
 * Builds a single settings-style row on a ConstraintLayout by inflating its binding into itself.
 * Each public property has a setter that writes the value straight to the bound view. The
 * three-argument constructor, which the other two chain to, calls initAttr, and initAttr sets
 * every property from the XML attributes through those setters. Property initializers run before
 * that body, so the binding exists by the time the setters use it. Setting itemText also reports
 * the old and new text to onTextChangeListener.
 */
package com.jalriria.library_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalriria.library_base.R
import com.jalriria.library_base.databinding.LayoutItemViewBinding

/**
 * 描述：通用的一行数据UI
 *      左：名称  item_name
 *      中：数值/2级名称 item_text
 *      左：跳转箭头 item_arrow
 *      底：线条 item_split
 */
class ItemView : ConstraintLayout {

    /**
     * 条目数据变化的回调
     * @param oldText 原始数据
     * @param newText 变化后的数据
     */
    fun interface OnTextChangeListener {
        /**
         * Receives the previous and the new value each time itemText is assigned.
         */
        fun onItemTextChange(oldText: String, newText: String)
    }

    /**
     * Passing this as the parent attaches the inflated row to this view. This must be initialized
     * before any setter below writes to the binding.
     */
    private val binding: LayoutItemViewBinding =
        LayoutItemViewBinding.inflate(LayoutInflater.from(context), this)
    var onTextChangeListener: OnTextChangeListener? = null
    var isShowNotNull = false
        set(value) {
            field = value
            // INVISIBLE keeps the marker's space in the layout, so the row does not shift when the
            // marker is toggled.
            binding.tvNotNull.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }
    var itemName: String = ""
        set(value) {
            field = value
            binding.tvItemName.text = value
        }
    var itemNameSize: Int = 16
        set(value) {
            field = value
            // TextView's float textSize setter treats the value as sp, so 16 means 16sp.
            binding.tvItemName.textSize = value.toFloat()
        }

    var itemHint: String = ""
        set(value) {
            field = value
            binding.tvItemText.hint = value
        }

    var itemText: String = ""
        set(value) {
            // The previous value is captured before the overwrite so the listener can see both.
            // The listener fires on every assignment, even when the text is unchanged.
            val oldData = field
            field = value
            binding.tvItemText.text = value
            onTextChangeListener?.onItemTextChange(oldData, value)
        }

    var itemTextSize: Int = 16
        set(value) {
            field = value
            binding.tvItemText.textSize = value.toFloat()
        }

    var isShowSplitLine: Boolean = true
        set(value) {
            field = value
            binding.vItemSplit.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var isShowArrow: Boolean = true
        set(value) {
            field = value
            binding.ivItemArrow.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Any listener is still null at this point, so the initial itemText set by initAttr
        // notifies nobody.
        initAttr(attrs)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 初始化属性
     */
    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView)
        itemName = typedArray.getString(R.styleable.ItemView_item_name) ?: ""
        // The size is read as a string and parsed as an integer, so a value such as "16sp" or
        // "15.5" falls back to 16.
        itemNameSize =
            typedArray.getString(R.styleable.ItemView_item_name_size)?.toIntOrNull() ?: 16
        itemHint = typedArray.getString(R.styleable.ItemView_item_hint) ?: ""
        itemText = typedArray.getString(R.styleable.ItemView_item_text) ?: ""
        itemTextSize = typedArray.getString(R.styleable.ItemView_item_text_size)?.toIntOrNull() ?: 16
        isShowSplitLine = typedArray.getBoolean(R.styleable.ItemView_item_split, true)
        isShowArrow = typedArray.getBoolean(R.styleable.ItemView_item_arrow, true)
        isShowNotNull = typedArray.getBoolean(R.styleable.ItemView_item_not_null, false)
        // The TypedArray is recycled only after every attribute has been read from it.
        typedArray.recycle()
    }


}
