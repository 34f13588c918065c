/*
 * Builds one object of typed references to the views of a single layout resource. `inflate` turns
 * the layout into a view tree and can attach it to a parent. `bind` then looks up every required
 * child view by id, in a fixed order, and passes them all to the private constructor. Lookup stops
 * at the first id that is absent, and that id's resource name becomes the message of a
 * NullPointerException. Most fields come in pairs, such as chartLine and chartLine2 or tvDayRate
 * and tvDayRate2. The binding keeps no state beyond these final references, all set once at
 * construction.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.TouchFrameLayout;

/**
 * Creates none of the views it holds; every reference points into the tree under the view that was
 * passed to bind.
 */
public final class SeaweedItemB2bKpiContentNewBinding implements ViewBinding {
    /**
     * Holds the view given to bind, narrowed to ConstraintLayout by the cast at construction.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null once an instance exists, because bind only reaches the
     * constructor after every lookup has found a view.
     */
    public final LineChart chartLine;
    public final LineChart chartLine2;
    public final TouchFrameLayout layoutTouch;
    public final TouchFrameLayout layoutTouch2;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb21;
    public final RadioButton rb22;
    public final RadioButton rb23;
    public final RadioButton rb24;
    public final RadioButton rb3;
    public final RadioButton rb4;
    public final RadioButton rb5;
    public final RadioGroup rgType;
    public final RadioGroup rgType2;
    public final TextView textBottom;
    public final TextView textTitle;
    public final TextView textTitle2;
    public final TextView tvAllRate;
    public final TextView tvAllRate2;
    public final TextView tvAllRateValue;
    public final TextView tvAllRateValue2;
    public final TextView tvDayNo;
    public final TextView tvDayNo2;
    public final TextView tvDayRate;
    public final TextView tvDayRate2;
    public final TextView tvDayShould;
    public final TextView tvDayShould2;
    public final View view1;
    public final View view2;
    public final View view21;
    public final View view22;
    public final View view23;
    public final View view3;
    public final View viewLine;

    /**
     * The constructor is private, so bind is the only route to an instance, and it always supplies
     * non-null arguments in this exact parameter order.
     */
    private SeaweedItemB2bKpiContentNewBinding(ConstraintLayout rootView, LineChart chartLine,
            LineChart chartLine2, TouchFrameLayout layoutTouch,
            TouchFrameLayout layoutTouch2, RadioButton rb1, RadioButton rb2,
            RadioButton rb21, RadioButton rb22, RadioButton rb23,
            RadioButton rb24, RadioButton rb3, RadioButton rb4, RadioButton rb5,
            RadioGroup rgType, RadioGroup rgType2, TextView textBottom,
            TextView textTitle, TextView textTitle2, TextView tvAllRate,
            TextView tvAllRate2, TextView tvAllRateValue, TextView tvAllRateValue2,
            TextView tvDayNo, TextView tvDayNo2, TextView tvDayRate,
            TextView tvDayRate2, TextView tvDayShould, TextView tvDayShould2,
            View view1, View view2, View view21, View view22,
            View view23, View view3, View viewLine) {
        this.rootView = rootView;
        this.chartLine = chartLine;
        this.chartLine2 = chartLine2;
        this.layoutTouch = layoutTouch;
        this.layoutTouch2 = layoutTouch2;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb21 = rb21;
        this.rb22 = rb22;
        this.rb23 = rb23;
        this.rb24 = rb24;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rgType = rgType;
        this.rgType2 = rgType2;
        this.textBottom = textBottom;
        this.textTitle = textTitle;
        this.textTitle2 = textTitle2;
        this.tvAllRate = tvAllRate;
        this.tvAllRate2 = tvAllRate2;
        this.tvAllRateValue = tvAllRateValue;
        this.tvAllRateValue2 = tvAllRateValue2;
        this.tvDayNo = tvDayNo;
        this.tvDayNo2 = tvDayNo2;
        this.tvDayRate = tvDayRate;
        this.tvDayRate2 = tvDayRate2;
        this.tvDayShould = tvDayShould;
        this.tvDayShould2 = tvDayShould2;
        this.view1 = view1;
        this.view2 = view2;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view3 = view3;
        this.viewLine = viewLine;
    }

    /**
     * Returns the view to place in a parent or to use as content; the child fields are all
     * descendants of it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent. LayoutInflater then has no parent to build the root's layout params from,
     * and nothing is attached.
     */
    public static SeaweedItemB2bKpiContentNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView below throws
     * NullPointerException.
     */
    public static SeaweedItemB2bKpiContentNewBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot set to false, even when a parent is given. The parent is
        // still used to build layout params, but the layout's own root is returned and not the
        // parent. That root is what bind needs, so attaching is done separately below.
        View root = inflater.inflate(R.layout.seaweed_item_b2b_kpi_content_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching. A missing id therefore throws only after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view tree that was inflated elsewhere.
     * ViewBindings.findChildViewById searches rootView's children and their descendants, not
     * rootView itself.
     */
    public static SeaweedItemB2bKpiContentNewBinding bind(View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Each break missingId skips the return and lands on the error path after the block. For
        // example, if chart_line2 is absent, id still equals R.id.chart_line2 there, and that is
        // the name reported.
        missingId:
        {
            // The order of these lookups decides which id is reported when several are missing:
            // only the first absent one in this sequence is named.
            id = R.id.chart_line;
            // The generic result is cast to LineChart on assignment. A view of another class under
            // this id throws ClassCastException instead of taking the missing-id path.
            LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
            if (chartLine == null) {
                break missingId;
            }

            id = R.id.chart_line2;
            LineChart chartLine2 = ViewBindings.findChildViewById(rootView, id);
            if (chartLine2 == null) {
                break missingId;
            }

            // The found view must be a TouchFrameLayout, or the assignment cast fails the same way
            // as for the charts.
            id = R.id.layout_touch;
            TouchFrameLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
            if (layoutTouch == null) {
                break missingId;
            }

            id = R.id.layout_touch2;
            TouchFrameLayout layoutTouch2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTouch2 == null) {
                break missingId;
            }

            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            // Field names drop the underscores of ids, so rb_2_1 becomes rb21 while rb_2 becomes
            // rb2. Keep the two apart when editing.
            id = R.id.rb_2_1;
            RadioButton rb21 = ViewBindings.findChildViewById(rootView, id);
            if (rb21 == null) {
                break missingId;
            }

            id = R.id.rb_2_2;
            RadioButton rb22 = ViewBindings.findChildViewById(rootView, id);
            if (rb22 == null) {
                break missingId;
            }

            id = R.id.rb_2_3;
            RadioButton rb23 = ViewBindings.findChildViewById(rootView, id);
            if (rb23 == null) {
                break missingId;
            }

            id = R.id.rb_2_4;
            RadioButton rb24 = ViewBindings.findChildViewById(rootView, id);
            if (rb24 == null) {
                break missingId;
            }

            id = R.id.rb_3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb_4;
            RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
            if (rb4 == null) {
                break missingId;
            }

            id = R.id.rb_5;
            RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }

            // The radio groups are looked up separately from the radio buttons. Nothing here
            // checks which group a button belongs to.
            id = R.id.rg_type;
            RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
            if (rgType == null) {
                break missingId;
            }

            id = R.id.rg_type2;
            RadioGroup rgType2 = ViewBindings.findChildViewById(rootView, id);
            if (rgType2 == null) {
                break missingId;
            }

            id = R.id.text_bottom;
            TextView textBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBottom == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_title2;
            TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_all_rate;
            TextView tvAllRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRate == null) {
                break missingId;
            }

            id = R.id.tv_all_rate2;
            TextView tvAllRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRate2 == null) {
                break missingId;
            }

            id = R.id.tv_all_rate_value;
            TextView tvAllRateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRateValue == null) {
                break missingId;
            }

            id = R.id.tv_all_rate_value2;
            TextView tvAllRateValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRateValue2 == null) {
                break missingId;
            }

            // The day fields follow the same pairing as the rate fields: each id without the
            // suffix has a matching one ending in 2.
            id = R.id.tv_day_no;
            TextView tvDayNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNo == null) {
                break missingId;
            }

            id = R.id.tv_day_no2;
            TextView tvDayNo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNo2 == null) {
                break missingId;
            }

            id = R.id.tv_day_rate;
            TextView tvDayRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDayRate == null) {
                break missingId;
            }

            id = R.id.tv_day_rate2;
            TextView tvDayRate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayRate2 == null) {
                break missingId;
            }

            id = R.id.tv_day_should;
            TextView tvDayShould = ViewBindings.findChildViewById(rootView, id);
            if (tvDayShould == null) {
                break missingId;
            }

            id = R.id.tv_day_should2;
            TextView tvDayShould2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayShould2 == null) {
                break missingId;
            }

            // These are typed as plain View, so any view class with the id matches and no cast can
            // fail.
            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_2_1;
            View view21 = ViewBindings.findChildViewById(rootView, id);
            if (view21 == null) {
                break missingId;
            }

            id = R.id.view_2_2;
            View view22 = ViewBindings.findChildViewById(rootView, id);
            if (view22 == null) {
                break missingId;
            }

            id = R.id.view_2_3;
            View view23 = ViewBindings.findChildViewById(rootView, id);
            if (view23 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means every id in the sequence was
            // found.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Many share the type
            // TextView or View, so swapping two of them still compiles but binds the wrong views.
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new SeaweedItemB2bKpiContentNewBinding((ConstraintLayout) rootView, chartLine, chartLine2,
                    layoutTouch, layoutTouch2, rb1, rb2, rb21, rb22, rb23, rb24, rb3, rb4, rb5, rgType, rgType2,
                    textBottom, textTitle, textTitle2, tvAllRate, tvAllRate2, tvAllRateValue, tvAllRateValue2, tvDayNo,
                    tvDayNo2, tvDayRate, tvDayRate2, tvDayShould, tvDayShould2, view1, view2, view21, view22, view23,
                    view3, viewLine);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form of the
        // id, which turns the numeric id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, instead of returning null, means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
