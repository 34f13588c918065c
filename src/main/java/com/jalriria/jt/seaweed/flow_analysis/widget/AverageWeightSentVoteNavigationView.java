/*
 * Shows three tab buttons, each paired with an underline view, and keeps exactly one of them
 * styled as selected. The selected tab gets darker text at 16sp bold with its underline visible,
 * while the other two get lighter text at 14sp normal with their underlines gone. A tap reaches
 * onClick, which first passes the tab index to initClick and then restyles the three buttons;
 * initClick compares the index with the stored position and notifies the listener only when it
 * changes. initFirstPosition applies the tab 0 style and resets position to 0 without notifying,
 * and init calls it so every new view starts on tab 0.
 */
package com.jalriria.jt.seaweed.flow_analysis.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.seaweed.R;

public class AverageWeightSentVoteNavigationView extends ConstraintLayout implements View.OnClickListener {
    private TextView tv_average_weight_btn;
    private TextView tv_sent_vote_btn;
    private TextView tv_sent_vote_weight_btn;

    private View tv_average_weight_line;
    private View tv_sent_vote_line;
    private View tv_sent_vote_weight_line;

    private OnItemClickListener listener;
    /**
     * Index of the selected tab (0, 1 or 2) that initClick compares against to skip repeated taps;
     * it starts at 0 to match the styling that init applies.
     */
    private int position = 0;

    public AverageWeightSentVoteNavigationView(Context context) {
        super(context);
        init();
    }

    public AverageWeightSentVoteNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AverageWeightSentVoteNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as the parent attaches the layout's children here, so the
        // lookups below search this view's own hierarchy.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.seaweed_layout_average_weight_sent_vote_navigation, this);

        tv_average_weight_btn = view.findViewById(R.id.tv_average_weight_btn);
        tv_sent_vote_btn = view.findViewById(R.id.tv_sent_vote_btn);
        tv_sent_vote_weight_btn = view.findViewById(R.id.tv_sent_vote_weight_btn);

        tv_average_weight_line = view.findViewById(R.id.tv_average_weight_line);
        tv_sent_vote_line = view.findViewById(R.id.tv_sent_vote_line);
        tv_sent_vote_weight_line = view.findViewById(R.id.tv_sent_vote_weight_line);

        // Styling runs before the click listeners exist and never calls the listener, so
        // constructing the view fires no callback.
        initFirstPosition();

        tv_average_weight_btn.setOnClickListener(this);
        tv_sent_vote_btn.setOnClickListener(this);
        tv_sent_vote_weight_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tv_average_weight_btn) {
            // initClick must run before initFirstPosition, because the latter sets position to 0.
            // In the reverse order, a switch from tab 2 to tab 0 would look like no change and the
            // listener would never hear of it.
            initClick(0);

            initFirstPosition();
        } else if (view == tv_sent_vote_btn) {
            // The restyle runs even when initClick returns early on a repeat tap, so tapping the
            // already selected tab just reapplies the same look.
            initClick(1);
            tv_average_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_sent_vote_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
            tv_sent_vote_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));

            tv_average_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            tv_average_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_sent_vote_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            tv_sent_vote_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_sent_vote_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            tv_sent_vote_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tv_average_weight_line.setVisibility(GONE);
            tv_sent_vote_line.setVisibility(View.VISIBLE);
            tv_sent_vote_weight_line.setVisibility(GONE);
        } else if (view == tv_sent_vote_weight_btn) {
            initClick(2);
            tv_average_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_sent_vote_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_sent_vote_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));

            tv_average_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            tv_average_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_sent_vote_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            tv_sent_vote_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_sent_vote_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            tv_sent_vote_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv_average_weight_line.setVisibility(GONE);
            tv_sent_vote_line.setVisibility(GONE);
            tv_sent_vote_weight_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: position is 1 and tab 2 is tapped, so position becomes 2 and the listener gets
     * onClick(2); tapping tab 2 again returns here with no callback. Without a listener the index
     * still updates.
     */
    private void initClick(int position) {
        if (this.position == position)
            return;

        this.position = position;
        if (listener != null)
            listener.onClick(position);
    }

    /**
     * Restyles the view as tab 0 and resets position to 0 without calling the listener, so a
     * caller resetting the view from another tab also resets the index for the duplicate check.
     */
    public void initFirstPosition() {
        position = 0;
        tv_average_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
        tv_sent_vote_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_sent_vote_weight_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));

        tv_average_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tv_average_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_sent_vote_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tv_sent_vote_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_sent_vote_weight_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tv_sent_vote_weight_btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv_average_weight_line.setVisibility(View.VISIBLE);
        tv_sent_vote_line.setVisibility(GONE);
        tv_sent_vote_weight_line.setVisibility(GONE);
    }

    /**
     * Replaces any earlier listener; null is accepted and simply stops notifications, since
     * initClick checks for it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 0 for the average-weight button, 1 for the sent-vote button and 2 for the
     * sent-vote-weight button, and only when a tap changes the selection.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
