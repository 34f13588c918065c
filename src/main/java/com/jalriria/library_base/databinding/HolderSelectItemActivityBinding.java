/*
 * Maps the holder_select_item_activity layout, a FrameLayout root holding a LinearLayout and a
 * name TextView, to typed fields. The inflate overloads produce the tree and delegate to bind,
 * which resolves both children by id before constructing the binding. A missing child causes a
 * NullPointerException with its resource name. getRoot returns the root typed as a FrameLayout.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class HolderSelectItemActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSelectItem;

  @NonNull
  public final TextView tvItemName;

  private HolderSelectItemActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSelectItem, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.llSelectItem = llSelectItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_select_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectItemActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // ll_select_item is checked before tv_item_name, so it is the one reported when both are
      // missing.
      id = R.id.ll_select_item;
      LinearLayout llSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (llSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new HolderSelectItemActivityBinding((FrameLayout) rootView, llSelectItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
