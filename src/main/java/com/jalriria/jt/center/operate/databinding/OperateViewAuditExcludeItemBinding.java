/*
 * Wraps one row layout whose root is a LinearLayout and exposes 41 child views as final, non-null
 * fields. Either inflate overload creates the row from its layout resource, optionally adds it to
 * a parent, and passes the new root to bind. bind can also be called alone on a row view that
 * already exists. bind resolves each id beneath the root in a fixed order, and only when all are
 * found does it call the private constructor, so a binding never holds a missing view.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.ItemView;

public final class OperateViewAuditExcludeItemBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to LinearLayout; getRoot hands it back with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_item_delete, the first id bind checks, so a row missing it fails on this
   * id whatever else is absent.
   */
  @NonNull
  public final TextView btnItemDelete;

  /**
   * Declared as EditText, so the views under R.id.et_spring_three_time and R.id.et_spring_two_time
   * must be EditText or a subclass, or bind fails at assignment with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final EditText etSpringThreeTime;

  @NonNull
  public final EditText etSpringTwoTime;

  /**
   * The three ItemView fields use a widget type from library_base; bind accepts a view under these
   * ids only if it is an ItemView.
   */
  @NonNull
  public final ItemView itemExcludeEndTime;

  @NonNull
  public final ItemView itemExcludeKpi;

  @NonNull
  public final ItemView itemExcludeStartTime;

  /**
   * Six ImageView fields follow, each bound by its snake_case id; for example, ivSpringOneArrow
   * comes from R.id.iv_spring_one_arrow.
   */
  @NonNull
  public final ImageView ivSpringFiveSelector;

  @NonNull
  public final ImageView ivSpringFourSelector;

  @NonNull
  public final ImageView ivSpringOneArrow;

  @NonNull
  public final ImageView ivSpringOneSelector;

  @NonNull
  public final ImageView ivSpringThreeSelector;

  @NonNull
  public final ImageView ivSpringTwoSelector;

  /**
   * Typed only as View, so any view class under the line_spring ids is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineSpringFive;

  @NonNull
  public final View lineSpringFour;

  @NonNull
  public final View lineSpringOne;

  @NonNull
  public final View lineSpringThree;

  @NonNull
  public final View lineSpringTwo;

  @NonNull
  public final View lineSpringZero;

  /**
   * These LinearLayout fields are child containers looked up below the root, held apart from
   * rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout llExcludeSpring;

  @NonNull
  public final LinearLayout llExcludeTimeRange;

  @NonNull
  public final LinearLayout llExcludeTimeRangeBody;

  @NonNull
  public final LinearLayout llSpringFive;

  @NonNull
  public final LinearLayout llSpringFour;

  @NonNull
  public final LinearLayout llSpringOne;

  @NonNull
  public final LinearLayout llSpringOneSelector;

  @NonNull
  public final LinearLayout llSpringThree;

  @NonNull
  public final LinearLayout llSpringTwo;

  /**
   * The fourteen TextView fields close the list and are also the last lookups in bind, so they are
   * checked only after every earlier id was found.
   */
  @NonNull
  public final TextView tvItemExcludeTimeRange;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvSpringFiveMainTime;

  @NonNull
  public final TextView tvSpringFiveSubTime;

  @NonNull
  public final TextView tvSpringFiveTimeDay;

  @NonNull
  public final TextView tvSpringFiveTimeH;

  @NonNull
  public final TextView tvSpringFourTime;

  @NonNull
  public final TextView tvSpringOneSelector;

  @NonNull
  public final TextView tvSpringOneTime;

  @NonNull
  public final TextView tvSpringThreeMainTime;

  @NonNull
  public final TextView tvSpringThreeSubTime;

  @NonNull
  public final TextView tvSpringTwoTime;

  @NonNull
  public final TextView tvTimeRangeEnd;

  @NonNull
  public final TextView tvTimeRangeStart;

  /**
   * Private so that instances come only from bind. Its parameter order matches the one call in
   * bind, and swapping two same-typed arguments there would silently bind the wrong views.
   */
  private OperateViewAuditExcludeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItemDelete, @NonNull EditText etSpringThreeTime,
      @NonNull EditText etSpringTwoTime, @NonNull ItemView itemExcludeEndTime,
      @NonNull ItemView itemExcludeKpi, @NonNull ItemView itemExcludeStartTime,
      @NonNull ImageView ivSpringFiveSelector, @NonNull ImageView ivSpringFourSelector,
      @NonNull ImageView ivSpringOneArrow, @NonNull ImageView ivSpringOneSelector,
      @NonNull ImageView ivSpringThreeSelector, @NonNull ImageView ivSpringTwoSelector,
      @NonNull View lineSpringFive, @NonNull View lineSpringFour, @NonNull View lineSpringOne,
      @NonNull View lineSpringThree, @NonNull View lineSpringTwo, @NonNull View lineSpringZero,
      @NonNull LinearLayout llExcludeSpring, @NonNull LinearLayout llExcludeTimeRange,
      @NonNull LinearLayout llExcludeTimeRangeBody, @NonNull LinearLayout llSpringFive,
      @NonNull LinearLayout llSpringFour, @NonNull LinearLayout llSpringOne,
      @NonNull LinearLayout llSpringOneSelector, @NonNull LinearLayout llSpringThree,
      @NonNull LinearLayout llSpringTwo, @NonNull TextView tvItemExcludeTimeRange,
      @NonNull TextView tvItemIndex, @NonNull TextView tvSpringFiveMainTime,
      @NonNull TextView tvSpringFiveSubTime, @NonNull TextView tvSpringFiveTimeDay,
      @NonNull TextView tvSpringFiveTimeH, @NonNull TextView tvSpringFourTime,
      @NonNull TextView tvSpringOneSelector, @NonNull TextView tvSpringOneTime,
      @NonNull TextView tvSpringThreeMainTime, @NonNull TextView tvSpringThreeSubTime,
      @NonNull TextView tvSpringTwoTime, @NonNull TextView tvTimeRangeEnd,
      @NonNull TextView tvTimeRangeStart) {
    // Stores each reference unchanged; no view is checked here because bind has already rejected
    // null results.
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.etSpringThreeTime = etSpringThreeTime;
    this.etSpringTwoTime = etSpringTwoTime;
    this.itemExcludeEndTime = itemExcludeEndTime;
    this.itemExcludeKpi = itemExcludeKpi;
    this.itemExcludeStartTime = itemExcludeStartTime;
    this.ivSpringFiveSelector = ivSpringFiveSelector;
    this.ivSpringFourSelector = ivSpringFourSelector;
    this.ivSpringOneArrow = ivSpringOneArrow;
    this.ivSpringOneSelector = ivSpringOneSelector;
    this.ivSpringThreeSelector = ivSpringThreeSelector;
    this.ivSpringTwoSelector = ivSpringTwoSelector;
    this.lineSpringFive = lineSpringFive;
    this.lineSpringFour = lineSpringFour;
    this.lineSpringOne = lineSpringOne;
    this.lineSpringThree = lineSpringThree;
    this.lineSpringTwo = lineSpringTwo;
    this.lineSpringZero = lineSpringZero;
    this.llExcludeSpring = llExcludeSpring;
    this.llExcludeTimeRange = llExcludeTimeRange;
    this.llExcludeTimeRangeBody = llExcludeTimeRangeBody;
    this.llSpringFive = llSpringFive;
    this.llSpringFour = llSpringFour;
    this.llSpringOne = llSpringOne;
    this.llSpringOneSelector = llSpringOneSelector;
    this.llSpringThree = llSpringThree;
    this.llSpringTwo = llSpringTwo;
    this.tvItemExcludeTimeRange = tvItemExcludeTimeRange;
    this.tvItemIndex = tvItemIndex;
    this.tvSpringFiveMainTime = tvSpringFiveMainTime;
    this.tvSpringFiveSubTime = tvSpringFiveSubTime;
    this.tvSpringFiveTimeDay = tvSpringFiveTimeDay;
    this.tvSpringFiveTimeH = tvSpringFiveTimeH;
    this.tvSpringFourTime = tvSpringFourTime;
    this.tvSpringOneSelector = tvSpringOneSelector;
    this.tvSpringOneTime = tvSpringOneTime;
    this.tvSpringThreeMainTime = tvSpringThreeMainTime;
    this.tvSpringThreeSubTime = tvSpringThreeSubTime;
    this.tvSpringTwoTime = tvSpringTwoTime;
    this.tvTimeRangeEnd = tvTimeRangeEnd;
    this.tvTimeRangeStart = tvTimeRangeStart;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateViewAuditExcludeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: with no parent, the root gets no parent-derived layout params and is
    // never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateViewAuditExcludeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent, when given, only supplies layout params for
    // the root. Adding is done separately below, so the returned root is the row itself rather
    // than parent.
    View root = inflater.inflate(R.layout.operate_view_audit_exclude_item, parent, false);
    if (attachToParent) {
      // Adds the row as the last child of parent before binding, so bind sees the same view tree
      // either way.
      parent.addView(root);
    }
    // Binding the new root, not parent, means getRoot returns the row itself.
    return bind(root);
  }

  @NonNull
  public static OperateViewAuditExcludeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If both btn_item_delete and tv_time_range_start were
      // absent, the exception would name btn_item_delete and stop there.
      id = R.id.btn_item_delete;
      TextView btnItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDelete == null) {
        break missingId;
      }

      id = R.id.et_spring_three_time;
      EditText etSpringThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (etSpringThreeTime == null) {
        break missingId;
      }

      id = R.id.et_spring_two_time;
      EditText etSpringTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (etSpringTwoTime == null) {
        break missingId;
      }

      id = R.id.item_exclude_end_time;
      // findChildViewById is generic, so the cast to ItemView happens at this assignment. A view
      // of another class under this id raises ClassCastException instead of reaching the null
      // check.
      ItemView itemExcludeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludeEndTime == null) {
        break missingId;
      }

      id = R.id.item_exclude_kpi;
      ItemView itemExcludeKpi = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludeKpi == null) {
        break missingId;
      }

      id = R.id.item_exclude_start_time;
      ItemView itemExcludeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludeStartTime == null) {
        break missingId;
      }

      id = R.id.iv_spring_five_selector;
      ImageView ivSpringFiveSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringFiveSelector == null) {
        break missingId;
      }

      id = R.id.iv_spring_four_selector;
      ImageView ivSpringFourSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringFourSelector == null) {
        break missingId;
      }

      id = R.id.iv_spring_one_arrow;
      // Spring one alone has an arrow image as well as the ll_spring_one_selector and
      // tv_spring_one_selector views bound further down; all of them are required.
      ImageView ivSpringOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringOneArrow == null) {
        break missingId;
      }

      id = R.id.iv_spring_one_selector;
      ImageView ivSpringOneSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringOneSelector == null) {
        break missingId;
      }

      id = R.id.iv_spring_three_selector;
      ImageView ivSpringThreeSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringThreeSelector == null) {
        break missingId;
      }

      id = R.id.iv_spring_two_selector;
      ImageView ivSpringTwoSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringTwoSelector == null) {
        break missingId;
      }

      id = R.id.line_spring_five;
      // Plain View lookups cannot fail on type, only on absence, so only the null check below can
      // stop the binding here.
      View lineSpringFive = ViewBindings.findChildViewById(rootView, id);
      if (lineSpringFive == null) {
        break missingId;
      }

      id = R.id.line_spring_four;
      View lineSpringFour = ViewBindings.findChildViewById(rootView, id);
      if (lineSpringFour == null) {
        break missingId;
      }

      id = R.id.line_spring_one;
      View lineSpringOne = ViewBindings.findChildViewById(rootView, id);
      if (lineSpringOne == null) {
        break missingId;
      }

      id = R.id.line_spring_three;
      View lineSpringThree = ViewBindings.findChildViewById(rootView, id);
      if (lineSpringThree == null) {
        break missingId;
      }

      id = R.id.line_spring_two;
      View lineSpringTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineSpringTwo == null) {
        break missingId;
      }

      id = R.id.line_spring_zero;
      View lineSpringZero = ViewBindings.findChildViewById(rootView, id);
      if (lineSpringZero == null) {
        break missingId;
      }

      id = R.id.ll_exclude_spring;
      // All 18 earlier ids must already have been found to reach this lookup. A missing
      // ll_exclude_spring therefore reports this id even if later ones are missing too.
      LinearLayout llExcludeSpring = ViewBindings.findChildViewById(rootView, id);
      if (llExcludeSpring == null) {
        break missingId;
      }

      id = R.id.ll_exclude_time_range;
      LinearLayout llExcludeTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llExcludeTimeRange == null) {
        break missingId;
      }

      id = R.id.ll_exclude_time_range_body;
      // ll_exclude_time_range and ll_exclude_time_range_body go to separate fields. If the layout
      // held one id twice, the lookup returns whichever view the search meets first.
      LinearLayout llExcludeTimeRangeBody = ViewBindings.findChildViewById(rootView, id);
      if (llExcludeTimeRangeBody == null) {
        break missingId;
      }

      id = R.id.ll_spring_five;
      LinearLayout llSpringFive = ViewBindings.findChildViewById(rootView, id);
      if (llSpringFive == null) {
        break missingId;
      }

      id = R.id.ll_spring_four;
      LinearLayout llSpringFour = ViewBindings.findChildViewById(rootView, id);
      if (llSpringFour == null) {
        break missingId;
      }

      id = R.id.ll_spring_one;
      LinearLayout llSpringOne = ViewBindings.findChildViewById(rootView, id);
      if (llSpringOne == null) {
        break missingId;
      }

      id = R.id.ll_spring_one_selector;
      // Lookup is by id, not by position or nesting, so moving this container within the row
      // changes nothing as long as the id stays below the root.
      LinearLayout llSpringOneSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSpringOneSelector == null) {
        break missingId;
      }

      id = R.id.ll_spring_three;
      LinearLayout llSpringThree = ViewBindings.findChildViewById(rootView, id);
      if (llSpringThree == null) {
        break missingId;
      }

      id = R.id.ll_spring_two;
      LinearLayout llSpringTwo = ViewBindings.findChildViewById(rootView, id);
      if (llSpringTwo == null) {
        break missingId;
      }

      id = R.id.tv_item_exclude_time_range;
      TextView tvItemExcludeTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExcludeTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndex == null) {
        break missingId;
      }

      id = R.id.tv_spring_five_main_time;
      TextView tvSpringFiveMainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringFiveMainTime == null) {
        break missingId;
      }

      id = R.id.tv_spring_five_sub_time;
      TextView tvSpringFiveSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringFiveSubTime == null) {
        break missingId;
      }

      id = R.id.tv_spring_five_time_day;
      // Spring five has four text views (main time, sub time, day and hour), and all four must be
      // present for the row to bind.
      TextView tvSpringFiveTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringFiveTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_spring_five_time_h;
      TextView tvSpringFiveTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringFiveTimeH == null) {
        break missingId;
      }

      id = R.id.tv_spring_four_time;
      TextView tvSpringFourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringFourTime == null) {
        break missingId;
      }

      id = R.id.tv_spring_one_selector;
      // A TextView under tv_spring_one_selector is required in addition to the ImageView and
      // LinearLayout with the same name stem.
      TextView tvSpringOneSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringOneSelector == null) {
        break missingId;
      }

      id = R.id.tv_spring_one_time;
      TextView tvSpringOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringOneTime == null) {
        break missingId;
      }

      id = R.id.tv_spring_three_main_time;
      TextView tvSpringThreeMainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringThreeMainTime == null) {
        break missingId;
      }

      id = R.id.tv_spring_three_sub_time;
      TextView tvSpringThreeSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringThreeSubTime == null) {
        break missingId;
      }

      id = R.id.tv_spring_two_time;
      // After this, only the two time-range text views remain to be checked.
      TextView tvSpringTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpringTwoTime == null) {
        break missingId;
      }

      id = R.id.tv_time_range_end;
      TextView tvTimeRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_range_start;
      // Last lookup: a row missing only tv_time_range_start passes all 40 earlier checks and fails
      // here, naming that id.
      TextView tvTimeRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeStart == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new OperateViewAuditExcludeItemBinding((LinearLayout) rootView, btnItemDelete,
          etSpringThreeTime, etSpringTwoTime, itemExcludeEndTime, itemExcludeKpi,
          itemExcludeStartTime, ivSpringFiveSelector, ivSpringFourSelector, ivSpringOneArrow,
          ivSpringOneSelector, ivSpringThreeSelector, ivSpringTwoSelector, lineSpringFive,
          lineSpringFour, lineSpringOne, lineSpringThree, lineSpringTwo, lineSpringZero,
          llExcludeSpring, llExcludeTimeRange, llExcludeTimeRangeBody, llSpringFive, llSpringFour,
          llSpringOne, llSpringOneSelector, llSpringThree, llSpringTwo, tvItemExcludeTimeRange,
          tvItemIndex, tvSpringFiveMainTime, tvSpringFiveSubTime, tvSpringFiveTimeDay,
          tvSpringFiveTimeH, tvSpringFourTime, tvSpringOneSelector, tvSpringOneTime,
          tvSpringThreeMainTime, tvSpringThreeSubTime, tvSpringTwoTime, tvTimeRangeEnd,
          tvTimeRangeStart);
    }
    // getResourceName turns the stored int id back into its full resource name, so the message
    // shows a qualified package:id/name entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
