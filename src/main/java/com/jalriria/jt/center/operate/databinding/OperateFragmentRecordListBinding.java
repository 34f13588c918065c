/*
 * Binds a FrameLayout root whose only required child is an included layout, stored as the nested
 * LayoutListRefreshAndLoadBinding instead of a raw view. inflate builds
 * R.layout.operate_fragment_record_list and hands the root to bind, which finds the include by ID,
 * binds it in turn and throws with the ID's resource name if it is absent.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.databinding.LayoutListRefreshAndLoadBinding;

public final class OperateFragmentRecordListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Views inside the include are reached through this nested binding's fields, not through this
   * class.
   */
  @NonNull
  public final LayoutListRefreshAndLoadBinding includeListLayout;

  private OperateFragmentRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutListRefreshAndLoadBinding includeListLayout) {
    this.rootView = rootView;
    this.includeListLayout = includeListLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateFragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateFragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is the separate addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.operate_fragment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateFragmentRecordListBinding bind(@NonNull View rootView) {
    // Look up the included layout; if it is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.include_list_layout;
      View includeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeListLayout == null) {
        break missingId;
      }
      // The include's root found above is handed to LayoutListRefreshAndLoadBinding.bind, and
      // whatever that call returns is what this binding stores.
      LayoutListRefreshAndLoadBinding binding_includeListLayout = LayoutListRefreshAndLoadBinding.bind(includeListLayout);

      return new OperateFragmentRecordListBinding((FrameLayout) rootView, binding_includeListLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
