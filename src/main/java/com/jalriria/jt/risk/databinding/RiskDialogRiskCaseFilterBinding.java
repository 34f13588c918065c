/*
 * Gives typed, direct access to the views of the risk_dialog_risk_case_filter layout under a
 * FrameLayout root: an ImageView, two RecyclerViews, a RoundTextView and two TextViews. bind
 * resolves each child id once, and both inflate overloads route through it. Every path therefore
 * yields either a complete instance or an exception naming the first missing id.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.risk.R;

public final class RiskDialogRiskCaseFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvSort and rvType share the RecyclerView type, so the compiler cannot catch them being swapped
   * between the constructor call and the parameter list.
   */
  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The layout must use RoundTextView, or a subclass, at tv_cancel; otherwise the typed lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private RiskDialogRiskCaseFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSort, @NonNull RecyclerView rvType,
      @NonNull RoundTextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSort = rvSort;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskDialogRiskCaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogRiskCaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. addView below attaches it only on
    // request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.risk_dialog_risk_case_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskDialogRiskCaseFilterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are tried alphabetically, from iv_close through tv_title, with id set before each
    // lookup. A break therefore leaves id on the view that was absent, for example rv_type if
    // rv_sort was found but rv_type was not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RiskDialogRiskCaseFilterBinding((FrameLayout) rootView, ivClose, rvSort, rvType,
          tvCancel, tvConfirm, tvTitle);
    }
    // Reports the resource name of that id, not the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
