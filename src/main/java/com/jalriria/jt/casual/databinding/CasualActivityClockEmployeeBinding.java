/*
 * Binds the casual_activity_clock_employee layout, whose root is a RelativeLayout, to typed
 * fields: a DropDownMenu, a LinearLayout, a RelativeLayout, a SmartRefreshLayout, a RecyclerView
 * and five TextViews. The two inflate methods create the tree and both end in bind. bind looks up
 * ten children by id in a fixed order, leaving a labeled block at the first absent one and
 * throwing a NullPointerException with that id's resource name. Only after every lookup succeeds
 * is the root cast and the private constructor called, so each field of an instance is non-null.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.widget.DropDownMenu;

public final class CasualActivityClockEmployeeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type; bind casts the root to it, and a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind; tvDateEnd comes before tvDateStart in both the parameter list and the
   * call, and since the five TextView parameters share a type, a reordered argument would compile
   * and bind the wrong view.
   */
  private CasualActivityClockEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvBack, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.layoutDate = layoutDate;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvBack = tvBack;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityClockEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityClockEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the root itself; passing attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.casual_activity_clock_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityClockEmployeeBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; e.g. if tv_back is absent after the first five lookups
    // succeed, the block exits with id set to tv_back and the message names it.
    int id;
    missingId: {
      id = R.id.drop_down_menu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast comes last, so a root lacking one
      // of the ids reports that id rather than a cast failure.
      return new CasualActivityClockEmployeeBinding((RelativeLayout) rootView, dropDownMenu,
          layoutDate, layoutTitle, refreshLayout, rvLayout, tvBack, tvDateEnd, tvDateStart,
          tvSubTitle, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failed id, so the message points at
    // the exact entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
