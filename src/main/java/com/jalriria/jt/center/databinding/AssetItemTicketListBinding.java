/*
 * Binds the asset_item_ticket_list layout to typed fields so callers need no findViewById calls.
 * inflate builds the tree and defers to bind, which resolves a nested ConstraintLayout and seven
 * TextViews in order and stops at the first one absent. Only a complete set of views reaches the
 * private constructor, so no field is ever null.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private AssetItemTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView textMoney, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textMoney = textMoney;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container to take layout params from and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; attaching, if
    // asked, happens on the next lines with the same parent.
    View root = inflater.inflate(R.layout.asset_item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemTicketListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.layout_content;
      // findChildViewById is generic, so assigning to ConstraintLayout casts the result; a view
      // with this id of another type throws ClassCastException here rather than taking the null
      // break.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new AssetItemTicketListBinding((ConstraintLayout) rootView, layoutContent, textMoney,
          tvDate, tvInfo, tvMoney, tvNum, tvTitle, tvType);
    }
    // id holds the first lookup that failed, so a layout missing both tv_num and tv_type reports
    // only tv_num, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
