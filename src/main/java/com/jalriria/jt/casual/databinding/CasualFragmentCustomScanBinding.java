/*
 * Binds the views of the casual_fragment_custom_scan layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up each of the 33 required child views in a fixed order.
 * It then either builds the binding through the private constructor or throws, naming the first id
 * it could not find. The finished object holds only final references, so it shows the tree it was
 * bound to and is never refreshed; binding again means calling bind or inflate again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.components.scanner.view.CornerView;
import com.jalriria.jt.casual.R;
import com.jalriria.library_base.widget.SwitchButton;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once
 * there and never reassigned.
 */
public final class CasualFragmentCustomScanBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecycleCard;

  @NonNull
  public final ConstraintLayout clockContent;

  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flRect;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final RelativeLayout rlMiddleContainer;

  @NonNull
  public final SwitchButton sbRecycle;

  @NonNull
  public final TextView textClock;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvClockDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecycleSubTitle;

  @NonNull
  public final TextView tvRecycleTitle;

  @NonNull
  public final TextView tvScanDes;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewScanLine;

  @NonNull
  public final View viewTopFirst;

  private CasualFragmentCustomScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecycleCard, @NonNull ConstraintLayout clockContent,
      @NonNull CornerView cnvLeftBottom, @NonNull CornerView cnvLeftTop,
      @NonNull CornerView cnvRightBottom, @NonNull CornerView cnvRightTop,
      @NonNull EditText etCode, @NonNull FrameLayout flCamera, @NonNull FrameLayout flRect,
      @NonNull ImageView imageCard, @NonNull ImageView ivAlbum, @NonNull ImageView ivClear,
      @NonNull ImageView ivLight, @NonNull LinearLayout layoutGroup, @NonNull View lineDivider,
      @NonNull View lineSexAge, @NonNull LinearLayout llSexAge,
      @NonNull RelativeLayout rlMiddleContainer, @NonNull SwitchButton sbRecycle,
      @NonNull TextView textClock, @NonNull TextView tvBadgeNumber, @NonNull TextView tvCardNumber,
      @NonNull TextView tvClockDate, @NonNull TextView tvGroupName, @NonNull TextView tvName,
      @NonNull TextView tvRecycleSubTitle, @NonNull TextView tvRecycleTitle,
      @NonNull TextView tvScanDes, @NonNull TextView tvSex, @NonNull TextView tvTime,
      @NonNull TextView tvYear, @NonNull View viewScanLine, @NonNull View viewTopFirst) {
    this.rootView = rootView;
    this.clRecycleCard = clRecycleCard;
    this.clockContent = clockContent;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.etCode = etCode;
    this.flCamera = flCamera;
    this.flRect = flRect;
    this.imageCard = imageCard;
    this.ivAlbum = ivAlbum;
    this.ivClear = ivClear;
    this.ivLight = ivLight;
    this.layoutGroup = layoutGroup;
    this.lineDivider = lineDivider;
    this.lineSexAge = lineSexAge;
    this.llSexAge = llSexAge;
    this.rlMiddleContainer = rlMiddleContainer;
    this.sbRecycle = sbRecycle;
    this.textClock = textClock;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvCardNumber = tvCardNumber;
    this.tvClockDate = tvClockDate;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvRecycleSubTitle = tvRecycleSubTitle;
    this.tvRecycleTitle = tvRecycleTitle;
    this.tvScanDes = tvScanDes;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
    this.viewScanLine = viewScanLine;
    this.viewTopFirst = viewTopFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, narrowed to ConstraintLayout by the cast
    // bind performs.
    return rootView;
  }

  @NonNull
  public static CasualFragmentCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false. When attaching, LayoutInflater returns the parent instead of the inflated
    // view, so attaching separately below keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.casual_fragment_custom_scan, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup in bind fails, the view is still left added to
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains every id checked below.
   */
  @NonNull
  public static CasualFragmentCustomScanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The successful return sits inside this labeled block, so reaching the code after the block
    // always means some lookup came back null.
    missingId: {
      // Lookups run in this order, starting from cl_recycle_card, so when several views are absent
      // only the earliest is reported; reordering these steps changes which name the error shows.
      id = R.id.cl_recycle_card;
      // findChildViewById returns null, rather than throwing, when nothing under rootView has the
      // id. Its generic result is cast to the type of the local variable, so a view of some other
      // class fails with a ClassCastException on this assignment.
      ConstraintLayout clRecycleCard = ViewBindings.findChildViewById(rootView, id);
      if (clRecycleCard == null) {
        break missingId;
      }

      id = R.id.clock_content;
      ConstraintLayout clockContent = ViewBindings.findChildViewById(rootView, id);
      if (clockContent == null) {
        break missingId;
      }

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

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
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

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.rl_middle_container;
      RelativeLayout rlMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleContainer == null) {
        break missingId;
      }

      id = R.id.sb_recycle;
      SwitchButton sbRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sbRecycle == null) {
        break missingId;
      }

      id = R.id.text_clock;
      TextView textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_clock_date;
      TextView tvClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Example: if tv_name is the only view absent, the 24 lookups above succeed and this one
      // returns null. The break then leaves id equal to R.id.tv_name, so the exception message
      // ends in id/tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recycle_sub_title;
      TextView tvRecycleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_recycle_title;
      TextView tvRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleTitle == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_scan_line;
      View viewScanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScanLine == null) {
        break missingId;
      }

      // view_top_first is the 33rd and last required lookup; passing this check is what lets
      // control reach the constructor call below.
      id = R.id.view_top_first;
      View viewTopFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewTopFirst == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; a root of any other type
      // throws a ClassCastException here, and only after all 33 child lookups have passed.
      return new CasualFragmentCustomScanBinding((ConstraintLayout) rootView, clRecycleCard,
          clockContent, cnvLeftBottom, cnvLeftTop, cnvRightBottom, cnvRightTop, etCode, flCamera,
          flRect, imageCard, ivAlbum, ivClear, ivLight, layoutGroup, lineDivider, lineSexAge,
          llSexAge, rlMiddleContainer, sbRecycle, textClock, tvBadgeNumber, tvCardNumber,
          tvClockDate, tvGroupName, tvName, tvRecycleSubTitle, tvRecycleTitle, tvScanDes, tvSex,
          tvTime, tvYear, viewScanLine, viewTopFirst);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, which can be matched against the layout file, unlike the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so nothing forces a caller to handle a layout that
    // lacks a view; the message is the only place that tells which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
