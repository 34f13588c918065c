/*
 * Keeps typed references to the views of the holder_item_activity layout: a ConstraintLayout root
 * with a selector ImageView, a name TextView and a split-line View. The inflate overloads create
 * the tree and hand its root to bind. bind resolves the three children by id in a fixed order and
 * constructs the binding only if every lookup succeeds. The first failed lookup ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.jalriria.library_base.databinding;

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

import com.jalriria.library_base.R;

public final class HolderItemActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSelector;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewSplitLine;

  private HolderItemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSelector, @NonNull TextView tvItemName,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.ivItemSelector = ivItemSelector;
    this.tvItemName = tvItemName;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to generate layout params; attachment is left to the check
    // below.
    View root = inflater.inflate(R.layout.holder_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_selector;
      ImageView ivItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelector == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root of another type fails the
      // ConstraintLayout cast.
      return new HolderItemActivityBinding((ConstraintLayout) rootView, ivItemSelector, tvItemName,
          viewSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
