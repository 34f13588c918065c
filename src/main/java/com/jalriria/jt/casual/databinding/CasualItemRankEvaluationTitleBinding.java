/*
 * Gives typed access to the views of the casual_item_rank_evaluation_title layout. Both inflate
 * overloads build the view tree and hand it to bind, which resolves the four title text views in
 * alphabetical order of id. The private constructor runs only when all four were found, so a
 * returned object never holds a null view.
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

public final class CasualItemRankEvaluationTitleBinding implements ViewBinding {
  /**
   * Same object as clTitle: bind takes both from the root view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvRankLevelTitle;

  private CasualItemRankEvaluationTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvDepartmentTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPostTitle,
      @NonNull TextView tvRankLevelTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPostTitle = tvPostTitle;
    this.tvRankLevelTitle = tvRankLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemRankEvaluationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemRankEvaluationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params for the root;
    // attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.casual_item_rank_evaluation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemRankEvaluationTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Taken by cast, not lookup, because findChildViewById searches only below the root; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_level_title;
      TextView tvRankLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLevelTitle == null) {
        break missingId;
      }

      return new CasualItemRankEvaluationTitleBinding((ConstraintLayout) rootView, clTitle,
          tvDepartmentTitle, tvNameTitle, tvPostTitle, tvRankLevelTitle);
    }
    // Reached only through a break, with id naming the first absent view; e.g. if tv_post_title
    // and tv_rank_level_title are both missing, only tv_post_title's resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
