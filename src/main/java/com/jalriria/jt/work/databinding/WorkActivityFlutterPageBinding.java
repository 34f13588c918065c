package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.work.R;

public final class WorkActivityFlutterPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private WorkActivityFlutterPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityFlutterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityFlutterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.work_activity_flutter_page, parent, false);
    // Bound to a FrameLayout whose root is also its only field; inflate passes the root to bind,
    // which stores that same view as both rootView and container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityFlutterPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container aliases the root, so views added to it go directly into getRoot(). A root that is
    // not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new WorkActivityFlutterPageBinding((FrameLayout) rootView, container);
  }
}
