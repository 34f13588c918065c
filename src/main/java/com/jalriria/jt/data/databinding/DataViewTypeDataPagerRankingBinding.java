/*
 * Gives typed access to a LinearLayout holding one ChildRecyclerView from the nestedrecyclerview
 * library. inflate builds the layout and passes its root to bind, which finds the view under
 * R.id.rv_layout and wraps both, or throws naming that id.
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

import com.gaohui.nestedrecyclerview.ChildRecyclerView;
import com.jalriria.jt.data.R;

public final class DataViewTypeDataPagerRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChildRecyclerView rvLayout;

  private DataViewTypeDataPagerRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ChildRecyclerView rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataPagerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataPagerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.data_view_type_data_pager_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataPagerRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.rv_layout;
      ChildRecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      return new DataViewTypeDataPagerRankingBinding((LinearLayout) rootView, rvLayout);
    }
    // Reachable only when rv_layout is absent, so the message can name only that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
