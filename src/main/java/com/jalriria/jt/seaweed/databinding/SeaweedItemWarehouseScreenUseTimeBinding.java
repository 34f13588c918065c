/*
 * Binds a layout that shows estimate and no-send-out figures: a nested ConstraintLayout, two
 * ImageViews and six TextViews, each exposed as a typed final field. The inflate overloads create
 * the view tree from the layout resource and pass its root to bind. bind resolves the nine
 * children one by one in a fixed order. It returns only when all of them exist; otherwise it
 * throws NullPointerException naming the first id it could not find. The root itself is not looked
 * up but cast, so it must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemWarehouseScreenUseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, separate from the root that getRoot returns, even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clNoSendOut;

  @NonNull
  public final ImageView ivEstimateUseTime;

  @NonNull
  public final ImageView ivNoSendOutNum;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView tvEstimateUseTime;

  @NonNull
  public final TextView tvNoSendOutNum;

  @NonNull
  public final TextView tvNoSendOutPercent;

  /**
   * Private: every argument comes from a successful lookup in bind.
   */
  private SeaweedItemWarehouseScreenUseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoSendOut, @NonNull ImageView ivEstimateUseTime,
      @NonNull ImageView ivNoSendOutNum, @NonNull TextView textDes1, @NonNull TextView textDes2,
      @NonNull TextView textDes3, @NonNull TextView tvEstimateUseTime,
      @NonNull TextView tvNoSendOutNum, @NonNull TextView tvNoSendOutPercent) {
    this.rootView = rootView;
    this.clNoSendOut = clNoSendOut;
    this.ivEstimateUseTime = ivEstimateUseTime;
    this.ivNoSendOutNum = ivNoSendOutNum;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.tvEstimateUseTime = tvEstimateUseTime;
    this.tvNoSendOutNum = tvNoSendOutNum;
    this.tvNoSendOutPercent = tvNoSendOutPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemWarehouseScreenUseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenUseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root at this point. Attachment happens in the
    // branch below, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.seaweed_item_warehouse_screen_use_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenUseTimeBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns its id before searching, so breaking out of this labeled block carries
    // the failing id to the error code below. Nine lookups run in this order, and the first
    // failure ends the search; for example, a missing text_des2 is reported even if
    // tv_no_send_out_percent is missing too.
    missingId: {
      id = R.id.cl_no_send_out;
      // Lookups are typed by assignment, so a view under this id of an unrelated class throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clNoSendOut = ViewBindings.findChildViewById(rootView, id);
      if (clNoSendOut == null) {
        break missingId;
      }

      id = R.id.iv_estimate_use_time;
      ImageView ivEstimateUseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateUseTime == null) {
        break missingId;
      }

      id = R.id.iv_no_send_out_num;
      ImageView ivNoSendOutNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSendOutNum == null) {
        break missingId;
      }

      id = R.id.text_des1;
      TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
      if (textDes1 == null) {
        break missingId;
      }

      id = R.id.text_des2;
      TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDes2 == null) {
        break missingId;
      }

      id = R.id.text_des3;
      TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
      if (textDes3 == null) {
        break missingId;
      }

      id = R.id.tv_estimate_use_time;
      TextView tvEstimateUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateUseTime == null) {
        break missingId;
      }

      id = R.id.tv_no_send_out_num;
      TextView tvNoSendOutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSendOutNum == null) {
        break missingId;
      }

      id = R.id.tv_no_send_out_percent;
      TextView tvNoSendOutPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSendOutPercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout; no child
      // lookup checks this.
      return new SeaweedItemWarehouseScreenUseTimeBinding((ConstraintLayout) rootView, clNoSendOut,
          ivEstimateUseTime, ivNoSendOutNum, textDes1, textDes2, textDes3, tvEstimateUseTime,
          tvNoSendOutNum, tvNoSendOutPercent);
    }
    // Resolves the id to a name of the form com.jalriria.jt.seaweed:id/text_des2, so the message
    // names the view the layout lacks instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
