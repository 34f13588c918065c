/*
 * A drop-down filter with three inventory-status rows over a dimming mask. Tapping a row marks it
 * as selected with a highlight color and a check icon, reports a status code through
 * OnItemClickListener and then hides the view, which also reports onDismiss. Tapping the mask only
 * hides the view. Callers open it with setVisibleWithAnim and can preselect a row by calling
 * setInitStatus, which fires the same onClick callback.
 */
package com.jalriria.jt.center.blitem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriria.jt.center.R;

/**
 * 盘点状态
 */

public class InventoryStatusSelectView extends LinearLayout implements View.OnClickListener {

    private View view, mask_view;
    private LinearLayout ll_item_view;
    private TextView tv_all_status, tv_in_the_inventory, tv_have_inventory;
    private ImageView iv_all_status, iv_in_the_inventory, iv_have_inventory;
    private OnItemClickListener listener;

    public InventoryStatusSelectView(Context context) {
        super(context);
        init(context);
    }

    public InventoryStatusSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InventoryStatusSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated with no parent and holds the item list, the three rows and the
        // mask.
        addView(view = LayoutInflater.from(context).inflate(R.layout.asset_layout_inventory_select_view, null));
        ll_item_view = (LinearLayout) view.findViewById(R.id.ll_item_view);
        mask_view = view.findViewById(R.id.mask_view);
        ConstraintLayout cl_all_status = (ConstraintLayout) view.findViewById(R.id.cl_all_status);
        ConstraintLayout cl_in_the_inventory = (ConstraintLayout) view.findViewById(R.id.cl_in_the_inventory);
        ConstraintLayout cl_have_inventory = (ConstraintLayout) view.findViewById(R.id.cl_have_inventory);
        tv_all_status = (TextView) view.findViewById(R.id.tv_all_status);
        tv_in_the_inventory = (TextView) view.findViewById(R.id.tv_in_the_inventory);
        tv_have_inventory = (TextView) view.findViewById(R.id.tv_have_inventory);
        iv_all_status = (ImageView) view.findViewById(R.id.iv_all_status);
        iv_in_the_inventory = (ImageView) view.findViewById(R.id.iv_in_the_inventory);
        iv_have_inventory = (ImageView) view.findViewById(R.id.iv_have_inventory);
        cl_all_status.setOnClickListener(this);
        cl_in_the_inventory.setOnClickListener(this);
        cl_have_inventory.setOnClickListener(this);
        mask_view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Row clicks map to status codes: cl_all_status to 3, cl_in_the_inventory to 1 and
        // cl_have_inventory to 0. The listener receives onClick with that code, followed by
        // onDismiss.
        if (v.getId() == R.id.cl_all_status) {
            //全部
            setInitStatus(3);
            setInvisibleWithAnim(true);
        } else if (v.getId() == R.id.cl_in_the_inventory) {
            //盘点中
            setInitStatus(1);
            setInvisibleWithAnim(true);
        } else if (v.getId() == R.id.cl_have_inventory) {
            //已盘点
            setInitStatus(0);
            setInvisibleWithAnim(true);
        } else if (v.getId() == R.id.mask_view) {
            //蒙层点击事件
            setInvisibleWithAnim(true);
        }
    }

    /**
     * Handles only 3, 1 and 0. Exactly one row gets color_4070FF and a visible icon, while the
     * other two get color_35373B and hidden icons. Any other value leaves the rows unchanged and
     * fires no callback. Because this method also calls listener.onClick, presetting a status
     * after setOnItemClickListener notifies the listener as well.
     */
    public void setInitStatus(int status) {
        if (status == 3) {
            tv_all_status.setTextColor(getResources().getColor(R.color.color_4070FF));
            tv_in_the_inventory.setTextColor(getResources().getColor(R.color.color_35373B));
            tv_have_inventory.setTextColor(getResources().getColor(R.color.color_35373B));
            iv_all_status.setVisibility(VISIBLE);
            iv_in_the_inventory.setVisibility(GONE);
            iv_have_inventory.setVisibility(GONE);
            if (listener != null) {
                listener.onClick(3);
            }
        } else if (status == 1) {
            tv_all_status.setTextColor(getResources().getColor(R.color.color_35373B));
            tv_in_the_inventory.setTextColor(getResources().getColor(R.color.color_4070FF));
            tv_have_inventory.setTextColor(getResources().getColor(R.color.color_35373B));
            iv_all_status.setVisibility(GONE);
            iv_in_the_inventory.setVisibility(VISIBLE);
            iv_have_inventory.setVisibility(GONE);
            if (listener != null) {
                listener.onClick(1);
            }
        } else if (status == 0) {
            tv_all_status.setTextColor(getResources().getColor(R.color.color_35373B));
            tv_in_the_inventory.setTextColor(getResources().getColor(R.color.color_35373B));
            tv_have_inventory.setTextColor(getResources().getColor(R.color.color_4070FF));
            iv_all_status.setVisibility(GONE);
            iv_in_the_inventory.setVisibility(GONE);
            iv_have_inventory.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onClick(0);
            }
        }
    }

    /**
     * 设置为可见
     *
     * @param anim 是否伴随动画
     */
    public void setVisibleWithAnim(boolean anim) {
        // ll_item_view is shown along with the root because setInvisibleWithAnim hides it
        // separately.
        setVisibility(VISIBLE);
        ll_item_view.setVisibility(VISIBLE);
        mask_view.setVisibility(VISIBLE);
        if (anim) {
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_in));
            mask_view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_in));
        }
    }

    /**
     * 设置为不可见
     *
     * @param anim 是否伴随动画
     */
    public void setInvisibleWithAnim(boolean anim) {
        // Runs after every row choice and every mask tap, so onDismiss follows each of them. It
        // also fires if called directly while the view is already hidden.
        setVisibility(GONE);
        ll_item_view.setVisibility(GONE);
        mask_view.setVisibility(GONE);
        if (anim) {
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_out));
            mask_view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_out));
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface OnItemClickListener {

        /**
         * type is the code passed to setInitStatus: 3, 1 or 0.
         */
        void onClick(int type);

        void onDismiss();

    }

    /**
     * Only one listener is kept, and setting a new one replaces it. Passing null stops all
     * callbacks, since every call site checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
