/*
 * A three-tab selector that inflates its own layout, where each tab is a label with an underline
 * view. A tap restyles the labels so the chosen one is dark, 16sp and bold with its underline
 * shown, and the others are grey, 14sp and normal with their underlines gone. The tab index, 0 to
 * 2 in label order, goes to the listener only when it differs from the stored position.
 * initFirstPosition restores tab 0 without any callback.
 */
package com.jalriria.jt.seaweed.profit_analysis.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.seaweed.R;

public class OneYearProfitNavigationView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Tab labels for indices 0, 1 and 2; each is also a click target handled by onClick.
     */
    private TextView tv_average_weight_btn;
    private TextView tv_sent_vote_btn;
    private TextView tv_sent_vote_weight_btn;

    /**
     * Underlines for the three labels; after any style update exactly one of them is VISIBLE.
     */
    private View tv_average_weight_line;
    private View tv_sent_vote_line;
    private View tv_sent_vote_weight_line;

    /**
     * Index of the tab last reported, which initClick compares against to drop repeat taps; it
     * starts at 0, matching the styling that init applies.
     */
    private int position = 0;
    private OnItemClickListener listener;

    /**
     * Every constructor ends in init, so the view is inflated and styled however it is created.
     */
    public OneYearProfitNavigationView(Context context) {
        super(context);
        init();
    }

    public OneYearProfitNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OneYearProfitNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this view and returns this, so the
        // lookups below search its children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.seaweed_layout_one_year_profit_navigation, this);
        tv_average_weight_btn = inflate.findViewById(R.id.tv_average_weight_btn);
        tv_sent_vote_btn = inflate.findViewById(R.id.tv_sent_vote_btn);
        tv_sent_vote_weight_btn = inflate.findViewById(R.id.tv_sent_vote_weight_btn);

        tv_average_weight_line = inflate.findViewById(R.id.tv_average_weight_line);
        tv_sent_vote_line = inflate.findViewById(R.id.tv_sent_vote_line);
        tv_sent_vote_weight_line = inflate.findViewById(R.id.tv_sent_vote_weight_line);
        // Styling runs before the click listeners are set, so the view starts on tab 0 and nothing
        // is reported.
        initFirstPosition();
        tv_average_weight_btn.setOnClickListener(this);
        tv_sent_vote_btn.setOnClickListener(this);
        tv_sent_vote_weight_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // initClick must run before initFirstPosition, which sets position to 0 itself; in the
        // other order initClick would return early and tab 0 would never be reported. Example:
        // with position at 2, a tap on tab 0 sends 0 to the listener and then restyles.
        if (v == tv_average_weight_btn) { // 件均重
            initClick(0);
            initFirstPosition();
        } else if (v == tv_sent_vote_btn) { // 发货票
            // The restyling below runs even when tab 1 was already selected; it only reapplies the
            // same look.
            initClick(1);
            tv_average_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_sent_vote_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
            tv_sent_vote_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));

            tv_average_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_average_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_sent_vote_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_sent_vote_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_sent_vote_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_sent_vote_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tv_average_weight_line.setVisibility(View.GONE);
            tv_sent_vote_line.setVisibility(View.VISIBLE);
            tv_sent_vote_weight_line.setVisibility(View.GONE);

        } else if (v == tv_sent_vote_weight_btn) { // 发货票重
            // Same pattern as tab 1 with index 2: notify first, then switch the labels and
            // underline to tab 2.
            initClick(2);
            tv_average_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_sent_vote_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_sent_vote_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));

            tv_average_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_average_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_sent_vote_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_sent_vote_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_sent_vote_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_sent_vote_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv_average_weight_line.setVisibility(View.GONE);
            tv_sent_vote_line.setVisibility(View.GONE);
            tv_sent_vote_weight_line.setVisibility(View.VISIBLE);
        }

    }

    private void initClick(int position) {
        // The early return keeps the listener from hearing the same index twice. With position at
        // 1, tapping tab 1 again does nothing, while tapping tab 2 stores 2 and calls onClick(2).
        if (this.position == position) return;
        this.position = position;
        // Without a listener the position is still stored, so later taps are compared against it.
        if (listener != null)
            listener.onClick(position);
    }

    /**
     * Restyles tab 0 as selected and resets position to 0 without notifying the listener, so a
     * later tap on any other tab reaches the listener.
     */
    public void initFirstPosition() {
        position = 0;
        tv_average_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
        tv_sent_vote_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_sent_vote_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));

        tv_average_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_average_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_sent_vote_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_sent_vote_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_sent_vote_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_sent_vote_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv_average_weight_line.setVisibility(View.VISIBLE);
        tv_sent_vote_line.setVisibility(View.GONE);
        tv_sent_vote_weight_line.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener, and null stops callbacks. Taps made before a listener is set
     * are stored but never replayed.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the newly selected tab index: 0, 1 or 2.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
