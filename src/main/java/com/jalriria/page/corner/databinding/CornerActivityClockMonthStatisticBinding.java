/*
 * Wraps one inflated layout in a set of typed view references so callers avoid repeated id
 * lookups. The two inflate overloads create the view tree from the layout resource and hand it to
 * bind. bind looks up each required child by id and builds a nested toolbar binding for one of
 * them. It then passes every result to the private constructor. If any id is absent, bind throws a
 * NullPointerException that names the first missing resource, so callers never get a partly filled
 * binding.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class CornerActivityClockMonthStatisticBinding implements ViewBinding {
  /**
   * Holds the same view bind received, cast to LinearLayout; getRoot returns it, so the layout's
   * root element must stay a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadContainer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivMonthPre;

  /**
   * A nested binding rather than a raw view; it is built during bind, so its own child lookups run
   * as part of this binding's creation and can throw from inside
   * LayoutToolbarBackWhiteBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  /**
   * The line* fields are typed as plain View, so only generic View methods such as visibility or
   * layout changes are available on them without a cast.
   */
  @NonNull
  public final View lineActual;

  @NonNull
  public final View lineBusiness;

  @NonNull
  public final View lineEarly;

  @NonNull
  public final View lineGoOut;

  @NonNull
  public final View lineHoliday;

  @NonNull
  public final View lineLate;

  @NonNull
  public final View lineLoseClock;

  @NonNull
  public final View linePlan;

  /**
   * The llContainer* group is typed LinearLayout, which lets callers add or remove children or
   * toggle a whole row at once; the lookup in bind does not check the runtime type beyond the
   * generic assignment.
   */
  @NonNull
  public final LinearLayout llContainerActual;

  @NonNull
  public final LinearLayout llContainerBusiness;

  @NonNull
  public final LinearLayout llContainerEarly;

  @NonNull
  public final LinearLayout llContainerGoOut;

  @NonNull
  public final LinearLayout llContainerHoliday;

  @NonNull
  public final LinearLayout llContainerLate;

  @NonNull
  public final LinearLayout llContainerLoseClock;

  @NonNull
  public final LinearLayout llContainerOverWorktime;

  @NonNull
  public final TextView textActualDay;

  @NonNull
  public final TextView textBusinessTitle;

  @NonNull
  public final TextView textEarlyTitle;

  @NonNull
  public final TextView textGoOutTitle;

  @NonNull
  public final TextView textHolidayTitle;

  @NonNull
  public final TextView textLateTitle;

  @NonNull
  public final TextView textLoseClockTitle;

  @NonNull
  public final TextView textOverWorktimeTitle;

  @NonNull
  public final TextView textPlanDay;

  @NonNull
  public final TextView tvActualDay;

  @NonNull
  public final TextView tvBusinessValue;

  @NonNull
  public final TextView tvEarlyValue;

  @NonNull
  public final TextView tvGoOutValue;

  @NonNull
  public final TextView tvHolidayValue;

  @NonNull
  public final TextView tvLateValue;

  @NonNull
  public final TextView tvLoseClockValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameStyle;

  @NonNull
  public final TextView tvOverWorktimeValue;

  @NonNull
  public final TextView tvPlanDay;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share the types View
   * or TextView, so swapping two arguments in the call inside bind would still compile but wire
   * the wrong view to a field; the argument order there must match this parameter list exactly.
   */
  private CornerActivityClockMonthStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHeadContainer, @NonNull ImageView ivHead, @NonNull ImageView ivMonthNext,
      @NonNull ImageView ivMonthPre, @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull View lineActual, @NonNull View lineBusiness, @NonNull View lineEarly,
      @NonNull View lineGoOut, @NonNull View lineHoliday, @NonNull View lineLate,
      @NonNull View lineLoseClock, @NonNull View linePlan, @NonNull LinearLayout llContainerActual,
      @NonNull LinearLayout llContainerBusiness, @NonNull LinearLayout llContainerEarly,
      @NonNull LinearLayout llContainerGoOut, @NonNull LinearLayout llContainerHoliday,
      @NonNull LinearLayout llContainerLate, @NonNull LinearLayout llContainerLoseClock,
      @NonNull LinearLayout llContainerOverWorktime, @NonNull TextView textActualDay,
      @NonNull TextView textBusinessTitle, @NonNull TextView textEarlyTitle,
      @NonNull TextView textGoOutTitle, @NonNull TextView textHolidayTitle,
      @NonNull TextView textLateTitle, @NonNull TextView textLoseClockTitle,
      @NonNull TextView textOverWorktimeTitle, @NonNull TextView textPlanDay,
      @NonNull TextView tvActualDay, @NonNull TextView tvBusinessValue,
      @NonNull TextView tvEarlyValue, @NonNull TextView tvGoOutValue,
      @NonNull TextView tvHolidayValue, @NonNull TextView tvLateValue,
      @NonNull TextView tvLoseClockValue, @NonNull TextView tvName, @NonNull TextView tvNameStyle,
      @NonNull TextView tvOverWorktimeValue, @NonNull TextView tvPlanDay,
      @NonNull TextView tvYearMonth) {
    // Plain assignments with no checks; non-null values are guaranteed only by the null tests in
    // bind.
    this.rootView = rootView;
    this.flHeadContainer = flHeadContainer;
    this.ivHead = ivHead;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.layoutTitle = layoutTitle;
    this.lineActual = lineActual;
    this.lineBusiness = lineBusiness;
    this.lineEarly = lineEarly;
    this.lineGoOut = lineGoOut;
    this.lineHoliday = lineHoliday;
    this.lineLate = lineLate;
    this.lineLoseClock = lineLoseClock;
    this.linePlan = linePlan;
    this.llContainerActual = llContainerActual;
    this.llContainerBusiness = llContainerBusiness;
    this.llContainerEarly = llContainerEarly;
    this.llContainerGoOut = llContainerGoOut;
    this.llContainerHoliday = llContainerHoliday;
    this.llContainerLate = llContainerLate;
    this.llContainerLoseClock = llContainerLoseClock;
    this.llContainerOverWorktime = llContainerOverWorktime;
    this.textActualDay = textActualDay;
    this.textBusinessTitle = textBusinessTitle;
    this.textEarlyTitle = textEarlyTitle;
    this.textGoOutTitle = textGoOutTitle;
    this.textHolidayTitle = textHolidayTitle;
    this.textLateTitle = textLateTitle;
    this.textLoseClockTitle = textLoseClockTitle;
    this.textOverWorktimeTitle = textOverWorktimeTitle;
    this.textPlanDay = textPlanDay;
    this.tvActualDay = tvActualDay;
    this.tvBusinessValue = tvBusinessValue;
    this.tvEarlyValue = tvEarlyValue;
    this.tvGoOutValue = tvGoOutValue;
    this.tvHolidayValue = tvHolidayValue;
    this.tvLateValue = tvLateValue;
    this.tvLoseClockValue = tvLoseClockValue;
    this.tvName = tvName;
    this.tvNameStyle = tvNameStyle;
    this.tvOverWorktimeValue = tvOverWorktimeValue;
    this.tvPlanDay = tvPlanDay;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityClockMonthStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent, the inflater does not
    // generate layout params for the root view from the layout file.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the new root to parent; the returned
   * binding's root is the inflated view, never parent itself.
   */
  @NonNull
  public static CornerActivityClockMonthStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only to produce layout params
    // for the root. Attaching is then done by hand so that the root view, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.corner_activity_clock_month_statistic, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, such as one set through
   * setContentView, not only on trees made by inflate. The rootView must be a LinearLayout. The
   * lookups run in field order, so when several views are missing, the earliest one in this
   * sequence is the one reported.
   */
  @NonNull
  public static CornerActivityClockMonthStatisticBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block, and the only
    // normal exit from the block is the return that builds the binding.
    missingId: {
      id = R.id.fl_head_container;
      // The search covers views below rootView, and a null result means the id does not occur
      // there.
      FrameLayout flHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeadContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_month_next;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.iv_month_pre;
      ImageView ivMonthPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthPre == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout and needs its own
      // binding.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included toolbar layout is
      // reported by that binding, even if later views in this layout are also missing.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      // The line* lookups begin here and are all typed as View; changing one of these elements in
      // the layout to another view type does not affect the lookup.
      id = R.id.line_actual;
      View lineActual = ViewBindings.findChildViewById(rootView, id);
      if (lineActual == null) {
        break missingId;
      }

      id = R.id.line_business;
      View lineBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lineBusiness == null) {
        break missingId;
      }

      id = R.id.line_early;
      View lineEarly = ViewBindings.findChildViewById(rootView, id);
      if (lineEarly == null) {
        break missingId;
      }

      id = R.id.line_go_out;
      View lineGoOut = ViewBindings.findChildViewById(rootView, id);
      if (lineGoOut == null) {
        break missingId;
      }

      id = R.id.line_holiday;
      View lineHoliday = ViewBindings.findChildViewById(rootView, id);
      if (lineHoliday == null) {
        break missingId;
      }

      id = R.id.line_late;
      View lineLate = ViewBindings.findChildViewById(rootView, id);
      if (lineLate == null) {
        break missingId;
      }

      id = R.id.line_lose_clock;
      View lineLoseClock = ViewBindings.findChildViewById(rootView, id);
      if (lineLoseClock == null) {
        break missingId;
      }

      id = R.id.line_plan;
      View linePlan = ViewBindings.findChildViewById(rootView, id);
      if (linePlan == null) {
        break missingId;
      }

      // The container lookups rely on the generic return type being inferred as LinearLayout. If
      // the layout used a different element type under one of these ids, the failure would be a
      // ClassCastException at this assignment, not the missing-view error.
      id = R.id.ll_container_actual;
      LinearLayout llContainerActual = ViewBindings.findChildViewById(rootView, id);
      if (llContainerActual == null) {
        break missingId;
      }

      id = R.id.ll_container_business;
      LinearLayout llContainerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBusiness == null) {
        break missingId;
      }

      id = R.id.ll_container_early;
      LinearLayout llContainerEarly = ViewBindings.findChildViewById(rootView, id);
      if (llContainerEarly == null) {
        break missingId;
      }

      id = R.id.ll_container_go_out;
      LinearLayout llContainerGoOut = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGoOut == null) {
        break missingId;
      }

      id = R.id.ll_container_holiday;
      LinearLayout llContainerHoliday = ViewBindings.findChildViewById(rootView, id);
      if (llContainerHoliday == null) {
        break missingId;
      }

      id = R.id.ll_container_late;
      LinearLayout llContainerLate = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLate == null) {
        break missingId;
      }

      id = R.id.ll_container_lose_clock;
      LinearLayout llContainerLoseClock = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLoseClock == null) {
        break missingId;
      }

      id = R.id.ll_container_over_worktime;
      LinearLayout llContainerOverWorktime = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOverWorktime == null) {
        break missingId;
      }

      // The text* and tv* lookups are separate ids, and each must exist independently; the same
      // type-inference rule applies, here with TextView.
      id = R.id.text_actual_day;
      TextView textActualDay = ViewBindings.findChildViewById(rootView, id);
      if (textActualDay == null) {
        break missingId;
      }

      id = R.id.text_business_title;
      TextView textBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessTitle == null) {
        break missingId;
      }

      id = R.id.text_early_title;
      TextView textEarlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEarlyTitle == null) {
        break missingId;
      }

      id = R.id.text_go_out_title;
      TextView textGoOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGoOutTitle == null) {
        break missingId;
      }

      id = R.id.text_holiday_title;
      TextView textHolidayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHolidayTitle == null) {
        break missingId;
      }

      id = R.id.text_late_title;
      TextView textLateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLateTitle == null) {
        break missingId;
      }

      id = R.id.text_lose_clock_title;
      TextView textLoseClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoseClockTitle == null) {
        break missingId;
      }

      id = R.id.text_over_worktime_title;
      TextView textOverWorktimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOverWorktimeTitle == null) {
        break missingId;
      }

      id = R.id.text_plan_day;
      TextView textPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (textPlanDay == null) {
        break missingId;
      }

      id = R.id.tv_actual_day;
      TextView tvActualDay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDay == null) {
        break missingId;
      }

      id = R.id.tv_business_value;
      TextView tvBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessValue == null) {
        break missingId;
      }

      id = R.id.tv_early_value;
      TextView tvEarlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyValue == null) {
        break missingId;
      }

      id = R.id.tv_go_out_value;
      TextView tvGoOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOutValue == null) {
        break missingId;
      }

      id = R.id.tv_holiday_value;
      TextView tvHolidayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayValue == null) {
        break missingId;
      }

      id = R.id.tv_late_value;
      TextView tvLateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLateValue == null) {
        break missingId;
      }

      id = R.id.tv_lose_clock_value;
      TextView tvLoseClockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseClockValue == null) {
        break missingId;
      }

      // tvName and tvNameStyle are distinct ids, so removing either from the layout makes bind
      // fail even if the other is present.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_style;
      TextView tvNameStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStyle == null) {
        break missingId;
      }

      id = R.id.tv_over_worktime_value;
      TextView tvOverWorktimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverWorktimeValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_day;
      TextView tvPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDay == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local passed to the constructor is known to be
      // non-null.
      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast is unchecked until runtime. A root that is not a LinearLayout throws
      // ClassCastException here rather than the NullPointerException used for missing views.
      return new CornerActivityClockMonthStatisticBinding((LinearLayout) rootView, flHeadContainer,
          ivHead, ivMonthNext, ivMonthPre, binding_layoutTitle, lineActual, lineBusiness, lineEarly,
          lineGoOut, lineHoliday, lineLate, lineLoseClock, linePlan, llContainerActual,
          llContainerBusiness, llContainerEarly, llContainerGoOut, llContainerHoliday,
          llContainerLate, llContainerLoseClock, llContainerOverWorktime, textActualDay,
          textBusinessTitle, textEarlyTitle, textGoOutTitle, textHolidayTitle, textLateTitle,
          textLoseClockTitle, textOverWorktimeTitle, textPlanDay, tvActualDay, tvBusinessValue,
          tvEarlyValue, tvGoOutValue, tvHolidayValue, tvLateValue, tvLoseClockValue, tvName,
          tvNameStyle, tvOverWorktimeValue, tvPlanDay, tvYearMonth);
    }
    // Turns the stored numeric id into its full resource name. For example, a layout lacking
    // tv_year_month yields a name whose entry part is tv_year_month, which makes the message point
    // at the right element.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller that wants to recover must catch
    // that type. The message is built with concat, so it is the fixed prefix followed directly by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
