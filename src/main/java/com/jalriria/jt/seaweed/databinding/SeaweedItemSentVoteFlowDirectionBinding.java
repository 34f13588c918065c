/*
 * Holds typed references to the views of the seaweed_item_sent_vote_flow_direction layout: its
 * ConstraintLayout root, two ConstraintLayout groups and ten TextViews. Callers can inflate the
 * layout through either inflate overload or pass an existing root to bind. Both routes end in
 * bind, which finds every child by id and hands them to the private constructor. Once built, the
 * binding holds only final references and does no further lookups, so a view swapped into the
 * hierarchy later is not picked up.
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

public final class SeaweedItemSentVoteFlowDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItemTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentNum;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, where every argument has already been found in
   * the layout.
   */
  private SeaweedItemSentVoteFlowDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clItemTitle,
      @NonNull TextView tvAccount, @NonNull TextView tvBottomHint, @NonNull TextView tvNum,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentNum, @NonNull TextView tvProvince,
      @NonNull TextView tvProvinceNum, @NonNull TextView tvRanking,
      @NonNull TextView tvRankingNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clItemTitle = clItemTitle;
    this.tvAccount = tvAccount;
    this.tvBottomHint = tvBottomHint;
    this.tvNum = tvNum;
    this.tvPercent = tvPercent;
    this.tvPercentNum = tvPercentNum;
    this.tvProvince = tvProvince;
    this.tvProvinceNum = tvProvinceNum;
    this.tvRanking = tvRanking;
    this.tvRankingNum = tvRankingNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemSentVoteFlowDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemSentVoteFlowDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters suited to the
    // parent without adding the view. Attaching is left to the addView below, so bind runs on the
    // same root either way. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.seaweed_item_sent_vote_flow_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemSentVoteFlowDirectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming exactly the view that was
    // missing. Lookups stop at the first miss, and later ids are not checked. Example: if
    // cl_content is found but cl_item_title is not, control jumps past the return with id equal to
    // R.id.cl_item_title.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // that null is what triggers the break.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_item_title;
      ConstraintLayout clItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (clItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_num;
      TextView tvPercentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentNum == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_province_num;
      TextView tvProvinceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even after all children were found.
      return new SeaweedItemSentVoteFlowDirectionBinding((ConstraintLayout) rootView, clContent,
          clItemTitle, tvAccount, tvBottomHint, tvNum, tvPercent, tvPercentNum, tvProvince,
          tvProvinceNum, tvRanking, tvRankingNum, tvTitle);
    }
    // Reached only after a break. The remembered id is turned into its full resource name so the
    // exception names the missing view, for instance cl_item_title in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
