/*
 * Inflates or wraps the asset details layout and exposes each of its child views as a typed final
 * field, so callers get all of them from one lookup pass. The two inflate overloads both inflate
 * the layout without attaching it, optionally add the result to the given parent, and then hand
 * the root to bind. bind finds every required child by resource id in a fixed order and only
 * builds the binding if all are present; otherwise it throws with the resource name of the first
 * one missing. Once built, the binding holds nothing but these view references and the root that
 * getRoot returns.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AssetActivityAssetDetailsBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayout; getRoot returns it unchanged, and it is the
   * only field that is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierAssetNumber;

  @NonNull
  public final Barrier barrierAssetValue;

  @NonNull
  public final Barrier barrierClassificationMaterials;

  @NonNull
  public final Barrier barrierMainBodyCompany;

  @NonNull
  public final Barrier barrierProductModel;

  @NonNull
  public final Barrier barrierTradeName;

  @NonNull
  public final Barrier barrierUseDepartment;

  @NonNull
  public final Barrier barrierUseLocation;

  /**
   * Unlike the plain Barrier and TextView fields, this one is typed as a ConstraintLayout, so the
   * layout element with id cl_alteration must be that class or a subclass, or the assignment in
   * bind fails.
   */
  @NonNull
  public final ConstraintLayout clAlteration;

  /**
   * Typed as the library's BaseTitleView, so the layout element with id cl_title must be of that
   * type for bind to succeed.
   */
  @NonNull
  public final BaseTitleView clTitle;

  /**
   * Kept as a plain View, so the layout may use any View class for the element with id line.
   */
  @NonNull
  public final View line;

  /**
   * A RecyclerView field, so the element with id recycler_view must be a RecyclerView or a
   * subclass of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The TextView fields mostly come in pairs, a value view such as tvAssetValue next to a matching
   * one ending in Title; a few, such as this one, tvBasicInfo and tvInventoryStatus, have no such
   * partner.
   */
  @NonNull
  public final TextView tvAlterationInfo;

  @NonNull
  public final TextView tvAssetValue;

  @NonNull
  public final TextView tvAssetValueTitle;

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
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvClassificationMaterials;

  @NonNull
  public final TextView tvClassificationMaterialsTitle;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvDeviceNumberTitle;

  @NonNull
  public final TextView tvInventoryStatus;

  @NonNull
  public final TextView tvMainBodyCompany;

  @NonNull
  public final TextView tvMainBodyCompanyTitle;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductModelTitle;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseDateTitle;

  @NonNull
  public final TextView tvPurchaseInfo;

  @NonNull
  public final TextView tvPurchaseWay;

  @NonNull
  public final TextView tvPurchaseWayTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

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
  public final TextView tvUseLocation;

  @NonNull
  public final TextView tvUseLocationTitle;

  @NonNull
  public final TextView tvUsePerson;

  @NonNull
  public final TextView tvUsePersonTitle;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share the type
   * TextView, so if two are swapped here or in the call at the end of bind, the code still
   * compiles and the fields quietly point at the wrong views; the parameter order and the argument
   * order must change together.
   */
  private AssetActivityAssetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierAssetNumber, @NonNull Barrier barrierAssetValue,
      @NonNull Barrier barrierClassificationMaterials, @NonNull Barrier barrierMainBodyCompany,
      @NonNull Barrier barrierProductModel, @NonNull Barrier barrierTradeName,
      @NonNull Barrier barrierUseDepartment, @NonNull Barrier barrierUseLocation,
      @NonNull ConstraintLayout clAlteration, @NonNull BaseTitleView clTitle, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlterationInfo,
      @NonNull TextView tvAssetValue, @NonNull TextView tvAssetValueTitle,
      @NonNull TextView tvAssetsManager, @NonNull TextView tvAssetsManagerTitle,
      @NonNull TextView tvAssetsNumber, @NonNull TextView tvAssetsNumberTitle,
      @NonNull TextView tvAssetsStatus, @NonNull TextView tvAssetsStatusTitle,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvBrandName,
      @NonNull TextView tvClassificationMaterials, @NonNull TextView tvClassificationMaterialsTitle,
      @NonNull TextView tvDeviceNumber, @NonNull TextView tvDeviceNumberTitle,
      @NonNull TextView tvInventoryStatus, @NonNull TextView tvMainBodyCompany,
      @NonNull TextView tvMainBodyCompanyTitle, @NonNull TextView tvOtherInfo,
      @NonNull TextView tvProductModel, @NonNull TextView tvProductModelTitle,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseDateTitle,
      @NonNull TextView tvPurchaseInfo, @NonNull TextView tvPurchaseWay,
      @NonNull TextView tvPurchaseWayTitle, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradeNameTitle, @NonNull TextView tvUseDate,
      @NonNull TextView tvUseDateTitle, @NonNull TextView tvUseDepartment,
      @NonNull TextView tvUseDepartmentTitle, @NonNull TextView tvUseInfo,
      @NonNull TextView tvUseLocation, @NonNull TextView tvUseLocationTitle,
      @NonNull TextView tvUsePerson, @NonNull TextView tvUsePersonTitle) {
    // Plain assignments with no checks: every reference is non-null only because bind has already
    // checked each lookup before calling this.
    this.rootView = rootView;
    this.barrierAssetNumber = barrierAssetNumber;
    this.barrierAssetValue = barrierAssetValue;
    this.barrierClassificationMaterials = barrierClassificationMaterials;
    this.barrierMainBodyCompany = barrierMainBodyCompany;
    this.barrierProductModel = barrierProductModel;
    this.barrierTradeName = barrierTradeName;
    this.barrierUseDepartment = barrierUseDepartment;
    this.barrierUseLocation = barrierUseLocation;
    this.clAlteration = clAlteration;
    this.clTitle = clTitle;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvAlterationInfo = tvAlterationInfo;
    this.tvAssetValue = tvAssetValue;
    this.tvAssetValueTitle = tvAssetValueTitle;
    this.tvAssetsManager = tvAssetsManager;
    this.tvAssetsManagerTitle = tvAssetsManagerTitle;
    this.tvAssetsNumber = tvAssetsNumber;
    this.tvAssetsNumberTitle = tvAssetsNumberTitle;
    this.tvAssetsStatus = tvAssetsStatus;
    this.tvAssetsStatusTitle = tvAssetsStatusTitle;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBrandName = tvBrandName;
    this.tvClassificationMaterials = tvClassificationMaterials;
    this.tvClassificationMaterialsTitle = tvClassificationMaterialsTitle;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceNumberTitle = tvDeviceNumberTitle;
    this.tvInventoryStatus = tvInventoryStatus;
    this.tvMainBodyCompany = tvMainBodyCompany;
    this.tvMainBodyCompanyTitle = tvMainBodyCompanyTitle;
    this.tvOtherInfo = tvOtherInfo;
    this.tvProductModel = tvProductModel;
    this.tvProductModelTitle = tvProductModelTitle;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseDateTitle = tvPurchaseDateTitle;
    this.tvPurchaseInfo = tvPurchaseInfo;
    this.tvPurchaseWay = tvPurchaseWay;
    this.tvPurchaseWayTitle = tvPurchaseWayTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTradeName = tvTradeName;
    this.tvTradeNameTitle = tvTradeNameTitle;
    this.tvUseDate = tvUseDate;
    this.tvUseDateTitle = tvUseDateTitle;
    this.tvUseDepartment = tvUseDepartment;
    this.tvUseDepartmentTitle = tvUseDepartmentTitle;
    this.tvUseInfo = tvUseInfo;
    this.tvUseLocation = tvUseLocation;
    this.tvUseLocationTitle = tvUseLocationTitle;
    this.tvUsePerson = tvUsePerson;
    this.tvUsePersonTitle = tvUsePersonTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent and its layout_ attributes
   * are not turned into layout params by LayoutInflater; the caller must attach or set the view
   * itself, for example with setContentView.
   */
  @NonNull
  public static AssetActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false: with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static AssetActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params, which is why it
    // is passed at all.
    View root = inflater.inflate(R.layout.asset_activity_asset_details, parent, false);
    // Attaching by hand after inflating gives the same result as letting the inflater attach,
    // while still leaving root as the layout's own view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every returned binding goes through bind, so the missing-view check runs for both inflate
    // overloads.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to LinearLayout when the binding is
   * built, so any other root type throws ClassCastException, and a view lacking one of the ids
   * makes the method throw instead of returning.
   */
  @NonNull
  public static AssetActivityAssetDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The successful return sits inside this labeled block, so the code after the block runs only
    // when a lookup has broken out, and never after a success.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id of the
      // view that failed. Because the lookups run in a fixed order, if both barrier_asset_number
      // and tv_remark are missing, only barrier_asset_number is reported.
      id = R.id.barrier_asset_number;
      // findChildViewById searches below rootView and returns null for a missing id; its generic
      // result is cast to the variable's type on assignment, so a view that exists but has the
      // wrong class throws ClassCastException here rather than being reported as missing.
      Barrier barrierAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssetNumber == null) {
        break missingId;
      }

      id = R.id.barrier_asset_value;
      Barrier barrierAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssetValue == null) {
        break missingId;
      }

      id = R.id.barrier_classification_materials;
      Barrier barrierClassificationMaterials = ViewBindings.findChildViewById(rootView, id);
      if (barrierClassificationMaterials == null) {
        break missingId;
      }

      id = R.id.barrier_main_body_company;
      Barrier barrierMainBodyCompany = ViewBindings.findChildViewById(rootView, id);
      if (barrierMainBodyCompany == null) {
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

      id = R.id.barrier_use_location;
      Barrier barrierUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (barrierUseLocation == null) {
        break missingId;
      }

      id = R.id.cl_alteration;
      ConstraintLayout clAlteration = ViewBindings.findChildViewById(rootView, id);
      if (clAlteration == null) {
        break missingId;
      }

      // If cl_title exists but is not a BaseTitleView, this assignment throws ClassCastException,
      // not the missing-view error at the end.
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Stored as View, so no class check can fail for this id; only its absence stops the
      // binding.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The RecyclerView is only found here; giving it an adapter or layout manager is left to the
      // caller.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alteration_info;
      TextView tvAlterationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterationInfo == null) {
        break missingId;
      }

      // From here on the value and Title views are looked up one after the other, with the value
      // view first, the same order as the fields.
      id = R.id.tv_asset_value;
      TextView tvAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValue == null) {
        break missingId;
      }

      id = R.id.tv_asset_value_title;
      TextView tvAssetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValueTitle == null) {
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

      // tv_brand_name has no matching Title view, yet it is still required like every other id: a
      // layout without it makes bind throw.
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_classification_materials;
      TextView tvClassificationMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationMaterials == null) {
        break missingId;
      }

      id = R.id.tv_classification_materials_title;
      TextView tvClassificationMaterialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationMaterialsTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_device_number_title;
      TextView tvDeviceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumberTitle == null) {
        break missingId;
      }

      // tv_inventory_status is also unpaired; the constructor and the call at the end of bind each
      // keep it in the same slot, between tvDeviceNumberTitle and tvMainBodyCompany.
      id = R.id.tv_inventory_status;
      TextView tvInventoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_main_body_company;
      TextView tvMainBodyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBodyCompany == null) {
        break missingId;
      }

      id = R.id.tv_main_body_company_title;
      TextView tvMainBodyCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBodyCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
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

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date_title;
      TextView tvPurchaseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_info;
      TextView tvPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_purchase_way;
      TextView tvPurchaseWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseWay == null) {
        break missingId;
      }

      id = R.id.tv_purchase_way_title;
      TextView tvPurchaseWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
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

      id = R.id.tv_use_location;
      TextView tvUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLocation == null) {
        break missingId;
      }

      id = R.id.tv_use_location_title;
      TextView tvUseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_person;
      TextView tvUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePerson == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found, so the
      // constructor call below cannot receive a null.
      id = R.id.tv_use_person_title;
      TextView tvUsePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePersonTitle == null) {
        break missingId;
      }

      // Arguments are passed by position in the same order as the constructor's parameters; adding
      // or removing a view means changing the fields, the constructor, the lookups and this call
      // together.
      return new AssetActivityAssetDetailsBinding((LinearLayout) rootView, barrierAssetNumber,
          barrierAssetValue, barrierClassificationMaterials, barrierMainBodyCompany,
          barrierProductModel, barrierTradeName, barrierUseDepartment, barrierUseLocation,
          clAlteration, clTitle, line, recyclerView, tvAlterationInfo, tvAssetValue,
          tvAssetValueTitle, tvAssetsManager, tvAssetsManagerTitle, tvAssetsNumber,
          tvAssetsNumberTitle, tvAssetsStatus, tvAssetsStatusTitle, tvBasicInfo, tvBrandName,
          tvClassificationMaterials, tvClassificationMaterialsTitle, tvDeviceNumber,
          tvDeviceNumberTitle, tvInventoryStatus, tvMainBodyCompany, tvMainBodyCompanyTitle,
          tvOtherInfo, tvProductModel, tvProductModelTitle, tvPurchaseDate, tvPurchaseDateTitle,
          tvPurchaseInfo, tvPurchaseWay, tvPurchaseWayTitle, tvRemark, tvRemarkTitle, tvTradeName,
          tvTradeNameTitle, tvUseDate, tvUseDateTitle, tvUseDepartment, tvUseDepartmentTitle,
          tvUseInfo, tvUseLocation, tvUseLocationTitle, tvUsePerson, tvUsePersonTitle);
    }
    // Reached only through a break, with id still holding the failing resource id; getResourceName
    // turns it into the full resource name, of the form package:id/entry, which is more readable
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. For example, a layout without tv_remark
    // gives a message ending in ":id/tv_remark", and no binding is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
