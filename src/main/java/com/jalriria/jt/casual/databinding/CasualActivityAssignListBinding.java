/*
 * Binds the casual_activity_assign_list layout, a LinearLayout root holding an ImageView, three
 * TextViews, a SmartRefreshLayout, a RecyclerView and an included toolbar layout. Both inflate
 * overloads build the view tree and hand it to bind, which resolves each child by id in field
 * order. bind wraps the included toolbar in its own LayoutToolbarBackSearchBinding and passes
 * everything to the private constructor, which stores the results in final fields. Callers use
 * getRoot() as the content view and reach the widgets through the public fields.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding;

public final class CasualActivityAssignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDate;

  /**
   * This is a nested binding, not a View, and its own root is the view found under layout_title.
   */
  @NonNull
  public final LayoutToolbarBackSearchBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  private CasualActivityAssignListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDate, @NonNull LayoutToolbarBackSearchBinding layoutTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView textDate, @NonNull TextView tvDate, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivArrowDate = ivArrowDate;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.textDate = textDate;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityAssignListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is never added twice, and attachment
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_activity_assign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityAssignListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order. If both tv_date and tv_num are absent, the break
    // happens at tv_date, so id still holds R.id.tv_date and that name is reported.
    missingId: {
      id = R.id.iv_arrow_date;
      ImageView ivArrowDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDate == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout is checked by its own bind, so a view missing inside it throws from
      // there before refresh_layout and the later ids are looked up.
      LayoutToolbarBackSearchBinding binding_layoutTitle = LayoutToolbarBackSearchBinding.bind(layoutTitle);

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

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed, and the cast assumes the layout root
      // is a LinearLayout.
      return new CasualActivityAssignListBinding((LinearLayout) rootView, ivArrowDate,
          binding_layoutTitle, refreshLayout, rvLayout, textDate, tvDate, tvNum);
    }
    // getResourceName returns the package:type/entry form, so the message shows the readable name
    // of the missing id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
