/*
 * Binds the views of the seaweed_activity_kpi layout, whose root is a LinearLayout. inflate
 * creates the view tree from that layout and passes its root to bind. bind checks seven child ids
 * in a fixed order and stores each found view in a final public field. If any id is absent, it
 * throws a NullPointerException naming that id rather than returning a half-filled binding.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class SeaweedActivityKpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivDownEndTime;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so bind is the only factory, and every argument it passes has already passed its null
   * check.
   */
  private SeaweedActivityKpiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull BaseTitleView clTitle,
      @NonNull ImageView ivDownEndTime, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.ivDownEndTime = ivDownEndTime;
    this.rvLayout = rvLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view twice; the flag is applied by hand below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_activity_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityKpiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the error below names whichever check failed. For
      // example, if only tv_to is absent, the six earlier views are found and the message names
      // tv_to.
      id = R.id.cl_time;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null for a root that is not a ViewGroup.
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_down_end_time;
      ImageView ivDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDownEndTime == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SeaweedActivityKpiBinding((LinearLayout) rootView, clTime, clTitle, ivDownEndTime,
          rvLayout, tvEndTime, tvStartTime, tvTo);
    }
    // getResourceName turns the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
