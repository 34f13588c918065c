/*
 * Gives typed, direct references to the views of the asset_item_ticket_info_punish_list layout.
 * Either inflate overload builds the view tree and passes its top view to bind, which looks up
 * eight views by id in a fixed order. It then hands them, with the top view cast to
 * ConstraintLayout, to the private constructor. Once an instance exists every field is final and
 * non-null, because bind throws instead of building a binding with a missing view.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemTicketInfoPunishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSigin;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShouldMoney;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final View viewLine;

  /**
   * Private: bind is the only caller, so each argument has already passed its null check before it
   * gets here.
   */
  private AssetItemTicketInfoPunishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSigin, @NonNull TextView textMoney, @NonNull TextView tvDes,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvShouldMoney,
      @NonNull TextView tvStation, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSigin = ivSigin;
    this.textMoney = textMoney;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShouldMoney = tvShouldMoney;
    this.tvStation = tvStation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemTicketInfoPunishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemTicketInfoPunishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent rather than the layout's own top view, which bind needs; passing parent still lets it
    // supply matching layout params.
    View root = inflater.inflate(R.layout.asset_item_ticket_info_punish_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemTicketInfoPunishListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_sigin;
      ImageView ivSigin = ViewBindings.findChildViewById(rootView, id);
      if (ivSigin == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_should_money;
      TextView tvShouldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldMoney == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new AssetItemTicketInfoPunishListBinding((ConstraintLayout) rootView, ivSigin,
          textMoney, tvDes, tvMoney, tvName, tvShouldMoney, tvStation, viewLine);
    }
    // For example, if iv_sigin and text_money are found but tv_des is not, id holds tv_des's id
    // and the message ends with a resource name like id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
