/*
 * Gives typed access to the views of the layout resource seaweed_layout_screen_data, so screen
 * code can reach each view through a named field. Callers start with one of the inflate methods,
 * which inflate the layout and hand its root to bind, or they call bind on a view tree they
 * already have. bind looks up every required child by resource ID in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that ID. Only when
 * every lookup succeeds does it pass the root and all the found views to the private constructor,
 * which stores them in final fields. A binding that comes back therefore has every public field
 * set, and no field changes after construction.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.ChildRecyclerView;
import com.jalriria.jt.seaweed.widget.FlowLayout;

/**
 * Holds final references to views inside a single inflated tree. The binding and that tree live
 * and die together: as long as a binding is reachable, every view it references is reachable too,
 * so a binding held past the life of its screen also keeps those views in memory. Instances come
 * only from bind, directly or through inflate, because the constructor is private.
 */
public final class SeaweedLayoutScreenDataBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. Its type is ConstraintLayout because bind
   * casts the given root to that class before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields, from clArea through clWarehouseType, are filled by bind from the
   * views whose IDs start with cl_. Each one is a view found under the root, never the root
   * itself, which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clBusinessType;

  @NonNull
  public final ConstraintLayout clCarrier;

  @NonNull
  public final ConstraintLayout clCarrierSearch;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clCustomerProfit2;

  @NonNull
  public final ConstraintLayout clCustomerSearch;

  @NonNull
  public final ConstraintLayout clGoodsOwner;

  @NonNull
  public final ConstraintLayout clGoodsOwnerSearch;

  @NonNull
  public final ConstraintLayout clOutboundType;

  @NonNull
  public final ConstraintLayout clProvinceCompany;

  @NonNull
  public final ConstraintLayout clProvinceCompanySearch;

  @NonNull
  public final ConstraintLayout clSendOutAbnormal6;

  @NonNull
  public final ConstraintLayout clWarehouseName;

  @NonNull
  public final ConstraintLayout clWarehouseNameSearch;

  @NonNull
  public final ConstraintLayout clWarehouseType;

  /**
   * The EditText fields, from etCarrier through etWarehouseName, come from the et_ IDs. Any text a
   * caller reads from them is whatever the user has typed into those exact view instances.
   * Rebinding the same tree returns the same instances, so their contents are not reset.
   */
  @NonNull
  public final EditText etCarrier;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etGoodsOwner;

  @NonNull
  public final EditText etProvinceCompany;

  @NonNull
  public final EditText etWarehouseName;

  /**
   * The FlowLayout fields, from flBusinessType through flTransferType, come from the fl_ IDs. bind
   * does no more than find each one and check that it exists. Whatever is shown inside them is
   * added later by code outside this class.
   */
  @NonNull
  public final FlowLayout flBusinessType;

  @NonNull
  public final FlowLayout flFirstCategory;

  @NonNull
  public final FlowLayout flOutboundType;

  @NonNull
  public final FlowLayout flReceiptType;

  @NonNull
  public final FlowLayout flReceiveRetentionType;

  @NonNull
  public final FlowLayout flReceiveType;

  @NonNull
  public final FlowLayout flReceiveZtoQuitType;

  @NonNull
  public final FlowLayout flReceiveZtoType;

  @NonNull
  public final FlowLayout flSendType;

  @NonNull
  public final FlowLayout flStopType;

  @NonNull
  public final FlowLayout flTransferType;

  /**
   * The ImageView fields, from ivAreaArrow through ivWarehouseTypeArrow, come from the iv_ IDs.
   * Like every field here they are non-null once construction finishes, because bind refuses to
   * build a binding when any of them is absent.
   */
  @NonNull
  public final ImageView ivAreaArrow;

  @NonNull
  public final ImageView ivBusinessTypeArrow;

  @NonNull
  public final ImageView ivCarrierArrow;

  @NonNull
  public final ImageView ivCustomerArrow;

  @NonNull
  public final ImageView ivFirstCategoryArrow;

  @NonNull
  public final ImageView ivGoodsOwnerArrow;

  @NonNull
  public final ImageView ivOutboundTypeArrow;

  @NonNull
  public final ImageView ivProvinceCompanyArrow;

  @NonNull
  public final ImageView ivReceiptArrow;

  @NonNull
  public final ImageView ivReceiveArrow;

  @NonNull
  public final ImageView ivReceiveRetentionArrow;

  @NonNull
  public final ImageView ivReceiveZtoArrow;

  @NonNull
  public final ImageView ivReceiveZtoQuitArrow;

  @NonNull
  public final ImageView ivSendArrow;

  @NonNull
  public final ImageView ivStopArrow;

  @NonNull
  public final ImageView ivTransferArrow;

  @NonNull
  public final ImageView ivWarehouseNameArrow;

  @NonNull
  public final ImageView ivWarehouseTypeArrow;

  /**
   * The line fields are declared as plain View, so bind accepts any view class under their line_
   * IDs. Changing a line element in the layout to another widget class would therefore not break
   * binding, while the typed fields would fail.
   */
  @NonNull
  public final View lineArea;

  @NonNull
  public final View lineBusinessType;

  @NonNull
  public final View lineCarrierType;

  @NonNull
  public final View lineCustomer;

  @NonNull
  public final View lineFirstCategory;

  @NonNull
  public final View lineGoodsOwner;

  @NonNull
  public final View lineOutboundType;

  @NonNull
  public final View lineProvinceCompany;

  @NonNull
  public final View lineReceiptType;

  @NonNull
  public final View lineReceiveRetentionType;

  @NonNull
  public final View lineReceiveType;

  @NonNull
  public final View lineReceiveZtoQuitType;

  @NonNull
  public final View lineReceiveZtoType;

  @NonNull
  public final View lineSendType;

  @NonNull
  public final View lineStopType;

  @NonNull
  public final View lineTransferType;

  @NonNull
  public final View lineWarehouseName;

  @NonNull
  public final View lineWarehouseType;

  /**
   * The ChildRecyclerView fields, from rcvArea through rcvWarehouseType, come from the rcv_ IDs.
   * The layout must declare these elements as ChildRecyclerView or a subclass of it for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final ChildRecyclerView rcvArea;

  @NonNull
  public final ChildRecyclerView rcvCarrier;

  @NonNull
  public final ChildRecyclerView rcvCustomer;

  @NonNull
  public final ChildRecyclerView rcvGoodsOwner;

  @NonNull
  public final ChildRecyclerView rcvProvinceCompany;

  @NonNull
  public final ChildRecyclerView rcvWarehouseName;

  @NonNull
  public final ChildRecyclerView rcvWarehouseType;

  /**
   * The TextView fields, from tvAreaTile through tvWarehouseTypeTile, come from the tv_ IDs. Their
   * names match the layout IDs with the tv_ prefix and underscores turned to camel case, for
   * example tv_ok_filter becomes tvOkFilter, so a renamed ID must be renamed here too.
   */
  @NonNull
  public final TextView tvAreaTile;

  @NonNull
  public final TextView tvBusinessTypeTile;

  @NonNull
  public final TextView tvCarrierCancel;

  @NonNull
  public final TextView tvCarrierTile;

  @NonNull
  public final TextView tvCustomerCancel;

  @NonNull
  public final TextView tvCustomerTile;

  @NonNull
  public final TextView tvFirstCategoryTile;

  @NonNull
  public final TextView tvGoodsOwnerCancel;

  @NonNull
  public final TextView tvGoodsOwnerTile;

  @NonNull
  public final TextView tvOkFilter;

  @NonNull
  public final TextView tvOutboundTypeTile;

  @NonNull
  public final TextView tvProvinceCompanyCancel;

  @NonNull
  public final TextView tvProvinceCompanyTile;

  @NonNull
  public final TextView tvReceiptTile;

  @NonNull
  public final TextView tvReceiveRetentionTitle;

  @NonNull
  public final TextView tvReceiveTile;

  @NonNull
  public final TextView tvReceiveZtoQuitTitle;

  @NonNull
  public final TextView tvReceiveZtoTitle;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvSendTile;

  @NonNull
  public final TextView tvStopTile;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final TextView tvWarehouseNameCancel;

  @NonNull
  public final TextView tvWarehouseNameTile;

  @NonNull
  public final TextView tvWarehouseTypeTile;

  /**
   * Only bind calls this constructor, once every lookup has succeeded. Its parameters run in the
   * same order as the fields, and bind's call must pass its arguments in exactly that order. Many
   * neighbouring parameters share a type, for example clArea and clBottomContainer are both
   * ConstraintLayout, so swapping two arguments would still compile but would store each view in
   * the other's field.
   */
  private SeaweedLayoutScreenDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArea, @NonNull ConstraintLayout clBottomContainer,
      @NonNull ConstraintLayout clBusinessType, @NonNull ConstraintLayout clCarrier,
      @NonNull ConstraintLayout clCarrierSearch, @NonNull ConstraintLayout clCustomer,
      @NonNull ConstraintLayout clCustomerProfit2, @NonNull ConstraintLayout clCustomerSearch,
      @NonNull ConstraintLayout clGoodsOwner, @NonNull ConstraintLayout clGoodsOwnerSearch,
      @NonNull ConstraintLayout clOutboundType, @NonNull ConstraintLayout clProvinceCompany,
      @NonNull ConstraintLayout clProvinceCompanySearch,
      @NonNull ConstraintLayout clSendOutAbnormal6, @NonNull ConstraintLayout clWarehouseName,
      @NonNull ConstraintLayout clWarehouseNameSearch, @NonNull ConstraintLayout clWarehouseType,
      @NonNull EditText etCarrier, @NonNull EditText etCustomer, @NonNull EditText etGoodsOwner,
      @NonNull EditText etProvinceCompany, @NonNull EditText etWarehouseName,
      @NonNull FlowLayout flBusinessType, @NonNull FlowLayout flFirstCategory,
      @NonNull FlowLayout flOutboundType, @NonNull FlowLayout flReceiptType,
      @NonNull FlowLayout flReceiveRetentionType, @NonNull FlowLayout flReceiveType,
      @NonNull FlowLayout flReceiveZtoQuitType, @NonNull FlowLayout flReceiveZtoType,
      @NonNull FlowLayout flSendType, @NonNull FlowLayout flStopType,
      @NonNull FlowLayout flTransferType, @NonNull ImageView ivAreaArrow,
      @NonNull ImageView ivBusinessTypeArrow, @NonNull ImageView ivCarrierArrow,
      @NonNull ImageView ivCustomerArrow, @NonNull ImageView ivFirstCategoryArrow,
      @NonNull ImageView ivGoodsOwnerArrow, @NonNull ImageView ivOutboundTypeArrow,
      @NonNull ImageView ivProvinceCompanyArrow, @NonNull ImageView ivReceiptArrow,
      @NonNull ImageView ivReceiveArrow, @NonNull ImageView ivReceiveRetentionArrow,
      @NonNull ImageView ivReceiveZtoArrow, @NonNull ImageView ivReceiveZtoQuitArrow,
      @NonNull ImageView ivSendArrow, @NonNull ImageView ivStopArrow,
      @NonNull ImageView ivTransferArrow, @NonNull ImageView ivWarehouseNameArrow,
      @NonNull ImageView ivWarehouseTypeArrow, @NonNull View lineArea,
      @NonNull View lineBusinessType, @NonNull View lineCarrierType, @NonNull View lineCustomer,
      @NonNull View lineFirstCategory, @NonNull View lineGoodsOwner,
      @NonNull View lineOutboundType, @NonNull View lineProvinceCompany,
      @NonNull View lineReceiptType, @NonNull View lineReceiveRetentionType,
      @NonNull View lineReceiveType, @NonNull View lineReceiveZtoQuitType,
      @NonNull View lineReceiveZtoType, @NonNull View lineSendType, @NonNull View lineStopType,
      @NonNull View lineTransferType, @NonNull View lineWarehouseName,
      @NonNull View lineWarehouseType, @NonNull ChildRecyclerView rcvArea,
      @NonNull ChildRecyclerView rcvCarrier, @NonNull ChildRecyclerView rcvCustomer,
      @NonNull ChildRecyclerView rcvGoodsOwner, @NonNull ChildRecyclerView rcvProvinceCompany,
      @NonNull ChildRecyclerView rcvWarehouseName, @NonNull ChildRecyclerView rcvWarehouseType,
      @NonNull TextView tvAreaTile, @NonNull TextView tvBusinessTypeTile,
      @NonNull TextView tvCarrierCancel, @NonNull TextView tvCarrierTile,
      @NonNull TextView tvCustomerCancel, @NonNull TextView tvCustomerTile,
      @NonNull TextView tvFirstCategoryTile, @NonNull TextView tvGoodsOwnerCancel,
      @NonNull TextView tvGoodsOwnerTile, @NonNull TextView tvOkFilter,
      @NonNull TextView tvOutboundTypeTile, @NonNull TextView tvProvinceCompanyCancel,
      @NonNull TextView tvProvinceCompanyTile, @NonNull TextView tvReceiptTile,
      @NonNull TextView tvReceiveRetentionTitle, @NonNull TextView tvReceiveTile,
      @NonNull TextView tvReceiveZtoQuitTitle, @NonNull TextView tvReceiveZtoTitle,
      @NonNull TextView tvResetFilter, @NonNull TextView tvSendTile, @NonNull TextView tvStopTile,
      @NonNull TextView tvTransferTitle, @NonNull TextView tvWarehouseNameCancel,
      @NonNull TextView tvWarehouseNameTile, @NonNull TextView tvWarehouseTypeTile) {
    // The assignments perform no null checks. Non-null values are guaranteed only because bind
    // breaks out before this point whenever a lookup returns null.
    this.rootView = rootView;
    this.clArea = clArea;
    this.clBottomContainer = clBottomContainer;
    this.clBusinessType = clBusinessType;
    this.clCarrier = clCarrier;
    this.clCarrierSearch = clCarrierSearch;
    this.clCustomer = clCustomer;
    this.clCustomerProfit2 = clCustomerProfit2;
    this.clCustomerSearch = clCustomerSearch;
    this.clGoodsOwner = clGoodsOwner;
    this.clGoodsOwnerSearch = clGoodsOwnerSearch;
    this.clOutboundType = clOutboundType;
    this.clProvinceCompany = clProvinceCompany;
    this.clProvinceCompanySearch = clProvinceCompanySearch;
    this.clSendOutAbnormal6 = clSendOutAbnormal6;
    this.clWarehouseName = clWarehouseName;
    this.clWarehouseNameSearch = clWarehouseNameSearch;
    this.clWarehouseType = clWarehouseType;
    this.etCarrier = etCarrier;
    this.etCustomer = etCustomer;
    this.etGoodsOwner = etGoodsOwner;
    this.etProvinceCompany = etProvinceCompany;
    this.etWarehouseName = etWarehouseName;
    this.flBusinessType = flBusinessType;
    this.flFirstCategory = flFirstCategory;
    this.flOutboundType = flOutboundType;
    this.flReceiptType = flReceiptType;
    this.flReceiveRetentionType = flReceiveRetentionType;
    this.flReceiveType = flReceiveType;
    this.flReceiveZtoQuitType = flReceiveZtoQuitType;
    this.flReceiveZtoType = flReceiveZtoType;
    this.flSendType = flSendType;
    this.flStopType = flStopType;
    this.flTransferType = flTransferType;
    this.ivAreaArrow = ivAreaArrow;
    this.ivBusinessTypeArrow = ivBusinessTypeArrow;
    this.ivCarrierArrow = ivCarrierArrow;
    this.ivCustomerArrow = ivCustomerArrow;
    this.ivFirstCategoryArrow = ivFirstCategoryArrow;
    this.ivGoodsOwnerArrow = ivGoodsOwnerArrow;
    this.ivOutboundTypeArrow = ivOutboundTypeArrow;
    this.ivProvinceCompanyArrow = ivProvinceCompanyArrow;
    this.ivReceiptArrow = ivReceiptArrow;
    this.ivReceiveArrow = ivReceiveArrow;
    this.ivReceiveRetentionArrow = ivReceiveRetentionArrow;
    this.ivReceiveZtoArrow = ivReceiveZtoArrow;
    this.ivReceiveZtoQuitArrow = ivReceiveZtoQuitArrow;
    this.ivSendArrow = ivSendArrow;
    this.ivStopArrow = ivStopArrow;
    this.ivTransferArrow = ivTransferArrow;
    this.ivWarehouseNameArrow = ivWarehouseNameArrow;
    this.ivWarehouseTypeArrow = ivWarehouseTypeArrow;
    this.lineArea = lineArea;
    this.lineBusinessType = lineBusinessType;
    this.lineCarrierType = lineCarrierType;
    this.lineCustomer = lineCustomer;
    this.lineFirstCategory = lineFirstCategory;
    this.lineGoodsOwner = lineGoodsOwner;
    this.lineOutboundType = lineOutboundType;
    this.lineProvinceCompany = lineProvinceCompany;
    this.lineReceiptType = lineReceiptType;
    this.lineReceiveRetentionType = lineReceiveRetentionType;
    this.lineReceiveType = lineReceiveType;
    this.lineReceiveZtoQuitType = lineReceiveZtoQuitType;
    this.lineReceiveZtoType = lineReceiveZtoType;
    this.lineSendType = lineSendType;
    this.lineStopType = lineStopType;
    this.lineTransferType = lineTransferType;
    this.lineWarehouseName = lineWarehouseName;
    this.lineWarehouseType = lineWarehouseType;
    this.rcvArea = rcvArea;
    this.rcvCarrier = rcvCarrier;
    this.rcvCustomer = rcvCustomer;
    this.rcvGoodsOwner = rcvGoodsOwner;
    this.rcvProvinceCompany = rcvProvinceCompany;
    this.rcvWarehouseName = rcvWarehouseName;
    this.rcvWarehouseType = rcvWarehouseType;
    this.tvAreaTile = tvAreaTile;
    this.tvBusinessTypeTile = tvBusinessTypeTile;
    this.tvCarrierCancel = tvCarrierCancel;
    this.tvCarrierTile = tvCarrierTile;
    this.tvCustomerCancel = tvCustomerCancel;
    this.tvCustomerTile = tvCustomerTile;
    this.tvFirstCategoryTile = tvFirstCategoryTile;
    this.tvGoodsOwnerCancel = tvGoodsOwnerCancel;
    this.tvGoodsOwnerTile = tvGoodsOwnerTile;
    this.tvOkFilter = tvOkFilter;
    this.tvOutboundTypeTile = tvOutboundTypeTile;
    this.tvProvinceCompanyCancel = tvProvinceCompanyCancel;
    this.tvProvinceCompanyTile = tvProvinceCompanyTile;
    this.tvReceiptTile = tvReceiptTile;
    this.tvReceiveRetentionTitle = tvReceiveRetentionTitle;
    this.tvReceiveTile = tvReceiveTile;
    this.tvReceiveZtoQuitTitle = tvReceiveZtoQuitTitle;
    this.tvReceiveZtoTitle = tvReceiveZtoTitle;
    this.tvResetFilter = tvResetFilter;
    this.tvSendTile = tvSendTile;
    this.tvStopTile = tvStopTile;
    this.tvTransferTitle = tvTransferTitle;
    this.tvWarehouseNameCancel = tvWarehouseNameCancel;
    this.tvWarehouseNameTile = tvWarehouseNameTile;
    this.tvWarehouseTypeTile = tvWarehouseTypeTile;
  }

  /**
   * Returns the root that bind received, which is the view to hand to the framework as the
   * screen's content. When inflate is called with attachToParent set to false, the caller must
   * attach this root itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build layout params for the root element, so the root's layout_ attributes are not
   * applied until the caller adds it to a container.
   */
  @NonNull
  public static SeaweedLayoutScreenDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. Precondition: when attachToParent is true, parent must
   * be non-null, or parent.addView throws a NullPointerException after inflation has already run.
   * When attachToParent is false, parent may be null, and it is then used only for building layout
   * params.
   */
  @NonNull
  public static SeaweedLayoutScreenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. With attach set to true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // search the wrong tree and cast the parent to ConstraintLayout. Passing parent anyway lets
    // the root's layout params be built against it.
    View root = inflater.inflate(R.layout.seaweed_layout_screen_data, parent, false);
    // Attaching happens by hand after inflation, so the view passed to bind is always the inflated
    // root, whatever value the flag has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, such as a missing required view, propagates out of inflate. If
    // attachToParent was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, for example one inflated elsewhere. Every lookup
   * runs inside the labeled block missingId. Each step first stores the resource ID in id and then
   * searches for the view, so when a lookup returns null and breaks out, id still holds the ID
   * that failed. The lookups run in field order, so when several views are missing, only the first
   * in that order is reported. For example, if both cl_area and tv_ok_filter are absent, the
   * exception names cl_area.
   */
  @NonNull
  public static SeaweedLayoutScreenDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID is still readable after a break jumps
    // past the block's end.
    int id;
    // A break to this label skips the rest of the lookups and the return, landing on the exception
    // code at the end of the method. The only normal exit from the block is the return, so the
    // throw runs only on a missing view.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view under the root carries the ID.
      // Its result is generic, so the cast to the declared local type happens at this assignment.
      // A view of an unrelated class under a matching ID fails here with ClassCastException
      // instead of taking the missing-ID path.
      id = R.id.cl_area;
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      // Every lookup below follows the same three steps: record the ID, search, and break on null.
      // A new required view needs all three steps, in the position that decides its reporting
      // order, plus a matching argument in the constructor call.
      id = R.id.cl_bottom_container;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_business_type;
      ConstraintLayout clBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessType == null) {
        break missingId;
      }

      id = R.id.cl_carrier;
      ConstraintLayout clCarrier = ViewBindings.findChildViewById(rootView, id);
      if (clCarrier == null) {
        break missingId;
      }

      id = R.id.cl_carrier_search;
      ConstraintLayout clCarrierSearch = ViewBindings.findChildViewById(rootView, id);
      if (clCarrierSearch == null) {
        break missingId;
      }

      id = R.id.cl_customer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.cl_customer_profit_2;
      ConstraintLayout clCustomerProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerProfit2 == null) {
        break missingId;
      }

      id = R.id.cl_customer_search;
      ConstraintLayout clCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerSearch == null) {
        break missingId;
      }

      id = R.id.cl_goods_owner;
      ConstraintLayout clGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsOwner == null) {
        break missingId;
      }

      id = R.id.cl_goods_owner_search;
      ConstraintLayout clGoodsOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsOwnerSearch == null) {
        break missingId;
      }

      id = R.id.cl_outbound_type;
      ConstraintLayout clOutboundType = ViewBindings.findChildViewById(rootView, id);
      if (clOutboundType == null) {
        break missingId;
      }

      id = R.id.cl_province_company;
      ConstraintLayout clProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (clProvinceCompany == null) {
        break missingId;
      }

      id = R.id.cl_province_company_search;
      ConstraintLayout clProvinceCompanySearch = ViewBindings.findChildViewById(rootView, id);
      if (clProvinceCompanySearch == null) {
        break missingId;
      }

      id = R.id.cl_send_out_abnormal_6;
      ConstraintLayout clSendOutAbnormal6 = ViewBindings.findChildViewById(rootView, id);
      if (clSendOutAbnormal6 == null) {
        break missingId;
      }

      id = R.id.cl_warehouse_name;
      ConstraintLayout clWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouseName == null) {
        break missingId;
      }

      id = R.id.cl_warehouse_name_search;
      ConstraintLayout clWarehouseNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouseNameSearch == null) {
        break missingId;
      }

      id = R.id.cl_warehouse_type;
      ConstraintLayout clWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouseType == null) {
        break missingId;
      }

      // The EditText lookups succeed only if the layout elements with these IDs are EditText or a
      // subclass. A plain TextView under et_customer, for instance, would throw ClassCastException
      // at this point.
      id = R.id.et_carrier;
      EditText etCarrier = ViewBindings.findChildViewById(rootView, id);
      if (etCarrier == null) {
        break missingId;
      }

      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.et_goods_owner;
      EditText etGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsOwner == null) {
        break missingId;
      }

      id = R.id.et_province_company;
      EditText etProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (etProvinceCompany == null) {
        break missingId;
      }

      id = R.id.et_warehouse_name;
      EditText etWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (etWarehouseName == null) {
        break missingId;
      }

      // FlowLayout is a project widget, so the layout must name that class, or a subclass of it,
      // for these elements. Otherwise the assignment fails with a cast error rather than a
      // missing-ID error.
      id = R.id.fl_business_type;
      FlowLayout flBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (flBusinessType == null) {
        break missingId;
      }

      id = R.id.fl_first_category;
      FlowLayout flFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (flFirstCategory == null) {
        break missingId;
      }

      id = R.id.fl_outbound_type;
      FlowLayout flOutboundType = ViewBindings.findChildViewById(rootView, id);
      if (flOutboundType == null) {
        break missingId;
      }

      id = R.id.fl_receipt_type;
      FlowLayout flReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiptType == null) {
        break missingId;
      }

      id = R.id.fl_receive_retention_type;
      FlowLayout flReceiveRetentionType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveRetentionType == null) {
        break missingId;
      }

      id = R.id.fl_receive_type;
      FlowLayout flReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveType == null) {
        break missingId;
      }

      id = R.id.fl_receive_zto_quit_type;
      FlowLayout flReceiveZtoQuitType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveZtoQuitType == null) {
        break missingId;
      }

      id = R.id.fl_receive_zto_type;
      FlowLayout flReceiveZtoType = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveZtoType == null) {
        break missingId;
      }

      id = R.id.fl_send_type;
      FlowLayout flSendType = ViewBindings.findChildViewById(rootView, id);
      if (flSendType == null) {
        break missingId;
      }

      id = R.id.fl_stop_type;
      FlowLayout flStopType = ViewBindings.findChildViewById(rootView, id);
      if (flStopType == null) {
        break missingId;
      }

      id = R.id.fl_transfer_type;
      FlowLayout flTransferType = ViewBindings.findChildViewById(rootView, id);
      if (flTransferType == null) {
        break missingId;
      }

      // Image lookups follow the same break-on-null rule. A missing arrow view stops binding just
      // as a missing container does, because no field in this class is optional.
      id = R.id.iv_area_arrow;
      ImageView ivAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_business_type_arrow;
      ImageView ivBusinessTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_carrier_arrow;
      ImageView ivCarrierArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierArrow == null) {
        break missingId;
      }

      id = R.id.iv_customer_arrow;
      ImageView ivCustomerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerArrow == null) {
        break missingId;
      }

      id = R.id.iv_first_category_arrow;
      ImageView ivFirstCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCategoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_owner_arrow;
      ImageView ivGoodsOwnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsOwnerArrow == null) {
        break missingId;
      }

      id = R.id.iv_outbound_type_arrow;
      ImageView ivOutboundTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOutboundTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_province_company_arrow;
      ImageView ivProvinceCompanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProvinceCompanyArrow == null) {
        break missingId;
      }

      id = R.id.iv_receipt_arrow;
      ImageView ivReceiptArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_arrow;
      ImageView ivReceiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_retention_arrow;
      ImageView ivReceiveRetentionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveRetentionArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_zto_arrow;
      ImageView ivReceiveZtoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveZtoArrow == null) {
        break missingId;
      }

      id = R.id.iv_receive_zto_quit_arrow;
      ImageView ivReceiveZtoQuitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveZtoQuitArrow == null) {
        break missingId;
      }

      id = R.id.iv_send_arrow;
      ImageView ivSendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSendArrow == null) {
        break missingId;
      }

      id = R.id.iv_stop_arrow;
      ImageView ivStopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStopArrow == null) {
        break missingId;
      }

      id = R.id.iv_transfer_arrow;
      ImageView ivTransferArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferArrow == null) {
        break missingId;
      }

      id = R.id.iv_warehouse_name_arrow;
      ImageView ivWarehouseNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehouseNameArrow == null) {
        break missingId;
      }

      id = R.id.iv_warehouse_type_arrow;
      ImageView ivWarehouseTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehouseTypeArrow == null) {
        break missingId;
      }

      // Stored as View, so the only way this lookup can fail is when the ID is absent. No class
      // mismatch can occur here.
      id = R.id.line_area;
      View lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.line_business_type;
      View lineBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessType == null) {
        break missingId;
      }

      id = R.id.line_carrier_type;
      View lineCarrierType = ViewBindings.findChildViewById(rootView, id);
      if (lineCarrierType == null) {
        break missingId;
      }

      id = R.id.line_customer;
      View lineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lineCustomer == null) {
        break missingId;
      }

      id = R.id.line_first_category;
      View lineFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (lineFirstCategory == null) {
        break missingId;
      }

      id = R.id.line_goods_owner;
      View lineGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsOwner == null) {
        break missingId;
      }

      id = R.id.line_outbound_type;
      View lineOutboundType = ViewBindings.findChildViewById(rootView, id);
      if (lineOutboundType == null) {
        break missingId;
      }

      id = R.id.line_province_company;
      View lineProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (lineProvinceCompany == null) {
        break missingId;
      }

      id = R.id.line_receipt_type;
      View lineReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiptType == null) {
        break missingId;
      }

      id = R.id.line_receive_retention_type;
      View lineReceiveRetentionType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveRetentionType == null) {
        break missingId;
      }

      id = R.id.line_receive_type;
      View lineReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveType == null) {
        break missingId;
      }

      id = R.id.line_receive_zto_quit_type;
      View lineReceiveZtoQuitType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveZtoQuitType == null) {
        break missingId;
      }

      id = R.id.line_receive_zto_type;
      View lineReceiveZtoType = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveZtoType == null) {
        break missingId;
      }

      id = R.id.line_send_type;
      View lineSendType = ViewBindings.findChildViewById(rootView, id);
      if (lineSendType == null) {
        break missingId;
      }

      id = R.id.line_stop_type;
      View lineStopType = ViewBindings.findChildViewById(rootView, id);
      if (lineStopType == null) {
        break missingId;
      }

      id = R.id.line_transfer_type;
      View lineTransferType = ViewBindings.findChildViewById(rootView, id);
      if (lineTransferType == null) {
        break missingId;
      }

      id = R.id.line_warehouse_name;
      View lineWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (lineWarehouseName == null) {
        break missingId;
      }

      id = R.id.line_warehouse_type;
      View lineWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (lineWarehouseType == null) {
        break missingId;
      }

      // The recycler lookups need ChildRecyclerView elements. Setting up adapters or layout
      // managers is left to the caller after bind returns.
      id = R.id.rcv_area;
      ChildRecyclerView rcvArea = ViewBindings.findChildViewById(rootView, id);
      if (rcvArea == null) {
        break missingId;
      }

      id = R.id.rcv_carrier;
      ChildRecyclerView rcvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarrier == null) {
        break missingId;
      }

      id = R.id.rcv_customer;
      ChildRecyclerView rcvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rcvCustomer == null) {
        break missingId;
      }

      id = R.id.rcv_goods_owner;
      ChildRecyclerView rcvGoodsOwner = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsOwner == null) {
        break missingId;
      }

      id = R.id.rcv_province_company;
      ChildRecyclerView rcvProvinceCompany = ViewBindings.findChildViewById(rootView, id);
      if (rcvProvinceCompany == null) {
        break missingId;
      }

      id = R.id.rcv_warehouse_name;
      ChildRecyclerView rcvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (rcvWarehouseName == null) {
        break missingId;
      }

      id = R.id.rcv_warehouse_type;
      ChildRecyclerView rcvWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (rcvWarehouseType == null) {
        break missingId;
      }

      // The text lookups make up the last run of searches. Reaching the return below means every
      // one of them, and every earlier lookup, has found a view.
      id = R.id.tv_area_tile;
      TextView tvAreaTile = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTile == null) {
        break missingId;
      }

      id = R.id.tv_business_type_tile;
      TextView tvBusinessTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeTile == null) {
        break missingId;
      }

      id = R.id.tv_carrier_cancel;
      TextView tvCarrierCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierCancel == null) {
        break missingId;
      }

      id = R.id.tv_carrier_tile;
      TextView tvCarrierTile = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierTile == null) {
        break missingId;
      }

      id = R.id.tv_customer_cancel;
      TextView tvCustomerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCancel == null) {
        break missingId;
      }

      id = R.id.tv_customer_tile;
      TextView tvCustomerTile = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTile == null) {
        break missingId;
      }

      id = R.id.tv_first_category_tile;
      TextView tvFirstCategoryTile = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCategoryTile == null) {
        break missingId;
      }

      id = R.id.tv_goods_owner_cancel;
      TextView tvGoodsOwnerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOwnerCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_owner_tile;
      TextView tvGoodsOwnerTile = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOwnerTile == null) {
        break missingId;
      }

      // A lookup missing from the middle of this run still reports its own ID. For example, if
      // only tv_ok_filter is absent, the lookups before it succeed, id holds R.id.tv_ok_filter
      // when the break runs, and the message names tv_ok_filter.
      id = R.id.tv_ok_filter;
      TextView tvOkFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOkFilter == null) {
        break missingId;
      }

      id = R.id.tv_outbound_type_tile;
      TextView tvOutboundTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvOutboundTypeTile == null) {
        break missingId;
      }

      id = R.id.tv_province_company_cancel;
      TextView tvProvinceCompanyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCompanyCancel == null) {
        break missingId;
      }

      id = R.id.tv_province_company_tile;
      TextView tvProvinceCompanyTile = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCompanyTile == null) {
        break missingId;
      }

      id = R.id.tv_receipt_tile;
      TextView tvReceiptTile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTile == null) {
        break missingId;
      }

      id = R.id.tv_receive_retention_title;
      TextView tvReceiveRetentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRetentionTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_tile;
      TextView tvReceiveTile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTile == null) {
        break missingId;
      }

      id = R.id.tv_receive_zto_quit_title;
      TextView tvReceiveZtoQuitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveZtoQuitTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_zto_title;
      TextView tvReceiveZtoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveZtoTitle == null) {
        break missingId;
      }

      // Each local here is effectively final and non-null from the point of its check onward,
      // which is why the constructor call can pass them all without further checks.
      id = R.id.tv_reset_filter;
      TextView tvResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilter == null) {
        break missingId;
      }

      id = R.id.tv_send_tile;
      TextView tvSendTile = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTile == null) {
        break missingId;
      }

      id = R.id.tv_stop_tile;
      TextView tvStopTile = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTile == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_cancel;
      TextView tvWarehouseNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name_tile;
      TextView tvWarehouseNameTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseNameTile == null) {
        break missingId;
      }

      // The final lookup. After its check passes, every local holds a non-null view of its
      // declared type.
      id = R.id.tv_warehouse_type_tile;
      TextView tvWarehouseTypeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTypeTile == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all lookups have succeeded. A
      // root of any other class throws ClassCastException here, not the missing-ID exception. The
      // argument order must match the constructor's parameter order exactly.
      return new SeaweedLayoutScreenDataBinding((ConstraintLayout) rootView, clArea,
          clBottomContainer, clBusinessType, clCarrier, clCarrierSearch, clCustomer, clCustomerProfit2,
          clCustomerSearch, clGoodsOwner, clGoodsOwnerSearch, clOutboundType, clProvinceCompany,
          clProvinceCompanySearch, clSendOutAbnormal6, clWarehouseName, clWarehouseNameSearch,
          clWarehouseType, etCarrier, etCustomer, etGoodsOwner, etProvinceCompany, etWarehouseName,
          flBusinessType, flFirstCategory, flOutboundType, flReceiptType, flReceiveRetentionType,
          flReceiveType, flReceiveZtoQuitType, flReceiveZtoType, flSendType, flStopType, flTransferType,
          ivAreaArrow, ivBusinessTypeArrow, ivCarrierArrow, ivCustomerArrow, ivFirstCategoryArrow,
          ivGoodsOwnerArrow, ivOutboundTypeArrow, ivProvinceCompanyArrow, ivReceiptArrow, ivReceiveArrow,
          ivReceiveRetentionArrow, ivReceiveZtoArrow, ivReceiveZtoQuitArrow, ivSendArrow, ivStopArrow,
          ivTransferArrow, ivWarehouseNameArrow, ivWarehouseTypeArrow, lineArea, lineBusinessType,
          lineCarrierType, lineCustomer, lineFirstCategory, lineGoodsOwner, lineOutboundType,
          lineProvinceCompany, lineReceiptType, lineReceiveRetentionType, lineReceiveType,
          lineReceiveZtoQuitType, lineReceiveZtoType, lineSendType, lineStopType, lineTransferType,
          lineWarehouseName, lineWarehouseType, rcvArea, rcvCarrier, rcvCustomer, rcvGoodsOwner,
          rcvProvinceCompany, rcvWarehouseName, rcvWarehouseType, tvAreaTile, tvBusinessTypeTile,
          tvCarrierCancel, tvCarrierTile, tvCustomerCancel, tvCustomerTile, tvFirstCategoryTile,
          tvGoodsOwnerCancel, tvGoodsOwnerTile, tvOkFilter, tvOutboundTypeTile, tvProvinceCompanyCancel,
          tvProvinceCompanyTile, tvReceiptTile, tvReceiveRetentionTitle, tvReceiveTile,
          tvReceiveZtoQuitTitle, tvReceiveZtoTitle, tvResetFilter, tvSendTile, tvStopTile,
          tvTransferTitle, tvWarehouseNameCancel, tvWarehouseNameTile, tvWarehouseTypeTile);
    }
    // Reached only through a break. getResources().getResourceName turns the numeric ID left in id
    // into a readable name of the form package:id/entry, for example ending in id/cl_area. If the
    // ID were unknown to the resources, this call would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a required view is absent, which would otherwise
    // leave a non-null field empty. The message carries the resource name so the failing layout
    // entry can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
