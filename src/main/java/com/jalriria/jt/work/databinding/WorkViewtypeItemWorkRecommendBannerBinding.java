/*
 * Wraps the work_viewtype_item_work_recommend_banner layout, exposing its ConstraintLayout root
 * and a Banner view. The inflate methods build the tree and pass it to bind, which fails with a
 * NullPointerException naming banner if that child cannot be found.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.lib.banner.Banner;

public final class WorkViewtypeItemWorkRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  private WorkViewtypeItemWorkRecommendBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewtypeItemWorkRecommendBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from one and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewtypeItemWorkRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent decides the addView below, and
    // true with a null parent would throw.
    View root = inflater.inflate(R.layout.work_viewtype_item_work_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewtypeItemWorkRecommendBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the error path after the block report banner's resource
      // name.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new WorkViewtypeItemWorkRecommendBannerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
