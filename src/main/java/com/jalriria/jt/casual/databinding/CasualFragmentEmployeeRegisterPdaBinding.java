/*
 * Gives typed access to the views of the R.layout.casual_fragment_employee_register_pda layout.
 * inflate builds the view tree from that resource and hands its root to bind. bind looks up each
 * required child by id and passes them to the private constructor, where they become public final
 * fields. The included toolbar is exposed as a nested LayoutToolbarBackWhiteBinding rather than a
 * raw view. If any child is absent, bind throws before an object exists, so a constructed instance
 * has every view field set.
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
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class CasualFragmentEmployeeRegisterPdaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout; it is the same
   * object that was passed to bind, after the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScanLabel;

  @NonNull
  public final ImageView ivScanLabelPda;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutLabelPda;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root under
   * R.id.layout_title and wraps it with LayoutToolbarBackWhiteBinding.bind, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvScanInfo;

  @NonNull
  public final TextView tvScanInfoPda;

  @NonNull
  public final TextView tvScanLabel;

  @NonNull
  public final TextView tvScanLabelPda;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has checked every argument before calling;
   * each field is final and assigned once here.
   */
  private CasualFragmentEmployeeRegisterPdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingName, @NonNull ImageView ivAvatar, @NonNull ImageView ivScanLabel,
      @NonNull ImageView ivScanLabelPda, @NonNull LinearLayout layoutLabel,
      @NonNull LinearLayout layoutLabelPda, @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull TextView tvDate, @NonNull TextView tvRealName, @NonNull TextView tvRoleName,
      @NonNull TextView tvScanInfo, @NonNull TextView tvScanInfoPda, @NonNull TextView tvScanLabel,
      @NonNull TextView tvScanLabelPda, @NonNull TextView tvShare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.floatingName = floatingName;
    this.ivAvatar = ivAvatar;
    this.ivScanLabel = ivScanLabel;
    this.ivScanLabelPda = ivScanLabelPda;
    this.layoutLabel = layoutLabel;
    this.layoutLabelPda = layoutLabelPda;
    this.layoutTitle = layoutTitle;
    this.tvDate = tvDate;
    this.tvRealName = tvRealName;
    this.tvRoleName = tvRoleName;
    this.tvScanInfo = tvScanInfo;
    this.tvScanInfoPda = tvScanInfoPda;
    this.tvScanLabel = tvScanLabel;
    this.tvScanLabelPda = tvScanLabelPda;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached; the caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static CasualFragmentEmployeeRegisterPdaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentEmployeeRegisterPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root rather than parent itself. Attaching is done by
    // hand below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.casual_fragment_employee_register_pda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualFragmentEmployeeRegisterPdaBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order the ids are listed, and only the first absent one is reported: if
      // both tv_date and tv_share were missing, the error would name tv_date.
      id = R.id.floating_name;
      TextView floatingName = ViewBindings.findChildViewById(rootView, id);
      if (floatingName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_scan_label;
      ImageView ivScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLabel == null) {
        break missingId;
      }

      id = R.id.iv_scan_label_pda;
      ImageView ivScanLabelPda = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLabelPda == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_label_pda;
      LinearLayout layoutLabelPda = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelPda == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's root is wrapped only after it is found; an exception from
      // LayoutToolbarBackWhiteBinding.bind leaves this method directly, before tv_date and the
      // later ids are checked.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_scan_info;
      TextView tvScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScanInfo == null) {
        break missingId;
      }

      id = R.id.tv_scan_info_pda;
      TextView tvScanInfoPda = ViewBindings.findChildViewById(rootView, id);
      if (tvScanInfoPda == null) {
        break missingId;
      }

      id = R.id.tv_scan_label;
      TextView tvScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLabel == null) {
        break missingId;
      }

      id = R.id.tv_scan_label_pda;
      TextView tvScanLabelPda = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLabelPda == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast means rootView itself must be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new CasualFragmentEmployeeRegisterPdaBinding((ConstraintLayout) rootView, floatingName,
          ivAvatar, ivScanLabel, ivScanLabelPda, layoutLabel, layoutLabelPda,
          binding_layoutTitle, tvDate, tvRealName, tvRoleName, tvScanInfo, tvScanInfoPda,
          tvScanLabel, tvScanLabelPda, tvShare, viewLine);
    }
    // Reached only through a break, with id holding the last id tried. For a missing iv_avatar,
    // getResourceName gives the full name in package:type/entry form ending in id/iv_avatar, and
    // the message becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
