/*
 * Inflates a fixed three-row layout into itself and exposes each row's container, title, content
 * text, divider and arrow as public fields for callers to fill and wire up, with an extra editable
 * field on the third row. When built from XML, the itemCount attribute is read before inflation,
 * and init then hides trailing rows so only the first itemCount rows stay visible.
 */
package com.jalriria.jt.job_grade.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.casual.R;

/**
 * @Description: 三个选项
 */
public class BaseThreeItemSelect extends LinearLayout {
    /**
     * Defaults to 3, which hides no rows; the one-argument constructor never reads attributes, so
     * views created in code always show all three.
     */
    private int itemCount = 3;

    public ConstraintLayout clItem1;
    public TextView tvItem1Title;
    public TextView tvItem1Content;
    public View lineItem1;
    public View ivItem1Arrow;
    public ConstraintLayout clItem2;
    public TextView tvItem2Title;
    public TextView tvItem2Content;
    public View lineItem2;
    public View ivItem2Arrow;
    public ConstraintLayout clItem3;
    public TextView tvItem3Title;
    public TextView tvItem3Content;
    public EditText etItem3Content;
    public View lineItem3;
    public View ivItem3Arrow;

    public BaseThreeItemSelect(Context context) {
        super(context);
        init();
    }

    public BaseThreeItemSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttribute must run before init, because init reads itemCount once to decide which
        // rows to hide.
        initAttribute(context, attrs);
        init();
    }

    public BaseThreeItemSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs);
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children to this layout and returns this, so
        // the lookups below search this view's own subtree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.casual_item_three_select, this);

        clItem1 = view.findViewById(R.id.cl_item1);
        clItem2 = view.findViewById(R.id.cl_item2);
        clItem3 = view.findViewById(R.id.cl_item3);

        tvItem1Title = view.findViewById(R.id.tv_item1_title);
        tvItem2Title = view.findViewById(R.id.tv_item2_title);
        tvItem3Title = view.findViewById(R.id.tv_item3_title);
        tvItem1Content = view.findViewById(R.id.tv_item1_content);
        tvItem2Content = view.findViewById(R.id.tv_item2_content);
        tvItem3Content = view.findViewById(R.id.tv_item3_content);
        etItem3Content = view.findViewById(R.id.et_item3_content);

        lineItem1 = view.findViewById(R.id.line_item1);
        lineItem2 = view.findViewById(R.id.line_item2);
        lineItem3 = view.findViewById(R.id.line_item3);

        ivItem1Arrow = view.findViewById(R.id.iv_item1_arrow);
        ivItem2Arrow = view.findViewById(R.id.iv_item2_arrow);
        ivItem3Arrow = view.findViewById(R.id.iv_item3_arrow);

        // Rows are hidden from the end: 0 hides all three, 1 hides rows 2 and 3, 2 hides only row
        // 3, and any other value, negatives included, hides nothing.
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

    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseThreeItemSelect);
        itemCount = typedArray.getInt(R.styleable.BaseThreeItemSelect_itemCount, 3);
        // recycle hands the array back to the framework, so itemCount must be copied out before
        // this call.
        typedArray.recycle();
    }
}
