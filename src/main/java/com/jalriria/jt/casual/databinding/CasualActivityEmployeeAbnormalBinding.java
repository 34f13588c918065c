package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;
import com.jalriria.library_base.widget.CustomerEditText;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

/**
 * A view binding class for the layout file R.layout.casual_activity_employee_abnormal
 */
public final class CasualActivityEmployeeAbnormalBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * A reference to the view with id equals to R.id.et_search
   */
  public final CustomerEditText etSearch;

  /**
   * A reference to the view with id equals to R.id.navBar
   */
  public final LayoutToolbarBackWhiteBinding navBar;

  /**
   * A reference to the view with id equals to R.id.refresh_layout
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * A reference to the view with id equals to R.id.rv_layout
   */
  public final RecyclerView rvLayout;

  /**
   * A reference to the view with id equals to R.id.text_date
   */
  public final TextView textDate;

  /**
   * A reference to the view with id equals to R.id.tv_date
   */
  public final TextView tvDate;

  /**
   * A reference to the view with id equals to R.id.tv_num
   */
  public final TextView tvNum;

  /**
   * Private; bind is the only caller and passes non-null values, so every public field is set once
   * the object exists. navBar holds the binding of an included layout, not a view.
   */
  private CasualActivityEmployeeAbnormalBinding(LinearLayout rootView, CustomerEditText etSearch,
      LayoutToolbarBackWhiteBinding navBar, SmartRefreshLayout refreshLayout,
      RecyclerView rvLayout, TextView textDate, TextView tvDate, TextView tvNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.navBar = navBar;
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
  public static CasualActivityEmployeeAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEmployeeAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is this layout's LinearLayout rather than parent;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.casual_activity_employee_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityEmployeeAbnormalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are missing.
      id = R.id.et_search;
      CustomerEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // navBar is an included layout; the view found is wrapped in its own binding so the field
      // exposes that binding.
      LayoutToolbarBackWhiteBinding binding_navBar = LayoutToolbarBackWhiteBinding.bind(navBar);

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

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException
      // even though every lookup succeeded.
      return new CasualActivityEmployeeAbnormalBinding((LinearLayout) rootView, etSearch,
          binding_navBar, refreshLayout, rvLayout, textDate, tvDate, tvNum);
    }
    // id holds the first id not found, in the order above; the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
