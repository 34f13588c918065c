/*
 * Gives typed, non-null access to the views of the appointment-info screen layout. Callers either
 * pass a LayoutInflater to inflate, which inflates the layout resource and hands the result to
 * bind, or call bind directly on a view inflated elsewhere. bind looks up every child ID in a
 * fixed order and builds the object only once all of them are found, so any instance that exists
 * holds a view in every field. The top ConstraintLayout is kept private and handed out through
 * getRoot for attaching to the screen.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Instances never change after construction: every field is final and set once in the private
 * constructor, which only bind calls.
 */
public final class AssetActivityAppointmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView while btnAction2 is a Button, so the layout element with this ID may be
   * any TextView or subclass, but Button-only methods are not available through this field.
   */
  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final Button btnAction2;

  @NonNull
  public final ConstraintLayout clNameState;

  /**
   * A BaseTitleView from the shared base library, not a ConstraintLayout despite the prefix; the
   * layout element with ID cl_title must be that class or a subclass, or bind fails.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivCallPassiveVisitorUserPhone;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Bound as a bare RecyclerView: this class sets no adapter or layout manager, so callers must
   * supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView rcvPic;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes21;

  @NonNull
  public final TextView textDes22;

  @NonNull
  public final TextView textDes23;

  @NonNull
  public final TextView textDes24;

  @NonNull
  public final TextView textDes25;

  @NonNull
  public final TextView textDes26;

  @NonNull
  public final TextView textDes27;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView textDes31;

  @NonNull
  public final TextView textDes4;

  @NonNull
  public final TextView textDes5;

  @NonNull
  public final TextView textDes6;

  @NonNull
  public final TextView textDes7;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPassiveVisitorUserName;

  @NonNull
  public final TextView tvPassiveVisitorUserPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisitorReason;

  @NonNull
  public final TextView tvVisitorTime;

  @NonNull
  public final TextView tvVisitorUserNum;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that each
   * argument is a non-null view found under the same root; the body itself only stores references
   * and checks nothing.
   */
  private AssetActivityAppointmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction1, @NonNull Button btnAction2,
      @NonNull ConstraintLayout clNameState, @NonNull BaseTitleView clTitle,
      @NonNull ImageView ivCallPassiveVisitorUserPhone, @NonNull ImageView ivCallPhone,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rcvPic, @NonNull TextView textDes1, @NonNull TextView textDes2,
      @NonNull TextView textDes21, @NonNull TextView textDes22, @NonNull TextView textDes23,
      @NonNull TextView textDes24, @NonNull TextView textDes25, @NonNull TextView textDes26,
      @NonNull TextView textDes27, @NonNull TextView textDes3, @NonNull TextView textDes31,
      @NonNull TextView textDes4, @NonNull TextView textDes5, @NonNull TextView textDes6,
      @NonNull TextView textDes7, @NonNull TextView textTitle1, @NonNull TextView textTitle2,
      @NonNull TextView textTitle3, @NonNull TextView tvAddress, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCompanyName, @NonNull TextView tvLeaveTime, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPassiveVisitorUserName,
      @NonNull TextView tvPassiveVisitorUserPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvPic, @NonNull TextView tvRemark, @NonNull TextView tvSex,
      @NonNull TextView tvState, @NonNull TextView tvTopName, @NonNull TextView tvType,
      @NonNull TextView tvVisitorReason, @NonNull TextView tvVisitorTime,
      @NonNull TextView tvVisitorUserNum) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.clNameState = clNameState;
    this.clTitle = clTitle;
    this.ivCallPassiveVisitorUserPhone = ivCallPassiveVisitorUserPhone;
    this.ivCallPhone = ivCallPhone;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llBottom = llBottom;
    this.rcvPic = rcvPic;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes21 = textDes21;
    this.textDes22 = textDes22;
    this.textDes23 = textDes23;
    this.textDes24 = textDes24;
    this.textDes25 = textDes25;
    this.textDes26 = textDes26;
    this.textDes27 = textDes27;
    this.textDes3 = textDes3;
    this.textDes31 = textDes31;
    this.textDes4 = textDes4;
    this.textDes5 = textDes5;
    this.textDes6 = textDes6;
    this.textDes7 = textDes7;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.tvAddress = tvAddress;
    this.tvCarNumber = tvCarNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvLeaveTime = tvLeaveTime;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPassiveVisitorUserName = tvPassiveVisitorUserName;
    this.tvPassiveVisitorUserPhone = tvPassiveVisitorUserPhone;
    this.tvPhone = tvPhone;
    this.tvPic = tvPic;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvState = tvState;
    this.tvTopName = tvTopName;
    this.tvType = tvType;
    this.tvVisitorReason = tvVisitorReason;
    this.tvVisitorTime = tvVisitorTime;
    this.tvVisitorUserNum = tvVisitorUserNum;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters in the XML are not resolved against
   * any container and the view stays detached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static AssetActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets the
    // inflater build layout params for the root from that parent. Attaching is then done by
    // addView below, so bind receives the layout's own root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.asset_activity_appointment_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required ID throws here
    // after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, for example one inflated by another
   * inflater. rootView itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static AssetActivityAppointmentInfoBinding bind(@NonNull View rootView) {
    // Set again before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // The labeled block serves as a single failure exit. Every null check breaks out of it,
    // skipping the constructor call and falling through to the throw, while success returns from
    // inside the block.
    missingId: {
      id = R.id.btn_action1;
      // findChildViewById searches the views beneath rootView. The result type comes from the
      // local variable, so a layout element of a different class causes a ClassCastException here
      // rather than the missing-ID error.
      TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action2;
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.cl_name_state;
      ConstraintLayout clNameState = ViewBindings.findChildViewById(rootView, id);
      if (clNameState == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_call_passive_visitor_user_phone;
      ImageView ivCallPassiveVisitorUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPassiveVisitorUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rcv_pic;
      RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
      if (rcvPic == null) {
        break missingId;
      }

      id = R.id.text_des1;
      TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
      if (textDes1 == null) {
        break missingId;
      }

      id = R.id.text_des2;
      TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDes2 == null) {
        break missingId;
      }

      // The field textDes21 holds the view with ID text_des2_1, because the underscore is dropped
      // in the name; textDes2 and textDes21 are separate views.
      id = R.id.text_des2_1;
      TextView textDes21 = ViewBindings.findChildViewById(rootView, id);
      if (textDes21 == null) {
        break missingId;
      }

      id = R.id.text_des2_2;
      TextView textDes22 = ViewBindings.findChildViewById(rootView, id);
      if (textDes22 == null) {
        break missingId;
      }

      id = R.id.text_des2_3;
      TextView textDes23 = ViewBindings.findChildViewById(rootView, id);
      if (textDes23 == null) {
        break missingId;
      }

      id = R.id.text_des2_4;
      TextView textDes24 = ViewBindings.findChildViewById(rootView, id);
      if (textDes24 == null) {
        break missingId;
      }

      id = R.id.text_des2_5;
      TextView textDes25 = ViewBindings.findChildViewById(rootView, id);
      if (textDes25 == null) {
        break missingId;
      }

      id = R.id.text_des2_6;
      TextView textDes26 = ViewBindings.findChildViewById(rootView, id);
      if (textDes26 == null) {
        break missingId;
      }

      id = R.id.text_des2_7;
      TextView textDes27 = ViewBindings.findChildViewById(rootView, id);
      if (textDes27 == null) {
        break missingId;
      }

      id = R.id.text_des3;
      TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
      if (textDes3 == null) {
        break missingId;
      }

      // Likewise, textDes31 is the view with ID text_des3_1, distinct from textDes3.
      id = R.id.text_des3_1;
      TextView textDes31 = ViewBindings.findChildViewById(rootView, id);
      if (textDes31 == null) {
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

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_passive_visitor_user_name;
      TextView tvPassiveVisitorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveVisitorUserName == null) {
        break missingId;
      }

      id = R.id.tv_passive_visitor_user_phone;
      TextView tvPassiveVisitorUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveVisitorUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visitor_reason;
      TextView tvVisitorReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorReason == null) {
        break missingId;
      }

      id = R.id.tv_visitor_time;
      TextView tvVisitorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorTime == null) {
        break missingId;
      }

      id = R.id.tv_visitor_user_num;
      TextView tvVisitorUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorUserNum == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView still throws
      // ClassCastException if the view passed in is not a ConstraintLayout, even when every child
      // was found.
      return new AssetActivityAppointmentInfoBinding((ConstraintLayout) rootView, btnAction1,
          btnAction2, clNameState, clTitle, ivCallPassiveVisitorUserPhone, ivCallPhone, layout1,
          layout2, layout3, llBottom, rcvPic, textDes1, textDes2, textDes21, textDes22, textDes23,
          textDes24, textDes25, textDes26, textDes27, textDes3, textDes31, textDes4, textDes5,
          textDes6, textDes7, textTitle1, textTitle2, textTitle3, tvAddress, tvCarNumber,
          tvCompanyName, tvLeaveTime, tvName, tvNumber, tvPassiveVisitorUserName,
          tvPassiveVisitorUserPhone, tvPhone, tvPic, tvRemark, tvSex, tvState, tvTopName, tvType,
          tvVisitorReason, tvVisitorTime, tvVisitorUserNum);
    }
    // Runs only after a break. Example: if the layout lacks tv_sex, every lookup before it
    // succeeds and id still holds R.id.tv_sex. getResourceName then yields a name of the form
    // package:id/tv_sex, which is appended to the message. Only the first missing ID in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a value, so bind never yields null or a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
