/*
 * Gives typed access to the views of layout seaweed_item_warehouse_screen_no_do_number, whose root
 * is a ConstraintLayout. Both inflate methods build the tree and pass it to bind. bind looks up
 * thirty-three children by id in a fixed order and returns an instance holding all of them, or
 * throws, naming the first id it could not find. The children include an MPAndroidChart BarChart,
 * three radio buttons, a radio group and three divider views. There are also matching per-item
 * sets of an image, a progress bar and four text views for items 1, 2, 4 and 5. Only bind calls
 * the constructor, so every public field refers to a found view.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.jalriria.jt.seaweed.R;

public final class SeaweedItemWarehouseScreenNoDoNumberBinding implements ViewBinding {

  /**
   * A BarChart from MPAndroidChart. Like every field here, it is found by id beneath the root and
   * typed by the class bind expects for that id.
   */
  public final BarChart chartNoSendOutRank;
  /**
   * A ConstraintLayout nested inside the layout, distinct from rootView, which is what getRoot()
   * returns.
   */
  public final ConstraintLayout clUnfinishedContent;
  /**
   * Image, progress bar and text fields repeat per item number. The numbering runs 1, 2, 4, 5 with
   * no 3, and the constructor and bind follow that same sequence.
   */
  public final ImageView ivItem1;
  public final ImageView ivItem2;
  public final ImageView ivItem4;
  public final ImageView ivItem5;
  /**
   * Typed as plain View, so these three lines offer only View methods without a cast. lineVertica2
   * keeps the spelling of its layout id line_vertica2.
   */
  public final View lineHorizontal;
  public final View lineVertica2;
  public final View lineVertical;
  public final ProgressBar pbItem1;
  public final ProgressBar pbItem2;
  public final ProgressBar pbItem4;
  public final ProgressBar pbItem5;
  /**
   * These buttons are separate fields from rgTopThree; which of them sit inside that group is set
   * by the layout, not by this class.
   */
  public final RadioButton rbNoSendOutGoodsOwner;
  public final RadioButton rbUnfinishedD;
  public final RadioButton rbUnfinishedJ;
  /** rg_top_three */
  public final RadioGroup rgTopThree;
  /** text_item1_des */
  public final TextView textItem1Des;
  /** text_item2_des */
  public final TextView textItem2Des;
  /** text_item4_des */
  public final TextView textItem4Des;
  /** text_item5_des */
  public final TextView textItem5Des;
  public final TextView tvItem1;
  /** tv_item1_num */
  public final TextView tvItem1Num;
  /** tv_item1_percent */
  public final TextView tvItem1Percent;
  public final TextView tvItem2;
  /** tv_item2_num */
  public final TextView tvItem2Num;
  /** tv_item2_percent */
  public final TextView tvItem2Percent;
  public final TextView tvItem4;
  /** tv_item4_num */
  public final TextView tvItem4Num;
  /** tv_item4_percent */
  public final TextView tvItem4Percent;
  public final TextView tvItem5;
  /** tv_item5_num */
  public final TextView tvItem5Num;
  /** tv_item5_percent */
  public final TextView tvItem5Percent;

  /**
   * Filled by casting the view passed to bind to ConstraintLayout, and returned by getRoot().
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so instances exist only after all 33 lookups in bind succeed, and callers can use
   * every field without null checks.
   */
  private SeaweedItemWarehouseScreenNoDoNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chartNoSendOutRank, @NonNull ConstraintLayout clUnfinishedContent,
      @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem4,
      @NonNull ImageView ivItem5, @NonNull View lineHorizontal, @NonNull View lineVertica2,
      @NonNull View lineVertical, @NonNull ProgressBar pbItem1, @NonNull ProgressBar pbItem2,
      @NonNull ProgressBar pbItem4, @NonNull ProgressBar pbItem5,
      @NonNull RadioButton rbNoSendOutGoodsOwner, @NonNull RadioButton rbUnfinishedD,
      @NonNull RadioButton rbUnfinishedJ, @NonNull RadioGroup rgTopThree,
      @NonNull TextView textItem1Des, @NonNull TextView textItem2Des, @NonNull TextView textItem4Des,
      @NonNull TextView textItem5Des, @NonNull TextView tvItem1, @NonNull TextView tvItem1Num,
      @NonNull TextView tvItem1Percent, @NonNull TextView tvItem2, @NonNull TextView tvItem2Num,
      @NonNull TextView tvItem2Percent, @NonNull TextView tvItem4, @NonNull TextView tvItem4Num,
      @NonNull TextView tvItem4Percent, @NonNull TextView tvItem5, @NonNull TextView tvItem5Num,
      @NonNull TextView tvItem5Percent) {
    this.rootView = rootView;
    this.chartNoSendOutRank = chartNoSendOutRank;
    this.clUnfinishedContent = clUnfinishedContent;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.lineHorizontal = lineHorizontal;
    this.lineVertica2 = lineVertica2;
    this.lineVertical = lineVertical;
    this.pbItem1 = pbItem1;
    this.pbItem2 = pbItem2;
    this.pbItem4 = pbItem4;
    this.pbItem5 = pbItem5;
    this.rbNoSendOutGoodsOwner = rbNoSendOutGoodsOwner;
    this.rbUnfinishedD = rbUnfinishedD;
    this.rbUnfinishedJ = rbUnfinishedJ;
    this.rgTopThree = rgTopThree;
    this.textItem1Des = textItem1Des;
    this.textItem2Des = textItem2Des;
    this.textItem4Des = textItem4Des;
    this.textItem5Des = textItem5Des;
    this.tvItem1 = tvItem1;
    this.tvItem1Num = tvItem1Num;
    this.tvItem1Percent = tvItem1Percent;
    this.tvItem2 = tvItem2;
    this.tvItem2Num = tvItem2Num;
    this.tvItem2Percent = tvItem2Percent;
    this.tvItem4 = tvItem4;
    this.tvItem4Num = tvItem4Num;
    this.tvItem4Percent = tvItem4Percent;
    this.tvItem5 = tvItem5;
    this.tvItem5Num = tvItem5Num;
    this.tvItem5Percent = tvItem5Percent;
  }

  /**
   * Returns ConstraintLayout rather than ViewBinding's plain View, so constraint-specific calls
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemWarehouseScreenNoDoNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is not attached; the
    // caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenNoDoNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent, which
    // bind needs. A given parent still provides layout params, and attaching is done separately
    // below.
    @NonNull View root = inflater.inflate(R.layout.seaweed_item_warehouse_screen_no_do_number, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenNoDoNumberBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out with the id of the first missing one.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still names the failing view.
      // For example, if pb_item4 is absent, the block exits at the twelfth check with id equal to
      // R.id.pb_item4. Later ids such as pb_item5 are never looked up, so only the first absent
      // view is reported.
      id = R.id.chart_no_send_out_rank;
      // The generic result is cast to BarChart on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      BarChart chartNoSendOutRank = ViewBindings.findChildViewById(rootView, id);
      if (chartNoSendOutRank == null) {
        break missingId;
      }

      id = R.id.cl_unfinished_content;
      ConstraintLayout clUnfinishedContent = ViewBindings.findChildViewById(rootView, id);
      if (clUnfinishedContent == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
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

      id = R.id.line_horizontal;
      // Bound as plain View, so any view class under this id passes; only its absence fails.
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertica2;
      View lineVertica2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertica2 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.pb_item1;
      ProgressBar pbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (pbItem1 == null) {
        break missingId;
      }

      id = R.id.pb_item2;
      ProgressBar pbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (pbItem2 == null) {
        break missingId;
      }

      id = R.id.pb_item4;
      ProgressBar pbItem4 = ViewBindings.findChildViewById(rootView, id);
      if (pbItem4 == null) {
        break missingId;
      }

      id = R.id.pb_item5;
      ProgressBar pbItem5 = ViewBindings.findChildViewById(rootView, id);
      if (pbItem5 == null) {
        break missingId;
      }

      id = R.id.rb_no_send_out_goods_owner;
      RadioButton rbNoSendOutGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbNoSendOutGoodsOwner == null) {
        break missingId;
      }

      id = R.id.rb_unfinished_d;
      RadioButton rbUnfinishedD = ViewBindings.findChildViewById(rootView, id);
      if (rbUnfinishedD == null) {
        break missingId;
      }

      id = R.id.rb_unfinished_j;
      RadioButton rbUnfinishedJ = ViewBindings.findChildViewById(rootView, id);
      if (rbUnfinishedJ == null) {
        break missingId;
      }

      id = R.id.rg_top_three;
      RadioGroup rgTopThree = ViewBindings.findChildViewById(rootView, id);
      if (rgTopThree == null) {
        break missingId;
      }

      id = R.id.text_item1_des;
      TextView textItem1Des = ViewBindings.findChildViewById(rootView, id);
      if (textItem1Des == null) {
        break missingId;
      }

      id = R.id.text_item2_des;
      TextView textItem2Des = ViewBindings.findChildViewById(rootView, id);
      if (textItem2Des == null) {
        break missingId;
      }

      id = R.id.text_item4_des;
      TextView textItem4Des = ViewBindings.findChildViewById(rootView, id);
      if (textItem4Des == null) {
        break missingId;
      }

      id = R.id.text_item5_des;
      TextView textItem5Des = ViewBindings.findChildViewById(rootView, id);
      if (textItem5Des == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item1_num;
      TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Num == null) {
        break missingId;
      }

      id = R.id.tv_item1_percent;
      TextView tvItem1Percent = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Percent == null) {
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

      id = R.id.tv_item2_percent;
      TextView tvItem2Percent = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Percent == null) {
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

      id = R.id.tv_item4_percent;
      TextView tvItem4Percent = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4Percent == null) {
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

      id = R.id.tv_item5_percent;
      TextView tvItem5Percent = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5Percent == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order. Many neighbours
      // share the type TextView, ImageView or ProgressBar, so a swap would still compile but bind
      // the wrong views. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new SeaweedItemWarehouseScreenNoDoNumberBinding((ConstraintLayout) rootView,
          chartNoSendOutRank, clUnfinishedContent, ivItem1, ivItem2, ivItem4, ivItem5,
          lineHorizontal, lineVertica2, lineVertical, pbItem1, pbItem2, pbItem4, pbItem5,
          rbNoSendOutGoodsOwner, rbUnfinishedD, rbUnfinishedJ, rgTopThree, textItem1Des,
          textItem2Des, textItem4Des, textItem5Des, tvItem1, tvItem1Num, tvItem1Percent, tvItem2,
          tvItem2Num, tvItem2Percent, tvItem4, tvItem4Num, tvItem4Percent, tvItem5, tvItem5Num,
          tvItem5Percent);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and both inflate methods are not made to
    // handle a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
