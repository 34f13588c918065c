/*
 * Wraps the corner_item_early_clock_title_view layout: a FrameLayout root holding one
 * LinearLayout, ll_early_title, which is the only child exposed. The root can come from either
 * inflate overload or from a caller's own view passed to bind; bind checks that the child exists
 * before building the instance.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemEarlyClockTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEarlyTitle;

  private CornerItemEarlyClockTitleViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEarlyTitle) {
    this.rootView = rootView;
    this.llEarlyTitle = llEarlyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemEarlyClockTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemEarlyClockTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView below does it when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.corner_item_early_clock_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemEarlyClockTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, bind reaches the error path with this id.
      id = R.id.ll_early_title;
      LinearLayout llEarlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEarlyTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CornerItemEarlyClockTitleViewBinding((FrameLayout) rootView, llEarlyTitle);
    }
    // Reached only when ll_early_title was not found; the exception message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
