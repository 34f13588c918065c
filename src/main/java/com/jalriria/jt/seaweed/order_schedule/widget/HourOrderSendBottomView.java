/*
 * A bar of four tabs that records the selected one as an index from 0 to 3 and reports changes to
 * a single listener. Each click goes through initClick, which stores the index and calls the
 * listener only when it differs from the stored one; then the tapped tab is drawn dark and the
 * others grey. initFirstPosition sets both the index and the colours back to tab 0, and it is
 * called once during inflation, before the click handlers exist.
 */
package com.jalriria.jt.seaweed.order_schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.seaweed.R;

/**
 * 订单进度 - 当前时间进度视图的底部选择栏
 */
public class HourOrderSendBottomView extends ConstraintLayout implements View.OnClickListener {
    private TextView tv_job_show_all_btn;
    private TextView tv_job_choose_btn;
    private TextView tv_job_recheck_btn;
    private TextView tv_job_gather_btn;
    private OnItemClickListener listener;

    /**
     * Starts at 0 to match the tab-0 highlight that init applies.
     */
    private int position = 0;


    /**
     * Each constructor ends in init, so the layout and click handlers exist however the view is
     * created.
     */
    public HourOrderSendBottomView(Context context) {
        super(context);
        init();
    }

    public HourOrderSendBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HourOrderSendBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.seaweed_layout_hour_order_send_bottom, this);

        tv_job_show_all_btn = view.findViewById(R.id.tv_job_show_all_btn);
        tv_job_choose_btn = view.findViewById(R.id.tv_job_choose_btn);
        tv_job_recheck_btn = view.findViewById(R.id.tv_job_recheck_btn);
        tv_job_gather_btn = view.findViewById(R.id.tv_job_gather_btn);

        // Runs before the handlers are set and while no listener exists, so the starting state
        // raises no callback.
        initFirstPosition();

        tv_job_show_all_btn.setOnClickListener(this);
        tv_job_choose_btn.setOnClickListener(this);
        tv_job_recheck_btn.setOnClickListener(this);
        tv_job_gather_btn.setOnClickListener(this);

    }

    /**
     * Recolours the tabs, with tab 0 dark, and resets position to 0 without calling the listener,
     * so the highlight and the stored position agree after an outside call.
     */
    public void initFirstPosition() {
        position = 0;
        tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
        tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_job_gather_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
    }


    @Override
    public void onClick(View v) {
        // Views are matched by identity against the four stored tabs; a click from any other view
        // changes nothing.
        if (v == tv_job_show_all_btn) {
            //全部工作
            initClick(0);
            // initClick has already stored 0, so this call only repaints the tabs; in every branch
            // the listener runs before any tab is repainted.
            initFirstPosition();

        } else if (v == tv_job_choose_btn) {
            //选单工作
            initClick(1);
            tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
            tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_gather_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));

        } else if (v == tv_job_recheck_btn) {
            //复核工作
            initClick(2);
            tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
            tv_job_gather_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));

        } else if (v == tv_job_gather_btn) {
            //集包工作
            initClick(3);
            tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
            tv_job_gather_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));

        }
    }

    private void initClick(int position) {

        // Repeat taps are dropped: with tab 2 stored, tapping tab 2 returns here, while tapping
        // tab 1 stores 1 and calls onClick(1).
        if (this.position == position) {
            return;
        }

        this.position = position;

        // Without a listener the new index is still stored, so later taps compare against it.
        if (listener != null) {
            listener.onClick(position);
        }
    }


    //提供外部回调接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks but not the tab updates.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
