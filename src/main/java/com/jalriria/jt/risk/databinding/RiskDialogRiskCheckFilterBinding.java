/*
 * Gives typed, direct access to the two child views of the risk_dialog_risk_check_filter layout, a
 * View and a RecyclerView, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * returns an instance only when both ids are found and otherwise throws, naming the missing one.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;

public final class RiskDialogRiskCheckFilterBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout-rooted bindings, this root is a ConstraintLayout, and the cast in bind
   * requires the layout's top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final RecyclerView rvList;

  private RiskDialogRiskCheckFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskDialogRiskCheckFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogRiskCheckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_dialog_risk_check_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskDialogRiskCheckFilterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // bottom_shadow is checked before rv_list, so if both are absent only bottom_shadow is named.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new RiskDialogRiskCheckFilterBinding((ConstraintLayout) rootView, bottomShadow,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
