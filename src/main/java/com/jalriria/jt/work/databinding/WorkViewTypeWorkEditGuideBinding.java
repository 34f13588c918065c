/*
 * Binds the work_edit_guide layout, which carries only the icon and label, with no delete image.
 * inflate creates the view tree and bind checks iv_icon then tv_casual_menu, returning the binding
 * or throwing with the name of the first one missing.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class WorkViewTypeWorkEditGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickedImageView ivIcon;

  @NonNull
  public final TextView tvCasualMenu;

  private WorkViewTypeWorkEditGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickedImageView ivIcon, @NonNull TextView tvCasualMenu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCasualMenu = tvCasualMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewTypeWorkEditGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewTypeWorkEditGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent drives the separate addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.work_view_type_work_edit_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewTypeWorkEditGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so the error path after the block can report
    // exactly which lookup failed.
    missingId: {
      id = R.id.iv_icon;
      ClickedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_casual_menu;
      TextView tvCasualMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCasualMenu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type makes this cast throw
      // ClassCastException rather than the NullPointerException used for missing children.
      return new WorkViewTypeWorkEditGuideBinding((RelativeLayout) rootView, ivIcon, tvCasualMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
