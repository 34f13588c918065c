/*
 * Gives typed, final references to the views of the operate_activity_employee_support layout, so
 * activity code can reach them without its own findViewById calls. Callers use either inflate
 * overload, which inflates the layout and passes the root to bind, or call bind directly on a root
 * inflated elsewhere. bind looks up the 26 child views in a fixed order and wraps the navBar child
 * in a LayoutToolbarBaseBinding. Only after every lookup succeeds does it run the private
 * constructor, so no public field of an existing instance is null. The first absent view stops the
 * process with a NullPointerException that names its resource ID.
 */
package com.jalriria.jt.center.operate.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * and bind is the only caller of that constructor.
 */
public final class OperateActivityEmployeeSupportBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFromWarehouse;

  @NonNull
  public final ConstraintLayout clSupportContact;

  @NonNull
  public final ConstraintLayout clSupportContactWay;

  @NonNull
  public final ConstraintLayout clSupportPosition;

  @NonNull
  public final ConstraintLayout clSupportWarehouse;

  @NonNull
  public final ConstraintLayout clToWarehouse;

  @NonNull
  public final EditText etSupportContact;

  @NonNull
  public final EditText etSupportContactWay;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final ImageView ivPositionArrow;

  @NonNull
  public final ImageView ivToArrow;

  /**
   * Stores the binding of the included toolbar layout rather than the raw View found under
   * R.id.navBar, so the toolbar's views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBaseBinding navBar;

  @NonNull
  public final RoundTextView rtvFromTag;

  @NonNull
  public final RoundTextView rtvToTag;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContactWayTitle;

  @NonNull
  public final TextView tvFromWarehouse;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvPositionValue;

  @NonNull
  public final TextView tvSupportStart;

  @NonNull
  public final TextView tvToWarehouse;

  @NonNull
  public final View vContactLine;

  @NonNull
  public final View vContactWayLine;

  @NonNull
  public final View vFromWsLine;

  @NonNull
  public final View vPositionLine;

  @NonNull
  public final View vToWsLine;

  /**
   * Stores references only and checks nothing itself; it relies on bind having already rejected
   * every null lookup.
   */
  private OperateActivityEmployeeSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFromWarehouse, @NonNull ConstraintLayout clSupportContact,
      @NonNull ConstraintLayout clSupportContactWay, @NonNull ConstraintLayout clSupportPosition,
      @NonNull ConstraintLayout clSupportWarehouse, @NonNull ConstraintLayout clToWarehouse,
      @NonNull EditText etSupportContact, @NonNull EditText etSupportContactWay,
      @NonNull ImageView ivFromArrow, @NonNull ImageView ivPositionArrow,
      @NonNull ImageView ivToArrow, @NonNull LayoutToolbarBaseBinding navBar,
      @NonNull RoundTextView rtvFromTag, @NonNull RoundTextView rtvToTag,
      @NonNull TextView tvContactTitle, @NonNull TextView tvContactWayTitle,
      @NonNull TextView tvFromWarehouse, @NonNull TextView tvPositionTitle,
      @NonNull TextView tvPositionValue, @NonNull TextView tvSupportStart,
      @NonNull TextView tvToWarehouse, @NonNull View vContactLine, @NonNull View vContactWayLine,
      @NonNull View vFromWsLine, @NonNull View vPositionLine, @NonNull View vToWsLine) {
    this.rootView = rootView;
    this.clFromWarehouse = clFromWarehouse;
    this.clSupportContact = clSupportContact;
    this.clSupportContactWay = clSupportContactWay;
    this.clSupportPosition = clSupportPosition;
    this.clSupportWarehouse = clSupportWarehouse;
    this.clToWarehouse = clToWarehouse;
    this.etSupportContact = etSupportContact;
    this.etSupportContactWay = etSupportContactWay;
    this.ivFromArrow = ivFromArrow;
    this.ivPositionArrow = ivPositionArrow;
    this.ivToArrow = ivToArrow;
    this.navBar = navBar;
    this.rtvFromTag = rtvFromTag;
    this.rtvToTag = rtvToTag;
    this.tvContactTitle = tvContactTitle;
    this.tvContactWayTitle = tvContactWayTitle;
    this.tvFromWarehouse = tvFromWarehouse;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPositionValue = tvPositionValue;
    this.tvSupportStart = tvSupportStart;
    this.tvToWarehouse = tvToWarehouse;
    this.vContactLine = vContactLine;
    this.vContactWayLine = vContactWayLine;
    this.vFromWsLine = vFromWsLine;
    this.vPositionLine = vPositionLine;
    this.vToWsLine = vToWsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's XML layout params against a
   * container, and the new view is not attached anywhere.
   */
  @NonNull
  public static OperateActivityEmployeeSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityEmployeeSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.operate_activity_employee_support, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException, so true must be paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so a failed lookup throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated root of this layout. rootView must itself be a ConstraintLayout,
   * because the final cast otherwise throws ClassCastException, and only after all lookups have
   * passed.
   */
  @NonNull
  public static OperateActivityEmployeeSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each null check leaves this labeled block with a single break into the shared error path
    // below. A full pass returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.cl_from_warehouse;
      // The generic result is cast when it is assigned to a typed local. A view of the wrong class
      // under this ID therefore throws ClassCastException here instead of reaching the
      // missing-view path.
      ConstraintLayout clFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clFromWarehouse == null) {
        break missingId;
      }

      id = R.id.cl_support_contact;
      ConstraintLayout clSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (clSupportContact == null) {
        break missingId;
      }

      id = R.id.cl_support_contact_way;
      ConstraintLayout clSupportContactWay = ViewBindings.findChildViewById(rootView, id);
      if (clSupportContactWay == null) {
        break missingId;
      }

      id = R.id.cl_support_position;
      ConstraintLayout clSupportPosition = ViewBindings.findChildViewById(rootView, id);
      if (clSupportPosition == null) {
        break missingId;
      }

      id = R.id.cl_support_warehouse;
      ConstraintLayout clSupportWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clSupportWarehouse == null) {
        break missingId;
      }

      id = R.id.cl_to_warehouse;
      ConstraintLayout clToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clToWarehouse == null) {
        break missingId;
      }

      id = R.id.et_support_contact;
      EditText etSupportContact = ViewBindings.findChildViewById(rootView, id);
      if (etSupportContact == null) {
        break missingId;
      }

      id = R.id.et_support_contact_way;
      EditText etSupportContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etSupportContactWay == null) {
        break missingId;
      }

      id = R.id.iv_from_arrow;
      ImageView ivFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFromArrow == null) {
        break missingId;
      }

      id = R.id.iv_position_arrow;
      ImageView ivPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionArrow == null) {
        break missingId;
      }

      id = R.id.iv_to_arrow;
      ImageView ivToArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToArrow == null) {
        break missingId;
      }

      id = R.id.navBar;
      // Found as a plain View because only the included layout's root is needed. The next step
      // turns it into the toolbar binding that the navBar field stores.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything this call throws surfaces before the later
      // IDs are checked.
      LayoutToolbarBaseBinding binding_navBar = LayoutToolbarBaseBinding.bind(navBar);

      id = R.id.rtv_from_tag;
      RoundTextView rtvFromTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvFromTag == null) {
        break missingId;
      }

      id = R.id.rtv_to_tag;
      RoundTextView rtvToTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvToTag == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_way_title;
      TextView tvContactWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_warehouse;
      TextView tvFromWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvFromWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_value;
      TextView tvPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionValue == null) {
        break missingId;
      }

      id = R.id.tv_support_start;
      TextView tvSupportStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportStart == null) {
        break missingId;
      }

      id = R.id.tv_to_warehouse;
      TextView tvToWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvToWarehouse == null) {
        break missingId;
      }

      id = R.id.v_contact_line;
      View vContactLine = ViewBindings.findChildViewById(rootView, id);
      if (vContactLine == null) {
        break missingId;
      }

      id = R.id.v_contact_way_line;
      View vContactWayLine = ViewBindings.findChildViewById(rootView, id);
      if (vContactWayLine == null) {
        break missingId;
      }

      id = R.id.v_from_ws_line;
      View vFromWsLine = ViewBindings.findChildViewById(rootView, id);
      if (vFromWsLine == null) {
        break missingId;
      }

      id = R.id.v_position_line;
      View vPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPositionLine == null) {
        break missingId;
      }

      id = R.id.v_to_ws_line;
      View vToWsLine = ViewBindings.findChildViewById(rootView, id);
      if (vToWsLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order, because neighbours of the same type can be swapped and still compile,
      // which would bind the wrong view to a field.
      return new OperateActivityEmployeeSupportBinding((ConstraintLayout) rootView,
          clFromWarehouse, clSupportContact, clSupportContactWay, clSupportPosition,
          clSupportWarehouse, clToWarehouse, etSupportContact, etSupportContactWay, ivFromArrow,
          ivPositionArrow, ivToArrow, binding_navBar, rtvFromTag, rtvToTag, tvContactTitle,
          tvContactWayTitle, tvFromWarehouse, tvPositionTitle, tvPositionValue, tvSupportStart,
          tvToWarehouse, vContactLine, vContactWayLine, vFromWsLine, vPositionLine, vToWsLine);
    }
    // id still holds the first ID whose lookup returned null, since the block stops at the first
    // miss. For example, if iv_to_arrow and tv_position_value are both absent, iv_to_arrow is
    // checked first and only its name is reported. getResourceName returns the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
