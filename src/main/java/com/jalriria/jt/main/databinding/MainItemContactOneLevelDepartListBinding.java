/*
 * Gives typed access to the four views of the main_item_contact_one_level_depart_list layout: two
 * ImageViews and two TextViews. It uses the same ids as the depart list item binding plus
 * iv_hierarchy. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * every id in order, throws naming the first one missing, and otherwise constructs the binding.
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

public final class MainItemContactOneLevelDepartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivHierarchy;

  @NonNull
  public final TextView tvDepartName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind calls it only once all four lookups have found a view.
   */
  private MainItemContactOneLevelDepartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnter, @NonNull ImageView ivHierarchy,
      @NonNull TextView tvDepartName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivHierarchy = ivHierarchy;
    this.tvDepartName = tvDepartName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemContactOneLevelDepartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemContactOneLevelDepartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is dereferenced
    // directly.
    View root = inflater.inflate(R.layout.main_item_contact_one_level_depart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemContactOneLevelDepartListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      // iv_hierarchy sits between iv_enter and tv_depart_name in the check order, so a layout
      // without it reports id/iv_hierarchy.
      id = R.id.iv_hierarchy;
      ImageView ivHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (ivHierarchy == null) {
        break missingId;
      }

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

      return new MainItemContactOneLevelDepartListBinding((ConstraintLayout) rootView, ivEnter,
          ivHierarchy, tvDepartName, tvNumber);
    }
    // id is the id whose lookup returned null; it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
