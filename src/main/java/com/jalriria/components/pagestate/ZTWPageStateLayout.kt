/*
 * Wraps one content view in a FrameLayout and stacks loading, empty and error views above it,
 * switching visibility so that one of them shows at a time. The content view comes from a
 * constructor, or from the single XML child found in onFinishInflate. The state views are built
 * lazily: every show and replace method first calls checkStateView, which runs initialization
 * while only the content view is attached. show(Class) caches state objects by class, rebuilds a
 * slot's view when a different class takes it over, and then hands off to showLoading, showEmpty,
 * showError or showSuccess. An optional shared ValueAnimator fades in the view being shown.
 */
package com.jalriria.components.pagestate

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalriria.components.pagestate.stateview.ZTWEmptyState
import com.jalriria.components.pagestate.stateview.ZTWErrorState
import com.jalriria.components.pagestate.stateview.ZTWLoadingState

class ZTWPageStateLayout : FrameLayout {

    private val TAG = "--ZTWPageStateLayout"

    /**
     * Created once in initialization on API 11 and above, running from 0 to 1 over
     * option.alphaDuration; every fade reuses it.
     */
    private var animator: ValueAnimator? = null

    /**
     * The inflated views for each state stay null until initialization creates them; show() can
     * replace one when a different ZTWStateView class takes over that slot.
     */
    private var errorView: View? = null

    private var emptyView: View? = null

    private var loadingView: View? = null

    /**
     * When this is null, the show methods use ZTWPageStateInit.option instead.
     */
    private var option: PageStateOption? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 优先使用这个构造
     */
    constructor(originView: View, onReLoadCallback: (() -> Unit)? = null) : this(
        originView.context,
        originView,
        onReLoadCallback
    )

    /**
     * Only stores the view and callback; the view becomes a child later, through
     * checkOrAddOriginView.
     */
    constructor(context: Context, originView: View, onReLoadCallback: (() -> Unit)? = null) : this(context, null) {
        this.originView = originView
        this.onReLoadCallback = onReLoadCallback
    }

    /**
     * Set once originView is a child, whether it was inflated from XML or added by
     * checkOrAddOriginView, so it is never added twice.
     */
    private var isAddOriginView: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A child declared in XML is already attached, so it is only marked as added; layouts with
        // zero or several XML children get no content view here. A global default option is also
        // ensured.
        if (originView == null && childCount == 1) {
            if (ZTWPageStateInit.option == null) {
                ZTWPageStateInit.option = PageStateOption.Builder().build()
            }
            originView = getChildAt(0)
            isAddOriginView = true
        }
    }

    /**
     * Keeps one instance per class passed to show(Class), created through its no-argument
     * constructor and reused on later calls.
     */
    private val stateViewMap = mutableMapOf<Class<out ZTWStateView>, ZTWStateView>()

    /**
     * Starts empty, so the first show(Class) call always acts.
     */
    private var lastState: String = ""

    private var originView: View? = null

    private var loadingStateView: ZTWStateView? = null

    /**
     * These setters are read only when initialization builds a slot's view, which happens only
     * while that view is still null.
     */
    fun loadingState(stateView: ZTWStateView) {
        loadingStateView = stateView
    }

    private var errorStateView: ZTWStateView? = null

    fun errorState(stateView: ZTWStateView) {
        errorStateView = stateView
    }

    private var emptyStateView: ZTWStateView? = null
    fun emptyState(stateView: ZTWStateView) {
        emptyStateView = stateView
    }

    fun option(op: PageStateOption) {
        option = op
    }

    private var onReLoadCallback: (() -> Unit)? = null

    /**
     * Adds children in order: the content view at index 0, then the loading, empty and error
     * views, so later ones draw on top. Each slot uses the state set on this layout, else the
     * global one from ZTWPageStateInit, else the built-in default. Loading starts visible while
     * empty and error start gone.
     */
    internal fun initialization(op: PageStateOption) {
        this.option = op
        if (animator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            animator = ValueAnimator.ofFloat(0f, 1f).also {
                it.duration = option!!.alphaDuration
            }
        }

        checkOrAddOriginView()

        if (loadingView == null) {
            (loadingStateView ?: (ZTWPageStateInit.loadingStateView ?: ZTWLoadingState(option)))
                .also {
                    loadingStateView = it
                }.let { stateView ->
                    loadingView = stateView.onCreateStateView(context, LayoutInflater.from(context), this)
                    // The tag records which ZTWStateView class made this view; show() compares it
                    // to decide whether to rebuild the slot.
                    loadingView!!.tag = stateView.javaClass.name
                    stateView.onStateViewCreate(loadingView!!)
                    if(stateView.enableReLoad()){
                        // setOnClickListener returns Unit, so the elvis fallback runs only when
                        // getReLoadView() is null; in that case the whole state view becomes
                        // clickable.
                        stateView.getReLoadView()?.setOnClickListener {
                            onReLoadCallback?.invoke()
                        } ?: loadingView?.setOnClickListener {
                            onReLoadCallback?.invoke()
                        }
                    }
                    addView(loadingView)
                }
            loadingView?.visibility = View.VISIBLE
        }

        if (emptyView == null) {
            (emptyStateView ?: (ZTWPageStateInit.emptyStateView ?: ZTWEmptyState(option)))
                .also {
                    emptyStateView = it
                }.let { stateView ->
                    emptyView = stateView.onCreateStateView(context, LayoutInflater.from(context), this)
                    emptyView!!.tag = stateView.javaClass.name
                    stateView.onStateViewCreate(emptyView!!)
                    if(stateView.enableReLoad()){
                        stateView.getReLoadView()?.setOnClickListener {
                            onReLoadCallback?.invoke()
                        } ?: emptyView?.setOnClickListener {
                            onReLoadCallback?.invoke()
                        }
                    }
                    addView(emptyView)
                }
            emptyView?.visibility = View.GONE
        }

        if (errorView == null) {

            (errorStateView ?: (ZTWPageStateInit.errorStateView ?: ZTWErrorState(option)))
                .also {
                    errorStateView = it
                }.let { stateView ->
                    errorView = stateView.onCreateStateView(context, LayoutInflater.from(context), this)
                    errorView!!.tag = stateView.javaClass.name
                    stateView.onStateViewCreate(errorView!!)
                    if(stateView.enableReLoad()){
                        stateView.getReLoadView()?.setOnClickListener {
                            onReLoadCallback?.invoke()
                        } ?: errorView?.setOnClickListener {
                            onReLoadCallback?.invoke()
                        }
                    }
                    addView(errorView)
                }
            errorView?.visibility = View.GONE
        }
    }

    private fun checkOrAddOriginView() {
        if (!isAddOriginView) {
            isAddOriginView = true
            addView(
                originView,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Uses INVISIBLE rather than GONE, so the content keeps its measured size while a
            // state view covers it.
            originView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * A count of one or zero means no state views exist yet; with more children this does nothing.
     */
    private fun checkStateView() {
        // 已经在代码中直接添加了 ZTWPageStateLayout 到父容器, 没有经过 addView(View view, ViewGroup.LayoutParams params), 只有自身原始 view
        if (childCount <= 1) {//默认至少两个子view，即originView+loadingView
            // This runs when only the origin view has been added. It keeps any option set
            // through option() and otherwise uses a default-built one.
            initialization(option ?: PageStateOption.Builder().build())
        }
    }

    /**
     * [msg]   临时替换
     * [T] 可以点击逐个查看具体含义
     */
    inline fun <reified T : ZTWStateView> show(msg: String? = "") {
        show(T::class.java, msg)
    }

    /**
     * Example: if the error slot holds a view from another class and
     * show(ZTWErrorState::class.java, "Timeout") is called, the old view is removed, a new one is
     * inflated and tagged with the new class name, and showError puts "Timeout" in it.
     */
    fun <T : ZTWStateView> show(clazz: Class<T>, msg: String? = "") {
        // An empty layout means originView was never attached, for example a code-built layout
        // before initialization.
        if (childCount == 0) {//没有addView
            checkOrAddOriginView()
        }
        val stateView = if (stateViewMap.containsKey(clazz)) {
            stateViewMap[clazz]!!
        } else {
            clazz.newInstance().also {
                stateViewMap[clazz] = it
            }
        }

        val tag = stateView.javaClass.name
        // A SUCCESS type skips the block that hides the content, and it does nothing when the same
        // class was the last one shown.
        if (stateView.stateViewType() == StateViewType.SUCCESS) {
            if (lastState != stateView.javaClass.name) {
                showSuccess()
            }
        } else {
            originView?.visibility = View.INVISIBLE
            // Each branch also requires lastState != tag, so repeating the same class changes
            // nothing, and any new msg is ignored.
            if (stateView.stateViewType() == StateViewType.LOADING && lastState != tag) {
                loadingView?.let {
                    // The slot is rebuilt only when its current view came from a different class.
                    if (it.tag != tag) {
                        removeView(loadingView)
                        loadingStateView = stateView
                        loadingView = stateView.onCreateStateView(context, LayoutInflater.from(context), this)
                        loadingView!!.tag = tag
                        stateView.onStateViewCreate(loadingView!!)
                        if(stateView.enableReLoad()){
                            stateView.getReLoadView()?.setOnClickListener {
                                onReLoadCallback?.invoke()
                            } ?: loadingView?.run {
                                setOnClickListener {
                                    onReLoadCallback?.invoke()
                                }
                            }
                        }
                        // addView appends at the end, so the replacement draws above all earlier
                        // children.
                        addView(loadingView)
                    }
                }
                showLoading(msg)
            }
            if (stateView.stateViewType() == StateViewType.EMPTY && lastState != tag) {
                emptyView?.let {
                    if (it.tag != tag) {
                        removeView(emptyView)
                        emptyStateView = stateView
                        emptyView = stateView.onCreateStateView(context, LayoutInflater.from(context), this)
                        emptyView!!.tag = tag
                        stateView.onStateViewCreate(emptyView!!)
                        if(stateView.enableReLoad()){
                            stateView.getReLoadView()?.setOnClickListener {
                                onReLoadCallback?.invoke()
                            } ?: emptyView?.run {
                                setOnClickListener {
                                    onReLoadCallback?.invoke()
                                }
                            }
                        }
                        addView(emptyView)
                    }
                }
                showEmpty(msg)
            }
            if (stateView.stateViewType() == StateViewType.ERROR && lastState != tag) {
                errorView?.let {
                    if (it.tag != tag) {
                        removeView(errorView)
                        errorStateView = stateView
                        errorView = stateView.onCreateStateView(context, LayoutInflater.from(context), this)
                        errorView!!.tag = tag
                        stateView.onStateViewCreate(errorView!!)
                        if(stateView.enableReLoad()){
                            stateView.getReLoadView()?.setOnClickListener {
                                onReLoadCallback?.invoke()
                            } ?: errorView?.run {
                                setOnClickListener {
                                    onReLoadCallback?.invoke()
                                }
                            }
                        }
                        addView(errorView)
                    }
                }
                showError(msg)
            }
        }
        // This is recorded for every type, including SUCCESS.
        lastState = tag
    }

    fun showLoading(msg: String? = "") {
        checkStateView()
        val op = option ?: ZTWPageStateInit.option
        loadingView?.visibility = View.VISIBLE
        // A null or empty msg keeps the state view's current text; a non-empty one replaces it
        // through the slot's state object.
        if (!msg.isNullOrEmpty()) {
            loadingStateView?.replaceText(msg)
        }
        if (op!!.enableAlphaAnimator)
            loadingView?.apply {
                executeAnimator(this)
            }
        originView?.visibility = View.INVISIBLE
        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    fun showEmpty(msg: String? = "") {
        checkStateView()
        val op = option ?: ZTWPageStateInit.option
        loadingView?.visibility = View.GONE
        originView?.visibility = View.INVISIBLE
        errorView?.visibility = View.GONE

        if (!msg.isNullOrEmpty()) {
            emptyStateView?.replaceText(msg)
        }
        emptyView?.visibility = View.VISIBLE

        if (op!!.enableAlphaAnimator)
            emptyView?.apply {
                executeAnimator(this)
            }
    }

    /**
     * Shows the content the same way as showSuccess, but never fades it in.
     */
    fun showNormal() {
        checkStateView()
        val op = option ?: ZTWPageStateInit.option
        loadingView?.visibility = View.GONE
        originView?.visibility = View.VISIBLE
        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
    }

    fun replaceEmptyIcon(resId: Int) {
        checkStateView()
        // Zero is skipped because Android uses resource id 0 to mean no resource.
        if (resId != 0) {
            emptyStateView?.replaceIcon(resId)
        }
    }

    fun showError(msg: String? = "") {
        checkStateView()
        val op = option ?: ZTWPageStateInit.option
        loadingView?.visibility = View.GONE
        originView?.visibility = View.INVISIBLE
        emptyView?.visibility = View.GONE
        if (!msg.isNullOrEmpty()) {
            errorStateView?.replaceText(msg)
        }
        errorView?.visibility = View.VISIBLE
        if (op!!.enableAlphaAnimator)
            errorView?.apply {
                executeAnimator(this)
            }
    }

    fun replaceErrorIcon(resId: Int) {
        checkStateView()
        if (resId != 0) {
            errorStateView?.replaceIcon(resId)
        }
    }

    /**
     * Used by show(Class) for SUCCESS types; it hides every state view before fading in the
     * content.
     */
    fun showSuccess() {
        checkStateView()
        val op = option ?: ZTWPageStateInit.option
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
        originView?.visibility = View.VISIBLE
        if (op!!.enableAlphaAnimator)
            originView?.run {
                executeAnimator(this)
            }
    }

    /**
     * 点击重新加载回调
     */
    fun setOnReLoadCallback(callback: () -> Unit) {
        onReLoadCallback = callback
    }

    /**
     * Below API 11 the alpha is left alone. Otherwise the one shared animator is restarted for
     * this view, and its old update listeners are dropped first. A view whose fade was running
     * keeps whatever alpha it had reached.
     */
    private fun executeAnimator(view: View) {
        view.clearAnimation()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return
        }
        animator?.apply {
            // only the view currently being shown is faded in
            removeAllUpdateListeners()
            addUpdateListener { animation ->
                view.alpha = (animation.animatedValue as Float)
            }
        }
        animator?.start()
    }

}
