/*
 * Binds the views of the seaweed_activity_warehouse_screen_new layout to typed final fields, so
 * callers can reach them without doing their own id lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind can also be called on a tree that was inflated elsewhere.
 * It resolves each required id in a fixed order and passes the results to the private constructor.
 * A bound instance only holds references and never looks views up again, so it stays tied to the
 * tree it was built from.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.LockableNestedScrollView;
import com.jalriria.jt.seaweed.widget.TouchHorizontalScrollView;
import com.jalriria.jt.seaweed.widget.TouchRelativeLayout;

/**
 * Every public field is filled once by bind and is non-null for the life of the instance. The
 * FrameLayout root is exposed through getRoot rather than as a public field.
 */
public final class SeaweedActivityWarehouseScreenNewBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which is the accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The top and bottom scroll views share one type, so their order in the constructor call is all
   * that ties each to its own field; a swap would still compile.
   */
  @NonNull
  public final TouchHorizontalScrollView horizontalScrollviewBottom;

  @NonNull
  public final TouchHorizontalScrollView horizontalScrollviewTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRankTitle;

  /**
   * The three radio buttons are bound one by one alongside the rgRank group, so callers can
   * address each of them directly.
   */
  @NonNull
  public final RadioButton rbPicking;

  @NonNull
  public final RadioButton rbReview;

  @NonNull
  public final RadioButton rbTwoPicking;

  /**
   * All three RecyclerViews share a type too, so the constructor argument order must stay in step
   * with the field assignments.
   */
  @NonNull
  public final RecyclerView rcvLayout;

  @NonNull
  public final RecyclerView rcvLeft;

  @NonNull
  public final RecyclerView rcvRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgRank;

  @NonNull
  public final TouchRelativeLayout rlLeft;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final TextView tvNoRankData;

  @NonNull
  public final TextView tvSelectGoodsOwner;

  @NonNull
  public final TextView tvSelectWarehouse;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself stores references and checks nothing.
   */
  private SeaweedActivityWarehouseScreenNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle,
      @NonNull TouchHorizontalScrollView horizontalScrollviewBottom,
      @NonNull TouchHorizontalScrollView horizontalScrollviewTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRankTitle, @NonNull RadioButton rbPicking,
      @NonNull RadioButton rbReview, @NonNull RadioButton rbTwoPicking,
      @NonNull RecyclerView rcvLayout, @NonNull RecyclerView rcvLeft,
      @NonNull RecyclerView rcvRight, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgRank, @NonNull TouchRelativeLayout rlLeft,
      @NonNull LockableNestedScrollView scrollView, @NonNull TextView tvNoRankData,
      @NonNull TextView tvSelectGoodsOwner, @NonNull TextView tvSelectWarehouse) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.horizontalScrollviewBottom = horizontalScrollviewBottom;
    this.horizontalScrollviewTop = horizontalScrollviewTop;
    this.ivBack = ivBack;
    this.llRankTitle = llRankTitle;
    this.rbPicking = rbPicking;
    this.rbReview = rbReview;
    this.rbTwoPicking = rbTwoPicking;
    this.rcvLayout = rcvLayout;
    this.rcvLeft = rcvLeft;
    this.rcvRight = rcvRight;
    this.refreshLayout = refreshLayout;
    this.rgRank = rgRank;
    this.rlLeft = rlLeft;
    this.scrollView = scrollView;
    this.tvNoRankData = tvNoRankData;
    this.tvSelectGoodsOwner = tvSelectGoodsOwner;
    this.tvSelectWarehouse = tvSelectWarehouse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityWarehouseScreenNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to build LayoutParams
    // from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityWarehouseScreenNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than the parent.
    // The parent is still passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.seaweed_activity_warehouse_screen_new, parent, false);
    // Attaching is done by hand afterwards. A true flag with a null parent reaches addView on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityWarehouseScreenNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_title;
      // Searches the tree under rootView for the id and yields null when nothing matches. The
      // check below turns that null into a failure.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview_bottom;
      TouchHorizontalScrollView horizontalScrollviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollviewBottom == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview_top;
      TouchHorizontalScrollView horizontalScrollviewTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollviewTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_rank_title;
      LinearLayout llRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRankTitle == null) {
        break missingId;
      }

      id = R.id.rb_picking;
      RadioButton rbPicking = ViewBindings.findChildViewById(rootView, id);
      if (rbPicking == null) {
        break missingId;
      }

      id = R.id.rb_review;
      RadioButton rbReview = ViewBindings.findChildViewById(rootView, id);
      if (rbReview == null) {
        break missingId;
      }

      id = R.id.rb_two_picking;
      RadioButton rbTwoPicking = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoPicking == null) {
        break missingId;
      }

      id = R.id.rcv_layout;
      RecyclerView rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      id = R.id.rcv_left;
      RecyclerView rcvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcvLeft == null) {
        break missingId;
      }

      id = R.id.rcv_right;
      RecyclerView rcvRight = ViewBindings.findChildViewById(rootView, id);
      if (rcvRight == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_rank;
      RadioGroup rgRank = ViewBindings.findChildViewById(rootView, id);
      if (rgRank == null) {
        break missingId;
      }

      id = R.id.rl_left;
      TouchRelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_no_rank_data;
      TextView tvNoRankData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRankData == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_owner;
      TextView tvSelectGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsOwner == null) {
        break missingId;
      }

      id = R.id.tv_select_warehouse;
      TextView tvSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWarehouse == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast assumes the layout's root is a FrameLayout and throws
      // ClassCastException if bind is handed a root of another type.
      return new SeaweedActivityWarehouseScreenNewBinding((FrameLayout) rootView, clTitle,
          horizontalScrollviewBottom, horizontalScrollviewTop, ivBack, llRankTitle, rbPicking,
          rbReview, rbTwoPicking, rcvLayout, rcvLeft, rcvRight, refreshLayout, rgRank, rlLeft,
          scrollView, tvNoRankData, tvSelectGoodsOwner, tvSelectWarehouse);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message. For
    // example, if only tv_no_rank_data is absent, the lookups stop there, its name is reported,
    // and the two later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
