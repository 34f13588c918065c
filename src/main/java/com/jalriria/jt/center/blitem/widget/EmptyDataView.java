/*
 * Builds its content in code rather than from a layout: a vertical, centred LinearLayout holding
 * one wrap-content TextView with fixed grey placeholder text.
 */
package com.jalriria.jt.center.blitem.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The "暂无数据" placeholder an EmptyRecyclerView shows while its list is empty.
 */
public class EmptyDataView extends LinearLayout {

    public EmptyDataView(Context context) {
        // Delegates with null attributes, so both constructors build the same child.
        this(context, null);
    }

    public EmptyDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The tip is created once per view; its text and colour are fixed here, and no method
        // changes them afterwards.
        TextView tip = new TextView(context);
        tip.setText("暂无数据");
        tip.setTextColor(Color.parseColor("#9A9DA3"));
        tip.setGravity(Gravity.CENTER);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
