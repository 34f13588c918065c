/*
 * Binds the casual_view_type_casual_home layout, a LinearLayout root with a clickable icon and a
 * menu text. inflate builds the tree and passes it to bind. bind finds iv_icon and then
 * tv_casual_menu, throwing a NullPointerException naming whichever is missing first.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class CasualViewTypeCasualHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClickedImageView, so the view under iv_icon must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClickedImageView ivIcon;

  @NonNull
  public final TextView tvCasualMenu;

  private CasualViewTypeCasualHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ClickedImageView ivIcon, @NonNull TextView tvCasualMenu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCasualMenu = tvCasualMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeCasualHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeCasualHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is done just below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.casual_view_type_casual_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeCasualHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the break report the exact missing view.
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new CasualViewTypeCasualHomeBinding((LinearLayout) rootView, ivIcon, tvCasualMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
