/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so the
 * parent itself becomes the binding's root and the one ImageView is looked up beneath it. Callers
 * use inflate, or call bind on a parent that already holds the layout. Either way, bind must find
 * the required id or it throws.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

import java.util.Objects;

public final class OperateVideoViewAutoHideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView switchScreenView;

  private OperateVideoViewAutoHideBinding(@NonNull View rootView,
      @NonNull ImageView switchScreenView) {
    this.rootView = rootView;
    this.switchScreenView = switchScreenView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateVideoViewAutoHideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root attaches the inflated views to parent, which is why bind then
    // searches parent rather than a separate root view.
    inflater.inflate(R.layout.operate_video_view_auto_hide, parent);
    return OperateVideoViewAutoHideBinding.bind(parent);
  }

  @NonNull
  public static OperateVideoViewAutoHideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.switch_screen_view;
      ImageView switchScreenView = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenView == null) {
        break missingId;
      }

      return new OperateVideoViewAutoHideBinding(rootView, switchScreenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
