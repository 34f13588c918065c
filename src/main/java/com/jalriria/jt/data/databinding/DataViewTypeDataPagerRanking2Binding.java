/*
 * Gives typed access to a layout holding one list view. inflate builds the layout and passes its
 * root to bind, which finds the RecyclerView by id, casts the root and wraps both. If the list is
 * absent, bind throws with the id's resource name.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

/**
 * Binds R.layout.data_view_type_data_pager_ranking2. Its root must be a LinearLayout, with a
 * RecyclerView under R.id.rv_layout.
 */
public final class DataViewTypeDataPagerRanking2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  private DataViewTypeDataPagerRanking2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataPagerRanking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataPagerRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.data_view_type_data_pager_ranking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataPagerRanking2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the rv_layout lookup has
      // already passed.
      return new DataViewTypeDataPagerRanking2Binding((LinearLayout) rootView, rvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
