/*
 * Binds a transparent toolbar that can switch between a title bar and a search bar. Its
 * ConstraintLayout root holds a back text, a title text, a CustomerEditText search field with its
 * icon, and a cancel text. inflate builds the view tree and passes it to bind. bind resolves each
 * child in a fixed order and throws on the first absent id, so a constructed binding always has
 * every reference set. The root is exposed both through getRoot and as layoutTitle.
 */
package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.widget.CustomerEditText;

public final class CasualLayoutToolbarBackSearchTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomerEditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvCancelSearchBar;

  @NonNull
  public final TextView tvTitleBar;

  private CasualLayoutToolbarBackSearchTransparentBinding(@NonNull ConstraintLayout rootView,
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
  public static CasualLayoutToolbarBackSearchTransparentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated detached with no parent, so layout params declared on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutToolbarBackSearchTransparentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's own root. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.casual_layout_toolbar_back_search_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutToolbarBackSearchTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // findChildViewById is generic, so the returned view is cast to CustomerEditText at this
      // assignment. If the view with this id is some other type, ClassCastException is thrown
      // instead of the missing-view exception.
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

      // layoutTitle is the root itself, taken by cast after the first two lookups. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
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

      return new CasualLayoutToolbarBackSearchTransparentBinding((ConstraintLayout) rootView,
          etSearchBar, ivSearchBar, layoutTitle, tvBackBar, tvCancelSearchBar, tvTitleBar);
    }
    // This runs only after a null lookup. id then names the failing view, and its resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
