/*
 * Binds the seven text views of the casual_view_type_verify_detail_reason layout, whose root must
 * be a ConstraintLayout, to public final fields. inflate builds the tree and passes its root to
 * bind. bind looks up each id under the root in declaration order and builds the object only when
 * all are found; otherwise it throws a NullPointerException naming the first absent id. Beyond the
 * view references the object keeps no state.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeVerifyDetailReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRejectReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRejectDate;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvTitleReason;

  @NonNull
  public final TextView tvVerifyDate;

  /**
   * Reached only from bind after all seven lookups succeed. Every argument is a TextView, so
   * swapping two in the call below would compile but wire the wrong views.
   */
  private CasualViewTypeVerifyDetailReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textRejectReason, @NonNull TextView tvReason,
      @NonNull TextView tvRejectDate, @NonNull TextView tvRejectReason,
      @NonNull TextView tvSubmitDate, @NonNull TextView tvTitleReason,
      @NonNull TextView tvVerifyDate) {
    this.rootView = rootView;
    this.textRejectReason = textRejectReason;
    this.tvReason = tvReason;
    this.tvRejectDate = tvRejectDate;
    this.tvRejectReason = tvRejectReason;
    this.tvSubmitDate = tvSubmitDate;
    this.tvTitleReason = tvTitleReason;
    this.tvVerifyDate = tvVerifyDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeVerifyDetailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeVerifyDetailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, with parent only supplying
    // layout params; a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.casual_view_type_verify_detail_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeVerifyDetailReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every lookup here expects a TextView, so a view of another class at one of these ids fails
    // with a ClassCastException at assignment, not with the missing-view exception below.
    missingId: {
      id = R.id.text_reject_reason;
      TextView textRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (textRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_date;
      TextView tvRejectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDate == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_submit_date;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.tv_title_reason;
      TextView tvTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReason == null) {
        break missingId;
      }

      id = R.id.tv_verify_date;
      TextView tvVerifyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDate == null) {
        break missingId;
      }

      return new CasualViewTypeVerifyDetailReasonBinding((ConstraintLayout) rootView,
          textRejectReason, tvReason, tvRejectDate, tvRejectReason, tvSubmitDate, tvTitleReason,
          tvVerifyDate);
    }
    // Only the first absent id in lookup order is reported. For example, the message names
    // tv_reason when both tv_reason and tv_verify_date are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
