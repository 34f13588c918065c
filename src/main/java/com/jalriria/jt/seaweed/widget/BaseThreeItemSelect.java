/*
 * Inflates a fixed three-row layout into this LinearLayout, binds each row's views to public
 * fields, and hides trailing rows according to a row count read from XML attributes. The two
 * constructors that take attributes read that count before inflating, so init already sees it when
 * it decides visibility. The one-argument constructor keeps the default count of 3 and shows all
 * rows. Callers change titles, contents, divider lines and arrows directly through the public
 * fields after construction.
 */
package com.jalriria.jt.seaweed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.seaweed.R;

/**
 * BaseThreeItemSelect, 一行带选择的布局
 * <br >最多支持三项，包含title，content和一个箭头。
 * <br >三项可配置属性可见辅助类：{@link R.styleable#BaseThreeItemSelect}
 */
public class BaseThreeItemSelect extends LinearLayout {

    /**
     * Row containers, one per row; init hides the trailing ones when itemCount is below 3.
     */
    public ConstraintLayout clItem1;
    public ConstraintLayout clItem2;
    public ConstraintLayout clItem3;
    public TextView tvItem1Title;
    public TextView tvItem2Title;
    public TextView tvItem3Title;
    public TextView tvItem1Content;
    public TextView tvItem2Content;
    public TextView tvItem3Content;
    /**
     * The third row has both a TextView and an EditText for its content; the other rows have only
     * the TextView.
     */
    public EditText etItem3Content;
    public View lineItem1;
    public View lineItem2;
    public View lineItem3;
    public View ivItem1Arrow;
    public View ivItem2Arrow;
    public View ivItem3Arrow;

    /**
     * Values 0, 1 and 2 hide trailing rows; any other value, including negatives or numbers above
     * 3, leaves all three rows visible.
     */
    private int itemCount = 3;

    public BaseThreeItemSelect(Context context) {
        super(context);
        init();
    }

    public BaseThreeItemSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, because init reads itemCount to decide which rows to hide.
        initAttribute(context, attrs);
        init();
    }

    public BaseThreeItemSelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout as a child and returns this view, so the
        // lookups below search this view's own tree.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.seaweed_item_three_select, this);
        clItem1 = inflate.findViewById(R.id.cl_item1);
        clItem2 = inflate.findViewById(R.id.cl_item2);
        clItem3 = inflate.findViewById(R.id.cl_item3);
        tvItem1Title = inflate.findViewById(R.id.tv_item1_title);
        tvItem2Title = inflate.findViewById(R.id.tv_item2_title);
        tvItem3Title = inflate.findViewById(R.id.tv_item3_title);
        tvItem1Content = inflate.findViewById(R.id.tv_item1_content);
        tvItem2Content = inflate.findViewById(R.id.tv_item2_content);
        tvItem3Content = inflate.findViewById(R.id.tv_item3_content);
        etItem3Content = inflate.findViewById(R.id.et_item3_content);
        lineItem1 = inflate.findViewById(R.id.line_item1);
        lineItem2 = inflate.findViewById(R.id.line_item2);
        lineItem3 = inflate.findViewById(R.id.line_item3);
        ivItem1Arrow = inflate.findViewById(R.id.iv_item1_arrow);
        ivItem2Arrow = inflate.findViewById(R.id.iv_item2_arrow);
        ivItem3Arrow = inflate.findViewById(R.id.iv_item3_arrow);

        // Example: itemCount 1 hides rows 2 and 3 and keeps row 1; itemCount 2 hides only row 3.
        if (itemCount == 0) {
            clItem1.setVisibility(GONE);
            clItem2.setVisibility(GONE);
            clItem3.setVisibility(GONE);
        } else if (itemCount == 1) {
            clItem2.setVisibility(GONE);
            clItem3.setVisibility(GONE);
        } else if (itemCount == 2) {
            clItem3.setVisibility(GONE);
        }



    }

    private void initAttribute(Context context, @Nullable AttributeSet attrs) {
        TypedArray au = context.obtainStyledAttributes(attrs, R.styleable.BaseThreeItemSelect);
        itemCount = au.getInt(R.styleable.BaseThreeItemSelect_itemCount, 3);

        // The TypedArray is released here, so itemCount must be read before this call.
        au.recycle();
    }
}
