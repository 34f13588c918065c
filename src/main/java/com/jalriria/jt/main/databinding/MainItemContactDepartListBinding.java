/*
 * Gives typed access to the three views of the main_item_contact_depart_list layout: an ImageView
 * and two TextViews. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds the three ids and throws NullPointerException at the first one missing; otherwise it
 * constructs the binding around the root.
 */
package com.jalriria.jt.main.databinding;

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

import com.jalriria.jt.main.R;

public final class MainItemContactDepartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvDepartName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; reached only from bind, after all three lookups have returned a view.
   */
  private MainItemContactDepartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnter, @NonNull TextView tvDepartName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.tvDepartName = tvDepartName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemContactDepartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemContactDepartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params; the addView below is the
    // only place where attaching happens.
    View root = inflater.inflate(R.layout.main_item_contact_depart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemContactDepartListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      // With iv_enter present and tv_depart_name absent, the break leaves id at
      // R.id.tv_depart_name for the message.
      id = R.id.tv_depart_name;
      TextView tvDepartName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainItemContactDepartListBinding((ConstraintLayout) rootView, ivEnter,
          tvDepartName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
