/*
 * Shows a row of four text tabs and reports which one the user picks. init inflates the layout
 * into this view, highlights tab 0 and makes this view the click handler for all four tabs.
 * onClick maps the tapped tab to an index from 0 to 3 and passes it through initClick, which
 * notifies the optional listener only when the index differs from the stored position. It then
 * recolors the tabs so the chosen one uses color_35373B and the rest color_9A9DA3.
 * initFirstPosition can be called from outside to go back to tab 0 without notifying the listener.
 */
package com.jalriria.jt.seaweed.efficiency.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.seaweed.R;

public class HourJobBottomView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Index of the highlighted tab, 0 to 3 in the order show-all, choose, recheck, weigh. It
     * starts at 0 to match the highlight set in init, and a click on the tab already at this index
     * reaches no listener.
     */
    private int position = 0;
    private OnItemClickListener listener;
    private TextView tv_job_show_all_btn, tv_job_choose_btn, tv_job_recheck_btn, tv_job_weigh_btn;

    public HourJobBottomView(Context context) {
        super(context);
        init();
    }

    public HourJobBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HourJobBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // view and the lookups below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.seaweed_layout_hour_job_bottom, this);
        tv_job_show_all_btn = view.findViewById(R.id.tv_job_show_all_btn);
        tv_job_choose_btn = view.findViewById(R.id.tv_job_choose_btn);
        tv_job_recheck_btn = view.findViewById(R.id.tv_job_recheck_btn);
        tv_job_weigh_btn = view.findViewById(R.id.tv_job_weigh_btn);
        // Runs before any listener can be set, so the initial highlight never notifies anyone.
        initFirstPosition();

        tv_job_show_all_btn.setOnClickListener(this);
        tv_job_choose_btn.setOnClickListener(this);
        tv_job_recheck_btn.setOnClickListener(this);
        tv_job_weigh_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tabs are told apart by reference. In each branch the listener, if the index changed, is
        // called before the colors are updated, and the colors are reapplied even when the index
        // did not change.
        if (v == tv_job_show_all_btn) {
            initClick(0);
            // Only recolors here, since initClick has already set position to 0.
            initFirstPosition();
        } else if (v == tv_job_choose_btn) {
            initClick(1);
            tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
            tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_weigh_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        } else if (v == tv_job_recheck_btn) {
            initClick(2);
            tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
            tv_job_weigh_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        } else if (v == tv_job_weigh_btn) {
            initClick(3);
            tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_weigh_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
        }
    }

    /**
     * Recolors and resets position to 0 without calling the listener, so after an outside
     * call a click on any other tab reaches the listener.
     */
    public void initFirstPosition() {
        position = 0;
        tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
        tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_job_weigh_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
    }

    private void initClick(int type) {
        // Example: with position 2, tapping recheck again returns here; tapping weigh sets
        // position to 3 and calls the listener with 3.
        if (position == type) return;
        position = type;
        if (listener != null)
            listener.onClick(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The type passed to onClick is the tab index, 0 to 3, in the same order as position.
     */
    public interface OnItemClickListener {
        void onClick(int type);
    }
}
