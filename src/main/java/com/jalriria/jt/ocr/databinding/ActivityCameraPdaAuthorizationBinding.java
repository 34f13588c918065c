/*
 * Holds typed references to twenty-five views of the activity_camera_pda_authorization layout, so
 * callers use fields instead of looking views up by id. There are three ways in: the one-argument
 * inflate, the three-argument inflate, and bind on a root that is already inflated. Both inflate
 * methods end in bind. bind looks up each id under the root in a fixed order and builds the
 * instance only when all of them are found. The first id that is not found stops the lookups and
 * throws an exception naming that id, so a partial binding is never returned.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.ocr.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Instances are immutable. Every field is final and is set once by the private constructor, which
 * only bind calls, so each reference stays non-null for the life of the binding.
 */
public final class ActivityCameraPdaAuthorizationBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot. bind casts the incoming root to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClear;

  /**
   * line and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Most rows come as a Title/Value pair, such as tvBrandTitle and tvBrandValue. The exceptions
   * are tvProductModel and tvVersionName, which lack the Value suffix, so match the exact field
   * name when wiring data.
   */
  @NonNull
  public final TextView tvAndroidVersionTitle;

  @NonNull
  public final TextView tvAndroidVersionValue;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvBrandValue;

  @NonNull
  public final TextView tvDeviceNumberTitle;

  @NonNull
  public final TextView tvDeviceNumberValue;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductModelTitle;

  @NonNull
  public final TextView tvProductNameTitle;

  @NonNull
  public final TextView tvProductNameValue;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind passes the
   * arguments by position, so any change to the parameter order must be matched at the call in
   * bind.
   */
  private ActivityCameraPdaAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBasicInfo, @NonNull ConstraintLayout clEditInfo,
      @NonNull BaseTitleView clTitle, @NonNull EditText etPhone, @NonNull EditText etReason,
      @NonNull ImageView ivClear, @NonNull View line, @NonNull View line2,
      @NonNull TextView tvAndroidVersionTitle, @NonNull TextView tvAndroidVersionValue,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvBrandValue,
      @NonNull TextView tvDeviceNumberTitle, @NonNull TextView tvDeviceNumberValue,
      @NonNull TextView tvEditInfo, @NonNull TextView tvInfo, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvProductModel, @NonNull TextView tvProductModelTitle,
      @NonNull TextView tvProductNameTitle, @NonNull TextView tvProductNameValue,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit, @NonNull TextView tvVersionName,
      @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.clBasicInfo = clBasicInfo;
    this.clEditInfo = clEditInfo;
    this.clTitle = clTitle;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.ivClear = ivClear;
    this.line = line;
    this.line2 = line2;
    this.tvAndroidVersionTitle = tvAndroidVersionTitle;
    this.tvAndroidVersionValue = tvAndroidVersionValue;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBrandValue = tvBrandValue;
    this.tvDeviceNumberTitle = tvDeviceNumberTitle;
    this.tvDeviceNumberValue = tvDeviceNumberValue;
    this.tvEditInfo = tvEditInfo;
    this.tvInfo = tvInfo;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvProductModel = tvProductModel;
    this.tvProductModelTitle = tvProductModelTitle;
    this.tvProductNameTitle = tvProductNameTitle;
    this.tvProductNameValue = tvProductNameValue;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvVersionName = tvVersionName;
    this.tvVersionTitle = tvVersionTitle;
  }

  /**
   * Returns the same object bind received, already cast to LinearLayout, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root therefore gets no layout params from a parent and
   * is not added to any view; the caller must do that.
   */
  @NonNull
  public static ActivityCameraPdaAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true. The parent is still passed to inflate so that the root's layout params are built for it.
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCameraPdaAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_pda_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere. It needs the root to be a LinearLayout
   * whose descendants carry all twenty-five ids.
   */
  @NonNull
  public static ActivityCameraPdaAuthorizationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // The labeled block is the success path. Each failed lookup breaks out to the throw below, so
    // the return at the end runs only when every lookup has found its view.
    missingId: {
      id = R.id.cl_basic_info;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      ConstraintLayout clBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInfo == null) {
        break missingId;
      }

      id = R.id.cl_edit_info;
      ConstraintLayout clEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEditInfo == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent the message names the earliest
      // one. For example, if et_phone and tv_submit are both missing, the exception names
      // et_phone.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_android_version_title;
      TextView tvAndroidVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_android_version_value;
      TextView tvAndroidVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand_value;
      TextView tvBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandValue == null) {
        break missingId;
      }

      id = R.id.tv_device_number_title;
      TextView tvDeviceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_number_value;
      TextView tvDeviceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_model_title;
      TextView tvProductModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name_title;
      TextView tvProductNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name_value;
      TextView tvProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameValue == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed. A root of another type
      // with every id present passes the checks and then fails here with ClassCastException.
      return new ActivityCameraPdaAuthorizationBinding((LinearLayout) rootView, clBasicInfo,
          clEditInfo, clTitle, etPhone, etReason, ivClear, line, line2, tvAndroidVersionTitle,
          tvAndroidVersionValue, tvBrandTitle, tvBrandValue, tvDeviceNumberTitle,
          tvDeviceNumberValue, tvEditInfo, tvInfo, tvPhoneTitle, tvProductModel, tvProductModelTitle,
          tvProductNameTitle, tvProductNameValue, tvReason, tvSubmit, tvVersionName, tvVersionTitle);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message shows the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
