/*
 * Binds the transparent variant of the back-and-search toolbar, whose root is a ConstraintLayout.
 * bind searches for the same five child IDs as the LinearLayout variant, in the same order, and
 * throws on the first one it cannot find. layoutTitle and getRoot() return the same root object.
 */
package com.jalriria.module_base.databinding;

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

import com.jalriria.library_base.widget.CustomerEditText;
import com.jalriria.module_base.R;

public final class LayoutToolbarBackSearchTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomerEditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBar;

  /**
   * This field holds the root ConstraintLayout itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvCancelSearchBar;

  @NonNull
  public final TextView tvTitleBar;

  private LayoutToolbarBackSearchTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomerEditText etSearchBar, @NonNull ImageView ivSearchBar,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvBackBar,
      @NonNull TextView tvCancelSearchBar, @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.ivSearchBar = ivSearchBar;
    this.layoutTitle = layoutTitle;
    this.tvBackBar = tvBackBar;
    this.tvCancelSearchBar = tvCancelSearchBar;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackSearchTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackSearchTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether the view is added to parent afterwards; inflation itself
    // never attaches, and true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_toolbar_back_search_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackSearchTransparentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out of this block with its ID still in id; the code after the block
    // turns that ID into the error.
    missingId: {
      id = R.id.et_search_bar;
      CustomerEditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_bar;
      ImageView ivSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView;

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search_bar;
      TextView tvCancelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // All five children were found by this point, so the binding never holds a null view.
      return new LayoutToolbarBackSearchTransparentBinding((ConstraintLayout) rootView, etSearchBar,
          ivSearchBar, layoutTitle, tvBackBar, tvCancelSearchBar, tvTitleBar);
    }
    // For example, a missing search icon yields "com.jalriria.module_base:id/iv_search_bar" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
