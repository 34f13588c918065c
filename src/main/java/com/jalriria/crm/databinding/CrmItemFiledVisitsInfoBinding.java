/*
 * View binding for a single title/value row. inflate() builds the view tree from the layout
 * resource, and bind() finds three TextViews beneath the root and wraps them together with the
 * root. Both paths end in bind(), which fails fast as soon as one expected id is not found. A
 * caller either inflates a new row or binds one already inflated.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

/**
 * Holds crm_item_filed_visits_info: one title/value row of a visit card, with an optional link text on the right.
 */
public final class CrmItemFiledVisitsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCrmInfoRight;

  @NonNull
  public final TextView tvCrmInfoTitle;

  @NonNull
  public final TextView tvCrmInfoValue;

  private CrmItemFiledVisitsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCrmInfoRight, @NonNull TextView tvCrmInfoTitle, @NonNull TextView tvCrmInfoValue) {
    this.rootView = rootView;
    this.tvCrmInfoRight = tvCrmInfoRight;
    this.tvCrmInfoTitle = tvCrmInfoTitle;
    this.tvCrmInfoValue = tvCrmInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemFiledVisitsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the XML root are not turned into layout
    // params. Use the three-argument form when the row is placed into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemFiledVisitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.crm_item_filed_visits_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemFiledVisitsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The message below turns that id into its full resource name.
    missingId: {
      id = R.id.tv_crm_info_right;
      TextView tvCrmInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_crm_info_title;
      TextView tvCrmInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_crm_info_value;
      TextView tvCrmInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmInfoValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new CrmItemFiledVisitsInfoBinding((ConstraintLayout) rootView, tvCrmInfoRight, tvCrmInfoTitle, tvCrmInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
