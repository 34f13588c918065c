/*
 * Binds a ConstraintLayout-rooted layout with a single required text view, following the same
 * inflate-then-bind path as the other bindings: bind checks tv_name and throws a
 * NullPointerException naming it when that view is absent.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeWarehouseSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private CasualViewTypeWarehouseSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; addView below does that only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.casual_view_type_warehouse_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeWarehouseSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CasualViewTypeWarehouseSelectBinding((ConstraintLayout) rootView, tvName);
    }
    // Only tv_name is ever stored in id, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
