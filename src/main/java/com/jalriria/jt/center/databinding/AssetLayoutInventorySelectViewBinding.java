/*
 * Holds typed references to the views of the asset_layout_inventory_select_view layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and callers with an already inflated tree
 * can call bind directly. bind looks up each of the eleven required children by id and only then
 * calls the private constructor. A returned binding therefore has all its public fields filled, so
 * callers can read them without null checks. A missing child makes bind throw rather than return a
 * partial object.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetLayoutInventorySelectViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAllStatus;

  @NonNull
  public final ConstraintLayout clHaveInventory;

  @NonNull
  public final ConstraintLayout clInTheInventory;

  @NonNull
  public final ImageView ivAllStatus;

  @NonNull
  public final ImageView ivHaveInventory;

  @NonNull
  public final ImageView ivInTheInventory;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvAllStatus;

  @NonNull
  public final TextView tvHaveInventory;

  @NonNull
  public final TextView tvInTheInventory;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, relying on bind to have found every one.
   */
  private AssetLayoutInventorySelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAllStatus, @NonNull ConstraintLayout clHaveInventory,
      @NonNull ConstraintLayout clInTheInventory, @NonNull ImageView ivAllStatus,
      @NonNull ImageView ivHaveInventory, @NonNull ImageView ivInTheInventory,
      @NonNull LinearLayout llItemView, @NonNull View maskView, @NonNull TextView tvAllStatus,
      @NonNull TextView tvHaveInventory, @NonNull TextView tvInTheInventory) {
    this.rootView = rootView;
    this.clAllStatus = clAllStatus;
    this.clHaveInventory = clHaveInventory;
    this.clInTheInventory = clInTheInventory;
    this.ivAllStatus = ivAllStatus;
    this.ivHaveInventory = ivHaveInventory;
    this.ivInTheInventory = ivInTheInventory;
    this.llItemView = llItemView;
    this.maskView = maskView;
    this.tvAllStatus = tvAllStatus;
    this.tvHaveInventory = tvHaveInventory;
    this.tvInTheInventory = tvInTheInventory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutInventorySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes have
    // no container to turn them into LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutInventorySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.asset_layout_inventory_select_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutInventorySelectViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it. Reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.cl_all_status;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A view found under this id but of another type fails
      // with ClassCastException on assignment.
      ConstraintLayout clAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (clAllStatus == null) {
        break missingId;
      }

      id = R.id.cl_have_inventory;
      ConstraintLayout clHaveInventory = ViewBindings.findChildViewById(rootView, id);
      if (clHaveInventory == null) {
        break missingId;
      }

      id = R.id.cl_in_the_inventory;
      ConstraintLayout clInTheInventory = ViewBindings.findChildViewById(rootView, id);
      if (clInTheInventory == null) {
        break missingId;
      }

      id = R.id.iv_all_status;
      ImageView ivAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAllStatus == null) {
        break missingId;
      }

      id = R.id.iv_have_inventory;
      ImageView ivHaveInventory = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveInventory == null) {
        break missingId;
      }

      id = R.id.iv_in_the_inventory;
      ImageView ivInTheInventory = ViewBindings.findChildViewById(rootView, id);
      if (ivInTheInventory == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_all_status;
      TextView tvAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStatus == null) {
        break missingId;
      }

      id = R.id.tv_have_inventory;
      TextView tvHaveInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveInventory == null) {
        break missingId;
      }

      id = R.id.tv_in_the_inventory;
      TextView tvInTheInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInTheInventory == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Another root type throws ClassCastException
      // here even after every child was found.
      return new AssetLayoutInventorySelectViewBinding((LinearLayout) rootView, clAllStatus,
          clHaveInventory, clInTheInventory, ivAllStatus, ivHaveInventory, ivInTheInventory,
          llItemView, maskView, tvAllStatus, tvHaveInventory, tvInTheInventory);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if cl_have_inventory and
    // tv_all_status are both absent, the message names cl_have_inventory because it is checked
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
