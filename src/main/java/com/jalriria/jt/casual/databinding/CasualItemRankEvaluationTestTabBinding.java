/*
 * Holds typed references to the four child views of a small item layout under a ConstraintLayout
 * root: an ImageView, two plain View fields and a TextView. Either inflate overload inflates the
 * layout and passes the root to bind, which finds the four views in field order and throws naming
 * the first absent id.
 */
package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;

public final class CasualItemRankEvaluationTestTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as plain View, so any view class at line_status1 and line_status2 is accepted and only
   * presence is checked.
   */
  @NonNull
  public final View lineStatus1;

  @NonNull
  public final View lineStatus2;

  @NonNull
  public final TextView tvTitle;

  private CasualItemRankEvaluationTestTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull View lineStatus1, @NonNull View lineStatus2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.lineStatus1 = lineStatus1;
    this.lineStatus2 = lineStatus2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemRankEvaluationTestTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemRankEvaluationTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the item root; it is added to the parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.casual_item_rank_evaluation_test_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemRankEvaluationTestTabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id; for example, a layout without line_status2
    // reports line_status2 after iv_status and line_status1 were found.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line_status1;
      View lineStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus1 == null) {
        break missingId;
      }

      id = R.id.line_status2;
      View lineStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the layout's top.
      return new CasualItemRankEvaluationTestTabBinding((ConstraintLayout) rootView, ivStatus,
          lineStatus1, lineStatus2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
