/*
 * Binds the data_fragment_data layout, whose root is a LinearLayout, to its two required children:
 * a SmartRefreshLayout and a ParentRecyclerView, both found under the root by id. The inflate
 * overloads create the tree and pass it to bind, which either returns a fully filled instance or
 * throws.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaohui.nestedrecyclerview.ParentRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.data.R;

public final class DataFragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ParentRecyclerView rvLayout;

  private DataFragmentDataBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ParentRecyclerView rvLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the view returned is the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.data_fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFragmentDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The refresh layout is looked up first, so if both children are missing the message names
    // refresh_layout.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      ParentRecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails, even after both children were found.
      return new DataFragmentDataBinding((LinearLayout) rootView, refreshLayout, rvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
