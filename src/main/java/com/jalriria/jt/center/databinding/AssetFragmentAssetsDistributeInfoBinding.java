/*
 * Wraps the asset_fragment_assets_distribute_info layout, which has a ConstraintLayout root and no
 * child views bound by id. inflate inflates the layout detached, adds it to the parent only when
 * asked, and bind casts the root into a new holder.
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

public final class AssetFragmentAssetsDistributeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AssetFragmentAssetsDistributeInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFragmentAssetsDistributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFragmentAssetsDistributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself is returned and cast in bind; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.asset_fragment_assets_distribute_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFragmentAssetsDistributeInfoBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child ids to resolve; a null root fails with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new AssetFragmentAssetsDistributeInfoBinding((ConstraintLayout) rootView);
  }
}
