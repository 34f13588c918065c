/*
 * Binds the item layout seaweed_item_send_abnormal2 to typed view references: a clBottom
 * container, thirteen ImageViews, seven divider Views, thirteen pairs of TextViews and a title.
 * Control always ends in bind: the no-parent inflate delegates to the three-argument inflate,
 * which inflates the layout and hands its root to bind. bind looks up every child by id in a fixed
 * order and builds the immutable binding only when all of them are found. If any lookup fails, it
 * throws with the resource name of the first missing id.
 */
package com.jalriria.jt.seaweed.databinding;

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

import com.jalriria.jt.seaweed.R;

/**
 * Holds one inflated or existing view tree; every reference is final, so one instance stays tied
 * to the views it was built from.
 */
public final class SeaweedItemSendAbnormal2Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found under the root by R.id.cl_bottom, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * ImageViews for ids iv_item1 to iv_item13, listed in name order, so 10 to 13 come before 2; the
   * constructor and bind use the same order.
   */
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem10;

  @NonNull
  public final ImageView ivItem11;

  @NonNull
  public final ImageView ivItem12;

  @NonNull
  public final ImageView ivItem13;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivItem7;

  @NonNull
  public final ImageView ivItem8;

  @NonNull
  public final ImageView ivItem9;

  /**
   * Six horizontal dividers and one vertical one, kept as plain View because only their presence
   * and layout matter to this class.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineHorizontal3;

  @NonNull
  public final View lineHorizontal4;

  @NonNull
  public final View lineHorizontal5;

  @NonNull
  public final View lineHorizontal6;

  @NonNull
  public final View lineVertical;

  /**
   * Each item number N has a tvItemN and a tvItemNNum TextView, thirteen pairs in all, again in
   * name order.
   */
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem10Num;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem11Num;

  @NonNull
  public final TextView tvItem12;

  @NonNull
  public final TextView tvItem12Num;

  @NonNull
  public final TextView tvItem13;

  @NonNull
  public final TextView tvItem13Num;

  @NonNull
  public final TextView tvItem1Num;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem2Num;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem3Num;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem4Num;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem5Num;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem6Num;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem7Num;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem8Num;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvItem9Num;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; the long positional list must match bind's argument order exactly, since two swapped
   * views of the same type would compile without error.
   */
  private SeaweedItemSendAbnormal2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivItem1, @NonNull ImageView ivItem10,
      @NonNull ImageView ivItem11, @NonNull ImageView ivItem12, @NonNull ImageView ivItem13,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4,
      @NonNull ImageView ivItem5, @NonNull ImageView ivItem6, @NonNull ImageView ivItem7,
      @NonNull ImageView ivItem8, @NonNull ImageView ivItem9, @NonNull View lineHorizontal,
      @NonNull View lineHorizontal2, @NonNull View lineHorizontal3, @NonNull View lineHorizontal4,
      @NonNull View lineHorizontal5, @NonNull View lineHorizontal6, @NonNull View lineVertical,
      @NonNull TextView tvItem1, @NonNull TextView tvItem10, @NonNull TextView tvItem10Num,
      @NonNull TextView tvItem11, @NonNull TextView tvItem11Num, @NonNull TextView tvItem12,
      @NonNull TextView tvItem12Num, @NonNull TextView tvItem13, @NonNull TextView tvItem13Num,
      @NonNull TextView tvItem1Num, @NonNull TextView tvItem2, @NonNull TextView tvItem2Num,
      @NonNull TextView tvItem3, @NonNull TextView tvItem3Num, @NonNull TextView tvItem4,
      @NonNull TextView tvItem4Num, @NonNull TextView tvItem5, @NonNull TextView tvItem5Num,
      @NonNull TextView tvItem6, @NonNull TextView tvItem6Num, @NonNull TextView tvItem7,
      @NonNull TextView tvItem7Num, @NonNull TextView tvItem8, @NonNull TextView tvItem8Num,
      @NonNull TextView tvItem9, @NonNull TextView tvItem9Num, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivItem1 = ivItem1;
    this.ivItem10 = ivItem10;
    this.ivItem11 = ivItem11;
    this.ivItem12 = ivItem12;
    this.ivItem13 = ivItem13;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivItem8 = ivItem8;
    this.ivItem9 = ivItem9;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal3 = lineHorizontal3;
    this.lineHorizontal4 = lineHorizontal4;
    this.lineHorizontal5 = lineHorizontal5;
    this.lineHorizontal6 = lineHorizontal6;
    this.lineVertical = lineVertical;
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem10Num = tvItem10Num;
    this.tvItem11 = tvItem11;
    this.tvItem11Num = tvItem11Num;
    this.tvItem12 = tvItem12;
    this.tvItem12Num = tvItem12Num;
    this.tvItem13 = tvItem13;
    this.tvItem13Num = tvItem13Num;
    this.tvItem1Num = tvItem1Num;
    this.tvItem2 = tvItem2;
    this.tvItem2Num = tvItem2Num;
    this.tvItem3 = tvItem3;
    this.tvItem3Num = tvItem3Num;
    this.tvItem4 = tvItem4;
    this.tvItem4Num = tvItem4Num;
    this.tvItem5 = tvItem5;
    this.tvItem5Num = tvItem5Num;
    this.tvItem6 = tvItem6;
    this.tvItem6Num = tvItem6Num;
    this.tvItem7 = tvItem7;
    this.tvItem7Num = tvItem7Num;
    this.tvItem8 = tvItem8;
    this.tvItem8Num = tvItem8Num;
    this.tvItem9 = tvItem9;
    this.tvItem9Num = tvItem9Num;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the item, the one to add to a parent or return from an
    // adapter.
    return rootView;
  }

  @NonNull
  public static SeaweedItemSendAbnormal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that depend on a parent are not
    // resolved; the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemSendAbnormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it, while attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.seaweed_item_send_abnormal2, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so callers must pass a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a view fails the same way as binding an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static SeaweedItemSendAbnormal2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block ends only by the return at its end or by a break; every break skips the
    // constructor and falls through to the throw.
    missingId: {
      // Each step sets id before its lookup, so when a break happens id still names the view that
      // was not found.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      // Lookups follow name order, not item order: if both iv_item2 and iv_item10 are missing,
      // iv_item10 is checked first and is the one reported.
      id = R.id.iv_item10;
      ImageView ivItem10 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem10 == null) {
        break missingId;
      }

      id = R.id.iv_item11;
      ImageView ivItem11 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem11 == null) {
        break missingId;
      }

      id = R.id.iv_item12;
      ImageView ivItem12 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem12 == null) {
        break missingId;
      }

      id = R.id.iv_item13;
      ImageView ivItem13 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem13 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item7;
      ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_item8;
      ImageView ivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem8 == null) {
        break missingId;
      }

      id = R.id.iv_item9;
      ImageView ivItem9 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem9 == null) {
        break missingId;
      }

      // Dividers are looked up as View, so any view type under these ids is accepted.
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_horizontal2;
      View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal3;
      View lineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.line_horizontal4;
      View lineHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal4 == null) {
        break missingId;
      }

      id = R.id.line_horizontal5;
      View lineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.line_horizontal6;
      View lineHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal6 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // Text lookups alternate label and Num views per item, with tv_item1_num checked after
      // tv_item13_num because of the name order.
      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item10;
      TextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item10_num;
      TextView tvItem10Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10Num == null) {
        break missingId;
      }

      id = R.id.tv_item11;
      TextView tvItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item11_num;
      TextView tvItem11Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11Num == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      TextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item12_num;
      TextView tvItem12Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12Num == null) {
        break missingId;
      }

      id = R.id.tv_item13;
      TextView tvItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item13_num;
      TextView tvItem13Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13Num == null) {
        break missingId;
      }

      id = R.id.tv_item1_num;
      TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Num == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item2_num;
      TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Num == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item3_num;
      TextView tvItem3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Num == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item4_num;
      TextView tvItem4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4Num == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item5_num;
      TextView tvItem5Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5Num == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item6_num;
      TextView tvItem6Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6Num == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item7_num;
      TextView tvItem7Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7Num == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item8_num;
      TextView tvItem8Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8Num == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_item9_num;
      TextView tvItem9Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9Num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      return new SeaweedItemSendAbnormal2Binding((ConstraintLayout) rootView, clBottom, ivItem1,
          ivItem10, ivItem11, ivItem12, ivItem13, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6,
          ivItem7, ivItem8, ivItem9, lineHorizontal, lineHorizontal2, lineHorizontal3,
          lineHorizontal4, lineHorizontal5, lineHorizontal6, lineVertical, tvItem1, tvItem10,
          tvItem10Num, tvItem11, tvItem11Num, tvItem12, tvItem12Num, tvItem13, tvItem13Num,
          tvItem1Num, tvItem2, tvItem2Num, tvItem3, tvItem3Num, tvItem4, tvItem4Num, tvItem5,
          tvItem5Num, tvItem6, tvItem6Num, tvItem7, tvItem7Num, tvItem8, tvItem8Num, tvItem9,
          tvItem9Num, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/name string, for example one
    // ending in id/tv_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields, so callers
    // can rely on every field annotated @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
