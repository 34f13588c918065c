package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

/**
 * Holds crm_item_filed_visits: one field-visit card with its creator, content, four info rows and the clock-in block.
 */
public final class CrmItemFiledVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrmPosition;

  @NonNull
  public final ConstraintLayout clVisitCard;

  @NonNull
  public final ConstraintLayout clVisitClock;

  @NonNull
  public final ConstraintLayout clVisitInfo;

  @NonNull
  public final ImageView ivCrmAvatar;

  @NonNull
  public final ImageView ivCrmPhoto;

  @NonNull
  public final LinearLayout llVisitInfoRow0;

  @NonNull
  public final LinearLayout llVisitInfoRow1;

  @NonNull
  public final LinearLayout llVisitInfoRow2;

  @NonNull
  public final LinearLayout llVisitInfoRow3;

  @NonNull
  public final RoundTextView tvCrmAvatar;

  @NonNull
  public final TextView tvCrmClockRemark;

  @NonNull
  public final TextView tvCrmContent;

  @NonNull
  public final TextView tvCrmDate;

  @NonNull
  public final TextView tvCrmInfoBottom;

  @NonNull
  public final TextView tvCrmLocation;

  @NonNull
  public final TextView tvCrmName;

  @NonNull
  public final TextView tvCrmPositonText;

  @NonNull
  public final TextView tvCrmPositonValue;

  @NonNull
  public final RoundTextView tvCrmStatus;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitInfoRow0;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitInfoRow1;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitInfoRow2;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitInfoRow3;

  private CrmItemFiledVisitsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCrmPosition, @NonNull ConstraintLayout clVisitCard, @NonNull ConstraintLayout clVisitClock, @NonNull ConstraintLayout clVisitInfo, @NonNull ImageView ivCrmAvatar, @NonNull ImageView ivCrmPhoto, @NonNull LinearLayout llVisitInfoRow0, @NonNull LinearLayout llVisitInfoRow1, @NonNull LinearLayout llVisitInfoRow2, @NonNull LinearLayout llVisitInfoRow3, @NonNull RoundTextView tvCrmAvatar, @NonNull TextView tvCrmClockRemark, @NonNull TextView tvCrmContent, @NonNull TextView tvCrmDate, @NonNull TextView tvCrmInfoBottom, @NonNull TextView tvCrmLocation, @NonNull TextView tvCrmName, @NonNull TextView tvCrmPositonText, @NonNull TextView tvCrmPositonValue, @NonNull RoundTextView tvCrmStatus, @NonNull CrmItemFiledVisitsInfoBinding visitInfoRow0, @NonNull CrmItemFiledVisitsInfoBinding visitInfoRow1, @NonNull CrmItemFiledVisitsInfoBinding visitInfoRow2, @NonNull CrmItemFiledVisitsInfoBinding visitInfoRow3) {
    this.rootView = rootView;
    this.clCrmPosition = clCrmPosition;
    this.clVisitCard = clVisitCard;
    this.clVisitClock = clVisitClock;
    this.clVisitInfo = clVisitInfo;
    this.ivCrmAvatar = ivCrmAvatar;
    this.ivCrmPhoto = ivCrmPhoto;
    this.llVisitInfoRow0 = llVisitInfoRow0;
    this.llVisitInfoRow1 = llVisitInfoRow1;
    this.llVisitInfoRow2 = llVisitInfoRow2;
    this.llVisitInfoRow3 = llVisitInfoRow3;
    this.tvCrmAvatar = tvCrmAvatar;
    this.tvCrmClockRemark = tvCrmClockRemark;
    this.tvCrmContent = tvCrmContent;
    this.tvCrmDate = tvCrmDate;
    this.tvCrmInfoBottom = tvCrmInfoBottom;
    this.tvCrmLocation = tvCrmLocation;
    this.tvCrmName = tvCrmName;
    this.tvCrmPositonText = tvCrmPositonText;
    this.tvCrmPositonValue = tvCrmPositonValue;
    this.tvCrmStatus = tvCrmStatus;
    this.visitInfoRow0 = visitInfoRow0;
    this.visitInfoRow1 = visitInfoRow1;
    this.visitInfoRow2 = visitInfoRow2;
    this.visitInfoRow3 = visitInfoRow3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemFiledVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemFiledVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crm_item_filed_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemFiledVisitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clVisitCard = (ConstraintLayout) rootView;

      id = R.id.cl_crm_position;
      ConstraintLayout clCrmPosition = ViewBindings.findChildViewById(rootView, id);
      if (clCrmPosition == null) {
        break missingId;
      }

      id = R.id.cl_visit_clock;
      ConstraintLayout clVisitClock = ViewBindings.findChildViewById(rootView, id);
      if (clVisitClock == null) {
        break missingId;
      }

      id = R.id.cl_visit_info;
      ConstraintLayout clVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVisitInfo == null) {
        break missingId;
      }

      id = R.id.iv_crm_avatar;
      ImageView ivCrmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrmAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crm_photo;
      ImageView ivCrmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCrmPhoto == null) {
        break missingId;
      }

      id = R.id.ll_visit_info_row_0;
      LinearLayout llVisitInfoRow0 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitInfoRow0 == null) {
        break missingId;
      }

      id = R.id.ll_visit_info_row_1;
      LinearLayout llVisitInfoRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitInfoRow1 == null) {
        break missingId;
      }

      id = R.id.ll_visit_info_row_2;
      LinearLayout llVisitInfoRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitInfoRow2 == null) {
        break missingId;
      }

      id = R.id.ll_visit_info_row_3;
      LinearLayout llVisitInfoRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitInfoRow3 == null) {
        break missingId;
      }

      id = R.id.tv_crm_avatar;
      RoundTextView tvCrmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmAvatar == null) {
        break missingId;
      }

      id = R.id.tv_crm_clock_remark;
      TextView tvCrmClockRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmClockRemark == null) {
        break missingId;
      }

      id = R.id.tv_crm_content;
      TextView tvCrmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmContent == null) {
        break missingId;
      }

      id = R.id.tv_crm_date;
      TextView tvCrmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDate == null) {
        break missingId;
      }

      id = R.id.tv_crm_info_bottom;
      TextView tvCrmInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmInfoBottom == null) {
        break missingId;
      }

      id = R.id.tv_crm_location;
      TextView tvCrmLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmLocation == null) {
        break missingId;
      }

      id = R.id.tv_crm_name;
      TextView tvCrmName = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmName == null) {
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

      id = R.id.tv_crm_status;
      RoundTextView tvCrmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmStatus == null) {
        break missingId;
      }

      id = R.id.visit_info_row_0;
      View visitInfoRow0 = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoRow0 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitInfoRow0 = CrmItemFiledVisitsInfoBinding.bind(visitInfoRow0);

      id = R.id.visit_info_row_1;
      View visitInfoRow1 = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoRow1 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitInfoRow1 = CrmItemFiledVisitsInfoBinding.bind(visitInfoRow1);

      id = R.id.visit_info_row_2;
      View visitInfoRow2 = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoRow2 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitInfoRow2 = CrmItemFiledVisitsInfoBinding.bind(visitInfoRow2);

      id = R.id.visit_info_row_3;
      View visitInfoRow3 = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoRow3 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitInfoRow3 = CrmItemFiledVisitsInfoBinding.bind(visitInfoRow3);

      return new CrmItemFiledVisitsBinding((ConstraintLayout) rootView, clCrmPosition, clVisitCard, clVisitClock, clVisitInfo, ivCrmAvatar, ivCrmPhoto, llVisitInfoRow0, llVisitInfoRow1, llVisitInfoRow2, llVisitInfoRow3, tvCrmAvatar, tvCrmClockRemark, tvCrmContent, tvCrmDate, tvCrmInfoBottom, tvCrmLocation, tvCrmName, tvCrmPositonText, tvCrmPositonValue, tvCrmStatus, binding_visitInfoRow0, binding_visitInfoRow1, binding_visitInfoRow2, binding_visitInfoRow3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
