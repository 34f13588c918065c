/*
 * Binds the seaweed_activity_intelligent layout, whose root must be a LinearLayout, to 40 public
 * view fields. inflate creates the tree from that resource and passes its root to bind. bind
 * searches for each child ID in a fixed, alphabetical order and stops at the first that is absent,
 * throwing a NullPointerException that names it. Otherwise it hands every found view plus the root
 * to the private constructor. Beyond those lookups the class holds no state and adds no behavior:
 * callers reach the views through the fields, which never change after construction.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was built
 * from. Binding a second inflation of the layout needs a new instance from bind.
 */
public final class SeaweedActivityIntelligentBinding implements ViewBinding {
    /**
     * Private root. getRoot returns it typed as LinearLayout, and bind's constructor call casts
     * the incoming View to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of three ConstraintLayouts whose IDs differ only in the trailing 1, 2 or 3. Each is
     * looked up separately, so the absence of any one of them makes bind throw.
     */
    @NonNull
    public final ConstraintLayout clOrderDistribution1;

    @NonNull
    public final ConstraintLayout clOrderDistribution2;

    @NonNull
    public final ConstraintLayout clOrderDistribution3;

    @NonNull
    public final BaseTitleView clTitle;

    /**
     * First of ten EditText fields: six with region-named IDs, plus order count, warehouse count
     * max and min, and warehouse square. This class only hands out these views; it neither reads
     * nor validates their text.
     */
    @NonNull
    public final EditText etCenterChina;

    @NonNull
    public final EditText etEastChina;

    @NonNull
    public final EditText etNorthChina;

    @NonNull
    public final EditText etNortheastChina;

    @NonNull
    public final EditText etOrderCount;

    @NonNull
    public final EditText etSouthChina;

    @NonNull
    public final EditText etSouthwestChina;

    @NonNull
    public final EditText etWarehouseCountMax;

    @NonNull
    public final EditText etWarehouseCountMin;

    @NonNull
    public final EditText etWarehouseSquare;

    @NonNull
    public final TextView textBaseParams;

    @NonNull
    public final TextView textGoodsCategorySelect;

    @NonNull
    public final TextView textGoodsPositionSelect;

    /**
     * Typed as plain View rather than TextView, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View textLine;

    @NonNull
    public final TextView textOrderCount;

    @NonNull
    public final TextView textOrderDistribution;

    @NonNull
    public final TextView textPrioritySelect;

    @NonNull
    public final TextView textWarehouseCount;

    @NonNull
    public final TextView textWarehouseCountMax;

    @NonNull
    public final TextView textWarehouseSquare;

    /**
     * Region TextViews come in pairs with a matching Percent field, six pairs in all. Each member
     * of a pair has its own ID and lookup, so both must exist in the layout.
     */
    @NonNull
    public final TextView tvCenterChina;

    @NonNull
    public final TextView tvCenterChinaPercent;

    @NonNull
    public final TextView tvEastChina;

    @NonNull
    public final TextView tvEastChinaPercent;

    @NonNull
    public final TextView tvGoodsCategorySelect;

    @NonNull
    public final TextView tvGoodsPositionSelect;

    @NonNull
    public final TextView tvNorthChina;

    @NonNull
    public final TextView tvNorthChinaPercent;

    @NonNull
    public final TextView tvNortheastChina;

    @NonNull
    public final TextView tvNortheastChinaPercent;

    @NonNull
    public final TextView tvPrioritySelect;

    @NonNull
    public final TextView tvSouthChina;

    @NonNull
    public final TextView tvSouthChinaPercent;

    @NonNull
    public final TextView tvSouthwestChina;

    @NonNull
    public final TextView tvSouthwestChinaPercent;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Takes the root plus all 40 views in the same order bind finds them. It only stores
     * references and does no checks, since bind passes nothing null.
     */
    private SeaweedActivityIntelligentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clOrderDistribution1,
            @NonNull ConstraintLayout clOrderDistribution2,
            @NonNull ConstraintLayout clOrderDistribution3, @NonNull BaseTitleView clTitle,
            @NonNull EditText etCenterChina, @NonNull EditText etEastChina,
            @NonNull EditText etNorthChina, @NonNull EditText etNortheastChina,
            @NonNull EditText etOrderCount, @NonNull EditText etSouthChina,
            @NonNull EditText etSouthwestChina, @NonNull EditText etWarehouseCountMax,
            @NonNull EditText etWarehouseCountMin, @NonNull EditText etWarehouseSquare,
            @NonNull TextView textBaseParams, @NonNull TextView textGoodsCategorySelect,
            @NonNull TextView textGoodsPositionSelect, @NonNull View textLine,
            @NonNull TextView textOrderCount, @NonNull TextView textOrderDistribution,
            @NonNull TextView textPrioritySelect, @NonNull TextView textWarehouseCount,
            @NonNull TextView textWarehouseCountMax, @NonNull TextView textWarehouseSquare,
            @NonNull TextView tvCenterChina, @NonNull TextView tvCenterChinaPercent,
            @NonNull TextView tvEastChina, @NonNull TextView tvEastChinaPercent,
            @NonNull TextView tvGoodsCategorySelect, @NonNull TextView tvGoodsPositionSelect,
            @NonNull TextView tvNorthChina, @NonNull TextView tvNorthChinaPercent,
            @NonNull TextView tvNortheastChina, @NonNull TextView tvNortheastChinaPercent,
            @NonNull TextView tvPrioritySelect, @NonNull TextView tvSouthChina,
            @NonNull TextView tvSouthChinaPercent, @NonNull TextView tvSouthwestChina,
            @NonNull TextView tvSouthwestChinaPercent, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.clOrderDistribution1 = clOrderDistribution1;
        this.clOrderDistribution2 = clOrderDistribution2;
        this.clOrderDistribution3 = clOrderDistribution3;
        this.clTitle = clTitle;
        this.etCenterChina = etCenterChina;
        this.etEastChina = etEastChina;
        this.etNorthChina = etNorthChina;
        this.etNortheastChina = etNortheastChina;
        this.etOrderCount = etOrderCount;
        this.etSouthChina = etSouthChina;
        this.etSouthwestChina = etSouthwestChina;
        this.etWarehouseCountMax = etWarehouseCountMax;
        this.etWarehouseCountMin = etWarehouseCountMin;
        this.etWarehouseSquare = etWarehouseSquare;
        this.textBaseParams = textBaseParams;
        this.textGoodsCategorySelect = textGoodsCategorySelect;
        this.textGoodsPositionSelect = textGoodsPositionSelect;
        this.textLine = textLine;
        this.textOrderCount = textOrderCount;
        this.textOrderDistribution = textOrderDistribution;
        this.textPrioritySelect = textPrioritySelect;
        this.textWarehouseCount = textWarehouseCount;
        this.textWarehouseCountMax = textWarehouseCountMax;
        this.textWarehouseSquare = textWarehouseSquare;
        this.tvCenterChina = tvCenterChina;
        this.tvCenterChinaPercent = tvCenterChinaPercent;
        this.tvEastChina = tvEastChina;
        this.tvEastChinaPercent = tvEastChinaPercent;
        this.tvGoodsCategorySelect = tvGoodsCategorySelect;
        this.tvGoodsPositionSelect = tvGoodsPositionSelect;
        this.tvNorthChina = tvNorthChina;
        this.tvNorthChinaPercent = tvNorthChinaPercent;
        this.tvNortheastChina = tvNortheastChina;
        this.tvNortheastChinaPercent = tvNortheastChinaPercent;
        this.tvPrioritySelect = tvPrioritySelect;
        this.tvSouthChina = tvSouthChina;
        this.tvSouthChinaPercent = tvSouthChinaPercent;
        this.tvSouthwestChina = tvSouthwestChina;
        this.tvSouthwestChinaPercent = tvSouthwestChinaPercent;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root with its LinearLayout type, narrowing the View return type
        // declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static SeaweedActivityIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout_ attributes produce no LayoutParams
        // until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeaweedActivityIntelligentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, because inflating with attach set
        // returns the parent rather than the layout root that bind needs. A non-null parent still
        // supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.seaweed_activity_intelligent, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeaweedActivityIntelligentBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out leaves id holding the one not
        // found, and control skips to the throw after the block. For example, if et_south_china is
        // missing, id equals R.id.et_south_china at the break, and none of the later IDs are
        // searched.
        missingId: {
            // IDs are searched in alphabetical order of name, so when several are absent the
            // message names the earliest. With both et_order_count and tv_submit gone, bind
            // reports et_order_count.
            id = R.id.cl_order_distribution1;
            ConstraintLayout clOrderDistribution1 = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDistribution1 == null) {
                break missingId;
            }

            id = R.id.cl_order_distribution2;
            ConstraintLayout clOrderDistribution2 = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDistribution2 == null) {
                break missingId;
            }

            id = R.id.cl_order_distribution3;
            ConstraintLayout clOrderDistribution3 = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDistribution3 == null) {
                break missingId;
            }

            id = R.id.cl_title;
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // The region EditTexts are interleaved with et_order_count because of the alphabetical
            // order: et_order_count falls between et_northeast_china and et_south_china.
            id = R.id.et_center_china;
            EditText etCenterChina = ViewBindings.findChildViewById(rootView, id);
            if (etCenterChina == null) {
                break missingId;
            }

            id = R.id.et_east_china;
            EditText etEastChina = ViewBindings.findChildViewById(rootView, id);
            if (etEastChina == null) {
                break missingId;
            }

            id = R.id.et_north_china;
            EditText etNorthChina = ViewBindings.findChildViewById(rootView, id);
            if (etNorthChina == null) {
                break missingId;
            }

            id = R.id.et_northeast_china;
            EditText etNortheastChina = ViewBindings.findChildViewById(rootView, id);
            if (etNortheastChina == null) {
                break missingId;
            }

            id = R.id.et_order_count;
            EditText etOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (etOrderCount == null) {
                break missingId;
            }

            id = R.id.et_south_china;
            EditText etSouthChina = ViewBindings.findChildViewById(rootView, id);
            if (etSouthChina == null) {
                break missingId;
            }

            id = R.id.et_southwest_china;
            EditText etSouthwestChina = ViewBindings.findChildViewById(rootView, id);
            if (etSouthwestChina == null) {
                break missingId;
            }

            id = R.id.et_warehouse_count_max;
            EditText etWarehouseCountMax = ViewBindings.findChildViewById(rootView, id);
            if (etWarehouseCountMax == null) {
                break missingId;
            }

            id = R.id.et_warehouse_count_min;
            EditText etWarehouseCountMin = ViewBindings.findChildViewById(rootView, id);
            if (etWarehouseCountMin == null) {
                break missingId;
            }

            id = R.id.et_warehouse_square;
            EditText etWarehouseSquare = ViewBindings.findChildViewById(rootView, id);
            if (etWarehouseSquare == null) {
                break missingId;
            }

            // The text-prefixed TextViews follow all ten EditTexts, again in sorted order, ending
            // with text_warehouse_square before the tv-prefixed group.
            id = R.id.text_base_params;
            TextView textBaseParams = ViewBindings.findChildViewById(rootView, id);
            if (textBaseParams == null) {
                break missingId;
            }

            id = R.id.text_goods_category_select;
            TextView textGoodsCategorySelect = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsCategorySelect == null) {
                break missingId;
            }

            id = R.id.text_goods_position_select;
            TextView textGoodsPositionSelect = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsPositionSelect == null) {
                break missingId;
            }

            id = R.id.text_line;
            // Assigned to View, so any view type under this ID passes. The other lookups assign to
            // TextView, EditText, ConstraintLayout or BaseTitleView, so a view of another type
            // under those IDs raises ClassCastException at the assignment instead of the
            // missing-view message.
            View textLine = ViewBindings.findChildViewById(rootView, id);
            if (textLine == null) {
                break missingId;
            }

            id = R.id.text_order_count;
            TextView textOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (textOrderCount == null) {
                break missingId;
            }

            id = R.id.text_order_distribution;
            TextView textOrderDistribution = ViewBindings.findChildViewById(rootView, id);
            if (textOrderDistribution == null) {
                break missingId;
            }

            id = R.id.text_priority_select;
            TextView textPrioritySelect = ViewBindings.findChildViewById(rootView, id);
            if (textPrioritySelect == null) {
                break missingId;
            }

            id = R.id.text_warehouse_count;
            TextView textWarehouseCount = ViewBindings.findChildViewById(rootView, id);
            if (textWarehouseCount == null) {
                break missingId;
            }

            id = R.id.text_warehouse_count_max;
            TextView textWarehouseCountMax = ViewBindings.findChildViewById(rootView, id);
            if (textWarehouseCountMax == null) {
                break missingId;
            }

            id = R.id.text_warehouse_square;
            TextView textWarehouseSquare = ViewBindings.findChildViewById(rootView, id);
            if (textWarehouseSquare == null) {
                break missingId;
            }

            // Region labels and their Percent partners are checked as consecutive pairs, label
            // first. A missing tv_center_china is therefore reported before its Percent partner is
            // searched.
            id = R.id.tv_center_china;
            TextView tvCenterChina = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterChina == null) {
                break missingId;
            }

            id = R.id.tv_center_china_percent;
            TextView tvCenterChinaPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterChinaPercent == null) {
                break missingId;
            }

            id = R.id.tv_east_china;
            TextView tvEastChina = ViewBindings.findChildViewById(rootView, id);
            if (tvEastChina == null) {
                break missingId;
            }

            id = R.id.tv_east_china_percent;
            TextView tvEastChinaPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvEastChinaPercent == null) {
                break missingId;
            }

            id = R.id.tv_goods_category_select;
            TextView tvGoodsCategorySelect = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCategorySelect == null) {
                break missingId;
            }

            id = R.id.tv_goods_position_select;
            TextView tvGoodsPositionSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPositionSelect == null) {
                break missingId;
            }

            id = R.id.tv_north_china;
            TextView tvNorthChina = ViewBindings.findChildViewById(rootView, id);
            if (tvNorthChina == null) {
                break missingId;
            }

            id = R.id.tv_north_china_percent;
            TextView tvNorthChinaPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvNorthChinaPercent == null) {
                break missingId;
            }

            id = R.id.tv_northeast_china;
            TextView tvNortheastChina = ViewBindings.findChildViewById(rootView, id);
            if (tvNortheastChina == null) {
                break missingId;
            }

            id = R.id.tv_northeast_china_percent;
            TextView tvNortheastChinaPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvNortheastChinaPercent == null) {
                break missingId;
            }

            id = R.id.tv_priority_select;
            TextView tvPrioritySelect = ViewBindings.findChildViewById(rootView, id);
            if (tvPrioritySelect == null) {
                break missingId;
            }

            id = R.id.tv_south_china;
            TextView tvSouthChina = ViewBindings.findChildViewById(rootView, id);
            if (tvSouthChina == null) {
                break missingId;
            }

            id = R.id.tv_south_china_percent;
            TextView tvSouthChinaPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSouthChinaPercent == null) {
                break missingId;
            }

            id = R.id.tv_southwest_china;
            TextView tvSouthwestChina = ViewBindings.findChildViewById(rootView, id);
            if (tvSouthwestChina == null) {
                break missingId;
            }

            id = R.id.tv_southwest_china_percent;
            TextView tvSouthwestChinaPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSouthwestChinaPercent == null) {
                break missingId;
            }

            // Last check. Once tv_submit is found, all 40 lookups have succeeded and control
            // reaches the constructor call.
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a layout whose root isn't a
            // LinearLayout fails with ClassCastException only once all child IDs have been found.
            return new SeaweedActivityIntelligentBinding((LinearLayout) rootView,
                    clOrderDistribution1, clOrderDistribution2, clOrderDistribution3, clTitle,
                    etCenterChina, etEastChina, etNorthChina, etNortheastChina, etOrderCount,
                    etSouthChina, etSouthwestChina, etWarehouseCountMax, etWarehouseCountMin,
                    etWarehouseSquare, textBaseParams, textGoodsCategorySelect,
                    textGoodsPositionSelect, textLine, textOrderCount, textOrderDistribution,
                    textPrioritySelect, textWarehouseCount, textWarehouseCountMax,
                    textWarehouseSquare, tvCenterChina, tvCenterChinaPercent, tvEastChina,
                    tvEastChinaPercent, tvGoodsCategorySelect, tvGoodsPositionSelect, tvNorthChina,
                    tvNorthChinaPercent, tvNortheastChina, tvNortheastChinaPercent,
                    tvPrioritySelect, tvSouthChina, tvSouthChinaPercent, tvSouthwestChina,
                    tvSouthwestChinaPercent, tvSubmit);
        }
        // Only reached through a break, with id still holding the ID being searched.
        // getResourceName turns it into a package:type/entry name for the message, such as one
        // ending in id/tv_submit.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull return true: a caller gets
        // either a binding with every field filled or an exception naming the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
