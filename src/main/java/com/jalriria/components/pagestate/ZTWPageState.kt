/*
 * Wraps a target view in a ZTWPageStateLayout and configures it from state views and options
 * staged on this singleton. Callers chain loadingState, emptyState, errorState and option, then
 * call createPageState, which consumes and clears that staged configuration, so each chain applies
 * to one layout only. When the target already has a parent, the wrapper takes the target's place
 * at the same index with the same layout params. Sibling constraints in a ConstraintLayout are
 * then repointed to the wrapper, and a CoordinatorLayout parent is measured again. If no option is
 * staged, the global default from ZTWPageStateInit is used, and it is created on demand.
 */
package com.jalriria.components.pagestate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children

/**
 * 注    释：页面状态管理对象
 */
object ZTWPageState {
    private const val TAG = "ZTWPageState---"

    /**
     * Stages the loading view for the next createPageState call only, returning this object so
     * calls can be chained.
     */
    fun loadingState(stateView: ZTWStateView): ZTWPageState {
        loadingStateView = stateView
        return this
    }

    fun emptyState(stateView: ZTWStateView): ZTWPageState {
        emptyStateView = stateView
        return this
    }

    fun errorState(stateView: ZTWStateView): ZTWPageState {
        errorStateView = stateView
        return this
    }

    fun option(op: PageStateOption): ZTWPageState {
        option = op
        return this
    }


    /**
     * Builds the wrapper first so it can be inserted into the parent before the staged state views
     * and option are applied to it.
     */
    fun createPageState(targetView: View, onReLoadCallback: (() -> Unit)? = null): ZTWPageStateLayout {
        //当前View的父布局
        val parentView = targetView.parent as ViewGroup?
        val pageStateLayout = ZTWPageStateLayout(targetView, onReLoadCallback)
        // The wrapper needs a real id because resolveConstraintLayoutId rewrites sibling
        // constraints to point at it.
        pageStateLayout.id = ViewCompat.generateViewId()
        if (parentView != null) {//已挂载到父布局时，用状态布局替换原View
            // The target comes from parentView, so the loop finds it. For children [A, target, B]
            // the index becomes 1 and the wrapper is inserted at position 1.
            var targetViewIndex = 0
            for (i in 0 until parentView.childCount) {
                val child = parentView.getChildAt(i)
                if (child == targetView) {
                    targetViewIndex = i
                    break
                }
            }

            // The target is detached before the wrapper is added, and the wrapper reuses the
            // target's layout params so it fills the same slot and size.
            parentView.removeView(targetView)
            parentView.addView(pageStateLayout, targetViewIndex, targetView.layoutParams)
            resolveConstraintLayoutId(parentView, targetView, pageStateLayout)
            resolveCoordinatorLayoutDependency(parentView)
        }
        // If init was never called, a default option is created here so the fallback below always
        // has a value.
        if (ZTWPageStateInit.option == null) {
            ZTWPageStateInit.option = PageStateOption.Builder().build()
        }

        if (loadingStateView != null) {
            pageStateLayout.loadingState(loadingStateView!!)
        }
        if (emptyStateView != null) {
            pageStateLayout.emptyState(emptyStateView!!)
        }
        if (errorStateView != null) {
            pageStateLayout.errorState(errorStateView!!)
        }

        // An option staged on this object overrides the global default for this layout only.
        // checkNotNull cannot fail because of the step above.
        if (option != null) {
            pageStateLayout.initialization(option!!)
        } else {
            pageStateLayout.initialization(checkNotNull(ZTWPageStateInit.option))
        }

        //清空配置项
        loadingStateView = null
        errorStateView = null
        emptyStateView = null
        option = null
        return pageStateLayout
    }

    /**
     * These are pending configuration values, set by the chain methods and cleared at the end of
     * createPageState.
     */
    private var loadingStateView: ZTWStateView? = null
    private var emptyStateView: ZTWStateView? = null
    private var errorStateView: ZTWStateView? = null
    private var option: PageStateOption? = null

    /**
     * 功    能：修复ConstraintLayout环境下PageStateLayout封装后，其它View布局错乱问题
     * 方    法：把依赖原View id的约束改为依赖StateLayout的id
     * @param constraintLayout 父布局
     * @param old 当前View
     * @param view StateLayout
     */
    private fun resolveConstraintLayoutId(constraintLayout: ViewGroup, old: View, view: View) {
        val originId = old.id//获取View的id
        val nowId = view.id//view的id
        // Views without an id are skipped. View.NO_ID and ConstraintLayout's UNSET are both -1, so
        // matching on it would repoint every unset constraint.
        if (constraintLayout is ConstraintLayout && originId != View.NO_ID) {
            for (child in constraintLayout.children) {
                val layoutParams = child.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // For example, a sibling whose baselineToBaseline equals the target's id now
                    // takes the wrapper's id. Constraints that reference other views stay
                    // unchanged.
                    if (layoutParams.baselineToBaseline == originId) layoutParams.baselineToBaseline = nowId
                    if (layoutParams.leftToLeft == originId) layoutParams.leftToLeft = nowId
                    if (layoutParams.startToStart == originId) layoutParams.startToStart = nowId
                    if (layoutParams.leftToRight == originId) layoutParams.leftToRight = nowId
                    if (layoutParams.startToEnd == originId) layoutParams.startToEnd = nowId
                    if (layoutParams.topToTop == originId) layoutParams.topToTop = nowId
                    if (layoutParams.topToBottom == originId) layoutParams.topToBottom = nowId
                    if (layoutParams.rightToRight == originId) layoutParams.rightToRight = nowId
                    if (layoutParams.endToEnd == originId) layoutParams.endToEnd = nowId
                    if (layoutParams.rightToLeft == originId) layoutParams.rightToLeft = nowId
                    if (layoutParams.endToStart == originId) layoutParams.endToStart = nowId
                    if (layoutParams.bottomToBottom == originId) layoutParams.bottomToBottom = nowId
                    if (layoutParams.bottomToTop == originId) layoutParams.bottomToTop = nowId
                    if (layoutParams.circleConstraint == originId) layoutParams.circleConstraint = nowId
                }
            }
        }
    }

    /**
     * 功    能：父布局为CoordinatorLayout时，按当前测量值重新测量一次
     * @param coordinatorLayout CoordinatorLayout
     */
    private fun resolveCoordinatorLayoutDependency(coordinatorLayout: ViewGroup) {
        if (coordinatorLayout is CoordinatorLayout) {//处理父布局为CoordinatorLayout的情况
            // Measures again with the previously measured width and height, without state bits.
            coordinatorLayout.measure(coordinatorLayout.measuredWidth, coordinatorLayout.measuredHeight)
        }
    }
}
