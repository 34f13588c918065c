package com.jalriria.widget_base.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip shown by a MagicIndicator: one title per adapter index in a row, with the
 * adapter's indicator drawn behind them.
 * <p>
 * In adjust mode the titles share the full width by getTitleWeight and nothing scrolls. Otherwise
 * each title wraps its text and the row scrolls sideways, keeping the current title centred.
 * <p>
 * Taps are not handled here: callers set click listeners on their title views and switch the
 * pager themselves, and the pager events come back through MagicIndicator.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;

    private boolean mAdjustMode;

    private HorizontalScrollView mScrollView;

    private IPagerIndicator mIndicator;

    private final List<View> mTitleViews = new ArrayList<>();

    /**
     * The page last reported selected; its title shows selected while the pager is at rest.
     */
    private int mSelected;

    private int mPosition;

    private float mPositionOffset;

    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /**
     * The same value as isAdjustMode, for callers that read it as adjustMode.
     */
    public boolean getAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        build();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        build();
    }

    /**
     * Builds the titles and the indicator from the adapter again.
     */
    private void build() {
        removeAllViews();
        mTitleViews.clear();
        mScrollView = null;
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator != null) {
            content.addView((View) mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new FrameLayout.LayoutParams(mAdjustMode
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams params;
            if (mAdjustMode) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                        mAdapter.getTitleWeight(context, i));
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView(title, params);
            mTitleViews.add(title);
        }
        if (mAdjustMode) {
            addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mIndicator != null) {
            mIndicator.onTitleViews(mTitleViews);
        }
        showSelection();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        // Titles follow a drag; a settling or programmatic move keeps the selection from
        // onPageSelected, so a jump over several pages does not light up the titles on the way.
        if (mScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            if (position >= 0 && position < mTitleViews.size()) {
                ((IPagerTitleView) mTitleViews.get(position)).onLeave(position, positionOffset);
            }
            if (position + 1 < mTitleViews.size()) {
                ((IPagerTitleView) mTitleViews.get(position + 1)).onEnter(position + 1, positionOffset);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToCurrent();
    }

    public void onPageSelected(int position) {
        mSelected = position;
        showSelection();
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mPosition = position;
            mPositionOffset = 0;
            scrollToCurrent();
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // A drag let go before half way flips nothing back by itself.
            showSelection();
        }
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private void showSelection() {
        for (int i = 0; i < mTitleViews.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            if (i == mSelected) {
                title.onSelected(i);
            } else {
                title.onDeselected(i);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The titles have their places only now.
        scrollToCurrent();
    }

    /**
     * Scrolls the row so the point between the current and the next title, by the pager offset,
     * sits in the middle.
     */
    private void scrollToCurrent() {
        if (mScrollView == null || mTitleViews.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(mPosition, 0), mTitleViews.size() - 1);
        int next = Math.min(current + 1, mTitleViews.size() - 1);
        View currentTitle = mTitleViews.get(current);
        View nextTitle = mTitleViews.get(next);
        float currentCenter = currentTitle.getLeft() + currentTitle.getWidth() / 2f;
        float nextCenter = nextTitle.getLeft() + nextTitle.getWidth() / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * mPositionOffset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }
}
