/*
 * Gives typed access to the owner income fragment layout: a FrameLayout root holding a single
 * RecyclerView. Both inflate methods end in bind, which looks the list up by ID and throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedFragmentOwnerIncomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  private SeaweedFragmentOwnerIncomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedFragmentOwnerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedFragmentOwnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root, and the view is
    // attached by hand afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seaweed_fragment_owner_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedFragmentOwnerIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SeaweedFragmentOwnerIncomeBinding((FrameLayout) rootView, rvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
