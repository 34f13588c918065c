/*
 * Binds a tab item made of an arrow image and a level-name text inside a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds each child by
 * id, so every instance has both children set or is never built.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemLevelUseDepartmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelArrow;

  @NonNull
  public final TextView tvLevelName;

  private AssetItemLevelUseDepartmentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelArrow, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.ivLevelArrow = ivLevelArrow;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemLevelUseDepartmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemLevelUseDepartmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done by hand below; so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.asset_item_level_use_department_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemLevelUseDepartmentTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first missing view. For
    // example, when iv_level_arrow is missing, tv_level_name is never looked up and the message
    // names iv_level_arrow.
    missingId: {
      id = R.id.iv_level_arrow;
      ImageView ivLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelArrow == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new AssetItemLevelUseDepartmentTabBinding((ConstraintLayout) rootView, ivLevelArrow,
          tvLevelName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
