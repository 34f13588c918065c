/*
 * Shows one post's title, responsibilities and requirements in a bottom sheet, taking the data
 * from a serialized bean stored in the fragment arguments. onCreateView inflates the layout,
 * onViewCreated fills the texts, and onStart reshapes the dialog window into a full-width,
 * 550-high dimmed panel with its own animation. The peek height is set to the same 550, so the
 * sheet opens fully rather than half-way. Dragging it down until it is hidden dismisses the
 * fragment.
 */
package com.jalriria.jt.job_grade.project_evaluation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalriria.jt.casual.R
import com.jalriria.jt.job_grade.project_evaluation.model.bean.ProjectEvaluationInfoBean
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

class ProjectEvaluationItemInfoDialog() : BottomSheetDialogFragment() {

    // The post travels in the arguments, so the sheet the system makes again after a rotation
    // still shows it.
    constructor(data: ProjectEvaluationInfoBean) : this() {
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    /**
     * Read from the arguments on every access; a sheet built with the no-argument constructor and
     * no "data" entry fails here, because requireArguments or the cast throws.
     */
    private val data get() = requireArguments().getSerializable("data") as ProjectEvaluationInfoBean

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.casual_project_evaluation_info_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view = view)
    }

    private fun initView(view: View) {
        val tvTitleTime: TextView = view.findViewById(R.id.tv_title_time)
        val tvResponsibilities: TextView = view.findViewById(R.id.tv_responsibilities)
        val tvRequirements: TextView = view.findViewById(R.id.tv_requirements)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)

        ivClose.setOnClickListener { dismiss() }

        tvTitleTime.text = data.title
        tvResponsibilities.text = data.responsibilities
        tvRequirements.text = data.requirements
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that wraps the inflated layout, and
        // clearing its background lets the layout's own background and shape show through.
        val bottomSheet = dialog?.window!!
            .findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet.setBackgroundResource(android.R.color.transparent)

        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 设置窗口大小和背景半透明部分
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The same 550 is converted again at the peek height below, and both values must match for
        // the sheet to open at its full window height.
        layoutParams?.height = UIUtil.dip2px(context, 550.0).toInt()
        layoutParams?.dimAmount = 0.5f // 背景变暗
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setWindowAnimations(R.style.Animation_Bottom)

        // 让BottomSheetDialogFragment一直显示出来
        val bottomSheetBehavior = BottomSheetBehavior.from(view?.parent as View)
        // Hideable lets a downward drag reach STATE_HIDDEN, which the callback below turns into a
        // dismiss.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.peekHeight = UIUtil.dip2px(context, 550.0).toInt()
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismissing here removes the fragment along with its dialog once the sheet has
                // been dragged out of view.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // 当BottomSheetDialogFragment被隐藏时关闭Fragment
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }
}
