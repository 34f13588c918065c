/*
 * Binds the login_activity_splash layout, whose ConstraintLayout root also serves as the clLayout
 * field, together with two image views and a text view. inflate builds the layout and passes its
 * root to bind, which casts the root first and then looks up each child id in turn. When a child
 * id is absent, bind throws with that id's resource name instead of returning a partial holder.
 */
package com.jalriria.jt.login.databinding;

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

import com.jalriria.jt.login.R;

public final class LoginActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the root, so clLayout is never a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSkip;

  private LoginActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivAdvertising,
      @NonNull ImageView ivLogo, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivAdvertising = ivAdvertising;
    this.ivLogo = ivLogo;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.login_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup and outside the null checks, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // The search covers only the root's children, which is why the root itself is taken by the
      // cast above instead of by id.
      id = R.id.iv_advertising;
      ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clLayout.
      return new LoginActivitySplashBinding((ConstraintLayout) rootView, clLayout, ivAdvertising,
          ivLogo, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
