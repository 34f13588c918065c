/*
 * Binds the layout_list_refresh_and_load layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView plus a custom refresh header and footer. inflate creates the tree and passes it to
 * bind, which resolves the list, footer and header by id. The smartLayout field is the root
 * itself, so it and getRoot refer to the same object. Any missing child makes bind throw a
 * NullPointerException with that child's resource name.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.library_base.R;
import com.jalriria.library_base.refresh.CustomRefreshFooter;
import com.jalriria.library_base.refresh.CustomRefreshHeader;

public final class LayoutListRefreshAndLoadBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CustomRefreshFooter srlClassicsFooter;

  @NonNull
  public final CustomRefreshHeader srlClassicsHeader;

  private LayoutListRefreshAndLoadBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull CustomRefreshFooter srlClassicsFooter,
      @NonNull CustomRefreshHeader srlClassicsHeader) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartLayout = smartLayout;
    this.srlClassicsFooter = srlClassicsFooter;
    this.srlClassicsHeader = srlClassicsHeader;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListRefreshAndLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRefreshAndLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, never parent.
    View root = inflater.inflate(R.layout.layout_list_refresh_and_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRefreshAndLoadBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, because child lookups search only below
      // rootView. A root that is not a SmartRefreshLayout throws ClassCastException here, before
      // the footer is checked.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      // Assigning the lookup to CustomRefreshFooter casts it, so a view of another class under
      // this id fails with ClassCastException.
      id = R.id.srl_classics_footer;
      CustomRefreshFooter srlClassicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsFooter == null) {
        break missingId;
      }

      id = R.id.srl_classics_header;
      CustomRefreshHeader srlClassicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsHeader == null) {
        break missingId;
      }

      return new LayoutListRefreshAndLoadBinding((SmartRefreshLayout) rootView, rvList, smartLayout,
          srlClassicsFooter, srlClassicsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
