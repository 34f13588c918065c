/*
 * Binds the view tree of the data_fragment_data2 layout to typed, non-null fields, so callers
 * reach each child without their own id lookups. Callers either inflate the layout, which creates
 * the tree and hands it to bind, or call bind on a tree that already exists. bind finds every
 * child by id in a fixed order and builds the one instance through the private constructor. The
 * header block is bound by DataViewTypeDataHeaderBinding, so its children are reached through
 * layoutHeadTitle. Once built, the instance only holds references and does no further lookups.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.data.R;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class DataFragmentData2Binding implements ViewBinding {
  /**
   * Root of the bound tree: the view passed to bind, cast to ConstraintLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComp;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final MagicIndicator indicatorView;

  /**
   * A nested binding rather than a plain View, so the header's two icons and two texts come typed
   * through this one field.
   */
  @NonNull
  public final DataViewTypeDataHeaderBinding layoutHeadTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private DataFragmentData2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComp, @NonNull ConstraintLayout clCustomer,
      @NonNull MagicIndicator indicatorView,
      @NonNull DataViewTypeDataHeaderBinding layoutHeadTitle, @NonNull View line1,
      @NonNull View line2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView textCompanyWarehouseName,
      @NonNull TextView textOrderCountScore, @NonNull TextView textRanking, @NonNull TextView tv2b,
      @NonNull TextView tv2c, @NonNull TextView tvAll, @NonNull TextView tvCom2b,
      @NonNull TextView tvCom2c, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clComp = clComp;
    this.clCustomer = clCustomer;
    this.indicatorView = indicatorView;
    this.layoutHeadTitle = layoutHeadTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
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

  /**
   * Returns the same root on every call, already narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static DataFragmentData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters for the root. A true attachToParent
   * needs a non-null parent, because parent.addView is then called directly.
   */
  @NonNull
  public static DataFragmentData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.data_fragment_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView. The first one not found aborts the whole bind
   * with a NullPointerException, so a returned binding never holds a null field.
   */
  @NonNull
  public static DataFragmentData2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below with id
    // still set to the view that was not found. For example, if tv_2c is absent, the twelve
    // earlier lookups succeed and the message names id/tv_2c.
    missingId: {
      id = R.id.cl_comp;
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

      id = R.id.layout_head_title;
      View layoutHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadTitle == null) {
        break missingId;
      }
      // The header's own bind runs here, before the remaining lookups, and throws its own
      // exception naming whichever header child is missing; the header root must also be a
      // ConstraintLayout.
      DataViewTypeDataHeaderBinding binding_layoutHeadTitle = DataViewTypeDataHeaderBinding.bind(layoutHeadTitle);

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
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

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new DataFragmentData2Binding((ConstraintLayout) rootView, clComp, clCustomer,
          indicatorView, binding_layoutHeadTitle, line1, line2, refreshLayout, rvLayout,
          textCompanyWarehouseName, textOrderCountScore, textRanking, tv2b, tv2c, tvAll, tvCom2b,
          tvCom2c, viewPager);
    }
    // getResourceName gives a full name of the form package:type/entry, such as one ending in
    // id/view_pager, which reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
