/*
 * Collects the views of the casual_activity_employee_collect layout into one object: a drop-down
 * menu, a date row, a title bar, a refresh layout with a list, a switch and several texts, all
 * under a RelativeLayout root. Both inflate overloads end in bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws with its name, and otherwise hands
 * every view to the private constructor. Callers then use the public final fields, and reach the
 * root through getRoot.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.widget.DropDownMenu;

/**
 * bind is the only caller of the private constructor, and it checks each view before passing it,
 * so every field of an instance holds a view that was found.
 */
public final class CasualActivityEmployeeCollectBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not a looked-up child: it is the view passed to bind, cast to
   * RelativeLayout.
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
  public final SwitchCompat scCollect;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type (six TextViews), so a swap in the call from
   * bind would still compile; keep both orders in step.
   */
  private CasualActivityEmployeeCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull SwitchCompat scCollect, @NonNull TextView tvBack,
      @NonNull TextView tvCollect, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.layoutDate = layoutDate;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.scCollect = scCollect;
    this.tvBack = tvBack;
    this.tvCollect = tvCollect;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, and
   * nothing attaches the root; the caller places it.
   */
  @NonNull
  public static CasualActivityEmployeeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. The parent is then used only to build
    // the root's layout params, and the call returns the layout's own root rather than the parent,
    // which is the view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.casual_activity_employee_collect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the RelativeLayout root of this layout. Any other view fails the cast at
   * the end with a ClassCastException, even if every child is found.
   */
  @NonNull
  public static CasualActivityEmployeeCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in this fixed order, so when several views are absent the message names the
      // earliest one. For example, if tv_back and tv_title are both missing, tv_back is reported.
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

      id = R.id.sc_collect;
      SwitchCompat scCollect = ViewBindings.findChildViewById(rootView, id);
      if (scCollect == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      return new CasualActivityEmployeeCollectBinding((RelativeLayout) rootView, dropDownMenu,
          layoutDate, layoutTitle, refreshLayout, rvLayout, scCollect, tvBack, tvCollect, tvDateEnd,
          tvDateStart, tvSubTitle, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/drop_down_menu rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
