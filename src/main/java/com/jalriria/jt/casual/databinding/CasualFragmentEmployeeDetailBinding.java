/*
 * Binds the casual_fragment_employee_detail layout, whose root is a LinearLayout, to typed fields,
 * following the same inflate-then-bind path as the other bindings here. One entry, layout_title,
 * is an included layout. bind finds its root as a plain View and wraps it in a
 * LayoutToolbarBackSearchBinding, so callers reach the toolbar's views through that nested
 * binding. If any of the seven lookups fails, bind throws with the name of the first missing id.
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

public final class CasualFragmentEmployeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDate;

  /**
   * Holds the nested binding for the included toolbar, not a view; that binding wraps the view
   * bind found under layout_title.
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

  private CasualFragmentEmployeeDetailBinding(@NonNull LinearLayout rootView,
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
  public static CasualFragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the view passed to bind is always the inflated
    // LinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.casual_fragment_employee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualFragmentEmployeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow_date;
      ImageView ivArrowDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDate == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The include is looked up as a plain View by its id in the outer layout; only after the
      // null check is it handed to the nested binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before refresh_layout is looked up, so anything it throws comes ahead
      // of the checks on the views that follow.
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

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws a
      // ClassCastException once every lookup has passed.
      return new CasualFragmentEmployeeDetailBinding((LinearLayout) rootView, ivArrowDate,
          binding_layoutTitle, refreshLayout, rvLayout, textDate, tvDate, tvNum);
    }
    // Example: if only rv_layout is absent, the first three lookups succeed and the break leaves
    // id at R.id.rv_layout, so the message ends in id/rv_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
