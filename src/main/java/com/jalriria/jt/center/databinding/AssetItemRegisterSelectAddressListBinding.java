/*
 * Binds a selectable address row: a ConstraintLayout root with a select image and an address text.
 * clLayout is not looked up but taken from the root itself, so clLayout and getRoot() return the
 * same object, and only the two children are searched for. Both inflate overloads inflate the
 * layout and pass its root to bind, the only place an instance is built.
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

public final class AssetItemRegisterSelectAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  private AssetItemRegisterSelectAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivSelect, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemRegisterSelectAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemRegisterSelectAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done by hand below; so a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.asset_item_register_select_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemRegisterSelectAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taking the root as clLayout needs no lookup and no null check, so it comes before the
      // first id assignment. This cast throws ClassCastException for a root that is not a
      // ConstraintLayout before any child is searched.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // If ivSelect is missing, id already holds iv_select when the break reaches the message
      // below, and tv_address is never looked up.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast above has already checked the root, so this one cannot fail, and the same object
      // fills both rootView and clLayout.
      return new AssetItemRegisterSelectAddressListBinding((ConstraintLayout) rootView, clLayout,
          ivSelect, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
