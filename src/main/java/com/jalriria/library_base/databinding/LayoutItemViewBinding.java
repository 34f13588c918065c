/*
 * Binds the views of the layout_item_view layout: an arrow ImageView, three TextViews and two
 * plain Views. inflate requires a parent, inflates the layout straight into it and then binds
 * against the parent itself. As a result, getRoot returns that parent rather than a view created
 * from the layout. bind looks up all six children by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class LayoutItemViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were bound against, with no
   * cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final View vItemSplit;

  @NonNull
  public final View vRightClick;

  private LayoutItemViewBinding(@NonNull View rootView, @NonNull ImageView ivItemArrow,
      @NonNull TextView tvItemName, @NonNull TextView tvItemText, @NonNull TextView tvNotNull,
      @NonNull View vItemSplit, @NonNull View vRightClick) {
    this.rootView = rootView;
    this.ivItemArrow = ivItemArrow;
    this.tvItemName = tvItemName;
    this.tvItemText = tvItemText;
    this.tvNotNull = tvNotNull;
    this.vItemSplit = vItemSplit;
    this.vRightClick = vRightClick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails fast with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind then
    // runs on parent.
    inflater.inflate(R.layout.layout_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Searches run below rootView, so when bound through inflate they cover everything parent
      // holds, including views it had before.
      id = R.id.iv_item_arrow;
      ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.v_item_split;
      View vItemSplit = ViewBindings.findChildViewById(rootView, id);
      if (vItemSplit == null) {
        break missingId;
      }

      id = R.id.v_right_click;
      View vRightClick = ViewBindings.findChildViewById(rootView, id);
      if (vRightClick == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new LayoutItemViewBinding(rootView, ivItemArrow, tvItemName, tvItemText, tvNotNull,
          vItemSplit, vRightClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
