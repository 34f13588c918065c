/*
 * Collects typed references to eleven text views and three plain views inside a
 * ConstraintLayout-rooted layout. The inflate overloads create the tree from the layout resource
 * and pass it to bind. bind is the only caller of the private constructor, so every instance it
 * returns has all fourteen children set. A lookup that finds nothing aborts the whole binding with
 * a NullPointerException naming that resource ID, rather than yielding a partially filled object.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutApplySearchItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBadgeNumber;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textRealName;

  @NonNull
  public final TextView textWarehouseName;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSearchInfo;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  private CasualLayoutApplySearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBadgeNumber, @NonNull TextView textCardNumber,
      @NonNull TextView textCompanyName, @NonNull TextView textRealName,
      @NonNull TextView textWarehouseName, @NonNull TextView tvBadgeNumber,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCompanyName,
      @NonNull TextView tvRealName, @NonNull TextView tvSearchInfo,
      @NonNull TextView tvWarehouseName, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.textBadgeNumber = textBadgeNumber;
    this.textCardNumber = textCardNumber;
    this.textCompanyName = textCompanyName;
    this.textRealName = textRealName;
    this.textWarehouseName = textWarehouseName;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvCardNumber = tvCardNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvRealName = tvRealName;
    this.tvSearchInfo = tvSearchInfo;
    this.tvWarehouseName = tvWarehouseName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutApplySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // those attributes are dropped and the caller must supply layout parameters when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutApplySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false keeps the root's layout parameters while
    // deferring the add, which is why bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.casual_layout_apply_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutApplySearchItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value survives the break and
    // can be turned into a readable name below.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order. For example, if only tv_search_info were
      // absent, the nine earlier lookups succeed, id ends on that ID, and the remaining four are
      // never attempted.
      id = R.id.text_badge_number;
      TextView textBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeNumber == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_real_name;
      TextView textRealName = ViewBindings.findChildViewById(rootView, id);
      if (textRealName == null) {
        break missingId;
      }

      id = R.id.text_warehouse_name;
      TextView textWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_search_info;
      TextView tvSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInfo == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // These three children are looked up as plain View, so any widget type under these IDs is
      // accepted and only a missing ID fails.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type fails with ClassCastException instead of
      // the missing-ID message.
      return new CasualLayoutApplySearchItemBinding((ConstraintLayout) rootView, textBadgeNumber,
          textCardNumber, textCompanyName, textRealName, textWarehouseName, tvBadgeNumber,
          tvCardNumber, tvCompanyName, tvRealName, tvSearchInfo, tvWarehouseName, viewLine1,
          viewLine2, viewLine4);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
