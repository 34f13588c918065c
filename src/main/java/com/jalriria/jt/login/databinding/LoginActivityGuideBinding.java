/*
 * View binding for the guide screen layout: holds the page indicator and the ViewPager found under
 * an AutoSizeRelativeLayout root. Both inflate overloads end in bind, which looks the children up
 * in turn and throws a NullPointerException naming the first id it cannot find; a root of another
 * class fails the cast with ClassCastException.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.login.R;
import com.jalriria.jt.login.widget.AutoSizeRelativeLayout;
import com.jalriria.jt.login.widget.ViewPagerCircleLineIndicator;

public final class LoginActivityGuideBinding implements ViewBinding {
  @NonNull
  private final AutoSizeRelativeLayout rootView;

  @NonNull
  public final ViewPagerCircleLineIndicator indicatorCircleLine;

  @NonNull
  public final ViewPager vpGuide;

  private LoginActivityGuideBinding(@NonNull AutoSizeRelativeLayout rootView,
      @NonNull ViewPagerCircleLineIndicator indicatorCircleLine, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.indicatorCircleLine = indicatorCircleLine;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public AutoSizeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; the view is added
    // afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // break leaves this block past the return, so control reaches the error code only when a
    // lookup came back null.
    missingId: {
      id = R.id.indicator_circle_line;
      ViewPagerCircleLineIndicator indicatorCircleLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCircleLine == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      return new LoginActivityGuideBinding((AutoSizeRelativeLayout) rootView, indicatorCircleLine,
          vpGuide);
    }
    // getResourceName gives the full package:id/name form, e.g. a missing pager is reported by its
    // vp_guide entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
