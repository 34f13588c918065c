/*
 * Binds the 27 child views of the corner_item_route layout, plus its ConstraintLayout root, to
 * typed final fields. The inflate overloads inflate that layout, may attach it to a parent, and
 * always finish by calling bind on the root. bind searches for twelve ConstraintLayouts, four
 * EditTexts, an ImageView, a RecyclerView and nine TextViews, in that order. It returns a fully
 * populated binding or throws naming the first id that is absent. The binding only holds
 * references: it sets no text, listeners or adapters on any view.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemRouteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the caller places this view in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Twelve ConstraintLayout containers from the layout. Each is a required lookup in bind, so
   * removing one from the XML makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clDepartPlace;

  @NonNull
  public final ConstraintLayout clDestinationPlace;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clKilometre;

  @NonNull
  public final ConstraintLayout clLeaveType;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clTimes;

  /**
   * Four input fields; the binding never reads or writes their text, so that work falls to whoever
   * holds the binding.
   */
  @NonNull
  public final EditText etDepartPlace;

  @NonNull
  public final EditText etDestinationPlace;

  @NonNull
  public final EditText etKilometre;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A RecyclerView nested in this item. Nothing here sets an adapter or layout manager on it, so
   * the owner must do that before it can show rows.
   */
  @NonNull
  public final RecyclerView rvLayout;

  /**
   * Nine TextViews follow, matched by their snake_case ids in bind.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoOutReason;

  @NonNull
  public final TextView tvPicHint;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTrafficType;

  /**
   * Takes the root and then the 27 views in the same order bind finds them. The parameters are
   * positional, so swapping two of the same type, such as two ConstraintLayouts, would compile and
   * silently bind the wrong views.
   */
  private CornerItemRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clDepartPlace,
      @NonNull ConstraintLayout clDestinationPlace, @NonNull ConstraintLayout clEndDate,
      @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clKilometre,
      @NonNull ConstraintLayout clLeaveType, @NonNull ConstraintLayout clPic,
      @NonNull ConstraintLayout clReason, @NonNull ConstraintLayout clStartDate,
      @NonNull ConstraintLayout clStartTime, @NonNull ConstraintLayout clTimes,
      @NonNull EditText etDepartPlace, @NonNull EditText etDestinationPlace,
      @NonNull EditText etKilometre, @NonNull EditText etReason, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoOutReason, @NonNull TextView tvPicHint, @NonNull TextView tvRoute,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvTimes,
      @NonNull TextView tvTrafficType) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clDepartPlace = clDepartPlace;
    this.clDestinationPlace = clDestinationPlace;
    this.clEndDate = clEndDate;
    this.clEndTime = clEndTime;
    this.clKilometre = clKilometre;
    this.clLeaveType = clLeaveType;
    this.clPic = clPic;
    this.clReason = clReason;
    this.clStartDate = clStartDate;
    this.clStartTime = clStartTime;
    this.clTimes = clTimes;
    this.etDepartPlace = etDepartPlace;
    this.etDestinationPlace = etDestinationPlace;
    this.etKilometre = etKilometre;
    this.etReason = etReason;
    this.ivDelete = ivDelete;
    this.rvLayout = rvLayout;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvGoOutReason = tvGoOutReason;
    this.tvPicHint = tvPicHint;
    this.tvRoute = tvRoute;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTimes = tvTimes;
    this.tvTrafficType = tvTrafficType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout_* attributes are not resolved
   * against any container.
   */
  @NonNull
  public static CornerItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param generation; attachToRoot stays false so the root,
    // not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.corner_item_route, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that was already inflated, for example one recycled by an adapter, as
   * long as its root is a ConstraintLayout.
   */
  @NonNull
  public static CornerItemRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id still set to that view's id, skipping
    // every later lookup and the constructor call.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_depart_place;
      ConstraintLayout clDepartPlace = ViewBindings.findChildViewById(rootView, id);
      if (clDepartPlace == null) {
        break missingId;
      }

      id = R.id.cl_destination_place;
      ConstraintLayout clDestinationPlace = ViewBindings.findChildViewById(rootView, id);
      if (clDestinationPlace == null) {
        break missingId;
      }

      id = R.id.cl_end_date;
      ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.cl_end_time;
      ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.cl_kilometre;
      ConstraintLayout clKilometre = ViewBindings.findChildViewById(rootView, id);
      if (clKilometre == null) {
        break missingId;
      }

      id = R.id.cl_leave_type;
      ConstraintLayout clLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveType == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.cl_start_date;
      ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clStartDate == null) {
        break missingId;
      }

      id = R.id.cl_start_time;
      ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.cl_times;
      ConstraintLayout clTimes = ViewBindings.findChildViewById(rootView, id);
      if (clTimes == null) {
        break missingId;
      }

      id = R.id.et_depart_place;
      EditText etDepartPlace = ViewBindings.findChildViewById(rootView, id);
      if (etDepartPlace == null) {
        break missingId;
      }

      id = R.id.et_destination_place;
      EditText etDestinationPlace = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationPlace == null) {
        break missingId;
      }

      id = R.id.et_kilometre;
      EditText etKilometre = ViewBindings.findChildViewById(rootView, id);
      if (etKilometre == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // For example, if rv_layout were missing, the 17 earlier lookups pass and id becomes
      // R.id.rv_layout. The break then skips the nine TextView lookups, and the message names
      // rv_layout.
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_go_out_reason;
      TextView tvGoOutReason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOutReason == null) {
        break missingId;
      }

      id = R.id.tv_pic_hint;
      TextView tvPicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPicHint == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_traffic_type;
      TextView tvTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a tree whose root is another type, even
      // after all 27 ids were found.
      return new CornerItemRouteBinding((ConstraintLayout) rootView, clAdd, clDepartPlace,
          clDestinationPlace, clEndDate, clEndTime, clKilometre, clLeaveType, clPic, clReason,
          clStartDate, clStartTime, clTimes, etDepartPlace, etDestinationPlace, etKilometre,
          etReason, ivDelete, rvLayout, tvEndDate, tvEndTime, tvGoOutReason, tvPicHint, tvRoute,
          tvStartDate, tvStartTime, tvTimes, tvTrafficType);
    }
    // Only reached through a break; getResourceName renders the int id as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to recover from it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
