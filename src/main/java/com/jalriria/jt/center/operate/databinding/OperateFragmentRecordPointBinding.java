/*
 * Binds a LinearLayout root whose single required child is a RecyclerView with ID
 * rv_process_point. inflate builds R.layout.operate_fragment_record_point and hands its root to
 * bind, which throws with the ID's resource name if the list is absent and otherwise returns a
 * binding holding both views.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateFragmentRecordPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; no adapter or layout manager is set here, so the list stays empty
   * until the caller provides them.
   */
  @NonNull
  public final RecyclerView rvProcessPoint;

  private OperateFragmentRecordPointBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProcessPoint) {
    this.rootView = rootView;
    this.rvProcessPoint = rvProcessPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateFragmentRecordPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateFragmentRecordPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_fragment_record_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateFragmentRecordPointBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.rv_process_point;
      RecyclerView rvProcessPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessPoint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // even after the child lookup succeeds.
      return new OperateFragmentRecordPointBinding((LinearLayout) rootView, rvProcessPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
