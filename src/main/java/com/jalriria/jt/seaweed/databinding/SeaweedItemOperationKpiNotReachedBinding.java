/*
 * Binds the seaweed_item_operation_kpi_not_reached layout to typed references: a ConstraintLayout
 * root, one nested ConstraintLayout, two plain Views and twelve TextViews. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and passes the results to the private
 * constructor, so a returned instance holds all fifteen children non-null. A missing child makes
 * bind throw rather than return a partly filled binding, and no field is reassigned after
 * construction.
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

public final class SeaweedItemOperationKpiNotReachedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSecondTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAgingStatisticTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerNameTitle;

  @NonNull
  public final TextView tvRacking;

  @NonNull
  public final TextView tvRackingTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores its arguments.
   */
  private SeaweedItemOperationKpiNotReachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSecondTitle, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvAgingStatisticTitle, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectTitle, @NonNull TextView tvOwnerName,
      @NonNull TextView tvOwnerNameTitle, @NonNull TextView tvRacking,
      @NonNull TextView tvRackingTitle, @NonNull TextView tvSend, @NonNull TextView tvSendTitle,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignInTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSecondTitle = clSecondTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAgingStatisticTitle = tvAgingStatisticTitle;
    this.tvCollect = tvCollect;
    this.tvCollectTitle = tvCollectTitle;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameTitle = tvOwnerNameTitle;
    this.tvRacking = tvRacking;
    this.tvRackingTitle = tvRackingTitle;
    this.tvSend = tvSend;
    this.tvSendTitle = tvSendTitle;
    this.tvSignIn = tvSignIn;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOperationKpiNotReachedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied to the root and it stays
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOperationKpiNotReachedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent, when given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.seaweed_item_operation_kpi_not_reached, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOperationKpiNotReachedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break straight to the error code after it; only the
    // final return leaves the block normally.
    missingId: {
      // Lookups run in this order and stop at the first miss: if tv_send and tv_title are both
      // absent, only tv_send is reported, because it is checked earlier.
      id = R.id.cl_second_title;
      ConstraintLayout clSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSecondTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_aging_statistic_title;
      TextView tvAgingStatisticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgingStatisticTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name_title;
      TextView tvOwnerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_racking;
      TextView tvRacking = ViewBindings.findChildViewById(rootView, id);
      if (tvRacking == null) {
        break missingId;
      }

      id = R.id.tv_racking_title;
      TextView tvRackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRackingTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_title;
      TextView tvSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after every child was found.
      return new SeaweedItemOperationKpiNotReachedBinding((ConstraintLayout) rootView, clSecondTitle,
          line1, line2, tvAgingStatisticTitle, tvCollect, tvCollectTitle, tvOwnerName,
          tvOwnerNameTitle, tvRacking, tvRackingTitle, tvSend, tvSendTitle, tvSignIn,
          tvSignInTitle, tvTitle);
    }
    // getResourceName turns the failed id into a readable name of the form package:type/entry,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
