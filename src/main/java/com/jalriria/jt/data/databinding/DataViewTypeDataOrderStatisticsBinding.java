/*
 * Gives typed access to the 36 child views of a layout whose root is a ConstraintLayout: three
 * Groups, seven RelativeLayouts, two ProgressBars, two plain Views and twenty-two TextViews.
 * inflate builds the layout and passes its root to bind, and bind may also be given an existing
 * view. bind looks the ids up in alphabetical order, then either builds an instance through the
 * private constructor or throws naming the first id that is absent. Every field is final, so the
 * references never change after bind returns.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

public final class DataViewTypeDataOrderStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root to it, which throws
   * ClassCastException for a layout with another root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility changes that of every view it references, so
   * one call can show or hide several views at once.
   */
  @NonNull
  public final Group group2b;

  @NonNull
  public final Group group2c;

  /**
   * Same kind of Group as group2b and group2c; which views it covers is not set by this class.
   */
  @NonNull
  public final Group groupAll;

  /**
   * Typed RelativeLayout; if the view under this id has an unrelated class, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutOrderCountYearWeight;

  /**
   * Held as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * This class sets neither progress nor max on the bar; both come from the layout or from
   * callers.
   */
  @NonNull
  public final ProgressBar pbOrderMonthAll;

  /**
   * Looked up right after pbOrderMonthAll, so pb_order_month_all is the one reported if both bars
   * are missing.
   */
  @NonNull
  public final ProgressBar pbOrderYearAll;

  @NonNull
  public final RelativeLayout rlCurrentDay;

  @NonNull
  public final RelativeLayout rlCurrentMonth;

  @NonNull
  public final RelativeLayout rlCurrentMonthWeight;

  @NonNull
  public final RelativeLayout rlMonthCountAll;

  @NonNull
  public final RelativeLayout rlOrderCountYear;

  @NonNull
  public final RelativeLayout rlYearCountAll;

  @NonNull
  public final TextView textOrderCountDayMonth;

  @NonNull
  public final TextView textOrderCountMonth;

  @NonNull
  public final TextView textOrderCountMonthAll;

  @NonNull
  public final TextView textOrderCountMonthWeight;

  @NonNull
  public final TextView textOrderCountYear;

  @NonNull
  public final TextView textOrderCountYearAll;

  @NonNull
  public final TextView textOrderCountYearWeight;

  @NonNull
  public final TextView textOrderMonthAllRate;

  @NonNull
  public final TextView textOrderStatisticsName;

  @NonNull
  public final TextView textOrderYearAllRate;

  @NonNull
  public final TextView tv2b;

  @NonNull
  public final TextView tv2c;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOrderCountDay;

  @NonNull
  public final TextView tvOrderCountMonth;

  @NonNull
  public final TextView tvOrderCountMonthAll;

  @NonNull
  public final TextView tvOrderCountMonthWeight;

  @NonNull
  public final TextView tvOrderCountYear;

  @NonNull
  public final TextView tvOrderCountYearAll;

  @NonNull
  public final TextView tvOrderCountYearWeight;

  @NonNull
  public final TextView tvOrderMonthAllRate;

  @NonNull
  public final TextView tvOrderYearAllRate;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all 36 null
   * checks; parameters follow the same order as the fields and the lookups.
   */
  private DataViewTypeDataOrderStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group2b, @NonNull Group group2c, @NonNull Group groupAll,
      @NonNull RelativeLayout layoutOrderCountYearWeight, @NonNull View line1, @NonNull View line2,
      @NonNull ProgressBar pbOrderMonthAll, @NonNull ProgressBar pbOrderYearAll,
      @NonNull RelativeLayout rlCurrentDay, @NonNull RelativeLayout rlCurrentMonth,
      @NonNull RelativeLayout rlCurrentMonthWeight, @NonNull RelativeLayout rlMonthCountAll,
      @NonNull RelativeLayout rlOrderCountYear, @NonNull RelativeLayout rlYearCountAll,
      @NonNull TextView textOrderCountDayMonth, @NonNull TextView textOrderCountMonth,
      @NonNull TextView textOrderCountMonthAll, @NonNull TextView textOrderCountMonthWeight,
      @NonNull TextView textOrderCountYear, @NonNull TextView textOrderCountYearAll,
      @NonNull TextView textOrderCountYearWeight, @NonNull TextView textOrderMonthAllRate,
      @NonNull TextView textOrderStatisticsName, @NonNull TextView textOrderYearAllRate,
      @NonNull TextView tv2b, @NonNull TextView tv2c, @NonNull TextView tvAll,
      @NonNull TextView tvOrderCountDay, @NonNull TextView tvOrderCountMonth,
      @NonNull TextView tvOrderCountMonthAll, @NonNull TextView tvOrderCountMonthWeight,
      @NonNull TextView tvOrderCountYear, @NonNull TextView tvOrderCountYearAll,
      @NonNull TextView tvOrderCountYearWeight, @NonNull TextView tvOrderMonthAllRate,
      @NonNull TextView tvOrderYearAllRate) {
    // Plain reference stores with no checks or copies; @NonNull is not enforced at run time, so
    // bind's null checks are what keep these fields non-null.
    this.rootView = rootView;
    this.group2b = group2b;
    this.group2c = group2c;
    this.groupAll = groupAll;
    this.layoutOrderCountYearWeight = layoutOrderCountYearWeight;
    this.line1 = line1;
    this.line2 = line2;
    this.pbOrderMonthAll = pbOrderMonthAll;
    this.pbOrderYearAll = pbOrderYearAll;
    this.rlCurrentDay = rlCurrentDay;
    this.rlCurrentMonth = rlCurrentMonth;
    this.rlCurrentMonthWeight = rlCurrentMonthWeight;
    this.rlMonthCountAll = rlMonthCountAll;
    this.rlOrderCountYear = rlOrderCountYear;
    this.rlYearCountAll = rlYearCountAll;
    this.textOrderCountDayMonth = textOrderCountDayMonth;
    this.textOrderCountMonth = textOrderCountMonth;
    this.textOrderCountMonthAll = textOrderCountMonthAll;
    this.textOrderCountMonthWeight = textOrderCountMonthWeight;
    this.textOrderCountYear = textOrderCountYear;
    this.textOrderCountYearAll = textOrderCountYearAll;
    this.textOrderCountYearWeight = textOrderCountYearWeight;
    this.textOrderMonthAllRate = textOrderMonthAllRate;
    this.textOrderStatisticsName = textOrderStatisticsName;
    this.textOrderYearAllRate = textOrderYearAllRate;
    this.tv2b = tv2b;
    this.tv2c = tv2c;
    this.tvAll = tvAll;
    this.tvOrderCountDay = tvOrderCountDay;
    this.tvOrderCountMonth = tvOrderCountMonth;
    this.tvOrderCountMonthAll = tvOrderCountMonthAll;
    this.tvOrderCountMonthWeight = tvOrderCountMonthWeight;
    this.tvOrderCountYear = tvOrderCountYear;
    this.tvOrderCountYearAll = tvOrderCountYearAll;
    this.tvOrderCountYearWeight = tvOrderCountYearWeight;
    this.tvOrderMonthAllRate = tvOrderMonthAllRate;
    this.tvOrderYearAllRate = tvOrderYearAllRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to add to a parent
    // or set as content.
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller gets a detached view whose size is settled once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, because inflating with true would
    // return parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.data_view_type_data_order_statistics, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the one-argument inflate pairs its null parent with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataOrderStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, so when several are missing this order
      // decides which one the error reports; group_2b comes first.
      id = R.id.group_2b;
      Group group2b = ViewBindings.findChildViewById(rootView, id);
      if (group2b == null) {
        break missingId;
      }

      id = R.id.group_2c;
      Group group2c = ViewBindings.findChildViewById(rootView, id);
      if (group2c == null) {
        break missingId;
      }

      // group_all sorts after group_2b and group_2c because digits come before letters.
      id = R.id.group_all;
      Group groupAll = ViewBindings.findChildViewById(rootView, id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.layout_order_count_year_weight;
      RelativeLayout layoutOrderCountYearWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCountYearWeight == null) {
        break missingId;
      }

      // Each view found is held in a local until the constructor call, and nothing is stored in
      // fields before every lookup succeeds, so a failed bind leaves no partial instance.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the local, so a view of another class under
      // pb_order_month_all throws ClassCastException at this assignment instead of reaching the
      // missing-view message.
      id = R.id.pb_order_month_all;
      ProgressBar pbOrderMonthAll = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderMonthAll == null) {
        break missingId;
      }

      id = R.id.pb_order_year_all;
      ProgressBar pbOrderYearAll = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderYearAll == null) {
        break missingId;
      }

      // The six rl_ lookups run alphabetically, from rl_current_day through rl_year_count_all,
      // which matches the field order.
      id = R.id.rl_current_day;
      RelativeLayout rlCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentDay == null) {
        break missingId;
      }

      id = R.id.rl_current_month;
      RelativeLayout rlCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentMonth == null) {
        break missingId;
      }

      id = R.id.rl_current_month_weight;
      RelativeLayout rlCurrentMonthWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentMonthWeight == null) {
        break missingId;
      }

      id = R.id.rl_month_count_all;
      RelativeLayout rlMonthCountAll = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthCountAll == null) {
        break missingId;
      }

      id = R.id.rl_order_count_year;
      RelativeLayout rlOrderCountYear = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCountYear == null) {
        break missingId;
      }

      id = R.id.rl_year_count_all;
      RelativeLayout rlYearCountAll = ViewBindings.findChildViewById(rootView, id);
      if (rlYearCountAll == null) {
        break missingId;
      }

      // TextView lookups start here: ten text_ ids, then twelve tv_ ids, each checked the same way
      // as the views above.
      id = R.id.text_order_count_day_month;
      TextView textOrderCountDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountDayMonth == null) {
        break missingId;
      }

      id = R.id.text_order_count_month;
      TextView textOrderCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountMonth == null) {
        break missingId;
      }

      id = R.id.text_order_count_month_all;
      TextView textOrderCountMonthAll = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountMonthAll == null) {
        break missingId;
      }

      id = R.id.text_order_count_month_weight;
      TextView textOrderCountMonthWeight = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountMonthWeight == null) {
        break missingId;
      }

      id = R.id.text_order_count_year;
      TextView textOrderCountYear = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountYear == null) {
        break missingId;
      }

      id = R.id.text_order_count_year_all;
      TextView textOrderCountYearAll = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountYearAll == null) {
        break missingId;
      }

      id = R.id.text_order_count_year_weight;
      TextView textOrderCountYearWeight = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCountYearWeight == null) {
        break missingId;
      }

      id = R.id.text_order_month_all_rate;
      TextView textOrderMonthAllRate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderMonthAllRate == null) {
        break missingId;
      }

      id = R.id.text_order_statistics_name;
      TextView textOrderStatisticsName = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatisticsName == null) {
        break missingId;
      }

      id = R.id.text_order_year_all_rate;
      TextView textOrderYearAllRate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderYearAllRate == null) {
        break missingId;
      }

      // tv_2b and tv_2c sort before tv_all and the tv_order_ ids because digits precede letters.
      id = R.id.tv_2b;
      TextView tv2b = ViewBindings.findChildViewById(rootView, id);
      if (tv2b == null) {
        break missingId;
      }

      id = R.id.tv_2c;
      TextView tv2c = ViewBindings.findChildViewById(rootView, id);
      if (tv2c == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_order_count_day;
      TextView tvOrderCountDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountDay == null) {
        break missingId;
      }

      id = R.id.tv_order_count_month;
      TextView tvOrderCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_order_count_month_all;
      TextView tvOrderCountMonthAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountMonthAll == null) {
        break missingId;
      }

      id = R.id.tv_order_count_month_weight;
      TextView tvOrderCountMonthWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountMonthWeight == null) {
        break missingId;
      }

      id = R.id.tv_order_count_year;
      TextView tvOrderCountYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountYear == null) {
        break missingId;
      }

      id = R.id.tv_order_count_year_all;
      TextView tvOrderCountYearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountYearAll == null) {
        break missingId;
      }

      id = R.id.tv_order_count_year_weight;
      TextView tvOrderCountYearWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountYearWeight == null) {
        break missingId;
      }

      id = R.id.tv_order_month_all_rate;
      TextView tvOrderMonthAllRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMonthAllRate == null) {
        break missingId;
      }

      // Last lookup; only once tv_order_year_all_rate is found does control leave the checks for
      // the constructor call.
      id = R.id.tv_order_year_all_rate;
      TextView tvOrderYearAllRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderYearAllRate == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null. Many neighbouring arguments share the
      // TextView type, so swapping two would still compile and bind the wrong views; this list
      // must stay in step with the constructor.
      return new DataViewTypeDataOrderStatisticsBinding((ConstraintLayout) rootView, group2b,
          group2c, groupAll, layoutOrderCountYearWeight, line1, line2, pbOrderMonthAll,
          pbOrderYearAll, rlCurrentDay, rlCurrentMonth, rlCurrentMonthWeight, rlMonthCountAll,
          rlOrderCountYear, rlYearCountAll, textOrderCountDayMonth, textOrderCountMonth,
          textOrderCountMonthAll, textOrderCountMonthWeight, textOrderCountYear,
          textOrderCountYearAll, textOrderCountYearWeight, textOrderMonthAllRate,
          textOrderStatisticsName, textOrderYearAllRate, tv2b, tv2c, tvAll, tvOrderCountDay,
          tvOrderCountMonth, tvOrderCountMonthAll, tvOrderCountMonthWeight, tvOrderCountYear,
          tvOrderCountYearAll, tvOrderCountYearWeight, tvOrderMonthAllRate, tvOrderYearAllRate);
    }
    // If every view up to rl_current_month is found but rl_current_month_weight is not, id still
    // holds R.id.rl_current_month_weight, and the message ends with its name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
