/*
 * Binds a toolbar layout whose RelativeLayout root holds a back text, a title text and an action
 * text among its descendants. inflate builds the view tree and hands it to bind. bind looks the
 * three TextViews up in a fixed order, stops at the first one absent, and names it in a
 * NullPointerException. The root serves as both getRoot and layoutTitle.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class LayoutToolbarBackActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvTitleBar;

  private LayoutToolbarBackActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvAction, @NonNull TextView tvBackBar,
      @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvAction = tvAction;
    this.tvBackBar = tvBackBar;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_back_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      // ViewBindings.findChildViewById searches below rootView, so each id here must belong to a
      // descendant, not the root itself.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new LayoutToolbarBackActionBinding((RelativeLayout) rootView, layoutTitle, tvAction,
          tvBackBar, tvTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
