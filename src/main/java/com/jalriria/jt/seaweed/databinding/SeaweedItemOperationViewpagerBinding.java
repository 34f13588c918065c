/*
 * Binds the seaweed_item_operation_viewpager layout to typed references: a ConstraintLayout root,
 * four ImageViews, two plain Views and eight TextViews. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up the fourteen children by id in a fixed order and
 * builds the binding only when all are found. The first missing id ends binding with a
 * NullPointerException naming it, so every returned instance has all fields non-null.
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

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class SeaweedItemOperationViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGather;

  @NonNull
  public final ImageView ivPortfolio;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShouldSend;

  /**
   * lineHorizontal and lineVertical are plain Views, so they expose only View methods without a
   * cast.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvGatherNum;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvPortfolioNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvShouldSend;

  @NonNull
  public final TextView tvShouldSendNum;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded; it only stores the arguments.
   */
  private SeaweedItemOperationViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGather, @NonNull ImageView ivPortfolio, @NonNull ImageView ivSend,
      @NonNull ImageView ivShouldSend, @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull TextView tvGather, @NonNull TextView tvGatherNum, @NonNull TextView tvPortfolio,
      @NonNull TextView tvPortfolioNum, @NonNull TextView tvSend, @NonNull TextView tvSendNum,
      @NonNull TextView tvShouldSend, @NonNull TextView tvShouldSendNum) {
    this.rootView = rootView;
    this.ivGather = ivGather;
    this.ivPortfolio = ivPortfolio;
    this.ivSend = ivSend;
    this.ivShouldSend = ivShouldSend;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.tvGather = tvGather;
    this.tvGatherNum = tvGatherNum;
    this.tvPortfolio = tvPortfolio;
    this.tvPortfolioNum = tvPortfolioNum;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
    this.tvShouldSend = tvShouldSend;
    this.tvShouldSendNum = tvShouldSendNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOperationViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOperationViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.seaweed_item_operation_viewpager, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOperationViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the exception code after it; only a full
    // set of children returns from inside.
    missingId: {
      // Lookups follow this order and stop at the first miss: with iv_send and tv_send_num both
      // absent, only iv_send is reported.
      id = R.id.iv_gather;
      ImageView ivGather = ViewBindings.findChildViewById(rootView, id);
      if (ivGather == null) {
        break missingId;
      }

      id = R.id.iv_portfolio;
      ImageView ivPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolio == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_should_send;
      ImageView ivShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (ivShouldSend == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_gather;
      TextView tvGather = ViewBindings.findChildViewById(rootView, id);
      if (tvGather == null) {
        break missingId;
      }

      id = R.id.tv_gather_num;
      TextView tvGatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGatherNum == null) {
        break missingId;
      }

      id = R.id.tv_portfolio;
      TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolio == null) {
        break missingId;
      }

      id = R.id.tv_portfolio_num;
      TextView tvPortfolioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_should_send;
      TextView tvShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldSend == null) {
        break missingId;
      }

      id = R.id.tv_should_send_num;
      TextView tvShouldSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldSendNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SeaweedItemOperationViewpagerBinding((ConstraintLayout) rootView, ivGather,
          ivPortfolio, ivSend, ivShouldSend, lineHorizontal, lineVertical, tvGather, tvGatherNum,
          tvPortfolio, tvPortfolioNum, tvSend, tvSendNum, tvShouldSend, tvShouldSendNum);
    }
    // getResourceName turns the id left by the failed lookup into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
