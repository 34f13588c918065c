/*
 * Holds typed references to the thirteen required children of the asset_layout_use_department_view
 * layout, under a LinearLayout root. The children include a CheckBox, two ConstraintLayouts, two
 * RecyclerViews, six TextViews and two plain Views. inflate builds the tree and delegates to bind,
 * which looks up each id in a fixed order. bind passes the views to the private constructor only
 * when every lookup succeeds, so a binding never carries a null field. The class holds no other
 * state and attaches no listeners or adapters.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetLayoutUseDepartmentViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clBottomSure;

  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final View line;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only route to an instance is bind, which has already verified each argument.
   */
  private AssetLayoutUseDepartmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clBottomSure,
      @NonNull ConstraintLayout clSelectAll, @NonNull View line, @NonNull View maskView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTab,
      @NonNull TextView tvClear, @NonNull TextView tvSelect1, @NonNull TextView tvSelect2,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clBottomSure = clBottomSure;
    this.clSelectAll = clSelectAll;
    this.line = line;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.tvClear = tvClear;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutUseDepartmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutUseDepartmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. With
    // true, inflate would return the parent instead, and bind would be handed the wrong tree.
    View root = inflater.inflate(R.layout.asset_layout_use_department_view, parent, false);
    // Attaching is done here under the caller's flag; parent must then be non-null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the same views that were just added to parent, so changes through it show
    // in the attached tree.
    return bind(root);
  }

  @NonNull
  public static AssetLayoutUseDepartmentViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Labelled block: a null result breaks to the throw after it, and the return inside is reached
    // only when all thirteen views were found.
    missingId: {
      id = R.id.cb_select_all;
      // findChildViewById searches beneath rootView's children and returns null if rootView is not
      // a ViewGroup. A view with this id but another type causes ClassCastException on assignment.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sure;
      ConstraintLayout clBottomSure = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSure == null) {
        break missingId;
      }

      id = R.id.cl_select_all;
      ConstraintLayout clSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAll == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      // recycler_view and recycler_view_tab are distinct ids, so each field gets its own
      // RecyclerView instance.
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all lookups have passed.
      return new AssetLayoutUseDepartmentViewBinding((LinearLayout) rootView, cbSelectAll,
          clBottomSure, clSelectAll, line, maskView, recyclerView, recyclerViewTab, tvClear,
          tvSelect1, tvSelect2, tvSelectAll, tvSelectNum, tvSure);
    }
    // getResourceName resolves the int id to its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in lookup order. For example, if tv_clear and tv_sure
    // are both absent, it names tv_clear, which is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
