/*
 * Binds the work_edit2 layout, a RelativeLayout holding a delete image, a ClickedImageView icon
 * and a text label. inflate produces the view and bind checks the three children in a fixed order,
 * building the binding only when all are found. The first missing child stops the search and is
 * named in a NullPointerException.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class WorkViewTypeWorkEdit2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ClickedImageView ivIcon;

  @NonNull
  public final TextView tvCasualMenu;

  private WorkViewTypeWorkEdit2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ClickedImageView ivIcon,
      @NonNull TextView tvCasualMenu) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvCasualMenu = tvCasualMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkViewTypeWorkEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewTypeWorkEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching.
    // attachToParent then decides whether to add root, and a null parent with true would throw.
    View root = inflater.inflate(R.layout.work_view_type_work_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewTypeWorkEdit2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child that failed. For
    // example, if iv_delete is found but iv_icon is not, id is R.id.iv_icon and the message names
    // that entry.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      return new WorkViewTypeWorkEdit2Binding((RelativeLayout) rootView, ivDelete, ivIcon,
          tvCasualMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
