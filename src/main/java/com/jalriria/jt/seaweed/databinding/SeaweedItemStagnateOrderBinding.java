/*
 * Wraps the seaweed_item_stagnate_order layout, whose root ConstraintLayout is also exposed as
 * clStagnate alongside four TextViews. inflate builds the view tree and delegates to bind. bind
 * takes the root as clStagnate without any lookup, then finds the four TextViews by id. It throws
 * a NullPointerException naming the first one that is missing.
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

public final class SeaweedItemStagnateOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStagnate;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvNetProfitNumber;

  @NonNull
  public final TextView tvProfitRose;

  @NonNull
  public final TextView tvProfitRoseNumber;

  private SeaweedItemStagnateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStagnate, @NonNull TextView tvNetProfit,
      @NonNull TextView tvNetProfitNumber, @NonNull TextView tvProfitRose,
      @NonNull TextView tvProfitRoseNumber) {
    this.rootView = rootView;
    this.clStagnate = clStagnate;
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
  public static SeaweedItemStagnateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemStagnateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its layout parameters match the
    // parent. Attaching happens through addView, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.seaweed_item_stagnate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemStagnateOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // No lookup is done here, because findChildViewById only searches below the root. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clStagnate = (ConstraintLayout) rootView;

      // Lookups run in order and stop at the first miss, leaving that view's id in id. Example: if
      // the first two TextViews exist but tv_profit_rose does not, the block is left with id equal
      // to R.id.tv_profit_rose.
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

      return new SeaweedItemStagnateOrderBinding((ConstraintLayout) rootView, clStagnate,
          tvNetProfit, tvNetProfitNumber, tvProfitRose, tvProfitRoseNumber);
    }
    // Reached only by a break; converts the remembered id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
