// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: a ViewGroup that
// holds a content view plus an optional RefreshHeader and RefreshFooter child (found by type). Pulling
// the content down past the header height (or autoRefresh) refreshes; pulling up past the footer, or
// scrolling the content to its end, loads more. Header and footer are moved by translation.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pulls are found only by intercepting touch events here. Nested scrolling, which
 * SmartRefreshLayout itself supports as a NestedScrollingParent, is not handled, so a nested
 * scrolling child's overscroll does not move the spinner.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private final RefreshKernel kernel = new RefreshKernel() { };
    private boolean initialized;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSet;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean atEnd;

    private final ViewTreeObserver.OnScrollChangedListener scrollChanged = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet only reaches ViewGroup, so no layout attributes such as
        // srlEnableLoadMore are read. The library reads them, but here every setting keeps its
        // field default until a setter is called.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && header == null) {
            header = (RefreshHeader) child;
        } else if (child instanceof RefreshFooter && footer == null) {
            footer = (RefreshFooter) child;
        } else if (content == null) {
            content = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
        } else if (header != null && child == header.getView()) {
            header = null;
        } else if (footer != null && child == footer.getView()) {
            footer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            } else {
                // a header or footer is as high as it wants (or as its fixed height)
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight()
                        + lp.leftMargin + lp.rightMargin, lp.width), lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            if (child == content) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                maxH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        maxW += getPaddingLeft() + getPaddingRight();
        maxH += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightMeasureSpec));
        if (!initialized && (header != null || footer != null)) {
            initialized = true;
            if (header != null) {
                header.onInitialized(kernel, headerHeight(), (int) (headerHeight() * MAX_DRAG_RATE));
            }
            if (footer != null) {
                footer.onInitialized(kernel, footerHeight(), (int) (footerHeight() * MAX_DRAG_RATE));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == header) {
                child.layout(cl, top - h, cl + w, top);
            } else if (child == footer) {
                child.layout(cl, bottom, cl + w, bottom + h);
            } else {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * With no RefreshHeader child, nothing is shown and the pull distances use this 60 dp
     * fallback. SmartRefreshLayout itself adds a default header when none is given.
     */
    private int headerHeight() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int h = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev);
                } else {
                    moveSpinner((int) ((ev.getY() - downY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A vertical move past the touch slop the content can't scroll starts a pull. */
    private void startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (state != RefreshState.None || Math.abs(dy) < touchSlop
                || Math.abs(dy) < Math.abs(ev.getX() - downX)) {
            return;
        }
        if (dy > 0 && (enableRefresh || enableOverScrollDrag) && !canScroll(-1)) {
            dragging = true;
        } else if (dy < 0 && (canPullUpToLoad() || enableOverScrollDrag) && !canScroll(1)) {
            dragging = true;
        }
        if (dragging) {
            downY = ev.getY();
        }
    }

    private void moveSpinner(int offset) {
        if (offset > 0) {
            int h = headerHeight();
            offset = Math.min(offset, (int) (h * MAX_DRAG_RATE));
            if (enableRefresh) {
                setState(offset >= h ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            int h = footerHeight();
            offset = Math.max(offset, (int) (-h * MAX_DRAG_RATE));
            if (canPullUpToLoad()) {
                setState(-offset >= h ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
        spinner = offset;
        applySpinner();
        notifyMoving(true);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh(true);
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
    }

    private boolean canPullUpToLoad() {
        return isEnableLoadMore() && (enableLoadMoreWhenContentNotFull || canScroll(-1));
    }

    /** Whether the content (or its scrollable child under the last touch) can scroll that way. */
    private boolean canScroll(int direction) {
        return content != null && canScroll(content, downX - content.getLeft(), downY - content.getTop(), direction);
    }

    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    return canScroll(child, x - child.getLeft(), y - child.getTop(), direction);
                }
            }
        }
        return false;
    }

    /** Auto load: the content has just been scrolled to its end. */
    private void onContentScrolled() {
        boolean end = content != null && canScroll(-1) && !canScroll(1);
        if (end && !atEnd && state == RefreshState.None && enableAutoLoadMore && isEnableLoadMore()
                && !dragging) {
            startLoadMore();
        }
        atEnd = end;
    }

    // ---- spinner ----

    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    private void notifyMoving(boolean isDragging) {
        if (spinner >= 0 && header != null) {
            int h = headerHeight();
            header.onMoving(isDragging, spinner / (float) h, spinner, h, (int) (h * MAX_DRAG_RATE));
        }
        if (spinner <= 0 && footer != null) {
            int h = footerHeight();
            footer.onMoving(isDragging, -spinner / (float) h, -spinner, h, (int) (h * MAX_DRAG_RATE));
        }
    }

    private void animateSpinner(int to, @Nullable Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, to);
        // The rebound time is fixed here. In the library it is set through setReboundDuration.
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            spinner = (int) a.getAnimatedValue();
            applySpinner();
            notifyMoving(false);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }

    // ---- refreshing and loading ----

    private void startRefresh(boolean notifyNow) {
        int h = headerHeight();
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onReleased(this, h, (int) (h * MAX_DRAG_RATE));
            header.onStartAnimator(this, h, (int) (h * MAX_DRAG_RATE));
        }
        animateSpinner(h, null);
        Runnable notify = () -> {
            if (state == RefreshState.Refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        };
        if (notifyNow) {
            notify.run();
        } else {
            post(notify);
        }
    }

    private void startLoadMore() {
        int h = footerHeight();
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onReleased(this, h, (int) (h * MAX_DRAG_RATE));
            footer.onStartAnimator(this, h, (int) (h * MAX_DRAG_RATE));
        }
        animateSpinner(-h, null);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void finish(RefreshInternal part, RefreshState finishState) {
        int delay = part == null ? 0 : part.onFinish(this, true);
        setState(finishState);
        postDelayed(() -> {
            if (state == finishState) {
                animateSpinner(0, () -> {
                    if (state == finishState) {
                        setState(RefreshState.None);
                    }
                });
            }
        }, Math.max(delay, 0));
    }

    @Override
    public boolean autoRefresh() {
        boolean idle = state == RefreshState.None || state == RefreshState.RefreshFinish
                || state == RefreshState.LoadFinish;
        if (!idle || !enableRefresh) {
            return false;
        }
        startRefresh(false);
        return true;
    }

    /**
     * The header's finish delay is the only wait. The library also holds the finished state for a
     * short moment when a refresh ends very soon after it began.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            finish(header, RefreshState.RefreshFinish);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            finish(footer, RefreshState.LoadFinish);
        }
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    // ---- settings ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    /** Until set, loading more is on once a load-more listener is given. */
    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSet = true;
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return loadMoreSet ? enableLoadMore : loadMoreListener != null;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }
}
