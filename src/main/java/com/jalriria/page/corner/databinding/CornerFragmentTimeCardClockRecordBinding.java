/*
 * Binds the corner_fragment_time_card_clock_record layout, whose root is a LinearLayout, to twenty
 * typed fields: nineteen of them are views, and one is a nested binding for the layout included at
 * clock_header. Either inflate overload inflates the layout and passes its root to bind, which can
 * also take a view inflated elsewhere. bind resolves each id in a fixed order and wraps the header
 * view with that header binding's own bind as soon as it is found. It calls the private
 * constructor only when every lookup succeeds; otherwise it throws, naming the first absent id.
 * Every field is final and set once.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jalriria.library_base.adapter.WrapRecyclerView;
import com.jalriria.page.corner.R;

public final class CornerFragmentTimeCardClockRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting bind's argument to LinearLayout once all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A binding rather than a view, built by bind from the view at clock_header, so that header's
   * children are reached through this object.
   */
  @NonNull
  public final CornerClockCalendarItemHeaderBinding clockHeader;

  /**
   * Typed LinearLayout, as is flError, so both ids must belong to LinearLayouts or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flEmpty;

  @NonNull
  public final LinearLayout flError;

  @NonNull
  public final FrameLayout flHeadContainer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivMonthPre;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSeeMoreStatistic;

  /**
   * Typed WrapRecyclerView, so the view with id recyclerView must be that class or a subclass of
   * it.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final TextView tvEarly;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLoseClock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameStyle;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private and called only from bind, after every view lookup has passed its null check.
   */
  private CornerFragmentTimeCardClockRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull CornerClockCalendarItemHeaderBinding clockHeader, @NonNull LinearLayout flEmpty,
      @NonNull LinearLayout flError, @NonNull FrameLayout flHeadContainer,
      @NonNull ImageView ivHead, @NonNull ImageView ivMonthNext, @NonNull ImageView ivMonthPre,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSeeMoreStatistic,
      @NonNull WrapRecyclerView recyclerView, @NonNull TextView tvEarly,
      @NonNull TextView tvHoliday, @NonNull TextView tvLate, @NonNull TextView tvLoseClock,
      @NonNull TextView tvName, @NonNull TextView tvNameStyle, @NonNull TextView tvOvertime,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clockHeader = clockHeader;
    this.flEmpty = flEmpty;
    this.flError = flError;
    this.flHeadContainer = flHeadContainer;
    this.ivHead = ivHead;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.llContent = llContent;
    this.llSeeMoreStatistic = llSeeMoreStatistic;
    this.recyclerView = recyclerView;
    this.tvEarly = tvEarly;
    this.tvHoliday = tvHoliday;
    this.tvLate = tvLate;
    this.tvLoseClock = tvLoseClock;
    this.tvName = tvName;
    this.tvNameStyle = tvNameStyle;
    this.tvOvertime = tvOvertime;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root takes no parent layout params and is left detached.
   */
  @NonNull
  public static CornerFragmentTimeCardClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerFragmentTimeCardClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the layout root rather than parent; parent
    // still supplies layout params, and addView attaches the root only when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.corner_fragment_time_card_clock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twenty lookups run in field order: if fl_empty and tv_year_month are both absent the
   * exception names fl_empty, and a missing calendarLayout is reported before anything else.
   */
  @NonNull
  public static CornerFragmentTimeCardClockRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches the views under rootView, never rootView itself.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clock_header;
      // Looked up as a plain View because it is only the root of the included layout; its typed
      // children are resolved by the header binding.
      View clockHeader = ViewBindings.findChildViewById(rootView, id);
      if (clockHeader == null) {
        break missingId;
      }
      // The header is bound immediately, before fl_empty and later ids are checked, so any
      // exception from the header's bind surfaces ahead of absences further down this list.
      CornerClockCalendarItemHeaderBinding binding_clockHeader = CornerClockCalendarItemHeaderBinding.bind(clockHeader);

      id = R.id.fl_empty;
      LinearLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_error;
      LinearLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.fl_head_container;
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_see_more_statistic;
      LinearLayout llSeeMoreStatistic = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMoreStatistic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_early;
      TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvEarly == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_late;
      TextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tv_lose_clock;
      TextView tvLoseClock = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseClock == null) {
        break missingId;
      }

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

      id = R.id.tv_overtime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the header is stored as its binding, and the cast
      // requires the root to be a LinearLayout.
      return new CornerFragmentTimeCardClockRecordBinding((LinearLayout) rootView, calendarLayout,
          calendarView, binding_clockHeader, flEmpty, flError, flHeadContainer, ivHead, ivMonthNext,
          ivMonthPre, llContent, llSeeMoreStatistic, recyclerView, tvEarly, tvHoliday, tvLate,
          tvLoseClock, tvName, tvNameStyle, tvOvertime, tvYearMonth);
    }
    // id holds the lookup that failed; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
