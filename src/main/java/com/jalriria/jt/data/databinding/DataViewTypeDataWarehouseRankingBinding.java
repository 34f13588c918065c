/*
 * Wraps one inflated copy of the data_view_type_data_warehouse_ranking layout: a LinearLayout root
 * holding fourteen views, namely two ConstraintLayouts, a MagicIndicator, two plain Views, eight
 * TextViews and a ViewPager. Both inflate overloads end in bind. bind looks up the fourteen ids in
 * a fixed order and constructs the binding only if every one is found, otherwise it throws with
 * the name of the first missing id. bind only finds the indicator and the pager; any link between
 * them is left to the caller.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.data.R;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

/**
 * A view binding class for the root view {@link LinearLayout}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DataViewTypeDataWarehouseRankingBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeDataWarehouseRankingBinding}'s implementations.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view references.
   */
  @NonNull
  public final ConstraintLayout clComp;

  // Typed as ConstraintLayout, so the view found under cl_customer must be one, or the implicit
  // cast in bind throws ClassCastException.
  @NonNull
  public final ConstraintLayout clCustomer;

  // A MagicIndicator from the widget_base package; bind only locates it and does not connect it to
  // viewPager.
  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  // The text_ fields use different ids from the tv_ fields below, so each field maps to its own id
  // in the layout.
  @NonNull
  public final TextView textCompanyWarehouseName;

  @NonNull
  public final TextView textOrderCountScore;

  @NonNull
  public final TextView textRanking;

  @NonNull
  public final TextView tv2b;

  @NonNull
  public final TextView tv2c;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCom2b;

  @NonNull
  public final TextView tvCom2c;

  // Only located by bind; no adapter or page listener is set here.
  @NonNull
  public final ViewPager viewPager;

  // Private; only bind calls it, with fourteen views already checked non-null in this argument
  // order.
  private DataViewTypeDataWarehouseRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clComp, @NonNull ConstraintLayout clCustomer,
      @NonNull MagicIndicator indicatorView, @NonNull View line1, @NonNull View line2,
      @NonNull TextView textCompanyWarehouseName, @NonNull TextView textOrderCountScore,
      @NonNull TextView textRanking, @NonNull TextView tv2b, @NonNull TextView tv2c,
      @NonNull TextView tvAll, @NonNull TextView tvCom2b, @NonNull TextView tvCom2c,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clComp = clComp;
    this.clCustomer = clCustomer;
    this.indicatorView = indicatorView;
    this.line1 = line1;
    this.line2 = line2;
    this.textCompanyWarehouseName = textCompanyWarehouseName;
    this.textOrderCountScore = textOrderCountScore;
    this.textRanking = textRanking;
    this.tv2b = tv2b;
    this.tv2c = tv2c;
    this.tvAll = tvAll;
    this.tvCom2b = tvCom2b;
    this.tvCom2c = tvCom2c;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataWarehouseRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataWarehouseRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.data_view_type_data_warehouse_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataWarehouseRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in field order; the first one that returns null leaves this block with
    // id still set to it.
    missingId: {
      id = R.id.cl_comp;
      // findChildViewById searches inside the root's child subtrees, so views nested in the two
      // ConstraintLayouts can be found here too.
      ConstraintLayout clComp = ViewBindings.findChildViewById(rootView, id);
      if (clComp == null) {
        break missingId;
      }

      id = R.id.cl_customer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.text_company_warehouse_name;
      TextView textCompanyWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyWarehouseName == null) {
        break missingId;
      }

      id = R.id.text_order_count_score;
      TextView textOrderCountScore = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountScore == null) {
        break missingId;
      }

      id = R.id.text_ranking;
      TextView textRanking = ViewBindings.findChildViewById(rootView, id);
      if (textRanking == null) {
        break missingId;
      }

      id = R.id.tv_2b;
      TextView tv2b = ViewBindings.findChildViewById(rootView, id);
      if (tv2b == null) {
        break missingId;
      }

      id = R.id.tv_2c;
      TextView tv2c = ViewBindings.findChildViewById(rootView, id);
      if (tv2c == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_com_2b;
      TextView tvCom2b = ViewBindings.findChildViewById(rootView, id);
      if (tvCom2b == null) {
        break missingId;
      }

      id = R.id.tv_com_2c;
      TextView tvCom2c = ViewBindings.findChildViewById(rootView, id);
      if (tvCom2c == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // fourteen lookups have succeeded.
      return new DataViewTypeDataWarehouseRankingBinding((LinearLayout) rootView, clComp, clCustomer,
          indicatorView, line1, line2, textCompanyWarehouseName, textOrderCountScore, textRanking,
          tv2b, tv2c, tvAll, tvCom2b, tvCom2c, viewPager);
    }
    // Reached only by a break; for example, if tv_all is the first absent id, the message ends
    // with "id/tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
