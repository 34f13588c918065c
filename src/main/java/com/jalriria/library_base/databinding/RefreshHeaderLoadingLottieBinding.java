/*
 * Binds the refresh header layout: a LinearLayout root and one LottieAnimationView found by
 * v_loading_header. Callers inflate it or pass an existing root to bind, then use vLoadingHeader
 * and place getRoot where it is needed.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.library_base.R;

public final class RefreshHeaderLoadingLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView vLoadingHeader;

  private RefreshHeaderLoadingLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView vLoadingHeader) {
    this.rootView = rootView;
    this.vLoadingHeader = vLoadingHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderLoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderLoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.refresh_header_loading_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderLoadingLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_loading_header;
      LottieAnimationView vLoadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingHeader == null) {
        break missingId;
      }

      return new RefreshHeaderLoadingLottieBinding((LinearLayout) rootView, vLoadingHeader);
    }
    // Runs only when the lookup found nothing; the thrown message ends with the resolved resource
    // name of v_loading_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
