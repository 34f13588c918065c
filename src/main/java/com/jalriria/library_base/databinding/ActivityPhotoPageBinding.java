/*
 * Binds the photo paging layout, which has a FrameLayout root, to typed fields. inflate() inflates
 * the layout detached, attaches it on request and calls bind(). bind() looks up back, number,
 * pager and watermark in that order and stops at the first missing one with a NullPointerException
 * naming its id. contentLayout is not looked up: it is the root view itself, so getRoot() and
 * contentLayout return the same object.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;
import com.jalriria.library_base.helper.PhotoZoomViewPager;
import com.jalriria.library_base.widget.ScreenShotWaterMarkView;

public final class ActivityPhotoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final PhotoZoomViewPager pager;

  @NonNull
  public final ScreenShotWaterMarkView watermark;

  private ActivityPhotoPageBinding(@NonNull FrameLayout rootView, @NonNull View back,
      @NonNull FrameLayout contentLayout, @NonNull TextView number,
      @NonNull PhotoZoomViewPager pager, @NonNull ScreenShotWaterMarkView watermark) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.number = number;
    this.pager = pager;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.back;
      // Typed as plain View, so a view of any type with this id is accepted.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pager;
      PhotoZoomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.watermark;
      ScreenShotWaterMarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ActivityPhotoPageBinding((FrameLayout) rootView, back, contentLayout, number, pager,
          watermark);
    }
    // id holds the last lookup tried, the one that returned null; for example, a missing pager
    // gives a message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
