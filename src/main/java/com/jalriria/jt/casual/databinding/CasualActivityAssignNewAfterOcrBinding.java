/*
 * Binds the casual_activity_assign_new_after_ocr layout, a ConstraintLayout root holding four
 * CornerView children, an EditText, two FrameLayouts, three ImageViews, a RelativeLayout, three
 * LinearLayouts, a SwitchCompat, eleven TextViews and three plain Views. The inflate overloads
 * build the tree and pass it to bind. bind casts the root, then resolves each of the twenty-nine
 * child ids in a fixed order and stops at the first one absent. Every reference is a final field
 * set once by the private constructor, so a binding always refers to the tree it was bound to.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.casual.R;

public final class CasualActivityAssignNewAfterOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both arguments,
   * so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Each CornerView field is looked up by its own id, so the layout has to give all four distinct
   * ids under this root or bind throws.
   */
  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  /**
   * Like every field here, it is non-null once bind returns, because a null lookup never reaches
   * the constructor.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flRect;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLight;

  /**
   * This is held as a plain RelativeLayout rather than as a nested binding, so this class does not
   * expose its children.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * lineSexAge, vTypeLine and viewScanLine are typed as View, so any widget class carrying these
   * ids passes the lookup.
   */
  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llLsType;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSexAge;

  /**
   * The lookup's generic result is assigned to this type, so a different widget class under
   * sc_auto_switch makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final SwitchCompat scAutoSwitch;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvLongDayType;

  @NonNull
  public final TextView tvLsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScanDes;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShortDayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vTypeLine;

  @NonNull
  public final View viewScanLine;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed,
   * and the argument order matches the field order.
   */
  private CasualActivityAssignNewAfterOcrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull CornerView cnvLeftBottom,
      @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
      @NonNull CornerView cnvRightTop, @NonNull EditText etCode, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flRect, @NonNull ImageView ivAlbum, @NonNull ImageView ivClear,
      @NonNull ImageView ivLight, @NonNull RelativeLayout layoutTitle, @NonNull View lineSexAge,
      @NonNull LinearLayout llLsType, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSexAge, @NonNull SwitchCompat scAutoSwitch,
      @NonNull TextView tvBack, @NonNull TextView tvBindCard, @NonNull TextView tvLongDayType,
      @NonNull TextView tvLsTitle, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvScanDes, @NonNull TextView tvSex, @NonNull TextView tvShortDayType,
      @NonNull TextView tvTitle, @NonNull TextView tvYear, @NonNull View vTypeLine,
      @NonNull View viewScanLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.etCode = etCode;
    this.flCamera = flCamera;
    this.flRect = flRect;
    this.ivAlbum = ivAlbum;
    this.ivClear = ivClear;
    this.ivLight = ivLight;
    this.layoutTitle = layoutTitle;
    this.lineSexAge = lineSexAge;
    this.llLsType = llLsType;
    this.llResult = llResult;
    this.llSexAge = llSexAge;
    this.scAutoSwitch = scAutoSwitch;
    this.tvBack = tvBack;
    this.tvBindCard = tvBindCard;
    this.tvLongDayType = tvLongDayType;
    this.tvLsTitle = tvLsTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvScanDes = tvScanDes;
    this.tvSex = tvSex;
    this.tvShortDayType = tvShortDayType;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.vTypeLine = vTypeLine;
    this.viewScanLine = viewScanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityAssignNewAfterOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityAssignNewAfterOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.casual_activity_assign_new_after_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityAssignNewAfterOcrBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException without checking any child ids.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup, so a break leaves id naming the view just found
      // missing. For example, if fl_camera is the first absent id, the four CornerViews and
      // et_code pass, id holds R.id.fl_camera, and no later id is searched.
      id = R.id.cnv_left_bottom;
      CornerView cnvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftBottom == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView cnvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftTop == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView cnvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightBottom == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView cnvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightTop == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_rect;
      FrameLayout flRect = ViewBindings.findChildViewById(rootView, id);
      if (flRect == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // The search is scoped to this rootView, so an id named layout_title elsewhere in the app
      // cannot satisfy this lookup.
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      id = R.id.ll_ls_type;
      LinearLayout llLsType = ViewBindings.findChildViewById(rootView, id);
      if (llLsType == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      // A view with this id of another widget class throws ClassCastException on this assignment
      // instead of breaking out.
      id = R.id.sc_auto_switch;
      SwitchCompat scAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scAutoSwitch == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_long_day_type;
      TextView tvLongDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDayType == null) {
        break missingId;
      }

      id = R.id.tv_ls_title;
      TextView tvLsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTitle == null) {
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

      id = R.id.tv_scan_des;
      TextView tvScanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDes == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_short_day_type;
      TextView tvShortDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDayType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_type_line;
      View vTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (vTypeLine == null) {
        break missingId;
      }

      id = R.id.view_scan_line;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      // This is reached only after all twenty-nine lookups succeed, and the root cast repeats the
      // one already made into clLayout.
      return new CasualActivityAssignNewAfterOcrBinding((ConstraintLayout) rootView, clLayout,
          cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, etCode, flCamera, flRect, ivAlbum,
          ivClear, ivLight, layoutTitle, lineSexAge, llLsType, llResult, llSexAge, scAutoSwitch,
          tvBack, tvBindCard, tvLongDayType, tvLsTitle, tvName, tvNumber, tvScanDes, tvSex,
          tvShortDayType, tvTitle, tvYear, vTypeLine, viewScanLine);
    }
    // Only the break path reaches this point, and the resource name turns the integer id into
    // package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
