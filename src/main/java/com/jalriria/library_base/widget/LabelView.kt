/*
 * Shows a status badge on an AppCompatTextView. The constructor reads label_state as an ordinal
 * into State, sets fixed padding and an 11dp text size, and then calls switchState. switchState
 * picks a background drawable and a text color for each state. NONE clears the background and
 * hides the view, CUSTOM changes nothing, and only the NONE branch touches visibility.
 */
package com.jalriria.library_base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalriria.library_base.R
import com.jalriria.library_base.ext.dp

/**
 * 描述：状态标签
 */
class LabelView : AppCompatTextView {
    enum class State {
        /** 自定义视图*/
        CUSTOM,

        /** 不显示*/
        NONE,

        /** 待处理*/
        WAIT,

        /** 处理中*/
        DOING,

        /** 处理完成*/
        COMPLETE,

        /** 驳回*/
        REJECT,

        /** 已失效*/
        INVALID
    }

    /**
     * This field is set only from the attribute; switchState reads its argument and never writes
     * back here.
     */
    private var state: State = State.NONE


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
        initView()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelView)
        val stateIndex = typedArray.getInt(R.styleable.LabelView_label_state, 0)
        // The attribute is used as an index into declaration order, so 0, which is also the
        // default, maps to CUSTOM. An index outside 0..6 throws.
        state = State.values()[stateIndex]
        typedArray.recycle()
    }

    private fun initView() {
        // The padding comes from the dp extension's toRoundPx and is passed to setPadding, which
        // takes pixels.
        val hPadding = 8.dp.toRoundPx()
        val vPadding = 2.dp.toRoundPx()
        setPadding(hPadding, vPadding, hPadding, vPadding)
        // A DIP unit keeps the text at 11 density pixels regardless of the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
        // Attributes are read before this call, so the initial look matches label_state.
        switchState(state)
    }


    /** 切换状态 */
    fun switchState(state: State) {
        // CUSTOM falls to the empty else branch and keeps whatever background and color the caller
        // has set.
        when (state) {
            State.NONE -> {
                background = null
                visibility = INVISIBLE
            }

            State.WAIT -> {
                setBackgroundResource(R.drawable.shape_state_wait_label)
                setTextColor(ContextCompat.getColor(context, R.color.text_state_wait))
            }

            State.DOING -> {
                setBackgroundResource(R.drawable.shape_state_doing_label)
                setTextColor(ContextCompat.getColor(context, R.color.text_state_doing))
            }

            State.COMPLETE -> {
                setBackgroundResource(R.drawable.shape_state_complete_label)
                setTextColor(ContextCompat.getColor(context, R.color.text_state_complete))
            }

            State.REJECT -> {
                setBackgroundResource(R.drawable.shape_state_reject_label)
                setTextColor(ContextCompat.getColor(context, R.color.text_state_reject))
            }

            State.INVALID -> {
                setBackgroundResource(R.drawable.shape_state_invalid_label)
                setTextColor(ContextCompat.getColor(context, R.color.text_state_invalid))
            }

            else -> {

            }
        }
    }
}
