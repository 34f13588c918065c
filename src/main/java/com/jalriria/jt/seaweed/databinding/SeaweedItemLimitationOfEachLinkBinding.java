/*
 * Binds the item layout for each link's limitation: a root ConstraintLayout holding a pie chart
 * and a title text view. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up the two children by id and builds the object only when both exist.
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

import com.github.mikephil.charting.charts.PieChart;
import com.jalriria.jt.seaweed.R;

/**
 * 各环节限制
 *
 */
public final class SeaweedItemLimitationOfEachLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot(), because bind assigns it from the root
   * itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clMonthIncome;

  @NonNull
  public final PieChart pcLimitation;

  @NonNull
  public final TextView tvLimitationOfEachLink;

  private SeaweedItemLimitationOfEachLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthIncome, @NonNull PieChart pcLimitation,
      @NonNull TextView tvLimitationOfEachLink) {
    this.rootView = rootView;
    this.clMonthIncome = clMonthIncome;
    this.pcLimitation = pcLimitation;
    this.tvLimitationOfEachLink = tvLimitationOfEachLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemLimitationOfEachLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemLimitationOfEachLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params. The
    // optional attach is then done by addView, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.seaweed_item_limitation_of_each_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemLimitationOfEachLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Casting first means a root of any other type throws ClassCastException before any child is
      // searched.
      ConstraintLayout clMonthIncome = (ConstraintLayout) rootView;

      id = R.id.pc_limitation;
      PieChart pcLimitation = ViewBindings.findChildViewById(rootView, id);
      if (pcLimitation == null) {
        break missingId;
      }

      id = R.id.tv_limitation_of_each_link;
      TextView tvLimitationOfEachLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitationOfEachLink == null) {
        break missingId;
      }

      return new SeaweedItemLimitationOfEachLinkBinding((ConstraintLayout) rootView,
          clMonthIncome, pcLimitation, tvLimitationOfEachLink);
    }
    // Reached only through a break, with id still set to the lookup that returned null. For
    // example, if only the text view is absent, the message names R.id.tv_limitation_of_each_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
