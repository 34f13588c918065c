/*
 * Binds the views of the visitor-info input layout to public, typed, final fields so callers can
 * reach each widget without looking up its ID themselves. A caller either uses one of the inflate
 * methods, which create the layout and pass the new root to bind, or calls bind directly on a view
 * that is already inflated. bind resolves every listed ID below that root in a fixed order and,
 * only after all of them resolve, builds the binding in a single constructor call. Apart from
 * these view references, which are fixed when the object is built, the object holds no state.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * A view binding class for the layout file asset_activity_input_visitor_info.xml.
 */
public final class AssetActivityInputVisitorInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root can't be replaced. It is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clQrcodeCode;

  /**
   * Typed as BaseTitleView from the shared base library. If the view with this ID is some other
   * class, bind fails with a ClassCastException at its lookup instead of the missing-view
   * exception.
   */
  @NonNull
  public final BaseTitleView clTitle;

  /**
   * The EditText fields point at the live input widgets. Reading their text gives what the user
   * has typed at that moment, and nothing here caches or checks it.
   */
  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassiveVisitorUserName;

  @NonNull
  public final EditText etPassiveVisitorUserPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etVisitorReason;

  @NonNull
  public final EditText etVisitorUserName;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final ImageView ivToScan;

  /**
   * Eleven ConstraintLayout fields, layout1 to layout11, in string order of their IDs, so layout10
   * and layout11 come before layout2. bind checks them in that same order.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final ConstraintLayout layout11;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final LinearLayout llAddImage;

  /**
   * The five RadioButton fields and two RadioGroup fields are plain references. This class sets no
   * checked state and registers no listener on them.
   */
  @NonNull
  public final RadioButton rbDriver;

  @NonNull
  public final RadioButton rbIdcard;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbQrcode;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Sixteen TextView fields, textDes and textDes0 to textDes14, again in string order. For
   * example, textDes10 comes before textDes2 here, in the constructor and in bind.
   */
  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textDes0;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes10;

  @NonNull
  public final TextView textDes11;

  @NonNull
  public final TextView textDes12;

  @NonNull
  public final TextView textDes13;

  @NonNull
  public final TextView textDes14;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView textDes4;

  @NonNull
  public final TextView textDes5;

  @NonNull
  public final TextView textDes6;

  @NonNull
  public final TextView textDes7;

  @NonNull
  public final TextView textDes8;

  @NonNull
  public final TextView textDes9;

  @NonNull
  public final TextView textTitleDes2;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvQrcodeCode;

  @NonNull
  public final TextView tvReduceNum;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Twelve plain View fields, found by the view_line IDs. They are typed only as View, so any view
   * class with these IDs passes the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine13;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so only
   * the argument order at the one call in bind decides which view lands in which field. Swapping
   * two TextView arguments would still compile but would wire the wrong widgets.
   */
  private AssetActivityInputVisitorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clQrcodeCode, @NonNull BaseTitleView clTitle,
      @NonNull EditText etCarNumber, @NonNull EditText etCompanyName, @NonNull EditText etNumber,
      @NonNull EditText etPassiveVisitorUserName, @NonNull EditText etPassiveVisitorUserPhone,
      @NonNull EditText etPhone, @NonNull EditText etRemarks, @NonNull EditText etVisitorReason,
      @NonNull EditText etVisitorUserName, @NonNull ImageView ivImageAdd,
      @NonNull ImageView ivToScan, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout10, @NonNull ConstraintLayout layout11,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
      @NonNull ConstraintLayout layout6, @NonNull ConstraintLayout layout7,
      @NonNull ConstraintLayout layout8, @NonNull ConstraintLayout layout9,
      @NonNull LinearLayout llAddImage, @NonNull RadioButton rbDriver,
      @NonNull RadioButton rbIdcard, @NonNull RadioButton rbMan, @NonNull RadioButton rbQrcode,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex, @NonNull RadioGroup rgType,
      @NonNull TextView textDes, @NonNull TextView textDes0, @NonNull TextView textDes1,
      @NonNull TextView textDes10, @NonNull TextView textDes11, @NonNull TextView textDes12,
      @NonNull TextView textDes13, @NonNull TextView textDes14, @NonNull TextView textDes2,
      @NonNull TextView textDes3, @NonNull TextView textDes4, @NonNull TextView textDes5,
      @NonNull TextView textDes6, @NonNull TextView textDes7, @NonNull TextView textDes8,
      @NonNull TextView textDes9, @NonNull TextView textTitleDes2, @NonNull TextView tvAddNum,
      @NonNull TextView tvAddress, @NonNull TextView tvQrcodeCode, @NonNull TextView tvReduceNum,
      @NonNull TextView tvUserNum, @NonNull View viewLine1, @NonNull View viewLine10,
      @NonNull View viewLine11, @NonNull View viewLine12, @NonNull View viewLine13,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine8,
      @NonNull View viewLine9) {
    // Each field gets the exact object found in the view tree, with no copy. Changes made through
    // a field, such as text or visibility, show directly in the displayed layout.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBottom = clBottom;
    this.clQrcodeCode = clQrcodeCode;
    this.clTitle = clTitle;
    this.etCarNumber = etCarNumber;
    this.etCompanyName = etCompanyName;
    this.etNumber = etNumber;
    this.etPassiveVisitorUserName = etPassiveVisitorUserName;
    this.etPassiveVisitorUserPhone = etPassiveVisitorUserPhone;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.etVisitorReason = etVisitorReason;
    this.etVisitorUserName = etVisitorUserName;
    this.ivImageAdd = ivImageAdd;
    this.ivToScan = ivToScan;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.llAddImage = llAddImage;
    this.rbDriver = rbDriver;
    this.rbIdcard = rbIdcard;
    this.rbMan = rbMan;
    this.rbQrcode = rbQrcode;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rgType = rgType;
    this.textDes = textDes;
    this.textDes0 = textDes0;
    this.textDes1 = textDes1;
    this.textDes10 = textDes10;
    this.textDes11 = textDes11;
    this.textDes12 = textDes12;
    this.textDes13 = textDes13;
    this.textDes14 = textDes14;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.textDes4 = textDes4;
    this.textDes5 = textDes5;
    this.textDes6 = textDes6;
    this.textDes7 = textDes7;
    this.textDes8 = textDes8;
    this.textDes9 = textDes9;
    this.textTitleDes2 = textTitleDes2;
    this.tvAddNum = tvAddNum;
    this.tvAddress = tvAddress;
    this.tvQrcodeCode = tvQrcodeCode;
    this.tvReduceNum = tvReduceNum;
    this.tvUserNum = tvUserNum;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine13 = viewLine13;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  /**
   * Meets the ViewBinding contract by returning the root given to bind. That root is the view a
   * caller shows, for example through setContentView, or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Because the inflater sees no parent, the root's
   * layout attributes from the XML are not turned into LayoutParams until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static AssetActivityInputVisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static AssetActivityInputVisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // attachToRoot is false here in every case, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.asset_activity_input_visitor_info, parent, false);
    // Attachment is done by hand after inflation, so the root is added to the parent only when the
    // caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // with the root already added to the parent, and it stays there.
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every listed ID below it and must itself be a
   * ConstraintLayout. A missing ID gives a NullPointerException and a wrong root class gives a
   * ClassCastException. The lookups are done in one pass, and each failure stops the method at
   * once.
   */
  @NonNull
  public static AssetActivityInputVisitorInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one reports its ID.
    int id;
    // The labeled block gives every failed lookup one exit point. Leaving the block early skips
    // the return, so control falls through to the error code after it, with id still holding the
    // ID that failed.
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null, the shared variable
      // already names that view. The order of these lookups decides which ID is reported. If both
      // et_phone and text_des5 were absent, only et_phone would appear in the message.
      id = R.id.btn_commit;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. Its generic result is cast to the declared local type at this assignment, so a view of
      // the wrong class throws ClassCastException here rather than passing the null check.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_qrcode_code;
      ConstraintLayout clQrcodeCode = ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeCode == null) {
        break missingId;
      }

      // The lookup for the title view expects the custom BaseTitleView class. A plain view or
      // another widget carrying the cl_title ID would fail the cast on this assignment.
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_passive_visitor_user_name;
      EditText etPassiveVisitorUserName = ViewBindings.findChildViewById(rootView, id);
      if (etPassiveVisitorUserName == null) {
        break missingId;
      }

      id = R.id.et_passive_visitor_user_phone;
      EditText etPassiveVisitorUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPassiveVisitorUserPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_visitor_reason;
      EditText etVisitorReason = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorReason == null) {
        break missingId;
      }

      id = R.id.et_visitor_user_name;
      EditText etVisitorUserName = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorUserName == null) {
        break missingId;
      }

      id = R.id.iv_image_add;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      id = R.id.iv_to_scan;
      ImageView ivToScan = ViewBindings.findChildViewById(rootView, id);
      if (ivToScan == null) {
        break missingId;
      }

      // The layout_N IDs are checked in string order, so layout_10 and layout_11 are checked
      // before layout_2. A maintainer predicting which missing ID gets reported must follow this
      // order, not the numeric one.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_10;
      ConstraintLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.layout_11;
      ConstraintLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_8;
      ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout_9;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      // The radio buttons are looked up one by one, on their own, in the same way as the other
      // views. bind does not check that they sit inside rgSex or rgType.
      id = R.id.rb_driver;
      RadioButton rbDriver = ViewBindings.findChildViewById(rootView, id);
      if (rbDriver == null) {
        break missingId;
      }

      id = R.id.rb_idcard;
      RadioButton rbIdcard = ViewBindings.findChildViewById(rootView, id);
      if (rbIdcard == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_qrcode;
      RadioButton rbQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rbQrcode == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The text_des lookups follow the same string order as the fields: text_des, text_des0,
      // text_des1, text_des10 to text_des14, then text_des2 to text_des9.
      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_des0;
      TextView textDes0 = ViewBindings.findChildViewById(rootView, id);
      if (textDes0 == null) {
        break missingId;
      }

      id = R.id.text_des1;
      TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
      if (textDes1 == null) {
        break missingId;
      }

      id = R.id.text_des10;
      TextView textDes10 = ViewBindings.findChildViewById(rootView, id);
      if (textDes10 == null) {
        break missingId;
      }

      id = R.id.text_des11;
      TextView textDes11 = ViewBindings.findChildViewById(rootView, id);
      if (textDes11 == null) {
        break missingId;
      }

      id = R.id.text_des12;
      TextView textDes12 = ViewBindings.findChildViewById(rootView, id);
      if (textDes12 == null) {
        break missingId;
      }

      id = R.id.text_des13;
      TextView textDes13 = ViewBindings.findChildViewById(rootView, id);
      if (textDes13 == null) {
        break missingId;
      }

      id = R.id.text_des14;
      TextView textDes14 = ViewBindings.findChildViewById(rootView, id);
      if (textDes14 == null) {
        break missingId;
      }

      id = R.id.text_des2;
      TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDes2 == null) {
        break missingId;
      }

      id = R.id.text_des3;
      TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
      if (textDes3 == null) {
        break missingId;
      }

      id = R.id.text_des4;
      TextView textDes4 = ViewBindings.findChildViewById(rootView, id);
      if (textDes4 == null) {
        break missingId;
      }

      id = R.id.text_des5;
      TextView textDes5 = ViewBindings.findChildViewById(rootView, id);
      if (textDes5 == null) {
        break missingId;
      }

      id = R.id.text_des6;
      TextView textDes6 = ViewBindings.findChildViewById(rootView, id);
      if (textDes6 == null) {
        break missingId;
      }

      id = R.id.text_des7;
      TextView textDes7 = ViewBindings.findChildViewById(rootView, id);
      if (textDes7 == null) {
        break missingId;
      }

      id = R.id.text_des8;
      TextView textDes8 = ViewBindings.findChildViewById(rootView, id);
      if (textDes8 == null) {
        break missingId;
      }

      id = R.id.text_des9;
      TextView textDes9 = ViewBindings.findChildViewById(rootView, id);
      if (textDes9 == null) {
        break missingId;
      }

      id = R.id.text_title_des2;
      TextView textTitleDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDes2 == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_code;
      TextView tvQrcodeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeCode == null) {
        break missingId;
      }

      id = R.id.tv_reduce_num;
      TextView tvReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceNum == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The view_line lookups accept any View subclass, because the local type is View. For these
      // IDs only presence is checked, not the class.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line10;
      View viewLine10 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine10 == null) {
        break missingId;
      }

      id = R.id.view_line11;
      View viewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine11 == null) {
        break missingId;
      }

      id = R.id.view_line12;
      View viewLine12 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine12 == null) {
        break missingId;
      }

      id = R.id.view_line13;
      View viewLine13 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine13 == null) {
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

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      id = R.id.view_line9;
      View viewLine9 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine9 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded. A root of the wrong
      // class with all children present therefore fails with a ClassCastException, while a missing
      // child is reported first. The argument order must match the constructor's parameter order
      // exactly.
      return new AssetActivityInputVisitorInfoBinding((ConstraintLayout) rootView, btnCommit,
          clBottom, clQrcodeCode, clTitle, etCarNumber, etCompanyName, etNumber,
          etPassiveVisitorUserName, etPassiveVisitorUserPhone, etPhone, etRemarks, etVisitorReason,
          etVisitorUserName, ivImageAdd, ivToScan, layout1, layout10, layout11, layout2, layout3,
          layout4, layout5, layout6, layout7, layout8, layout9, llAddImage, rbDriver, rbIdcard,
          rbMan, rbQrcode, rbWoman, rgSex, rgType, textDes, textDes0, textDes1, textDes10, textDes11,
          textDes12, textDes13, textDes14, textDes2, textDes3, textDes4, textDes5, textDes6, textDes7,
          textDes8, textDes9, textTitleDes2, tvAddNum, tvAddress, tvQrcodeCode, tvReduceNum,
          tvUserNum, viewLine1, viewLine10, viewLine11, viewLine12, viewLine13, viewLine2, viewLine3,
          viewLine4, viewLine5, viewLine6, viewLine8, viewLine9);
    }
    // Reached only by breaking out of the block, so id is the first ID in check order that had no
    // view. getResourceName turns that number into the full "package:type/entry" name, such as one
    // ending in ":id/btn_commit". It throws Resources.NotFoundException if the number is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signaled as a NullPointerException whose message carries the resolved name,
    // for example "Missing required view with ID: " followed by the name ending in ":id/et_phone".
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
