/*
 * Binds an info bottom sheet layout whose LinearLayout root holds a close icon, a time title, and
 * title/body text pairs for requirements and responsibilities. inflate creates the view tree and
 * passes it to bind, or bind can be used on a sheet view inflated elsewhere. bind looks up all six
 * children in declaration order and throws on the first absent one, so a returned binding has
 * every field set. Unlike the toolbar bindings, no field aliases the root; the root is reachable
 * only through getRoot.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualProjectEvaluationInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvRequirementsTitle;

  @NonNull
  public final TextView tvResponsibilities;

  @NonNull
  public final TextView tvResponsibilitiesTitle;

  @NonNull
  public final TextView tvTitleTime;

  private CasualProjectEvaluationInfoBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvRequirements,
      @NonNull TextView tvRequirementsTitle, @NonNull TextView tvResponsibilities,
      @NonNull TextView tvResponsibilitiesTitle, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRequirements = tvRequirements;
    this.tvRequirementsTitle = tvRequirementsTitle;
    this.tvResponsibilities = tvResponsibilities;
    this.tvResponsibilitiesTitle = tvResponsibilitiesTitle;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualProjectEvaluationInfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated detached with no parent, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualProjectEvaluationInfoBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for inflation. The view is attached afterwards if asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.casual_project_evaluation_info_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualProjectEvaluationInfoBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found.
    missingId:
    {
      // The close icon is checked first. If several views are missing, the message names only the
      // earliest one in this order.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_requirements;
      TextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.tv_requirements_title;
      TextView tvRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_responsibilities;
      TextView tvResponsibilities = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibilities == null) {
        break missingId;
      }

      id = R.id.tv_responsibilities_title;
      TextView tvResponsibilitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibilitiesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all six lookups have succeeded.
      // A root of another type therefore fails with ClassCastException here, not with the
      // missing-view message.
      return new CasualProjectEvaluationInfoBottomsheetBinding((LinearLayout) rootView, ivClose,
          tvRequirements, tvRequirementsTitle, tvResponsibilities, tvResponsibilitiesTitle,
          tvTitleTime);
    }
    // The missing id is converted to its resource name so the message points at the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
