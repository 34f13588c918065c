/*
 * Binds the refresh footer layout: a LinearLayout root with one LottieAnimationView,
 * v_loading_footer, among its descendants. Both inflate overloads end in bind. bind looks that
 * view up once and either returns a binding holding root and animation or throws naming the
 * missing id.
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

public final class RefreshFooterLoadingLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under v_loading_footer; the field is final, so it stays the same view for the life of
   * the binding.
   */
  @NonNull
  public final LottieAnimationView vLoadingFooter;

  private RefreshFooterLoadingLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView vLoadingFooter) {
    this.rootView = rootView;
    this.vLoadingFooter = vLoadingFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterLoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterLoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; when attachToParent is true, the root is then added to parent, which must
    // then not be null.
    View root = inflater.inflate(R.layout.refresh_footer_loading_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterLoadingLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_loading_footer;
      LottieAnimationView vLoadingFooter = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingFooter == null) {
        break missingId;
      }

      // The root is cast here, so a root other than a LinearLayout fails with ClassCastException
      // after the lookup.
      return new RefreshFooterLoadingLottieBinding((LinearLayout) rootView, vLoadingFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
