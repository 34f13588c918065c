/*
 * Binds the item layout seaweed_item_send_vote_weight_analysis, which holds two LinearLayouts, a
 * PieChart and a title TextView, to typed fields. Both inflate paths end in bind, which takes
 * clMonthSpend from the root without a lookup and finds the other four views by id. It throws with
 * the first missing id's resource name if any lookup fails.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.jalriria.jt.seaweed.R;

/**
 * One immutable set of references to a single item view tree.
 */
public final class SeaweedItemSendVoteWeightAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthSpend;

  @NonNull
  public final LinearLayout llOneDes;

  @NonNull
  public final LinearLayout llTwoDes;

  @NonNull
  public final PieChart pcWeightAnalysis;

  @NonNull
  public final TextView tvSentVoteWeightTitle;

  private SeaweedItemSendVoteWeightAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthSpend, @NonNull LinearLayout llOneDes,
      @NonNull LinearLayout llTwoDes, @NonNull PieChart pcWeightAnalysis,
      @NonNull TextView tvSentVoteWeightTitle) {
    this.rootView = rootView;
    this.clMonthSpend = clMonthSpend;
    this.llOneDes = llOneDes;
    this.llTwoDes = llTwoDes;
    this.pcWeightAnalysis = pcWeightAnalysis;
    this.tvSentVoteWeightTitle = tvSentVoteWeightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemSendVoteWeightAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemSendVoteWeightAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attachToParent true
    // requires a non-null parent because of the addView call below.
    View root = inflater.inflate(R.layout.seaweed_item_send_vote_weight_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemSendVoteWeightAnalysisBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clMonthSpend is the root view itself, so it needs no lookup and cannot be missing; a root
      // of another type throws ClassCastException here.
      ConstraintLayout clMonthSpend = (ConstraintLayout) rootView;

      id = R.id.ll_one_des;
      LinearLayout llOneDes = ViewBindings.findChildViewById(rootView, id);
      if (llOneDes == null) {
        break missingId;
      }

      id = R.id.ll_two_des;
      LinearLayout llTwoDes = ViewBindings.findChildViewById(rootView, id);
      if (llTwoDes == null) {
        break missingId;
      }

      id = R.id.pc_weight_analysis;
      PieChart pcWeightAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (pcWeightAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_sent_vote_weight_title;
      TextView tvSentVoteWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSentVoteWeightTitle == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and clMonthSpend return the same object.
      return new SeaweedItemSendVoteWeightAnalysisBinding((ConstraintLayout) rootView, clMonthSpend,
          llOneDes, llTwoDes, pcWeightAnalysis, tvSentVoteWeightTitle);
    }
    // Reached only through a break, with id holding the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
