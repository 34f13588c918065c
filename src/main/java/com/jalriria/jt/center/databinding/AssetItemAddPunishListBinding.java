/*
 * Binds a ConstraintLayout-rooted row layout with eighteen id-tagged children. These are five
 * ConstraintLayout sections, two EditTexts, a RadioGroup and two RadioButtons, four TextViews and
 * four plain View lines. inflate reads asset_item_add_punish_list and passes its root to bind.
 * bind resolves every child by id before constructing the binding, so callers such as list
 * adapters can rely on each public field being non-null. No state is kept beyond the view
 * references, and nothing here wires listeners or sets values on the views.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemAddPunishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clShouldMoney;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ConstraintLayout clStation;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etUserName;

  /**
   * rbSignN, rbSignS and rgSign are each located independently from the root. bind does not check
   * that the buttons sit inside rgSign.
   */
  @NonNull
  public final RadioButton rbSignN;

  @NonNull
  public final RadioButton rbSignS;

  @NonNull
  public final RadioGroup rgSign;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvShouldMoney;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * With five ConstraintLayout, four TextView and four View parameters, swapping two arguments of
   * the same type would compile unnoticed. The single call in bind must keep this exact order.
   */
  private AssetItemAddPunishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull ConstraintLayout clShouldMoney,
      @NonNull ConstraintLayout clSign, @NonNull ConstraintLayout clStation,
      @NonNull ConstraintLayout clUserName, @NonNull EditText etMoney, @NonNull EditText etUserName,
      @NonNull RadioButton rbSignN, @NonNull RadioButton rbSignS, @NonNull RadioGroup rgSign,
      @NonNull TextView tvDelete, @NonNull TextView tvDes, @NonNull TextView tvShouldMoney,
      @NonNull TextView tvStation, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.clShouldMoney = clShouldMoney;
    this.clSign = clSign;
    this.clStation = clStation;
    this.clUserName = clUserName;
    this.etMoney = etMoney;
    this.etUserName = etUserName;
    this.rbSignN = rbSignN;
    this.rbSignS = rbSignS;
    this.rgSign = rgSign;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvShouldMoney = tvShouldMoney;
    this.tvStation = tvStation;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemAddPunishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemAddPunishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself, which bind casts and searches. parent
    // still provides layout params, and it must be non-null if attachToParent triggers the addView
    // below.
    View root = inflater.inflate(R.layout.asset_item_add_punish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemAddPunishListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // id is set before each search, so a null result breaks out with id naming that view. With
      // several views missing, the earliest one in this sequence is the one reported.
      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_should_money;
      ConstraintLayout clShouldMoney = ViewBindings.findChildViewById(rootView, id);
      if (clShouldMoney == null) {
        break missingId;
      }

      id = R.id.cl_sign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.cl_station;
      ConstraintLayout clStation = ViewBindings.findChildViewById(rootView, id);
      if (clStation == null) {
        break missingId;
      }

      id = R.id.cl_user_name;
      ConstraintLayout clUserName = ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.rb_sign_n;
      RadioButton rbSignN = ViewBindings.findChildViewById(rootView, id);
      if (rbSignN == null) {
        break missingId;
      }

      id = R.id.rb_sign_s;
      RadioButton rbSignS = ViewBindings.findChildViewById(rootView, id);
      if (rbSignS == null) {
        break missingId;
      }

      // Found by id like every other child. Its selection state and its link to the two radio
      // buttons are left to the caller.
      id = R.id.rg_sign;
      RadioGroup rgSign = ViewBindings.findChildViewById(rootView, id);
      if (rgSign == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      // Typed as plain View, so any view class carrying this id satisfies the check.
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

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments line up with the
      // constructor's parameters position by position.
      return new AssetItemAddPunishListBinding((ConstraintLayout) rootView, clMoney, clShouldMoney,
          clSign, clStation, clUserName, etMoney, etUserName, rbSignN, rbSignS, rgSign, tvDelete,
          tvDes, tvShouldMoney, tvStation, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // For example, if the first seventeen lookups succeed and view_line4 is absent, id is
    // R.id.view_line4, and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
