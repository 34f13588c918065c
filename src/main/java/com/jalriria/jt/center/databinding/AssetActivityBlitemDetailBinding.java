/*
 * Holds typed references to the views of the asset_activity_blitem_detail layout, so callers reach
 * them as fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up fifteen child views by id and passes them, with the root,
 * to the private constructor. No instance can be built unless every one of those views was found,
 * so every public field is non-null. The object holds only these final references and never
 * changes after construction.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.baldetail.widget.AssetsStatusSelectView;
import com.jalriria.jt.center.blitem.widget.UseDepartmentView;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class AssetActivityBlitemDetailBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root it
     * receives to that type.
     */
    private final ConstraintLayout rootView;

    public final TextView btnCompletedInventory;

    public final TextView btnInventory;

    public final TextView btnNewInventory;

    public final ConstraintLayout clNoAndHaveInventory;

    public final ConstraintLayout clNoAndHaveInventoryBottomBtn;

    public final ConstraintLayout clSelect;

    public final BaseTitleView clTitle;

    public final FrameLayout flCompletedInventory;

    public final MagicIndicator indicatorView;

    public final AssetsStatusSelectView llAssetsStatus;

    public final UseDepartmentView llUseDepartment;

    public final TextView tvCompletedInventory;

    public final TextView tvInventoryStatus;

    public final TextView tvUseDepartment;

    public final ViewPager viewPager;

    /**
     * Private, so bind is the only place an instance is created. It stores each argument as given
     * and checks nothing itself, relying on bind to have rejected missing views.
     */
    private AssetActivityBlitemDetailBinding(ConstraintLayout rootView, TextView btnCompletedInventory,
            TextView btnInventory, TextView btnNewInventory, ConstraintLayout clNoAndHaveInventory,
            ConstraintLayout clNoAndHaveInventoryBottomBtn, ConstraintLayout clSelect, BaseTitleView clTitle,
            FrameLayout flCompletedInventory, MagicIndicator indicatorView, AssetsStatusSelectView llAssetsStatus,
            UseDepartmentView llUseDepartment, TextView tvCompletedInventory, TextView tvInventoryStatus,
            TextView tvUseDepartment, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnCompletedInventory = btnCompletedInventory;
        this.btnInventory = btnInventory;
        this.btnNewInventory = btnNewInventory;
        this.clNoAndHaveInventory = clNoAndHaveInventory;
        this.clNoAndHaveInventoryBottomBtn = clNoAndHaveInventoryBottomBtn;
        this.clSelect = clSelect;
        this.clTitle = clTitle;
        this.flCompletedInventory = flCompletedInventory;
        this.indicatorView = indicatorView;
        this.llAssetsStatus = llAssetsStatus;
        this.llUseDepartment = llUseDepartment;
        this.tvCompletedInventory = tvCompletedInventory;
        this.tvInventoryStatus = tvInventoryStatus;
        this.tvUseDepartment = tvUseDepartment;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes have nothing to be resolved
     * against, and the view is not attached anywhere.
     */
    public static AssetActivityBlitemDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetActivityBlitemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. Otherwise LayoutInflater
        // would return the parent, while bind needs the layout's own root. Passing parent still
        // lets the root's layout parameters be built from it.
        View root = inflater.inflate(R.layout.asset_activity_blitem_detail, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws. The root is added
        // before bind runs, so a missing child view still throws after the root is already inside
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException, and only after all lookups have succeeded.
     */
    public static AssetActivityBlitemDetailBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves the block as soon as a lookup returns null. The success path returns from
        // inside the block, so falling past its end always leads to the exception below.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that was
            // not found. The checks run in this fixed order, so if several views are missing only
            // the first one listed is reported.
            id = R.id.btn_completed_inventory;
            TextView btnCompletedInventory = ViewBindings.findChildViewById(rootView, id);
            if (btnCompletedInventory == null) {
                break missingId;
            }

            id = R.id.btn_inventory;
            TextView btnInventory = ViewBindings.findChildViewById(rootView, id);
            if (btnInventory == null) {
                break missingId;
            }

            id = R.id.btn_new_inventory;
            TextView btnNewInventory = ViewBindings.findChildViewById(rootView, id);
            if (btnNewInventory == null) {
                break missingId;
            }

            id = R.id.cl_no_and_have_inventory;
            ConstraintLayout clNoAndHaveInventory = ViewBindings.findChildViewById(rootView, id);
            if (clNoAndHaveInventory == null) {
                break missingId;
            }

            id = R.id.cl_no_and_have_inventory_bottom_btn;
            ConstraintLayout clNoAndHaveInventoryBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (clNoAndHaveInventoryBottomBtn == null) {
                break missingId;
            }

            id = R.id.cl_select;
            ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
            if (clSelect == null) {
                break missingId;
            }

            id = R.id.cl_title;
            BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.fl_completed_inventory;
            FrameLayout flCompletedInventory = ViewBindings.findChildViewById(rootView, id);
            if (flCompletedInventory == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.ll_assets_status;
            AssetsStatusSelectView llAssetsStatus = ViewBindings.findChildViewById(rootView, id);
            if (llAssetsStatus == null) {
                break missingId;
            }

            id = R.id.ll_use_department;
            UseDepartmentView llUseDepartment = ViewBindings.findChildViewById(rootView, id);
            if (llUseDepartment == null) {
                break missingId;
            }

            id = R.id.tv_completed_inventory;
            TextView tvCompletedInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedInventory == null) {
                break missingId;
            }

            id = R.id.tv_inventory_status;
            TextView tvInventoryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvInventoryStatus == null) {
                break missingId;
            }

            id = R.id.tv_use_department;
            TextView tvUseDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDepartment == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new AssetActivityBlitemDetailBinding((ConstraintLayout) rootView, btnCompletedInventory,
                    btnInventory, btnNewInventory, clNoAndHaveInventory, clNoAndHaveInventoryBottomBtn, clSelect,
                    clTitle, flCompletedInventory, indicatorView, llAssetsStatus, llUseDepartment,
                    tvCompletedInventory, tvInventoryStatus, tvUseDepartment, viewPager);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // btn_inventory is absent but btn_completed_inventory is present, id holds
        // R.id.btn_inventory, and the message ends with that id's name in package:id/btn_inventory
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
