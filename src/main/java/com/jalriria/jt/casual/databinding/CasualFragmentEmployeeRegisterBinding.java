/*
 * Binds the casual_fragment_employee_register layout, rooted in a ConstraintLayout, to typed
 * fields. inflate builds the tree from that layout and passes its root to bind. bind checks eleven
 * plain views and one included toolbar in a fixed order, then calls the private constructor. The
 * included layout_title is wrapped in a LayoutToolbarBackWhiteActionBinding from the resource_base
 * package, so its inner views are reached through that field rather than directly.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteActionBinding;

/**
 * Every field is final and set only by the private constructor, so an instance is a fixed snapshot
 * of the tree bind was given.
 */
public final class CasualFragmentEmployeeRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWarehouse;

  @NonNull
  public final TextView floatingName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivScanLabel;

  @NonNull
  public final LinearLayout layoutLabel;

  /**
   * A nested binding object rather than a view; its own root is the view found under layout_title.
   */
  @NonNull
  public final LayoutToolbarBackWhiteActionBinding layoutTitle;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvScanInfo;

  @NonNull
  public final TextView tvScanLabel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final View viewLine;

  /**
   * Only assigns the views bind has already checked for null; it performs no checks of its own,
   * which is why only bind calls it.
   */
  private CasualFragmentEmployeeRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarehouse, @NonNull TextView floatingName,
      @NonNull ImageView ivArrow, @NonNull ImageView ivScanLabel, @NonNull LinearLayout layoutLabel,
      @NonNull LayoutToolbarBackWhiteActionBinding layoutTitle, @NonNull TextView tvRealName,
      @NonNull TextView tvScanInfo, @NonNull TextView tvScanLabel, @NonNull TextView tvShare,
      @NonNull TextView tvWarehouseName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clWarehouse = clWarehouse;
    this.floatingName = floatingName;
    this.ivArrow = ivArrow;
    this.ivScanLabel = ivScanLabel;
    this.layoutLabel = layoutLabel;
    this.layoutTitle = layoutTitle;
    this.tvRealName = tvRealName;
    this.tvScanInfo = tvScanInfo;
    this.tvScanLabel = tvScanLabel;
    this.tvShare = tvShare;
    this.tvWarehouseName = tvWarehouseName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualFragmentEmployeeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentEmployeeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the inflated layout itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.casual_fragment_employee_register, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException. The view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided its root is a ConstraintLayout holding all
   * twelve ids.
   */
  @NonNull
  public static CasualFragmentEmployeeRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent;
      // cl_warehouse is checked first.
      id = R.id.cl_warehouse;
      ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouse == null) {
        break missingId;
      }

      id = R.id.floating_name;
      TextView floatingName = ViewBindings.findChildViewById(rootView, id);
      if (floatingName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_scan_label;
      ImageView ivScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLabel == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The include is found by its own id in the outer layout and then bound as a unit, so
      // layout_title names the included root, not a view inside it.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before tv_real_name is looked up, so anything the nested bind throws comes ahead of
      // the remaining checks. At that point id still holds R.id.layout_title until the next
      // assignment.
      LayoutToolbarBackWhiteActionBinding binding_layoutTitle = LayoutToolbarBackWhiteActionBinding.bind(layoutTitle);

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_scan_info;
      TextView tvScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScanInfo == null) {
        break missingId;
      }

      id = R.id.tv_scan_label;
      TextView tvScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLabel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here after all twelve lookups have passed.
      return new CasualFragmentEmployeeRegisterBinding((ConstraintLayout) rootView, clWarehouse,
          floatingName, ivArrow, ivScanLabel, layoutLabel, binding_layoutTitle, tvRealName,
          tvScanInfo, tvScanLabel, tvShare, tvWarehouseName, viewLine);
    }
    // Example: if both iv_arrow and tv_share are missing, the break at iv_arrow fires first, so
    // the message names only iv_arrow. tv_share is reported only once iv_arrow is present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
