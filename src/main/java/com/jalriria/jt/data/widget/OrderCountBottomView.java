/*
 * A four-tab selector bar inflated from a layout. Taps on any of the four text buttons go to
 * onClick, which stores the tapped index 0–3 in position and recolours the texts so the selected
 * one uses color_35373B and the others color_9A9DA3. The listener is told about the new index only
 * when it differs from the stored one. initFirstPosition runs during construction and may be
 * called from outside. It resets the index and the colours to the first tab without calling the
 * listener.
 */
package com.jalriria.jt.data.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.data.R;

public class OrderCountBottomView extends ConstraintLayout implements View.OnClickListener {

    private TextView tv_job_show_all_btn;
    private TextView tv_job_choose_btn;
    private TextView tv_job_recheck_btn;
    private TextView tv_job_weigh_btn;

    //当前所处第几个
    private int position = 0;

    /**
     * May be null, in which case initClick still updates position but makes no callback.
     */
    private OnItemClickListener listener;

    public OrderCountBottomView(@NonNull Context context) {
        super(context);
        init();
    }

    public OrderCountBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderCountBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view. The four
     * lookups must come before initFirstPosition, which colours them, and every button shares this
     * class's onClick.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.data_layout_order_count_bottom, this);
        tv_job_show_all_btn = view.findViewById(R.id.tv_job_show_all_btn);
        tv_job_choose_btn = view.findViewById(R.id.tv_job_choose_btn);
        tv_job_recheck_btn = view.findViewById(R.id.tv_job_recheck_btn);
        tv_job_weigh_btn = view.findViewById(R.id.tv_job_weigh_btn);
        initFirstPosition();
        tv_job_show_all_btn.setOnClickListener(this);
        tv_job_choose_btn.setOnClickListener(this);
        tv_job_recheck_btn.setOnClickListener(this);
        tv_job_weigh_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_job_show_all_btn) {
            // initClick runs before the recolouring. Tapping the tab that is already selected
            // fires no callback, but its colours are still applied again.
            initClick( 0);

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

    //重置所有
    public void initFirstPosition() {
        // Setting position directly rather than through initClick means no listener call. A later
        // tap on tab 0 also fires nothing, because the index already matches.
        position = 0;
        tv_job_show_all_btn.setTextColor(getContext().getResources().getColor(R.color.color_35373B));
        tv_job_choose_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_job_recheck_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
        tv_job_weigh_btn.setTextColor(getContext().getResources().getColor(R.color.color_9A9DA3));
    }

    private void initClick(int currentPosition){
        // Example: with position 1, tapping tab 3 stores 3 and passes 3 to the listener. Tapping
        // tab 3 again calls nothing.
        if (this.position != currentPosition) {
            this.position = currentPosition;
            if(listener!=null){
                listener.onClick(currentPosition);
            }
        }
    }

    /**
     * Passing null removes the callback.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
