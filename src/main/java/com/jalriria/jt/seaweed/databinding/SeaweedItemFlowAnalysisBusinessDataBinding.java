/*
 * Binds the seaweed_item_flow_analysis_business_data layout, a ConstraintLayout root holding two
 * ImageViews, one plain View and five TextViews. inflate builds the tree and passes it to bind.
 * bind searches for the eight children by ID in a fixed order and either returns a binding holding
 * all of them or throws naming the first one absent. Every field is final and is set only by the
 * private constructor, so a binding always refers to one tree.
 */
package com.jalriria.jt.seaweed.databinding;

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

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemFlowAnalysisBusinessDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSendVote;

  @NonNull
  public final ImageView ivWeight;

  /**
   * Typed as a plain View, so bind accepts a view of any type under line_vertical.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvSendVoteNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SeaweedItemFlowAnalysisBusinessDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSendVote, @NonNull ImageView ivWeight, @NonNull View lineVertical,
      @NonNull TextView tvPortfolio, @NonNull TextView tvSendVoteNum, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightNum) {
    this.rootView = rootView;
    this.ivSendVote = ivSendVote;
    this.ivWeight = ivWeight;
    this.lineVertical = lineVertical;
    this.tvPortfolio = tvPortfolio;
    this.tvSendVoteNum = tvSendVoteNum;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightNum = tvWeightNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must attach the returned root and give it layout params
   * itself.
   */
  @NonNull
  public static SeaweedItemFlowAnalysisBusinessDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, using parent only for layout params, and added only if
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static SeaweedItemFlowAnalysisBusinessDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_flow_analysis_business_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemFlowAnalysisBusinessDataBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Success returns from inside this labeled block; every break jumps past it to the exception
    // below.
    missingId: {
      id = R.id.iv_send_vote;
      ImageView ivSendVote = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVote == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      // Example: if iv_send_vote and iv_weight are found but line_vertical is absent, the break
      // leaves id equal to R.id.line_vertical and the remaining five lookups are skipped.
      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_portfolio;
      TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolio == null) {
        break missingId;
      }

      id = R.id.tv_send_vote_num;
      TextView tvSendVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVoteNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_num;
      TextView tvWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNum == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast raises ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new SeaweedItemFlowAnalysisBusinessDataBinding((ConstraintLayout) rootView, ivSendVote,
          ivWeight, lineVertical, tvPortfolio, tvSendVoteNum, tvTitle, tvWeight, tvWeightNum);
    }
    // Resolves the ID to its resource name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
