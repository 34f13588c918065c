/*
 * Binds the create-visit submit dialog's views to final typed fields: its card, its title, cancel
 * and confirm texts, and two divider views. A caller inflates through either inflate method or
 * hands an existing root to bind. Either way, bind looks up the six required children by id in
 * field order and builds the instance only when each one is found. The first missing id ends the
 * bind with a NullPointerException naming it.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

public final class CrmDialogCreateVisitSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card container is a child found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clDialogCard;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTrue;

  /**
   * Typed as plain View, so callers get only the base View methods unless they cast.
   */
  @NonNull
  public final View vDialogLine;

  @NonNull
  public final View vDialogLineMid;

  private CrmDialogCreateVisitSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogCard, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTrue, @NonNull View vDialogLine,
      @NonNull View vDialogLineMid) {
    this.rootView = rootView;
    this.clDialogCard = clDialogCard;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTrue = tvDialogTrue;
    this.vDialogLine = vDialogLine;
    this.vDialogLineMid = vDialogLineMid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmDialogCreateVisitSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout parameters from the layout file
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmDialogCreateVisitSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.crm_dialog_create_visit_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmDialogCreateVisitSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still holding its id. For instance, if v_dialog_line is
    // absent, the five lookups before it succeed, the message names v_dialog_line, and
    // v_dialog_line_mid is never checked.
    missingId: {
      id = R.id.cl_dialog_card;
      ConstraintLayout clDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (clDialogCard == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_true;
      TextView tvDialogTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTrue == null) {
        break missingId;
      }

      id = R.id.v_dialog_line;
      View vDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_line_mid;
      View vDialogLineMid = ViewBindings.findChildViewById(rootView, id);
      if (vDialogLineMid == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different outermost view type
      // fails here.
      return new CrmDialogCreateVisitSubmitBinding((ConstraintLayout) rootView, clDialogCard,
          tvDialogCancel, tvDialogTitle, tvDialogTrue, vDialogLine, vDialogLineMid);
    }
    // The numeric id is turned into its resource name, so the exception message shows the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
