/*
 * Binds the casual_activity_reward_penalize_detail layout's two image views, one RecyclerView and
 * three text views to final fields. The inflate overloads create the view tree and pass it to
 * bind. bind checks the six ids in declaration order and wraps them with the root in a new
 * instance only when all of them resolve. A missing id stops the chain at once, so the views after
 * it are never looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualActivityRewardPenalizeDetailBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRewardPenalizeBanner;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRewardPenalizeUser;

  private CasualActivityRewardPenalizeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRewardPenalizeBanner,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvCardNumber, @NonNull TextView tvDate,
      @NonNull TextView tvRewardPenalizeUser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRewardPenalizeBanner = ivRewardPenalizeBanner;
    this.rvLayout = rvLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvRewardPenalizeUser = tvRewardPenalizeUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root's XML layout params have no
   * container to be resolved against.
   */
  @NonNull
  public static CasualActivityRewardPenalizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true, addView is called on it
   * directly. Passing the parent but attach false to the inflater lets it size the root's layout
   * params without adding it twice.
   */
  @NonNull
  public static CasualActivityRewardPenalizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_activity_reward_penalize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or any tree with the same ids. For
   * example, a tree lacking tv_date fails at that step with tv_date's name, after iv_back through
   * tv_card_number have already been found.
   */
  @NonNull
  public static CasualActivityRewardPenalizeDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reward_penalize_banner;
      ImageView ivRewardPenalizeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPenalizeBanner == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reward_penalize_user;
      TextView tvRewardPenalizeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPenalizeUser == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException, not with the missing-view message.
      return new CasualActivityRewardPenalizeDetailBinding((ConstraintLayout) rootView, ivBack,
          ivRewardPenalizeBanner, rvLayout, tvCardNumber, tvDate, tvRewardPenalizeUser);
    }
    // id holds the id of the lookup that broke out. Its resource name, not the raw number, goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
