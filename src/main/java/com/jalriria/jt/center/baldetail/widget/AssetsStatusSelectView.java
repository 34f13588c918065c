/*
 * Shows a drop-down panel listing asset statuses over a dimmed mask, filled by setData and opened
 * with setVisibleWithAnim. Tapping a status or the mask hides the panel, and the registered
 * listener receives the chosen position and a dismiss callback.
 */
package com.jalriria.jt.center.baldetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.baldetail.adapter.AssetsStatusAdapter;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产状态筛选 自定义view
 */
public class AssetsStatusSelectView extends LinearLayout implements View.OnClickListener {

    private View view;
    private View mask_view;
    private RecyclerView recycler_view;

    private List<AssetsStatusListResult> mData;

    private AssetsStatusAdapter adapter;

    public AssetsStatusSelectView(Context context) {
        super(context);
        init(context);
    }

    public AssetsStatusSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AssetsStatusSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors share this setup, so the view works whether it is built in code or
     * inflated from XML.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent ignores the layout root's own layout params, and the
        // inflated view is then added as this layout's only child.
        view = inflater.inflate(R.layout.asset_layout_assets_status_select_view, null);
        addView(view);
        mask_view = view.findViewById(R.id.mask_view);
        recycler_view = view.findViewById(R.id.recycler_view);

        mask_view.setOnClickListener(this);

        mData = new ArrayList<>();
        adapter = new AssetsStatusAdapter(context, mData);
        recycler_view.setAdapter(adapter);
        // The panel hides before the position is reported, and hiding already calls onDismiss, so
        // a listener sees onDismiss first and then onClick.
        adapter.setOnItemClickListener(position -> {
            setInvisibleWithAnim(true);
            if (listener != null) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mask_view) {
            setInvisibleWithAnim(true);
        }
    }

    /**
     * The list is changed in place without notifying the adapter, and the new rows show when
     * setVisibleWithAnim attaches the adapter again.
     */
    public void setData(List<AssetsStatusListResult> data) {
        mData.clear();
        mData.addAll(data);
    }

    public void setVisibleWithAnim(boolean withAnim) {
        // Setting the adapter again makes the RecyclerView rebind every row, which picks up data
        // loaded by setData.
        recycler_view.setAdapter(adapter);
        setVisibility(VISIBLE);
        mask_view.setVisibility(VISIBLE);
        if (withAnim) {
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_in));
            mask_view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_in));
        }
    }

    /**
     * onDismiss runs on every hide, whether from a tap on an item, a tap on the mask or a direct
     * call.
     */
    public void setInvisibleWithAnim(boolean withAnim) {
        setVisibility(GONE);
        mask_view.setVisibility(GONE);
        if (withAnim) {
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_out));
            mask_view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_out));
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
        void onDismiss();
    }
}
