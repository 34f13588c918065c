/*
 * Binds a RelativeLayout-rooted layout with fifteen id-tagged children: a title bar, address and
 * register ConstraintLayouts, image views, a LinearLayout wrapping a RecyclerView of addresses,
 * text views and two plain Views. inflate reads asset_fragment_visitor_register and always
 * delegates to bind. bind resolves the children one at a time and stops at the first one it cannot
 * find. Because all fields are final and assigned once in the private constructor, a binding
 * either has every reference set or is never created. Callers read the public fields directly; the
 * root is available only through getRoot.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class AssetFragmentVisitorRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressDownUp;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutAddressName;

  @NonNull
  public final LinearLayout llAddressList;

  @NonNull
  public final RecyclerView rcvAddressList;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvCreateQrcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Typed as plain View, so only View members are available without a cast. The lookup in bind
   * accepts whatever view carries this id.
   */
  @NonNull
  public final View viewAddressBg;

  @NonNull
  public final View viewLine;

  /**
   * Several parameters share a type: three ConstraintLayouts, three ImageViews, four TextViews and
   * two Views. A reordered argument would still compile and silently bind the wrong view, so the
   * call in bind must keep this order.
   */
  private AssetFragmentVisitorRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clRegister,
      @NonNull BaseTitleView clTitle, @NonNull ImageView ivAddress,
      @NonNull ImageView ivAddressDownUp, @NonNull ImageView ivInfo,
      @NonNull ConstraintLayout layoutAddressName, @NonNull LinearLayout llAddressList,
      @NonNull RecyclerView rcvAddressList, @NonNull TextView textDes,
      @NonNull TextView tvCreateQrcode, @NonNull TextView tvName, @NonNull TextView tvSelectAddress,
      @NonNull View viewAddressBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clRegister = clRegister;
    this.clTitle = clTitle;
    this.ivAddress = ivAddress;
    this.ivAddressDownUp = ivAddressDownUp;
    this.ivInfo = ivInfo;
    this.layoutAddressName = layoutAddressName;
    this.llAddressList = llAddressList;
    this.rcvAddressList = rcvAddressList;
    this.textDes = textDes;
    this.tvCreateQrcode = tvCreateQrcode;
    this.tvName = tvName;
    this.tvSelectAddress = tvSelectAddress;
    this.viewAddressBg = viewAddressBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFragmentVisitorRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFragmentVisitorRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated RelativeLayout rather than parent. parent is
    // only consulted for layout params unless attachToParent asks for the addView below, and in
    // that case parent cannot be null.
    View root = inflater.inflate(R.layout.asset_fragment_visitor_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFragmentVisitorRegisterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // The fifteen lookups search beneath rootView in this fixed order. The first null one breaks
      // out of the labeled block with id still set to it, and the remaining lookups are skipped.
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_register;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_down_up;
      ImageView ivAddressDownUp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDownUp == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_address_name;
      ConstraintLayout layoutAddressName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressName == null) {
        break missingId;
      }

      id = R.id.ll_address_list;
      LinearLayout llAddressList = ViewBindings.findChildViewById(rootView, id);
      if (llAddressList == null) {
        break missingId;
      }

      id = R.id.rcv_address_list;
      RecyclerView rcvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddressList == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.tv_create_qrcode;
      TextView tvCreateQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateQrcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.view_address_bg;
      // Declared as View, so this check only confirms that a view with the id exists, whatever its
      // class.
      View viewAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The root must be a
      // RelativeLayout, or this cast throws.
      return new AssetFragmentVisitorRegisterBinding((RelativeLayout) rootView, clAddress,
          clRegister, clTitle, ivAddress, ivAddressDownUp, ivInfo, layoutAddressName, llAddressList,
          rcvAddressList, textDes, tvCreateQrcode, tvName, tvSelectAddress, viewAddressBg, viewLine
          );
    }
    // If the first fourteen lookups succeed and view_line does not, id is R.id.view_line, and the
    // thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
