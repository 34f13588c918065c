/*
 * Wraps the views of the R.layout.casual_activity_clock_in layout in typed, final fields so
 * callers need not look each one up by ID. Either inflate overload inflates the layout and hands
 * the root to bind. bind resolves every child ID under that root and builds the binding only when
 * all of them are found. The root LinearLayout is stored twice: privately as rootView, returned by
 * getRoot, and publicly as ll.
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

public final class CasualActivityClockInBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDate;

  /**
   * This is not a child lookup. bind fills it by casting the root itself, so ll and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final LinearLayout ll;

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

  @NonNull
  public final TextView tvStoreHouse;

  private CasualActivityClockInBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDate, @NonNull LinearLayout ll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView textDate, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvStoreHouse) {
    this.rootView = rootView;
    this.ivArrowDate = ivArrowDate;
    this.ll = ll;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.textDate = textDate;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvStoreHouse = tvStoreHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params, and the caller
    // places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the view is added by hand
    // below. Because of this, bind always receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.casual_activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityClockInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.iv_arrow_date;
      ImageView ivArrowDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDate == null) {
        break missingId;
      }

      // The root is cast before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if all the IDs are present.
      LinearLayout ll = (LinearLayout) rootView;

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

      id = R.id.tv_store_house;
      TextView tvStoreHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHouse == null) {
        break missingId;
      }

      return new CasualActivityClockInBinding((LinearLayout) rootView, ivArrowDate, ll,
          refreshLayout, rvLayout, textDate, tvDate, tvNum, tvStoreHouse);
    }
    // Turns the numeric ID into its resource name so the error names the missing view. If tv_num
    // is absent, for example, the message carries the full resource name of tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
