/*
 * Binds a list-item layout that shows a requirements title and body plus a responsibilities title
 * and body, inside a LinearLayout root. inflate creates the tree and passes it to bind. Callers
 * that already have an item view can call bind on it directly. bind resolves the four texts in a
 * fixed order and throws on the first one missing, and it casts the root only once all lookups
 * have succeeded.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualRankEvaluationFillInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvRequirementsTitle;

  @NonNull
  public final TextView tvResponsibilities;

  @NonNull
  public final TextView tvResponsibilitiesTitle;

  private CasualRankEvaluationFillInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRequirements, @NonNull TextView tvRequirementsTitle,
      @NonNull TextView tvResponsibilities, @NonNull TextView tvResponsibilitiesTitle) {
    this.rootView = rootView;
    this.tvRequirements = tvRequirements;
    this.tvRequirementsTitle = tvRequirementsTitle;
    this.tvResponsibilities = tvResponsibilities;
    this.tvResponsibilitiesTitle = tvResponsibilitiesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualRankEvaluationFillInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout params from XML are not applied, which matters if the
    // view is later added to a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualRankEvaluationFillInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while forcing attach to false keeps the root's layout params but
    // leaves attaching to the step below. That step needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.casual_rank_evaluation_fill_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualRankEvaluationFillInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, with id still holding the identifier that was
    // searched for.
    missingId:
    {
      // The lookups run in this order, so when several views are missing, only the first one here
      // is reported.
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

      // The root cast happens last. A non-LinearLayout root passes all the lookups and then fails
      // here with ClassCastException.
      return new CasualRankEvaluationFillInfoItemBinding((LinearLayout) rootView, tvRequirements,
          tvRequirementsTitle, tvResponsibilities, tvResponsibilitiesTitle);
    }
    // For example, if tv_responsibilities_title is absent, the three earlier lookups succeed, id
    // is left at R.id.tv_responsibilities_title, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
