/*
 * Binds the seaweed_item_operation_person_efficient layout to typed references: a ConstraintLayout
 * root, two ImageViews, one plain View and five TextViews. The inflate overloads build the view
 * tree and hand its root to bind. bind resolves each child by id in a set order and passes them to
 * the private constructor. The first unresolved id aborts binding with an exception naming it, so
 * callers never receive a binding with null fields.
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

public final class SeaweedItemOperationPersonEfficientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPortfolio;

  @NonNull
  public final ImageView ivShouldSend;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvPortfolioNum;

  @NonNull
  public final TextView tvShouldSend;

  @NonNull
  public final TextView tvShouldSendNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, once every child has been resolved; it only stores its
   * arguments.
   */
  private SeaweedItemOperationPersonEfficientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPortfolio, @NonNull ImageView ivShouldSend, @NonNull View lineVertical,
      @NonNull TextView tvPortfolio, @NonNull TextView tvPortfolioNum,
      @NonNull TextView tvShouldSend, @NonNull TextView tvShouldSendNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPortfolio = ivPortfolio;
    this.ivShouldSend = ivShouldSend;
    this.lineVertical = lineVertical;
    this.tvPortfolio = tvPortfolio;
    this.tvPortfolioNum = tvPortfolioNum;
    this.tvShouldSend = tvShouldSend;
    this.tvShouldSendNum = tvShouldSendNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOperationPersonEfficientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOperationPersonEfficientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent;
    // attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.seaweed_item_operation_person_efficient, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOperationPersonEfficientBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the exception code below; a complete
    // set of children returns from inside it.
    missingId: {
      // The order of lookups fixes which id is reported: with iv_portfolio and tv_title both
      // missing, the exception names iv_portfolio.
      id = R.id.iv_portfolio;
      ImageView ivPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolio == null) {
        break missingId;
      }

      id = R.id.iv_should_send;
      ImageView ivShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (ivShouldSend == null) {
        break missingId;
      }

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

      id = R.id.tv_portfolio_num;
      TextView tvPortfolioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioNum == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new SeaweedItemOperationPersonEfficientBinding((ConstraintLayout) rootView, ivPortfolio,
          ivShouldSend, lineVertical, tvPortfolio, tvPortfolioNum, tvShouldSend, tvShouldSendNum,
          tvTitle);
    }
    // getResourceName gives the full resource name of the failed id, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
