/*
 * Shows one RecordExcludeBean in a LinearLayout, filling the same four fields as
 * RecordInfoExcludeView but through the point-exclude layout binding. The binding is inflated once
 * in the constructor chain, and update writes the bean's strings into it.
 */
package com.jalriria.jt.center.operate.record_manager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalriria.jt.center.operate.databinding.OperateViewRecordPointExlcudeBinding
import com.jalriria.jt.center.operate.record_manager.repository.RecordExcludeBean

class RecordPointExcludeView : LinearLayout {
    private val binding: OperateViewRecordPointExlcudeBinding

    private var bean: RecordExcludeBean? = null

    constructor(context: Context) : this(context, null)
    /**
     * The one- and two-argument constructors pass null attributes and a zero style down, so
     * inflation runs only in the last constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToParent set to true, the inflated views become children of this layout
        // directly.
        binding = OperateViewRecordPointExlcudeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun update(bean: RecordExcludeBean) {
        // Kept so the latest bean stays with the view; calling update again overwrites it.
        this.bean = bean

        binding.tvExcludeItem.text = bean.eliminateName
        binding.tvExcludeRange.text = bean.eliminateRangeStrLeft
        binding.tvExcludeRangeTime.text = bean.eliminateRangeStrRight
        binding.tvSpringRange.text = bean.elasticRangeValueStrApp
    }
}
