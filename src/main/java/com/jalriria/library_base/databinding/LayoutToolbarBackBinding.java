/*
 * Gives typed access to a smaller toolbar layout: a RelativeLayout root with a back TextView and a
 * title TextView. Callers inflate it, optionally attaching it to a parent, and bind then finds
 * both children, failing fast with the missing id. layoutTitle and getRoot return the same root
 * view.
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

public final class LayoutToolbarBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root, taken by cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvTitleBar;

  private LayoutToolbarBackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvBackBar,
      @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBackBar = tvBackBar;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the root's layout_ attributes resolve
    // against that parent's type. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view that was not found,
    // and success returns from inside.
    missingId: {
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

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

      return new LayoutToolbarBackBinding((RelativeLayout) rootView, layoutTitle, tvBackBar,
          tvTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
