/*
 * Binds the views of R.layout.casual_activity_manual to final fields under a LinearLayout root.
 * Besides eleven plain child views, bind finds the view at layout_title and wraps it with
 * CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding.bind, so the title area is reached
 * through a nested binding object. inflate builds the layout and hands the root to bind. bind
 * checks each required id in turn and throws a NullPointerException naming the first one missing.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualActivityManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etSex;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivUpload;

  /**
   * This holds the nested binding that bind builds from the view at layout_title, not that View
   * itself.
   */
  @NonNull
  public final CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlIdentify;

  @NonNull
  public final TextView tvSubmit;

  private CasualActivityManualBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull TextView etBirthday, @NonNull EditText etIdentify, @NonNull EditText etName,
      @NonNull TextView etSex, @NonNull RelativeLayout fl, @NonNull ImageView ivDel,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivUpload,
      @NonNull CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding layoutTitle,
      @NonNull RelativeLayout rlIdentify, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBirthday = etBirthday;
    this.etIdentify = etIdentify;
    this.etName = etName;
    this.etSex = etSex;
    this.fl = fl;
    this.ivDel = ivDel;
    this.ivIdentify = ivIdentify;
    this.ivUpload = ivUpload;
    this.layoutTitle = layoutTitle;
    this.rlIdentify = rlIdentify;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done explicitly so the binding wraps the
    // inflated LinearLayout and not the parent; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.casual_activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the constructor to the throw below, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_identify;
      EditText etIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // This is found as a plain View because it only serves as input to the nested binding below;
      // its concrete class is not checked here.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before rl_identify and tv_submit are looked up. If this call throws, the method
      // exits without checking those later ids and without reaching the message below.
      CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding binding_layoutTitle = CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding.bind(layoutTitle);

      id = R.id.rl_identify;
      RelativeLayout rlIdentify = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentify == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast matches the declared root type. The nested binding, not the raw
      // layout_title view, is what gets passed to the constructor.
      return new CasualActivityManualBinding((LinearLayout) rootView, etAddress, etBirthday,
          etIdentify, etName, etSex, fl, ivDel, ivIdentify, ivUpload, binding_layoutTitle,
          rlIdentify, tvSubmit);
    }
    // Example: if iv_upload is missing, the eight lookups before it succeed, id stays at
    // R.id.iv_upload, and the nested title binding is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
