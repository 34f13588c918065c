/*
 * Gives typed, direct access to the views of the risk_dialog_check_detail_item_overview layout: a
 * FrameLayout root, one ImageView, six TextViews and one plain View. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child id once and either builds
 * a fully populated instance or throws, naming the first id it could not find. Every reference is
 * final and set only in the private constructor, so a caller holding an instance can use any field
 * without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;

public final class RiskDialogCheckDetailItemOverviewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the inflated root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textTypeName;

  @NonNull
  public final TextView textTypeWeight;

  @NonNull
  public final TextView textWeight;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeWeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewBg1;

  /**
   * Reachable only from bind, which passes views it has already checked to be non-null.
   */
  private RiskDialogCheckDetailItemOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView textTypeName,
      @NonNull TextView textTypeWeight, @NonNull TextView textWeight,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypeWeight, @NonNull TextView tvWeight,
      @NonNull View viewBg1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textTypeName = textTypeName;
    this.textTypeWeight = textTypeWeight;
    this.textWeight = textWeight;
    this.tvTypeName = tvTypeName;
    this.tvTypeWeight = tvTypeWeight;
    this.tvWeight = tvWeight;
    this.viewBg1 = viewBg1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskDialogCheckDetailItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskDialogCheckDetailItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only supplies layout
    // params. Attaching is done separately so that bind always receives the inflated root itself,
    // not the parent.
    View root = inflater.inflate(R.layout.risk_dialog_check_detail_item_overview, parent, false);
    // A non-null parent is required in this case, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskDialogCheckDetailItemOverviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are checked in alphabetical order, and id is set before each lookup, so a break leaves
    // id on the view that failed. For example, with iv_close found but text_type_name absent, the
    // exception names text_type_name and the later ids are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_type_name;
      TextView textTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textTypeName == null) {
        break missingId;
      }

      id = R.id.text_type_weight;
      TextView textTypeWeight = ViewBindings.findChildViewById(rootView, id);
      if (textTypeWeight == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_weight;
      TextView tvTypeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      return new RiskDialogCheckDetailItemOverviewBinding((FrameLayout) rootView, ivClose,
          textTypeName, textTypeWeight, textWeight, tvTypeName, tvTypeWeight, tvWeight, viewBg1);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
