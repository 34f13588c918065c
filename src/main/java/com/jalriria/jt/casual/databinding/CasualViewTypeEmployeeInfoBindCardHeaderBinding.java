/*
 * Holds typed references to a LinearLayout and a TextView inside the
 * casual_view_type_employee_info_bind_card_header layout, whose root is a ConstraintLayout.
 * inflate creates that tree and passes it to bind; bind also accepts a tree inflated elsewhere. It
 * looks up the two ids in turn and builds the binding only when both exist.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeEmployeeInfoBindCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCardBind;

  @NonNull
  public final TextView textCardBindInfo;

  private CasualViewTypeEmployeeInfoBindCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCardBind, @NonNull TextView textCardBindInfo) {
    this.rootView = rootView;
    this.layoutCardBind = layoutCardBind;
    this.textCardBindInfo = textCardBindInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeEmployeeInfoBindCardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeEmployeeInfoBindCardHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here; parent contributes only layout params, and when
    // attachToParent is true the add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.casual_view_type_employee_info_bind_card_header, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeEmployeeInfoBindCardHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // layout_card_bind is searched first, so if both views are absent the exception names
    // layout_card_bind, and text_card_bind_info is never looked up.
    missingId: {
      id = R.id.layout_card_bind;
      LinearLayout layoutCardBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBind == null) {
        break missingId;
      }

      id = R.id.text_card_bind_info;
      TextView textCardBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCardBindInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here, once both children
      // were found.
      return new CasualViewTypeEmployeeInfoBindCardHeaderBinding((ConstraintLayout) rootView,
          layoutCardBind, textCardBindInfo);
    }
    // The recorded id is mapped to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
