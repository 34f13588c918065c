/*
 * Keeps typed references to the views of the dialog_single_choice_item layout: a ConstraintLayout
 * root holding a cancel TextView, a title TextView, a RecyclerView and two plain Views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child by id
 * and builds the binding only once all five are found. If one is missing, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class DialogSingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View itemHolderTop;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewHorizontal;

  private DialogSingleChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull View itemHolderTop, @NonNull RecyclerView rvItem,
      @NonNull TextView tvItemTitle, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.itemHolderTop = itemHolderTop;
    this.rvItem = rvItem;
    this.tvItemTitle = tvItemTitle;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without attaching it. Attaching by hand afterwards keeps root pointing at the
    // layout's own root view rather than at parent.
    View root = inflater.inflate(R.layout.dialog_single_choice_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoiceItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing the exception names the first
      // one, for example btn_cancel before rv_item.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.item_holder_top;
      View itemHolderTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHolderTop == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new DialogSingleChoiceItemBinding((ConstraintLayout) rootView, btnCancel,
          itemHolderTop, rvItem, tvItemTitle, viewHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
