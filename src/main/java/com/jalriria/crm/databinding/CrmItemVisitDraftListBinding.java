/*
 * Gives typed access to the views of one crm_item_visit_draft_list layout: twenty-four child views
 * typed as ConstraintLayout, ImageView, LinearLayout, TextView, RoundTextView or plain View, plus
 * four CrmItemFiledVisitsInfoBinding objects for nested sections. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a root that already
 * exists. bind looks the children up one at a time in field order and wraps each of the four
 * info-row views in its own nested binding as soon as it is found. It calls the private
 * constructor only after all twenty-eight lookups have passed.
 */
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

public final class CrmItemVisitDraftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the snake_case id that matches its name, for
   * example clCrmDraftPosition under R.id.cl_crm_draft_position, and none is null in a built
   * binding.
   */
  @NonNull
  public final ConstraintLayout clCrmDraftPosition;

  @NonNull
  public final ConstraintLayout clVisitDraftCard;

  @NonNull
  public final ConstraintLayout clVisitDraftClock;

  @NonNull
  public final ConstraintLayout clVisitDraftInfo;

  /**
   * The avatar and the photo are two separate ImageViews with their own ids, and the avatar name
   * is also used by the RoundTextView tvCrmDraftAvatar; bind requires all three.
   */
  @NonNull
  public final ImageView ivCrmDraftAvatar;

  @NonNull
  public final ImageView ivCrmDraftPhoto;

  /**
   * These four LinearLayouts come from ll_visit_draft_info_row_0 to ll_visit_draft_info_row_3,
   * which are different ids from the visit_draft_info_row_0 to visit_draft_info_row_3 views behind
   * the nested bindings below.
   */
  @NonNull
  public final LinearLayout llVisitDraftInfoRow0;

  @NonNull
  public final LinearLayout llVisitDraftInfoRow1;

  @NonNull
  public final LinearLayout llVisitDraftInfoRow2;

  @NonNull
  public final LinearLayout llVisitDraftInfoRow3;

  /**
   * RoundTextView comes from the flyco roundview library. If the view under its id is of another
   * type, the assignment in bind throws ClassCastException instead of reaching the missing-id
   * error.
   */
  @NonNull
  public final RoundTextView tvCrmDraftAvatar;

  @NonNull
  public final TextView tvCrmDraftClockRemark;

  @NonNull
  public final TextView tvCrmDraftContent;

  @NonNull
  public final TextView tvCrmDraftDate;

  @NonNull
  public final TextView tvCrmDraftDelete;

  @NonNull
  public final TextView tvCrmDraftEdit;

  @NonNull
  public final TextView tvCrmDraftInfoBottom;

  @NonNull
  public final TextView tvCrmDraftLocation;

  @NonNull
  public final TextView tvCrmDraftName;

  @NonNull
  public final TextView tvCrmDraftPositionText;

  @NonNull
  public final TextView tvCrmDraftPositionValue;

  @NonNull
  public final RoundTextView tvCrmDraftStatus;

  @NonNull
  public final View vDraftLine;

  @NonNull
  public final View vDraftMidLine;

  /**
   * Unlike the other fields, these four hold nested bindings rather than views, and callers reach
   * each row's inner views through them.
   */
  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitDraftInfoRow0;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitDraftInfoRow1;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitDraftInfoRow2;

  @NonNull
  public final CrmItemFiledVisitsInfoBinding visitDraftInfoRow3;

  /**
   * The parameters follow the field order, and bind passes them by position, so reordering one
   * list without the other would quietly swap views of the same type, for example two TextViews.
   */
  private CrmItemVisitDraftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrmDraftPosition, @NonNull ConstraintLayout clVisitDraftCard,
      @NonNull ConstraintLayout clVisitDraftClock, @NonNull ConstraintLayout clVisitDraftInfo,
      @NonNull ImageView ivCrmDraftAvatar, @NonNull ImageView ivCrmDraftPhoto,
      @NonNull LinearLayout llVisitDraftInfoRow0, @NonNull LinearLayout llVisitDraftInfoRow1,
      @NonNull LinearLayout llVisitDraftInfoRow2, @NonNull LinearLayout llVisitDraftInfoRow3,
      @NonNull RoundTextView tvCrmDraftAvatar, @NonNull TextView tvCrmDraftClockRemark,
      @NonNull TextView tvCrmDraftContent, @NonNull TextView tvCrmDraftDate,
      @NonNull TextView tvCrmDraftDelete, @NonNull TextView tvCrmDraftEdit,
      @NonNull TextView tvCrmDraftInfoBottom, @NonNull TextView tvCrmDraftLocation,
      @NonNull TextView tvCrmDraftName, @NonNull TextView tvCrmDraftPositionText,
      @NonNull TextView tvCrmDraftPositionValue, @NonNull RoundTextView tvCrmDraftStatus,
      @NonNull View vDraftLine, @NonNull View vDraftMidLine,
      @NonNull CrmItemFiledVisitsInfoBinding visitDraftInfoRow0,
      @NonNull CrmItemFiledVisitsInfoBinding visitDraftInfoRow1,
      @NonNull CrmItemFiledVisitsInfoBinding visitDraftInfoRow2,
      @NonNull CrmItemFiledVisitsInfoBinding visitDraftInfoRow3) {
    this.rootView = rootView;
    this.clCrmDraftPosition = clCrmDraftPosition;
    this.clVisitDraftCard = clVisitDraftCard;
    this.clVisitDraftClock = clVisitDraftClock;
    this.clVisitDraftInfo = clVisitDraftInfo;
    this.ivCrmDraftAvatar = ivCrmDraftAvatar;
    this.ivCrmDraftPhoto = ivCrmDraftPhoto;
    this.llVisitDraftInfoRow0 = llVisitDraftInfoRow0;
    this.llVisitDraftInfoRow1 = llVisitDraftInfoRow1;
    this.llVisitDraftInfoRow2 = llVisitDraftInfoRow2;
    this.llVisitDraftInfoRow3 = llVisitDraftInfoRow3;
    this.tvCrmDraftAvatar = tvCrmDraftAvatar;
    this.tvCrmDraftClockRemark = tvCrmDraftClockRemark;
    this.tvCrmDraftContent = tvCrmDraftContent;
    this.tvCrmDraftDate = tvCrmDraftDate;
    this.tvCrmDraftDelete = tvCrmDraftDelete;
    this.tvCrmDraftEdit = tvCrmDraftEdit;
    this.tvCrmDraftInfoBottom = tvCrmDraftInfoBottom;
    this.tvCrmDraftLocation = tvCrmDraftLocation;
    this.tvCrmDraftName = tvCrmDraftName;
    this.tvCrmDraftPositionText = tvCrmDraftPositionText;
    this.tvCrmDraftPositionValue = tvCrmDraftPositionValue;
    this.tvCrmDraftStatus = tvCrmDraftStatus;
    this.vDraftLine = vDraftLine;
    this.vDraftMidLine = vDraftMidLine;
    this.visitDraftInfoRow0 = visitDraftInfoRow0;
    this.visitDraftInfoRow1 = visitDraftInfoRow1;
    this.visitDraftInfoRow2 = visitDraftInfoRow2;
    this.visitDraftInfoRow3 = visitDraftInfoRow3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, which bind received, not clVisitDraftCard or any other inner
    // container.
    return rootView;
  }

  @NonNull
  public static CrmItemVisitDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params from a container, which suits callers that add
    // the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while still
    // returning the root itself rather than the parent, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.crm_item_visit_draft_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitDraftListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into one exit; because id is assigned before
    // each search, the code after the block reports exactly the first child that was not found.
    missingId: {
      id = R.id.cl_crm_draft_position;
      ConstraintLayout clCrmDraftPosition = ViewBindings.findChildViewById(rootView, id);
      if (clCrmDraftPosition == null) {
        break missingId;
      }

      id = R.id.cl_visit_draft_card;
      ConstraintLayout clVisitDraftCard = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDraftCard == null) {
        break missingId;
      }

      id = R.id.cl_visit_draft_clock;
      ConstraintLayout clVisitDraftClock = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDraftClock == null) {
        break missingId;
      }

      id = R.id.cl_visit_draft_info;
      ConstraintLayout clVisitDraftInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDraftInfo == null) {
        break missingId;
      }

      id = R.id.iv_crm_draft_avatar;
      ImageView ivCrmDraftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrmDraftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crm_draft_photo;
      ImageView ivCrmDraftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCrmDraftPhoto == null) {
        break missingId;
      }

      id = R.id.ll_visit_draft_info_row_0;
      LinearLayout llVisitDraftInfoRow0 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDraftInfoRow0 == null) {
        break missingId;
      }

      id = R.id.ll_visit_draft_info_row_1;
      LinearLayout llVisitDraftInfoRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDraftInfoRow1 == null) {
        break missingId;
      }

      id = R.id.ll_visit_draft_info_row_2;
      LinearLayout llVisitDraftInfoRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDraftInfoRow2 == null) {
        break missingId;
      }

      id = R.id.ll_visit_draft_info_row_3;
      LinearLayout llVisitDraftInfoRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDraftInfoRow3 == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_avatar;
      RoundTextView tvCrmDraftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftAvatar == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_clock_remark;
      TextView tvCrmDraftClockRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftClockRemark == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_content;
      TextView tvCrmDraftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftContent == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_date;
      TextView tvCrmDraftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftDate == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_delete;
      TextView tvCrmDraftDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftDelete == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_edit;
      TextView tvCrmDraftEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftEdit == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_info_bottom;
      TextView tvCrmDraftInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftInfoBottom == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_location;
      TextView tvCrmDraftLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftLocation == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_name;
      TextView tvCrmDraftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftName == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_position_text;
      TextView tvCrmDraftPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftPositionText == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_position_value;
      TextView tvCrmDraftPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftPositionValue == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_status;
      RoundTextView tvCrmDraftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftStatus == null) {
        break missingId;
      }

      id = R.id.v_draft_line;
      View vDraftLine = ViewBindings.findChildViewById(rootView, id);
      if (vDraftLine == null) {
        break missingId;
      }

      id = R.id.v_draft_mid_line;
      View vDraftMidLine = ViewBindings.findChildViewById(rootView, id);
      if (vDraftMidLine == null) {
        break missingId;
      }

      // An info row is bound in two steps: the raw view is checked for null like every other child
      // and then handed to CrmItemFiledVisitsInfoBinding.bind. Only the nested binding is kept,
      // and the local View is not stored.
      id = R.id.visit_draft_info_row_0;
      View visitDraftInfoRow0 = ViewBindings.findChildViewById(rootView, id);
      if (visitDraftInfoRow0 == null) {
        break missingId;
      }
      // This row is bound before row 1 is looked up, so anything this nested bind throws surfaces
      // before the later rows are checked.
      CrmItemFiledVisitsInfoBinding binding_visitDraftInfoRow0 = CrmItemFiledVisitsInfoBinding.bind(visitDraftInfoRow0);

      id = R.id.visit_draft_info_row_1;
      View visitDraftInfoRow1 = ViewBindings.findChildViewById(rootView, id);
      if (visitDraftInfoRow1 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitDraftInfoRow1 = CrmItemFiledVisitsInfoBinding.bind(visitDraftInfoRow1);

      id = R.id.visit_draft_info_row_2;
      View visitDraftInfoRow2 = ViewBindings.findChildViewById(rootView, id);
      if (visitDraftInfoRow2 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitDraftInfoRow2 = CrmItemFiledVisitsInfoBinding.bind(visitDraftInfoRow2);

      id = R.id.visit_draft_info_row_3;
      View visitDraftInfoRow3 = ViewBindings.findChildViewById(rootView, id);
      if (visitDraftInfoRow3 == null) {
        break missingId;
      }
      CrmItemFiledVisitsInfoBinding binding_visitDraftInfoRow3 = CrmItemFiledVisitsInfoBinding.bind(visitDraftInfoRow3);

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown even though every child was found.
      return new CrmItemVisitDraftListBinding((ConstraintLayout) rootView, clCrmDraftPosition,
          clVisitDraftCard, clVisitDraftClock, clVisitDraftInfo, ivCrmDraftAvatar, ivCrmDraftPhoto,
          llVisitDraftInfoRow0, llVisitDraftInfoRow1, llVisitDraftInfoRow2, llVisitDraftInfoRow3,
          tvCrmDraftAvatar, tvCrmDraftClockRemark, tvCrmDraftContent, tvCrmDraftDate,
          tvCrmDraftDelete, tvCrmDraftEdit, tvCrmDraftInfoBottom, tvCrmDraftLocation,
          tvCrmDraftName, tvCrmDraftPositionText, tvCrmDraftPositionValue, tvCrmDraftStatus,
          vDraftLine, vDraftMidLine, binding_visitDraftInfoRow0, binding_visitDraftInfoRow1,
          binding_visitDraftInfoRow2, binding_visitDraftInfoRow3);
    }
    // For example, if ll_visit_draft_info_row_2 is absent, the break at its check leaves id equal
    // to R.id.ll_visit_draft_info_row_2. The message then ends in id/ll_visit_draft_info_row_2,
    // and no nested binding is ever created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
