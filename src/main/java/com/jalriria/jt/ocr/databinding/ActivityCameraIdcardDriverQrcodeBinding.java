/*
 * View binding for the visitor scan screen. inflate creates the layout, and bind finds the five
 * required children by id and keeps them as final fields. The lookups run in a fixed order inside
 * a labelled block. The first absent view breaks out, and bind throws a NullPointerException
 * naming it.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.ocr.R;

/**
 * Binding for activity_camera_idcard_driver_qrcode: the title bar (cancel, manual input), the
 * fragment container and the bottom tabs of the visitor scan screen.
 */
public final class ActivityCameraIdcardDriverQrcodeBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so it must be this layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final BottomNavigationView tabView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInput;

  private ActivityCameraIdcardDriverQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull RelativeLayout layoutTitle,
      @NonNull BottomNavigationView tabView, @NonNull TextView tvCancel,
      @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.content = content;
    this.layoutTitle = layoutTitle;
    this.tabView = tabView;
    this.tvCancel = tvCancel;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraIdcardDriverQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraIdcardDriverQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_camera_idcard_driver_qrcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the @Nullable
      // annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraIdcardDriverQrcodeBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_view;
      BottomNavigationView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityCameraIdcardDriverQrcodeBinding((ConstraintLayout) rootView, content,
          layoutTitle, tabView, tvCancel, tvInput);
    }
    // The resource name, for example com.jalriria.jt.ocr:id/tv_input, makes the exception point at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
