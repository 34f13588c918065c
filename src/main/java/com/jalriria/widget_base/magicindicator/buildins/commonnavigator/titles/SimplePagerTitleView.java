/*
 * A one-line, centred text title for a pager tab strip that changes its text colour, and
 * optionally its weight, when its page is selected or deselected. onSelected and onDeselected both
 * go through showSelected. onEnter and onLeave report scroll progress and change nothing here. The
 * colours and the bold flag are read only when showSelected runs, so a setter takes effect at the
 * next selection change, not at once.
 */
package com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalriria.widget_base.magicindicator.buildins.UIUtil;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A one-line text title: selectedColor while its page is selected, normalColor otherwise, and bold
 * when selected if selectBold is set.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    /**
     * Colour ints; until a setter runs, both colours are 0, which Android draws as fully
     * transparent.
     */
    protected int mNormalColor;

    protected int mSelectedColor;

    /**
     * Off by default, so the typeface is then left as the caller set it.
     */
    private boolean mSelectBold;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Room on both sides, so titles that wrap their text do not touch in a scrolling strip.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index) {
        showSelected(true);
    }

    @Override
    public void onDeselected(int index) {
        showSelected(false);
    }

    @Override
    public void onLeave(int index, float percent) {
    }

    @Override
    public void onEnter(int index, float percent) {
    }

    protected void showSelected(boolean selected) {
        // The title is recoloured on every selection change, even when it was already in that
        // state.
        setTextColor(selected ? mSelectedColor : mNormalColor);
        // When the flag is off, the typeface is never touched, so switching the flag off later
        // does not undo a bold already set.
        if (mSelectBold) {
            setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public boolean isSelectBold() {
        return mSelectBold;
    }

    public void setSelectBold(boolean selectBold) {
        mSelectBold = selectBold;
    }
}
