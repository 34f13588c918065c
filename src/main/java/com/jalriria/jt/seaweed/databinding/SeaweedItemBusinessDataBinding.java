/*
 * Binds the seaweed_item_business_data layout: inflate builds the view tree and passes its root to
 * bind, which fetches each required child by id in alphabetical order of the ids before the
 * private constructor stores them. The layout holds three ConstraintLayout children, cl_gather,
 * cl_send and cl_should_send, text views named after the same three, and two CustomProgressBar
 * views for gather and send. If any id is missing, bind throws a NullPointerException naming the
 * first missing one.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.CustomProgressBar;

public final class SeaweedItemBusinessDataBinding implements ViewBinding {
  /**
   * Outer root; clGather, clSend and clShouldSend are separate ConstraintLayout views found
   * beneath it, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGather;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clShouldSend;

  /**
   * App widget CustomProgressBar bound from pb_gather_rate; only pb_gather_rate and pb_send_rate
   * exist, with no progress bar for the should-send views.
   */
  @NonNull
  public final CustomProgressBar pbGatherRate;

  @NonNull
  public final CustomProgressBar pbSendRate;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvGatherNum;

  @NonNull
  public final TextView tvGatherRate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvSendRate;

  @NonNull
  public final TextView tvShouldSend;

  @NonNull
  public final TextView tvShouldSendNum;

  @NonNull
  public final TextView tvTitle;

  private SeaweedItemBusinessDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGather, @NonNull ConstraintLayout clSend,
      @NonNull ConstraintLayout clShouldSend, @NonNull CustomProgressBar pbGatherRate,
      @NonNull CustomProgressBar pbSendRate, @NonNull TextView tvGather,
      @NonNull TextView tvGatherNum, @NonNull TextView tvGatherRate, @NonNull TextView tvSend,
      @NonNull TextView tvSendNum, @NonNull TextView tvSendRate, @NonNull TextView tvShouldSend,
      @NonNull TextView tvShouldSendNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGather = clGather;
    this.clSend = clSend;
    this.clShouldSend = clShouldSend;
    this.pbGatherRate = pbGatherRate;
    this.pbSendRate = pbSendRate;
    this.tvGather = tvGather;
    this.tvGatherNum = tvGatherNum;
    this.tvGatherRate = tvGatherRate;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
    this.tvSendRate = tvSendRate;
    this.tvShouldSend = tvShouldSend;
    this.tvShouldSendNum = tvShouldSendNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemBusinessDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemBusinessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent, if given, only shapes
    // the layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_item_business_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SeaweedItemBusinessDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup so the failure path can name it; a layout missing both
    // tv_send and tv_title reports tv_send, which is checked first.
    missingId: {
      id = R.id.cl_gather;
      ConstraintLayout clGather = ViewBindings.findChildViewById(rootView, id);
      if (clGather == null) {
        break missingId;
      }

      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.cl_should_send;
      ConstraintLayout clShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (clShouldSend == null) {
        break missingId;
      }

      id = R.id.pb_gather_rate;
      CustomProgressBar pbGatherRate = ViewBindings.findChildViewById(rootView, id);
      if (pbGatherRate == null) {
        break missingId;
      }

      id = R.id.pb_send_rate;
      CustomProgressBar pbSendRate = ViewBindings.findChildViewById(rootView, id);
      if (pbSendRate == null) {
        break missingId;
      }

      id = R.id.tv_gather;
      TextView tvGather = ViewBindings.findChildViewById(rootView, id);
      if (tvGather == null) {
        break missingId;
      }

      id = R.id.tv_gather_num;
      TextView tvGatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGatherNum == null) {
        break missingId;
      }

      id = R.id.tv_gather_rate;
      TextView tvGatherRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGatherRate == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_send_rate;
      TextView tvSendRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRate == null) {
        break missingId;
      }

      id = R.id.tv_should_send;
      TextView tvShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldSend == null) {
        break missingId;
      }

      id = R.id.tv_should_send_num;
      TextView tvShouldSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldSendNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor; the nine TextView arguments share a type, so a
      // swap among them would compile and bind the wrong view. The cast requires the layout root
      // to be a ConstraintLayout.
      return new SeaweedItemBusinessDataBinding((ConstraintLayout) rootView, clGather, clSend,
          clShouldSend, pbGatherRate, pbSendRate, tvGather, tvGatherNum, tvGatherRate, tvSend,
          tvSendNum, tvSendRate, tvShouldSend, tvShouldSendNum, tvTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/cl_send, so the
    // exception text shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
