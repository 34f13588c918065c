/*
 * Binds the views of R.layout.casual_activity_labor_clock_record to typed final fields, so callers
 * reach each view through a field instead of repeated id lookups. Callers either use inflate,
 * which builds the layout and hands its root to bind, or call bind on a view tree they already
 * have. bind looks up twenty-three required child views in a fixed order and constructs the object
 * only once every one is found, so an instance never holds a null field. A missing view ends the
 * lookup at once with a NullPointerException naming that view's resource.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;

public final class CasualActivityLaborClockRecordBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, already cast to ConstraintLayout. It is private, so
   * callers reach it through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final HorizontalScrollView hsvClockTotal;

  @NonNull
  public final HorizontalScrollView hsvFilterItems;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView rtvAbnormal;

  @NonNull
  public final RoundTextView rtvCompany;

  @NonNull
  public final RoundTextView rtvLose;

  @NonNull
  public final RoundTextView rtvWarehouse;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAttendanceTime;

  @NonNull
  public final TextView tvClockCount;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final EditText tvSearch;

  /**
   * The constructor is private, so bind is the only way in. It stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected nulls.
   */
  private CasualActivityLaborClockRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTitle,
      @NonNull HorizontalScrollView hsvClockTotal, @NonNull HorizontalScrollView hsvFilterItems,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundTextView rtvAbnormal,
      @NonNull RoundTextView rtvCompany, @NonNull RoundTextView rtvLose,
      @NonNull RoundTextView rtvWarehouse, @NonNull RecyclerView rvList,
      @NonNull TextView subTitleText, @NonNull ConstraintLayout titleGroup,
      @NonNull TextView titleText, @NonNull TextView tvAttendanceTime,
      @NonNull TextView tvClockCount, @NonNull TextView tvClockTime, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDateValue, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.clDate = clDate;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.hsvClockTotal = hsvClockTotal;
    this.hsvFilterItems = hsvFilterItems;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rtvAbnormal = rtvAbnormal;
    this.rtvCompany = rtvCompany;
    this.rtvLose = rtvLose;
    this.rtvWarehouse = rtvWarehouse;
    this.rvList = rvList;
    this.subTitleText = subTitleText;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvClockCount = tvClockCount;
    this.tvClockTime = tvClockTime;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityLaborClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and gets no layout params from a container,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityLaborClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, even when a parent is given. The parent only
    // supplies the root's layout params, and attaching is done separately below so that the
    // inflated view itself is what gets bound, not the parent.
    View root = inflater.inflate(R.layout.casual_activity_labor_clock_record, parent, false);
    // If attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException, so a parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static CasualActivityLaborClockRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. The only
    // successful exit is the return at the block's end, so falling past the block always means
    // failure.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that was not
      // found. The order of these steps therefore decides which view is reported when several are
      // missing.
      id = R.id.backImage;
      // The result is typed to this local. If a view with this id exists but is not an ImageView,
      // the assignment throws ClassCastException instead of reaching the null check.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.hsv_clock_total;
      HorizontalScrollView hsvClockTotal = ViewBindings.findChildViewById(rootView, id);
      if (hsvClockTotal == null) {
        break missingId;
      }

      id = R.id.hsv_filter_items;
      HorizontalScrollView hsvFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (hsvFilterItems == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rtv_abnormal;
      RoundTextView rtvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (rtvAbnormal == null) {
        break missingId;
      }

      id = R.id.rtv_company;
      RoundTextView rtvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rtvCompany == null) {
        break missingId;
      }

      id = R.id.rtv_lose;
      RoundTextView rtvLose = ViewBindings.findChildViewById(rootView, id);
      if (rtvLose == null) {
        break missingId;
      }

      id = R.id.rtv_warehouse;
      RoundTextView rtvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rtvWarehouse == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sub_titleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_attendance_time;
      TextView tvAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_count;
      TextView tvClockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCount == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups returned non-null. The cast needs the
      // root to be a ConstraintLayout; any other root type throws ClassCastException here, even
      // though every child was found.
      return new CasualActivityLaborClockRecordBinding((ConstraintLayout) rootView, backImage,
          clDate, clSearch, clTitle, hsvClockTotal, hsvFilterItems, ivClear, ivSearch, refreshLayout,
          rtvAbnormal, rtvCompany, rtvLose, rtvWarehouse, rvList, subTitleText, titleGroup,
          titleText, tvAttendanceTime, tvClockCount, tvClockTime, tvDateTitle, tvDateValue,
          tvSearch);
    }
    // Worked case: if rtv_lose is absent, the eleven lookups before it succeed and id is left at
    // R.id.rtv_lose. getResourceName then turns it into the package:id/rtv_lose form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. Views later in the order are never checked, so fixing
    // one missing id can expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
