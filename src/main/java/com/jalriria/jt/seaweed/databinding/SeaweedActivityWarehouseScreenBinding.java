/*
 * Binds the views of the seaweed_activity_warehouse_screen layout, whose root is a FrameLayout.
 * The inflate overloads create the tree and give its root to bind. bind looks up sixteen required
 * children by id in a fixed order and passes them with the root to the private constructor. The
 * first child that is not found stops the process with a NullPointerException naming its id. Every
 * field of a returned instance is therefore non-null, and getRoot returns the FrameLayout.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.TouchHorizontalScrollView;

public final class SeaweedActivityWarehouseScreenBinding implements ViewBinding {
    /**
     * Unlike the DrawerLayout roots, this root has no matching public field, so getRoot is the
     * only way to reach it.
     */
    private final FrameLayout rootView;
    public final ConstraintLayout clTitle;
    public final TouchHorizontalScrollView horizontalScrollviewBottom;
    public final TouchHorizontalScrollView horizontalScrollviewTop;
    public final ImageView ivBack;
    /**
     * rbPicking, rbReview and rbTwoPicking are each found by their own id across the whole tree.
     * bind does not check that they sit inside rgRank.
     */
    public final RadioButton rbPicking;
    public final RadioButton rbReview;
    public final RadioButton rbTwoPicking;
    public final RecyclerView rcvLayout;
    public final RecyclerView rcvLeft;
    public final RecyclerView rcvRight;
    public final SmartRefreshLayout refreshLayout;
    public final RadioGroup rgRank;
    public final NestedScrollView scrollView;
    public final TextView tvNoRankData;
    public final TextView tvSelectGoodsOwner;
    public final TextView tvSelectWarehouse;

    /**
     * The constructor is private, so instances exist only after bind has found every child.
     */
    private SeaweedActivityWarehouseScreenBinding(FrameLayout rootView,
            ConstraintLayout clTitle,
            TouchHorizontalScrollView horizontalScrollviewBottom,
            TouchHorizontalScrollView horizontalScrollviewTop, ImageView ivBack,
            RadioButton rbPicking, RadioButton rbReview,
            RadioButton rbTwoPicking, RecyclerView rcvLayout,
            RecyclerView rcvLeft, RecyclerView rcvRight,
            SmartRefreshLayout refreshLayout, RadioGroup rgRank,
            NestedScrollView scrollView, TextView tvNoRankData,
            TextView tvSelectGoodsOwner, TextView tvSelectWarehouse) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.horizontalScrollviewBottom = horizontalScrollviewBottom;
        this.horizontalScrollviewTop = horizontalScrollviewTop;
        this.ivBack = ivBack;
        this.rbPicking = rbPicking;
        this.rbReview = rbReview;
        this.rbTwoPicking = rbTwoPicking;
        this.rcvLayout = rcvLayout;
        this.rcvLeft = rcvLeft;
        this.rcvRight = rcvRight;
        this.refreshLayout = refreshLayout;
        this.rgRank = rgRank;
        this.scrollView = scrollView;
        this.tvNoRankData = tvNoRankData;
        this.tvSelectGoodsOwner = tvSelectGoodsOwner;
        this.tvSelectWarehouse = tvSelectWarehouse;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * This is the same as calling the three-argument overload with a null parent and false.
     */
    public static SeaweedActivityWarehouseScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so the returned view is the layout root,
     * which bind needs. Attaching is then done with addView, which throws NullPointerException if
     * attachToParent is true and parent is null.
     */
    public static SeaweedActivityWarehouseScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seaweed_activity_warehouse_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups stop at the first miss, so the message names only the earliest missing id in
     * this order. If rcv_left and rg_rank are both absent, id still holds R.id.rcv_left when the
     * block breaks, and rg_rank is never looked up. A view found under an id but of another class
     * throws ClassCastException at its cast instead.
     */
    public static SeaweedActivityWarehouseScreenBinding bind(View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.horizontal_scrollview_bottom;
            // This id must resolve to a TouchHorizontalScrollView. A plain HorizontalScrollView
            // under the same id would fail the cast.
            TouchHorizontalScrollView horizontalScrollviewBottom = (TouchHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollviewBottom == null) {
                break missingId;
            }

            id = R.id.horizontal_scrollview_top;
            TouchHorizontalScrollView horizontalScrollviewTop = (TouchHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollviewTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rb_picking;
            RadioButton rbPicking = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbPicking == null) {
                break missingId;
            }

            id = R.id.rb_review;
            RadioButton rbReview = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbReview == null) {
                break missingId;
            }

            id = R.id.rb_two_picking;
            RadioButton rbTwoPicking = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbTwoPicking == null) {
                break missingId;
            }

            id = R.id.rcv_layout;
            RecyclerView rcvLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvLayout == null) {
                break missingId;
            }

            id = R.id.rcv_left;
            RecyclerView rcvLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvLeft == null) {
                break missingId;
            }

            id = R.id.rcv_right;
            RecyclerView rcvRight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvRight == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rg_rank;
            RadioGroup rgRank = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgRank == null) {
                break missingId;
            }

            // This id is named scrollView in camel case, so a miss here gives a message ending in
            // ":id/scrollView", unlike the snake-case ids around it.
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_no_rank_data;
            TextView tvNoRankData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoRankData == null) {
                break missingId;
            }

            id = R.id.tv_select_goods_owner;
            TextView tvSelectGoodsOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGoodsOwner == null) {
                break missingId;
            }

            id = R.id.tv_select_warehouse;
            TextView tvSelectWarehouse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectWarehouse == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all sixteen lookups have succeeded.
            // A root of another class therefore throws ClassCastException at the very end rather
            // than early. The argument order must match the parameter order. The three
            // RadioButtons, the three RecyclerViews, the two scroll views and the three TextViews
            // would each compile if swapped within their own type, but the fields would then hold
            // the wrong views.
            return new SeaweedActivityWarehouseScreenBinding((FrameLayout) rootView, clTitle,
                    horizontalScrollviewBottom, horizontalScrollviewTop, ivBack, rbPicking, rbReview,
                    rbTwoPicking, rcvLayout, rcvLeft, rcvRight, refreshLayout, rgRank, scrollView,
                    tvNoRankData, tvSelectGoodsOwner, tvSelectWarehouse);
        }
        // id is whichever id was assigned last before the break. getResourceName gives it the
        // "<package>:id/<name>" form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
