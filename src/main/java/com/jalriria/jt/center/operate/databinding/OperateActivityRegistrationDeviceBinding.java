/*
 * Binds one layout's three required children to typed fields. The child with id topbar is wrapped
 * in its own LayoutToolbarBaseBinding rather than stored as a raw view. The inflate overloads
 * build the tree from R.layout.operate_activity_registration_device and hand the root to bind,
 * which looks up each child, casts the root to ConstraintLayout and calls the private constructor.
 * If any lookup returns null, bind throws NullPointerException naming that id, and no instance is
 * created.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class OperateActivityRegistrationDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView rcyFactory;

  /**
   * Holds a nested binding built from the topbar child, so the views under that child are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  private OperateActivityRegistrationDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull RecyclerView rcyFactory,
      @NonNull LayoutToolbarBaseBinding topbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.rcyFactory = rcyFactory;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateActivityRegistrationDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityRegistrationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching happens below on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.operate_activity_registration_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateActivityRegistrationDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rcy_factory;
      RecyclerView rcyFactory = ViewBindings.findChildViewById(rootView, id);
      if (rcyFactory == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Typed as a plain View because only its presence is checked before the nested binding is
      // made from it.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a view that exists.
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      // The cast makes a ConstraintLayout root a precondition; any other root class throws
      // ClassCastException.
      return new OperateActivityRegistrationDeviceBinding((ConstraintLayout) rootView, bottomView,
          rcyFactory, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
