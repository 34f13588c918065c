/*
 * Holds a final reference to each view of the asset query detail layout so callers can reach any
 * of them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind resolves every required id in a fixed order and builds an instance only when all of them
 * are found. The first id that is not found aborts with an exception naming that id, so a partly
 * bound object never exists.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * The only constructor is private, so every instance comes from bind, and every field is assigned
 * exactly once there.
 */
@SuppressWarnings("unused")
public final class AssetActivityAssetsQueryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as a LinearLayout because bind casts the root it receives to that
   * type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five Barrier references; like every public field here it is non-null once bind has
   * returned.
   */
  @NonNull
  public final Barrier barrierAssetNumber;

  @NonNull
  public final Barrier barrierBrand;

  @NonNull
  public final Barrier barrierProductModel;

  @NonNull
  public final Barrier barrierTradeName;

  @NonNull
  public final Barrier barrierUseDepartment;

  @NonNull
  public final ConstraintLayout clAlteration;

  /**
   * The view under cl_title is held as a BaseTitleView from the base library, not as a
   * ConstraintLayout, whatever its name suggests.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlterationInfo;

  /**
   * Most value views from here on have a matching ...Title view, while tvAlterationInfo,
   * tvBasicInfo, tvBrandName and tvUseInfo stand alone.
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
  public final TextView tvAssetsStatus;

  @NonNull
  public final TextView tvAssetsStatusTitle;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductModelTitle;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradeNameTitle;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseDateTitle;

  @NonNull
  public final TextView tvUseDepartment;

  @NonNull
  public final TextView tvUseDepartmentTitle;

  @NonNull
  public final TextView tvUseInfo;

  @NonNull
  public final TextView tvUsePerson;

  @NonNull
  public final TextView tvUsePersonTitle;

  /**
   * Parameter order must match the argument order in bind exactly. Most arguments are TextViews,
   * so swapping two of them still compiles but silently binds the wrong view to a field.
   */
  private AssetActivityAssetsQueryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierAssetNumber, @NonNull Barrier barrierBrand,
      @NonNull Barrier barrierProductModel, @NonNull Barrier barrierTradeName,
      @NonNull Barrier barrierUseDepartment, @NonNull ConstraintLayout clAlteration,
      @NonNull BaseTitleView clTitle, @NonNull ImageView ivPic, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlterationInfo,
      @NonNull TextView tvAssetsManager, @NonNull TextView tvAssetsManagerTitle,
      @NonNull TextView tvAssetsNumber, @NonNull TextView tvAssetsNumberTitle,
      @NonNull TextView tvAssetsStatus, @NonNull TextView tvAssetsStatusTitle,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvBrand, @NonNull TextView tvBrandName,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductModelTitle, @NonNull TextView tvTradeName,
      @NonNull TextView tvTradeNameTitle, @NonNull TextView tvUseDate,
      @NonNull TextView tvUseDateTitle, @NonNull TextView tvUseDepartment,
      @NonNull TextView tvUseDepartmentTitle, @NonNull TextView tvUseInfo,
      @NonNull TextView tvUsePerson, @NonNull TextView tvUsePersonTitle) {
    this.rootView = rootView;
    this.barrierAssetNumber = barrierAssetNumber;
    this.barrierBrand = barrierBrand;
    this.barrierProductModel = barrierProductModel;
    this.barrierTradeName = barrierTradeName;
    this.barrierUseDepartment = barrierUseDepartment;
    this.clAlteration = clAlteration;
    this.clTitle = clTitle;
    this.ivPic = ivPic;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvAlterationInfo = tvAlterationInfo;
    this.tvAssetsManager = tvAssetsManager;
    this.tvAssetsManagerTitle = tvAssetsManagerTitle;
    this.tvAssetsNumber = tvAssetsNumber;
    this.tvAssetsNumberTitle = tvAssetsNumberTitle;
    this.tvAssetsStatus = tvAssetsStatus;
    this.tvAssetsStatusTitle = tvAssetsStatusTitle;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBrand = tvBrand;
    this.tvBrandName = tvBrandName;
    this.tvBrandTitle = tvBrandTitle;
    this.tvProductModel = tvProductModel;
    this.tvProductModelTitle = tvProductModelTitle;
    this.tvTradeName = tvTradeName;
    this.tvTradeNameTitle = tvTradeNameTitle;
    this.tvUseDate = tvUseDate;
    this.tvUseDateTitle = tvUseDateTitle;
    this.tvUseDepartment = tvUseDepartment;
    this.tvUseDepartmentTitle = tvUseDepartmentTitle;
    this.tvUseInfo = tvUseInfo;
    this.tvUsePerson = tvUsePerson;
    this.tvUsePersonTitle = tvUsePersonTitle;
  }

  /**
   * Returns the same root that bind received, already narrowed to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static AssetActivityAssetsQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching. A non-null parent still lets it build the root's
   * layout params from that parent, and attaching is then done by hand. When attachToParent is
   * true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static AssetActivityAssetsQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_activity_assets_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required view fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all 32 ids looked up below; otherwise this
   * throws instead of returning.
   */
  @NonNull
  public static AssetActivityAssetsQueryDetailBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried. If barrier_asset_number and barrier_brand are
    // found but barrier_product_model is not, id is still R.id.barrier_product_model when control
    // leaves the block.
    int id;
    // The labeled block ends in a return, so the throw after it can be reached only through one of
    // the breaks.
    missingId: {
      id = R.id.barrier_asset_number;
      // A null result means no view with this id exists under the root. A view that exists but has
      // another class makes the assignment throw ClassCastException rather than the missing-id
      // exception.
      Barrier barrierAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssetNumber == null) {
        break missingId;
      }

      id = R.id.barrier_brand;
      Barrier barrierBrand = ViewBindings.findChildViewById(rootView, id);
      if (barrierBrand == null) {
        break missingId;
      }

      id = R.id.barrier_product_model;
      Barrier barrierProductModel = ViewBindings.findChildViewById(rootView, id);
      if (barrierProductModel == null) {
        break missingId;
      }

      id = R.id.barrier_trade_name;
      Barrier barrierTradeName = ViewBindings.findChildViewById(rootView, id);
      if (barrierTradeName == null) {
        break missingId;
      }

      id = R.id.barrier_use_department;
      Barrier barrierUseDepartment = ViewBindings.findChildViewById(rootView, id);
      if (barrierUseDepartment == null) {
        break missingId;
      }

      id = R.id.cl_alteration;
      ConstraintLayout clAlteration = ViewBindings.findChildViewById(rootView, id);
      if (clAlteration == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Same lookup rule as above, but the found view must be a BaseTitleView or a subclass of it.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup order follows the fields' declaration order, so the first missing id in that
      // order is the one reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alteration_info;
      TextView tvAlterationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterationInfo == null) {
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

      id = R.id.tv_assets_status;
      TextView tvAssetsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsStatus == null) {
        break missingId;
      }

      id = R.id.tv_assets_status_title;
      TextView tvAssetsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_model_title;
      TextView tvProductModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_trade_name_title;
      TextView tvTradeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_date;
      TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      id = R.id.tv_use_date_title;
      TextView tvUseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDateTitle == null) {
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

      id = R.id.tv_use_info;
      TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      id = R.id.tv_use_person;
      TextView tvUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePerson == null) {
        break missingId;
      }

      id = R.id.tv_use_person_title;
      // This is the last lookup; reaching past it means every required view was found.
      TextView tvUsePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePersonTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root of the wrong type
      // with every id present fails here with ClassCastException.
      return new AssetActivityAssetsQueryDetailBinding((LinearLayout) rootView, barrierAssetNumber,
          barrierBrand, barrierProductModel, barrierTradeName, barrierUseDepartment, clAlteration,
          clTitle, ivPic, line, recyclerView, tvAlterationInfo, tvAssetsManager,
          tvAssetsManagerTitle, tvAssetsNumber, tvAssetsNumberTitle, tvAssetsStatus,
          tvAssetsStatusTitle, tvBasicInfo, tvBrand, tvBrandName, tvBrandTitle, tvProductModel,
          tvProductModelTitle, tvTradeName, tvTradeNameTitle, tvUseDate, tvUseDateTitle,
          tvUseDepartment, tvUseDepartmentTitle, tvUseInfo, tvUsePerson, tvUsePersonTitle);
    }
    // Turns the numeric id into its full resource name through the root's own Resources, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
