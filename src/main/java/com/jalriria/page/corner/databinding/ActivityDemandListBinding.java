/*
 * Binds the activity_demand_list layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up each of seven required child views by id
 * and stops at the first one not found. The root is held as a ConstraintLayout and returned by
 * getRoot, and every public field refers to a view inside that same tree.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class ActivityDemandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGotoSubmit;

  @NonNull
  public final ConstraintLayout clItemTop;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvMySubmit;

  @NonNull
  public final TextView tvStatus;

  private ActivityDemandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGotoSubmit, @NonNull ConstraintLayout clItemTop,
      @NonNull BaseTitleView clTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvMySubmit, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGotoSubmit = clGotoSubmit;
    this.clItemTop = clItemTop;
    this.clTitle = clTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvMySubmit = tvMySubmit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the parent only supplies layout params and the root
    // is attached separately below. parent must be non-null when attachToParent is true, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.activity_demand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and each one sets id before searching, so after a break id
    // holds the first missing view. For example, if both rv_layout and tv_status are absent, the
    // error names rv_layout.
    missingId: {
      id = R.id.cl_goto_submit;
      ConstraintLayout clGotoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clGotoSubmit == null) {
        break missingId;
      }

      id = R.id.cl_item_top;
      ConstraintLayout clItemTop = ViewBindings.findChildViewById(rootView, id);
      if (clItemTop == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_submit;
      TextView tvMySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubmit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDemandListBinding((ConstraintLayout) rootView, clGotoSubmit, clItemTop,
          clTitle, refreshLayout, rvLayout, tvMySubmit, tvStatus);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_status, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
