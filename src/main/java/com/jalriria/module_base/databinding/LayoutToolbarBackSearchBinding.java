/*
 * Binds the back-and-search toolbar layout with a LinearLayout root. inflate builds the views and
 * hands them to bind, which looks up five children by ID and throws if any is missing. layoutTitle
 * is the root itself, so it and getRoot() return the same object.
 */
package com.jalriria.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.CustomerEditText;
import com.jalriria.module_base.R;

public final class LayoutToolbarBackSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The search input, which uses the library's CustomerEditText rather than a plain EditText.
   */
  @NonNull
  public final CustomerEditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBar;

  /**
   * This is the root LinearLayout under a second name, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvCancelSearchBar;

  @NonNull
  public final TextView tvTitleBar;

  private LayoutToolbarBackSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerEditText etSearchBar, @NonNull ImageView ivSearchBar,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvBackBar,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_back_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves in id the first required
    // ID that was not found; later IDs are not searched.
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

      // No lookup is needed here, because the layout's title container is the root itself.
      LinearLayout layoutTitle = (LinearLayout) rootView;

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

      // Reached only when all five lookups found a view, so every public field is non-null.
      return new LayoutToolbarBackSearchBinding((LinearLayout) rootView, etSearchBar, ivSearchBar,
          layoutTitle, tvBackBar, tvCancelSearchBar, tvTitleBar);
    }
    // This gives a full name such as "com.jalriria.module_base:id/tv_back_bar" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view by its full resource name rather than its integer
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
