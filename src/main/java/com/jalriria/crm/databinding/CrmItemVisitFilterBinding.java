/*
 * Binds crm_item_visit_filter, a layout with a ConstraintLayout root and one required child: a
 * RoundTextView found under R.id.tv_type and exposed as tvType. inflate inflates the layout and
 * adds it to parent when asked, then bind finds the child, throwing NullPointerException with the
 * id's resource name if it is absent.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

public final class CrmItemVisitFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvType;

  private CrmItemVisitFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params and
    // keeps the return value the root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.crm_item_visit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitFilterBinding bind(@NonNull View rootView) {
    int id;
    // With a single child there is just one possible break, so the message can only name tv_type.
    missingId: {
      id = R.id.tv_type;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new CrmItemVisitFilterBinding((ConstraintLayout) rootView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
