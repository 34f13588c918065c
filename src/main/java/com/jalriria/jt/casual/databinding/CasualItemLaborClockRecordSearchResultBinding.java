/*
 * Wraps a layout that exposes no child views to code, so the binding holds only its
 * ConstraintLayout root; inflate builds the view and passes it to bind, which checks for null and
 * casts.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jalriria.jt.casual.R;

public final class CasualItemLaborClockRecordSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CasualItemLaborClockRecordSearchResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemLaborClockRecordSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemLaborClockRecordSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_item_labor_clock_record_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemLaborClockRecordSearchResultBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and a null root fails
    // with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CasualItemLaborClockRecordSearchResultBinding((ConstraintLayout) rootView);
  }
}
