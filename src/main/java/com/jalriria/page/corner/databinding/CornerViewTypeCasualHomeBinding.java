/*
 * Binds the corner_view_type_casual_home layout, whose LinearLayout root holds a ClickedImageView
 * and a TextView. The inflate overloads produce the view tree and pass it to bind. bind resolves
 * both children by id and stores them in final fields that callers read alongside getRoot.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class CornerViewTypeCasualHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns whatever type the field asks for, so if the view with id iv_icon is
   * not a ClickedImageView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClickedImageView ivIcon;

  @NonNull
  public final TextView tvCasualMenu;

  private CornerViewTypeCasualHomeBinding(@NonNull LinearLayout rootView,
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
  public static CornerViewTypeCasualHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. Attachment goes through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CornerViewTypeCasualHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_view_type_casual_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerViewTypeCasualHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run iv_icon first, then tv_casual_menu, so when both are absent the error names
    // iv_icon.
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

      // The root is assumed to be a LinearLayout; any other root type throws ClassCastException
      // here, after both children were found.
      return new CornerViewTypeCasualHomeBinding((LinearLayout) rootView, ivIcon, tvCasualMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
