/*
 * Wraps the asset_fragment_assets_distribute_receive layout, which has a ConstraintLayout root and
 * no child views bound by id. inflate creates the root detached, optionally adds it to the parent,
 * and bind wraps the cast root.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.center.R;

public final class AssetFragmentAssetsDistributeReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AssetFragmentAssetsDistributeReceiveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFragmentAssetsDistributeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFragmentAssetsDistributeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself is returned for bind; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.asset_fragment_assets_distribute_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFragmentAssetsDistributeReceiveBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the null root is the only case bind rejects, and the message
    // names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other view type makes this cast throw.
    return new AssetFragmentAssetsDistributeReceiveBinding((ConstraintLayout) rootView);
  }
}
