package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

/**
 * Holds crm_item_filed_visits_draft: the card that tells how many visit drafts there are.
 */
public final class CrmItemFiledVisitsDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clVisitCardDraft;

  @NonNull
  public final TextView tvCrmCardDraftValue;

  private CrmItemFiledVisitsDraftBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clVisitCardDraft, @NonNull TextView tvCrmCardDraftValue) {
    this.rootView = rootView;
    this.clVisitCardDraft = clVisitCardDraft;
    this.tvCrmCardDraftValue = tvCrmCardDraftValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemFiledVisitsDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemFiledVisitsDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crm_item_filed_visits_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemFiledVisitsDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_visit_card_draft;
      ConstraintLayout clVisitCardDraft = ViewBindings.findChildViewById(rootView, id);
      if (clVisitCardDraft == null) {
        break missingId;
      }

      id = R.id.tv_crm_card_draft_value;
      TextView tvCrmCardDraftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmCardDraftValue == null) {
        break missingId;
      }

      return new CrmItemFiledVisitsDraftBinding((FrameLayout) rootView, clVisitCardDraft, tvCrmCardDraftValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
