/*
 * View binding for a clock-in card made of an image, date, time, remark and address texts, and a
 * container holding two more texts. Unlike the other bindings here, the root view is itself one of
 * the public fields. bind() takes the root as the card directly and searches beneath it for the
 * eight remaining ids. inflate() creates the tree and delegates to bind(), and a missing id ends
 * in a NullPointerException that names it.
 */
package com.jalriria.crm.databinding;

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

import com.jalriria.crm.R;

/**
 * Holds crm_item_visit_detail_clock: the clock-in card of a visit detail, photo, time, remark, address and distance chip.
 */
public final class CrmItemVisitDetailClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrmPosition;

  /**
   * Always the same object as rootView, because bind() passes the root for both. Changing
   * visibility or params through one changes the other.
   */
  @NonNull
  public final ConstraintLayout clVisitDetailClockCard;

  /**
   * Typed TextView despite its prefix. Any TextView subclass with this id satisfies the lookup,
   * but only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView etCreateRemark;

  @NonNull
  public final ImageView ivCreatePhoto;

  @NonNull
  public final TextView tvCreateAddress;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCrmPositonText;

  @NonNull
  public final TextView tvCrmPositonValue;

  private CrmItemVisitDetailClockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCrmPosition, @NonNull ConstraintLayout clVisitDetailClockCard, @NonNull TextView etCreateRemark, @NonNull ImageView ivCreatePhoto, @NonNull TextView tvCreateAddress, @NonNull TextView tvCreateDate, @NonNull TextView tvCreateTime, @NonNull TextView tvCrmPositonText, @NonNull TextView tvCrmPositonValue) {
    this.rootView = rootView;
    this.clCrmPosition = clCrmPosition;
    this.clVisitDetailClockCard = clVisitDetailClockCard;
    this.etCreateRemark = etCreateRemark;
    this.ivCreatePhoto = ivCreatePhoto;
    this.tvCreateAddress = tvCreateAddress;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateTime = tvCreateTime;
    this.tvCrmPositonText = tvCrmPositonText;
    this.tvCrmPositonValue = tvCrmPositonValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitDetailClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitDetailClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if supplied, is used only for layout params during inflation. Attachment is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crm_item_visit_detail_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitDetailClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, and findChildViewById searches only beneath the root. So the
      // root is taken by cast instead, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout clVisitDetailClockCard = (ConstraintLayout) rootView;

      id = R.id.cl_crm_position;
      ConstraintLayout clCrmPosition = ViewBindings.findChildViewById(rootView, id);
      if (clCrmPosition == null) {
        break missingId;
      }

      id = R.id.et_create_remark;
      TextView etCreateRemark = ViewBindings.findChildViewById(rootView, id);
      if (etCreateRemark == null) {
        break missingId;
      }

      id = R.id.iv_create_photo;
      ImageView ivCreatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_create_address;
      TextView tvCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_crm_positon_text;
      TextView tvCrmPositonText = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmPositonText == null) {
        break missingId;
      }

      id = R.id.tv_crm_positon_value;
      TextView tvCrmPositonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmPositonValue == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot(), once as the
      // public card field.
      return new CrmItemVisitDetailClockBinding((ConstraintLayout) rootView, clCrmPosition, clVisitDetailClockCard, etCreateRemark, ivCreatePhoto, tvCreateAddress, tvCreateDate, tvCreateTime, tvCrmPositonText, tvCrmPositonValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
