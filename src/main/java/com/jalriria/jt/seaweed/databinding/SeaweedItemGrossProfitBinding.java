/*
 * Binds the seaweed_item_gross_profit layout, a ConstraintLayout root with six TextViews. inflate
 * builds the tree and passes it to bind. bind looks up each TextView by ID in a fixed order and
 * returns a binding only if all six exist; otherwise it throws with the resource name of the first
 * one missing. bind can also wrap a tree inflated elsewhere.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemGrossProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitNum;

  @NonNull
  public final TextView tvProfitPercent;

  @NonNull
  public final TextView tvProfitPercentNum;

  @NonNull
  public final TextView tvSentVote;

  @NonNull
  public final TextView tvSentVoteNum;

  /**
   * Private, so every instance comes from bind with all six TextViews already found.
   */
  private SeaweedItemGrossProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitNum, @NonNull TextView tvProfitPercent,
      @NonNull TextView tvProfitPercentNum, @NonNull TextView tvSentVote,
      @NonNull TextView tvSentVoteNum) {
    this.rootView = rootView;
    this.tvProfit = tvProfit;
    this.tvProfitNum = tvProfitNum;
    this.tvProfitPercent = tvProfitPercent;
    this.tvProfitPercentNum = tvProfitPercentNum;
    this.tvSentVote = tvSentVote;
    this.tvSentVoteNum = tvSentVoteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static SeaweedItemGrossProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to parent only when attachToParent is true; that case
   * requires a non-null parent.
   */
  @NonNull
  public static SeaweedItemGrossProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_gross_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemGrossProfitBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the ID that failed.
    int id;
    // Labeled block: a found set of views returns from inside, while any break falls through to
    // the exception.
    missingId: {
      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_num;
      TextView tvProfitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitNum == null) {
        break missingId;
      }

      // Example: if tv_profit and tv_profit_num exist but tv_profit_percent does not, id stays
      // R.id.tv_profit_percent and the last three views are never searched.
      id = R.id.tv_profit_percent;
      TextView tvProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_profit_percent_num;
      TextView tvProfitPercentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercentNum == null) {
        break missingId;
      }

      id = R.id.tv_sent_vote;
      TextView tvSentVote = ViewBindings.findChildViewById(rootView, id);
      if (tvSentVote == null) {
        break missingId;
      }

      id = R.id.tv_sent_vote_num;
      TextView tvSentVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSentVoteNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new SeaweedItemGrossProfitBinding((ConstraintLayout) rootView, tvProfit, tvProfitNum,
          tvProfitPercent, tvProfitPercentNum, tvSentVote, tvSentVoteNum);
    }
    // Resolves the ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
