/*
 * Gives typed access to the views of one asset_item_blitem layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up two Barrier views and sixteen
 * TextViews by id, then hands them with the root to the private constructor. Every field is final
 * and set once, so a binding only reflects the tree it was built from, and a new tree needs a new
 * binding. If any required id is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

/**
 * Holds the root ConstraintLayout and direct references to its named children, so callers can set
 * text without repeated findViewById calls. Instances can only come from bind, since the
 * constructor is private.
 */
public final class AssetItemBlitemBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private with no setter, so getRoot returns exactly the view that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers are bound like the text views, so a layout lacking either barrier id fails bind
   * just as a missing text view would.
   */
  @NonNull
  public final Barrier barrierInventoryNumber;

  @NonNull
  public final Barrier barrierUseDepartment;

  /**
   * Most text views pair a value id with a title id, e.g. tv_assets_manager with
   * tv_assets_manager_title; tvInventoryStatus and tvNameOfInventory have no title partner.
   */
  @NonNull
  public final TextView tvAssetsManager;

  @NonNull
  public final TextView tvAssetsManagerTitle;

  @NonNull
  public final TextView tvAssetsNumber;

  @NonNull
  public final TextView tvAssetsNumberTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvInventoryNumber;

  @NonNull
  public final TextView tvInventoryNumberTitle;

  @NonNull
  public final TextView tvInventoryStatus;

  @NonNull
  public final TextView tvInventoryTime;

  @NonNull
  public final TextView tvInventoryTimeTitle;

  @NonNull
  public final TextView tvNameOfInventory;

  @NonNull
  public final TextView tvNoInventoryNumber;

  @NonNull
  public final TextView tvNoInventoryNumberTitle;

  @NonNull
  public final TextView tvUseDepartment;

  @NonNull
  public final TextView tvUseDepartmentTitle;

  private AssetItemBlitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInventoryNumber, @NonNull Barrier barrierUseDepartment,
      @NonNull TextView tvAssetsManager, @NonNull TextView tvAssetsManagerTitle,
      @NonNull TextView tvAssetsNumber, @NonNull TextView tvAssetsNumberTitle,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeTitle,
      @NonNull TextView tvInventoryNumber, @NonNull TextView tvInventoryNumberTitle,
      @NonNull TextView tvInventoryStatus, @NonNull TextView tvInventoryTime,
      @NonNull TextView tvInventoryTimeTitle, @NonNull TextView tvNameOfInventory,
      @NonNull TextView tvNoInventoryNumber, @NonNull TextView tvNoInventoryNumberTitle,
      @NonNull TextView tvUseDepartment, @NonNull TextView tvUseDepartmentTitle) {
    this.rootView = rootView;
    this.barrierInventoryNumber = barrierInventoryNumber;
    this.barrierUseDepartment = barrierUseDepartment;
    this.tvAssetsManager = tvAssetsManager;
    this.tvAssetsManagerTitle = tvAssetsManagerTitle;
    this.tvAssetsNumber = tvAssetsNumber;
    this.tvAssetsNumberTitle = tvAssetsNumberTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvInventoryNumberTitle = tvInventoryNumberTitle;
    this.tvInventoryStatus = tvInventoryStatus;
    this.tvInventoryTime = tvInventoryTime;
    this.tvInventoryTimeTitle = tvInventoryTimeTitle;
    this.tvNameOfInventory = tvNameOfInventory;
    this.tvNoInventoryNumber = tvNoInventoryNumber;
    this.tvNoInventoryNumberTitle = tvNoInventoryNumberTitle;
    this.tvUseDepartment = tvUseDepartment;
    this.tvUseDepartmentTitle = tvUseDepartmentTitle;
  }

  /**
   * Returns the root passed to bind, meeting the ViewBinding contract so generic code can attach
   * or show the row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static AssetItemBlitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so it can derive layout params, but attachToRoot is forced
   * false and the add is done here only when asked. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static AssetItemBlitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_item_blitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment; the id lookups search the same tree either way.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, whose root must be a ConstraintLayout
   * because it is cast to one when the binding is built.
   */
  @NonNull
  public static AssetItemBlitemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // Because each failed lookup jumps out with id still set, only the first missing view in this
    // order is reported. For example, if tv_assets_number and tv_create_time are both absent, the
    // message names only tv_assets_number.
    missingId: {
      id = R.id.barrier_inventory_number;
      // findChildViewById searches beneath rootView and yields null when nothing matches; that
      // null is the only failure signal checked here.
      Barrier barrierInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (barrierInventoryNumber == null) {
        break missingId;
      }

      id = R.id.barrier_use_department;
      Barrier barrierUseDepartment = ViewBindings.findChildViewById(rootView, id);
      if (barrierUseDepartment == null) {
        break missingId;
      }

      id = R.id.tv_assets_manager;
      TextView tvAssetsManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsManager == null) {
        break missingId;
      }

      id = R.id.tv_assets_manager_title;
      TextView tvAssetsManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_assets_number;
      TextView tvAssetsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsNumber == null) {
        break missingId;
      }

      id = R.id.tv_assets_number_title;
      TextView tvAssetsNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      TextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_inventory_number;
      TextView tvInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tv_inventory_number_title;
      TextView tvInventoryNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_inventory_status;
      TextView tvInventoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_inventory_time;
      TextView tvInventoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTime == null) {
        break missingId;
      }

      id = R.id.tv_inventory_time_title;
      TextView tvInventoryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_of_inventory;
      TextView tvNameOfInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfInventory == null) {
        break missingId;
      }

      id = R.id.tv_no_inventory_number;
      TextView tvNoInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_inventory_number_title;
      TextView tvNoInventoryNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInventoryNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_department;
      TextView tvUseDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDepartment == null) {
        break missingId;
      }

      id = R.id.tv_use_department_title;
      TextView tvUseDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDepartmentTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AssetItemBlitemBinding((ConstraintLayout) rootView, barrierInventoryNumber,
          barrierUseDepartment, tvAssetsManager, tvAssetsManagerTitle, tvAssetsNumber,
          tvAssetsNumberTitle, tvCreateTime, tvCreateTimeTitle, tvInventoryNumber,
          tvInventoryNumberTitle, tvInventoryStatus, tvInventoryTime, tvInventoryTimeTitle,
          tvNameOfInventory, tvNoInventoryNumber, tvNoInventoryNumberTitle, tvUseDepartment,
          tvUseDepartmentTitle);
    }
    // getResourceName converts the numeric id into its full package:type/entry name, so the
    // message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException matching the null lookup; it signals that the view passed
    // in does not match this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
