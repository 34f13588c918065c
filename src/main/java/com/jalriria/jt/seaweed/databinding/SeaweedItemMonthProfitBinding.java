/*
 * Binds the monthly profit item, whose root ConstraintLayout holds label and value text views for
 * net profit and profit rise. inflate builds the tree from the layout resource and passes it to
 * bind. bind finds the four text views by id in order and constructs the binding only when each
 * one is present.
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

/**
 * 当月利润项
 *
 */
public final class SeaweedItemMonthProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root view itself, so this field and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clProfitStatistics;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvNetProfitNumber;

  @NonNull
  public final TextView tvProfitRose;

  @NonNull
  public final TextView tvProfitRoseNumber;

  private SeaweedItemMonthProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfitStatistics, @NonNull TextView tvNetProfit,
      @NonNull TextView tvNetProfitNumber, @NonNull TextView tvProfitRose,
      @NonNull TextView tvProfitRoseNumber) {
    this.rootView = rootView;
    this.clProfitStatistics = clProfitStatistics;
    this.tvNetProfit = tvNetProfit;
    this.tvNetProfitNumber = tvNetProfitNumber;
    this.tvProfitRose = tvProfitRose;
    this.tvProfitRoseNumber = tvProfitRoseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemMonthProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemMonthProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens through addView below. A
    // true attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.seaweed_item_month_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemMonthProfitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Casting the root up front makes a wrong root type fail with ClassCastException before any
      // lookup.
      ConstraintLayout clProfitStatistics = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent only the first one is
      // reported, starting with tv_net_profit.
      id = R.id.tv_net_profit;
      TextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_net_profit_number;
      TextView tvNetProfitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfitNumber == null) {
        break missingId;
      }

      id = R.id.tv_profit_rose;
      TextView tvProfitRose = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRose == null) {
        break missingId;
      }

      id = R.id.tv_profit_rose_number;
      TextView tvProfitRoseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRoseNumber == null) {
        break missingId;
      }

      return new SeaweedItemMonthProfitBinding((ConstraintLayout) rootView, clProfitStatistics,
          tvNetProfit, tvNetProfitNumber, tvProfitRose, tvProfitRoseNumber);
    }
    // On a break, id still names the failed lookup. If only tv_profit_rose_number is missing, the
    // three earlier lookups succeed and the message names R.id.tv_profit_rose_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
