/*
 * Binds the views of the seaweed_activity_operation_data layout under a ConstraintLayout root. The
 * layout holds a title view, a MagicIndicator with a ViewPager, a BaseThreeItemSelect, a
 * RecyclerView, three date TextViews and a date arrow. inflate builds the tree and passes its root
 * to bind. bind checks nine ids in a fixed order and either returns a binding with all nine fields
 * filled or throws a NullPointerException naming the first id not found. The binding only holds
 * references; it sets no adapters and no listeners.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class SeaweedActivityOperationDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final BaseThreeItemSelect llItemSelect;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only factory, and it calls this only after all nine lookups succeed.
   */
  private SeaweedActivityOperationDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull MagicIndicator indicatorView,
      @NonNull ImageView ivDateArrow, @NonNull BaseThreeItemSelect llItemSelect,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvDateTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.indicatorView = indicatorView;
    this.ivDateArrow = ivDateArrow;
    this.llItemSelect = llItemSelect;
    this.rvLayout = rvLayout;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTitle = tvDateTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityOperationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityOperationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params, and the flag is
    // applied by addView below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_activity_operation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityOperationDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when the root is not a ViewGroup or the id is absent.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // The indicator and the view pager are found by separate lookups. Nothing here connects
      // them, so paging and indicator state stay independent until something else links them.
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_select;
      BaseThreeItemSelect llItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemSelect == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      // The start, end and title date TextViews are separate fields. Any text shown in them, and
      // any tap on ivDateArrow, must be set on these fields after binding.
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last check; a binding exists only after it passes, so an absent view_pager
      // still throws even when the other eight views are found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new SeaweedActivityOperationDataBinding((ConstraintLayout) rootView, clTitle,
          indicatorView, ivDateArrow, llItemSelect, rvLayout, tvDateEnd, tvDateStart, tvDateTitle,
          viewPager);
    }
    // getResourceName maps the saved int id to its full resource name. For example, a missing
    // indicator_view yields a message ending with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
