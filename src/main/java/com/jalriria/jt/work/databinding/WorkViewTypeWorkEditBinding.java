/*
 * Holds typed references to the work_edit layout: its RelativeLayout root plus ivDelete, the
 * ClickedImageView ivIcon and tvCasualMenu. Both inflate overloads end in bind, which looks each
 * child up in declaration order and returns a binding only when none is null. Otherwise it throws,
 * naming the first missing child.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an object exists.
 */
public final class WorkViewTypeWorkEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ClickedImageView ivIcon;

  @NonNull
  public final TextView tvCasualMenu;

  private WorkViewTypeWorkEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ClickedImageView ivIcon, @NonNull TextView tvCasualMenu) {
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
  public static WorkViewTypeWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkViewTypeWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but the real parent keeps parent-derived layout params. The
    // later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_view_type_work_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkViewTypeWorkEditBinding bind(@NonNull View rootView) {
    int id;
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

      return new WorkViewTypeWorkEditBinding((RelativeLayout) rootView, ivDelete, ivIcon,
          tvCasualMenu);
    }
    // Lookups stop at the first miss. So if only tv_casual_menu is absent, the two views already
    // found are discarded and the message gives tv_casual_menu's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
