/*
 * Gives typed access to the views of one ranking item layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up ten required children by id in a fixed order and, only if all are found,
 * wraps them together with the root in an instance whose fields never change. The first child that
 * is not found ends the search and raises a NullPointerException that names that id's resource.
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

public final class SeaweedItemOtherBusinessRankingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseNum;

  /**
   * Private, so instances come only from bind, which passes no null argument.
   */
  private SeaweedItemOtherBusinessRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTitle, @NonNull TextView tvAccount, @NonNull TextView tvNum,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentNum, @NonNull TextView tvRanking,
      @NonNull TextView tvRankingNum, @NonNull TextView tvTitle, @NonNull TextView tvWarehouse,
      @NonNull TextView tvWarehouseNum) {
    this.rootView = rootView;
    this.clItemTitle = clItemTitle;
    this.tvAccount = tvAccount;
    this.tvNum = tvNum;
    this.tvPercent = tvPercent;
    this.tvPercentNum = tvPercentNum;
    this.tvRanking = tvRanking;
    this.tvRankingNum = tvRankingNum;
    this.tvTitle = tvTitle;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOtherBusinessRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOtherBusinessRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.seaweed_item_other_business_ranking, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOtherBusinessRankingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first child that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor;
    // only a full pass returns from inside the block.
    missingId: {
      id = R.id.cl_item_title;
      // A null result means that no view with this id was found under rootView.
      ConstraintLayout clItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (clItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_num;
      TextView tvWarehouseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SeaweedItemOtherBusinessRankingBinding((ConstraintLayout) rootView, clItemTitle,
          tvAccount, tvNum, tvPercent, tvPercentNum, tvRanking, tvRankingNum, tvTitle,
          tvWarehouse, tvWarehouseNum);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if tv_num is
    // the first id missing, the message names the tv_num resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
