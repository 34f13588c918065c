/*
 * Binds a white-background toolbar layout that has a back text and a title text inside a
 * LinearLayout root, with no right-side action view. inflate builds the tree and passes it to
 * bind. bind resolves the two texts in order and throws on the first one absent, so the final
 * fields are non-null whenever an instance exists. The root is returned by getRoot and is also
 * published as layoutTitle.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.casual_layout_toolbar_back_without_right_action_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding bind(
      @NonNull View rootView) {
    int id;
    missingId:
    {
      // layoutTitle is the root taken by cast, not a searched child. A root of any other type
      // fails immediately with ClassCastException.
      LinearLayout layoutTitle = (LinearLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CasualLayoutToolbarBackWithoutRightActionWhiteBgBinding((LinearLayout) rootView,
          layoutTitle, tvBack, tvTitle);
    }
    // This is reached only by a break. For example, a missing tv_title leaves id equal to
    // R.id.tv_title, and that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
