package com.jalriria.lib.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalriria.lib.banner.adapter.BannerAdapter;
import com.jalriria.lib.banner.indicator.Indicator;
import com.jalriria.lib.banner.listener.OnBannerListener;

/**
 * A horizontal pager over the adapter's items with an indicator. With auto loop on and more than
 * one item it moves to the next page every delay time, from the last item on to the first; a
 * finger on the banner holds it until let go.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {

    private final ViewPager2 mViewPager;

    private BA mAdapter;

    private Indicator mIndicator;

    private int mIndicatorNormalColor = 0x88FFFFFF;

    private int mIndicatorSelectedColor = 0xFFFFFFFF;

    private boolean mAutoLoop = true;

    private long mDelayTime = 3000;

    private OnBannerListener<T> mListener;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                postDelayed(this, mDelayTime);
            }
        }
    };

    /**
     * Goes back to the first item when the items change.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mViewPager.setCurrentItem(startPosition(), false);
            showIndicator();
            start();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                    start();
                }
            }
        });
    }

    public BA getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BA adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        adapter.setOnBannerListener(mListener);
        adapter.registerAdapterDataObserver(mDataObserver);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(startPosition(), false);
        showIndicator();
        start();
    }

    public void setIndicator(Indicator indicator) {
        setIndicator(indicator, true);
    }

    /**
     * @param attachToBanner true to show the indicator at the bottom centre of the banner; false
     *                       when it is already placed in the layout
     */
    public void setIndicator(Indicator indicator, boolean attachToBanner) {
        if (mIndicator != null && ((View) mIndicator).getParent() == this) {
            removeView((View) mIndicator);
        }
        mIndicator = indicator;
        if (attachToBanner) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            addView((View) indicator, params);
        }
        indicator.setNormalColor(mIndicatorNormalColor);
        indicator.setSelectedColor(mIndicatorSelectedColor);
        showIndicator();
    }

    public void setIndicatorNormalColor(int color) {
        mIndicatorNormalColor = color;
        if (mIndicator != null) {
            mIndicator.setNormalColor(color);
        }
    }

    public void setIndicatorSelectedColor(int color) {
        mIndicatorSelectedColor = color;
        if (mIndicator != null) {
            mIndicator.setSelectedColor(color);
        }
    }

    /**
     * Turns auto loop on or off.
     */
    public void isAutoLoop(boolean autoLoop) {
        mAutoLoop = autoLoop;
        if (autoLoop) {
            start();
        } else {
            stop();
        }
    }

    /**
     * Milliseconds each page shows before auto loop moves on.
     */
    public void setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        start();
    }

    /**
     * The same, for a delay worked out as an int.
     */
    public void setDelayTime(int delayTime) {
        setDelayTime((long) delayTime);
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
    }

    /**
     * (Re)starts the auto loop timer; does nothing with auto loop off or fewer than two items.
     */
    public void start() {
        stop();
        if (mAutoLoop && mAdapter != null && mAdapter.getRealCount() > 1) {
            postDelayed(mLoopTask, mDelayTime);
        }
    }

    public void stop() {
        removeCallbacks(mLoopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * The page of the first item: 1 when the copies are there.
     */
    private int startPosition() {
        return mAdapter != null && mAdapter.getRealCount() > 1 ? 1 : 0;
    }

    /**
     * On a copy page at either end, moves without animation to the page of the same item, so the
     * banner can go on scrolling that way.
     */
    private void jumpFromCopy() {
        if (mAdapter == null || mAdapter.getRealCount() <= 1) {
            return;
        }
        int count = mAdapter.getRealCount();
        int current = mViewPager.getCurrentItem();
        if (current == 0) {
            mViewPager.setCurrentItem(count, false);
        } else if (current == count + 1) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    private void showIndicator() {
        if (mIndicator != null && mAdapter != null) {
            mIndicator.onPageChanged(mAdapter.getRealCount(),
                    mAdapter.getRealPosition(mViewPager.getCurrentItem()));
        }
    }
}
