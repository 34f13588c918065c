/*
 * Binds a transparent-background toolbar layout that has a RelativeLayout root containing a back
 * text and a title text. inflate creates the view tree and hands it to bind, or bind can be called
 * on an existing tree. bind requires both texts to be present and throws on the first one missing.
 * The root is exposed both through getRoot and as layoutTitle.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutToolbarBackTransparentBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private CasualLayoutToolbarBackTransparentBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutToolbarBackTransparentBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutToolbarBackTransparentBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching is done by hand below,
    // and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.casual_layout_toolbar_back_transparent_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutToolbarBackTransparentBgBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root doubles as layoutTitle, so it must be a RelativeLayout, or the cast throws before
      // any lookup runs.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CasualLayoutToolbarBackTransparentBgBinding((RelativeLayout) rootView, layoutTitle,
          tvBack, tvTitle);
    }
    // id still holds the identifier whose lookup returned null. Its resource name goes into the
    // message so the missing layout entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
