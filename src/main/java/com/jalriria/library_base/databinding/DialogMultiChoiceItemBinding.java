/*
 * Binds the multi-choice dialog layout, rooted in a ConstraintLayout, to fourteen typed child
 * views. Both inflate overloads inflate the layout without attaching it, add the root to the
 * parent only when asked, and then call bind(). bind() finds each child by id in a fixed order,
 * from btn_cancel to view_vertical, and hands them with the cast root to the private constructor.
 * The first lookup that returns null ends the search and is reported as a NullPointerException
 * carrying that id's resource name, so callers either get every field set or no binding.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;

public final class DialogMultiChoiceItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(); unlike the other fields it is cast from bind()'s
   * argument, not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * Declared as plain View, as are viewHorizontal and viewVertical, so their ids may sit on views
   * of any type.
   */
  @NonNull
  public final View itemHolderTop;

  @NonNull
  public final ImageView ivAllSelector;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llSelectCount;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvHasSelectHint;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  /**
   * Private and only called from bind() after all fourteen lookups have succeeded, so each field
   * is non-null for the life of the binding.
   */
  private DialogMultiChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull View itemHolderTop,
      @NonNull ImageView ivAllSelector, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llSelectCount, @NonNull RecyclerView rvItem,
      @NonNull TextView tvHasSelectHint, @NonNull TextView tvItemTitle,
      @NonNull TextView tvSelectCount, @NonNull TextView tvSelectUnit,
      @NonNull TextView tvTotalCount, @NonNull View viewHorizontal, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.itemHolderTop = itemHolderTop;
    this.ivAllSelector = ivAllSelector;
    this.llAllSelect = llAllSelect;
    this.llSelectCount = llSelectCount;
    this.rvItem = rvItem;
    this.tvHasSelectHint = tvHasSelectHint;
    this.tvItemTitle = tvItemTitle;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectUnit = tvSelectUnit;
    this.tvTotalCount = tvTotalCount;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multi_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiChoiceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView and its result is cast to the local's type, so a
      // view of the wrong type under this id throws ClassCastException rather than breaking out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.item_holder_top;
      View itemHolderTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHolderTop == null) {
        break missingId;
      }

      id = R.id.iv_all_selector;
      ImageView ivAllSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelector == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_count;
      LinearLayout llSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCount == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_has_select_hint;
      TextView tvHasSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSelectHint == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_unit;
      TextView tvSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogMultiChoiceItemBinding((ConstraintLayout) rootView, btnCancel, btnSure,
          itemHolderTop, ivAllSelector, llAllSelect, llSelectCount, rvItem, tvHasSelectHint,
          tvItemTitle, tvSelectCount, tvSelectUnit, tvTotalCount, viewHorizontal, viewVertical);
    }
    // Only reached by a break, so id is the one that failed; for example, if tv_total_count is
    // missing, id is R.id.tv_total_count and getResourceName renders it as
    // package:id/tv_total_count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
