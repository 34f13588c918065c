/*
 * Binds the asset_item_visitor_appointment_record_list layout, giving typed access to fifteen
 * TextViews and three plain Views. Both inflate overloads end in bind, which looks up all eighteen
 * views by id in a fixed order, stopping at the first one not found and throwing with that view's
 * resource name. When every lookup succeeds, bind passes the views, plus the root cast to
 * ConstraintLayout, to the private constructor, so each public field is set once and never null.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemVisitorAppointmentRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView textDes4;

  @NonNull
  public final TextView textDes5;

  /**
   * tvAction1 to tvAction3 are TextViews; a view with one of these ids that is not a TextView
   * makes the implicit cast in bind throw.
   */
  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final View viewLine;

  /**
   * viewLineAction2 and viewLineAction3 are found by their own ids, view_line_action2 and
   * view_line_action3, and are the last two views bind checks.
   */
  @NonNull
  public final View viewLineAction2;

  @NonNull
  public final View viewLineAction3;

  /**
   * Takes eighteen views positionally, fifteen of them TextViews, so the order must match the
   * fields; swapping two TextView arguments still compiles and silently wires the wrong view.
   */
  private AssetItemVisitorAppointmentRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDes1, @NonNull TextView textDes2, @NonNull TextView textDes3,
      @NonNull TextView textDes4, @NonNull TextView textDes5, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPhone,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvUserNum,
      @NonNull View viewLine, @NonNull View viewLineAction2, @NonNull View viewLineAction3) {
    this.rootView = rootView;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.textDes4 = textDes4;
    this.textDes5 = textDes5;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUserNum = tvUserNum;
    this.viewLine = viewLine;
    this.viewLineAction2 = viewLineAction2;
    this.viewLineAction3 = viewLineAction3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemVisitorAppointmentRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is created with no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemVisitorAppointmentRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's top view, which bind requires; the parent, if
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.asset_item_visitor_appointment_record_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemVisitorAppointmentRecordListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    // Lookups run in the order of the fields, so the reported view is the earliest missing one;
    // for example, if tv_phone and view_line are both absent, only tv_phone is named.
    missingId: {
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

      id = R.id.text_des4;
      TextView textDes4 = ViewBindings.findChildViewById(rootView, id);
      if (textDes4 == null) {
        break missingId;
      }

      id = R.id.text_des5;
      TextView textDes5 = ViewBindings.findChildViewById(rootView, id);
      if (textDes5 == null) {
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_action3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // From here the three line views are fetched as plain View, so no type beyond View is
      // required of them.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_action2;
      View viewLineAction2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAction2 == null) {
        break missingId;
      }

      id = R.id.view_line_action3;
      View viewLineAction3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAction3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new AssetItemVisitorAppointmentRecordListBinding((ConstraintLayout) rootView, textDes1,
          textDes2, textDes3, textDes4, textDes5, tvAction1, tvAction2, tvAction3, tvAddress, tvName,
          tvNumber, tvPhone, tvState, tvTime, tvUserNum, viewLine, viewLineAction2, viewLineAction3);
    }
    // The exception is a NullPointerException whose message carries the resource name of the
    // missing view rather than its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
