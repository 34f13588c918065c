/*
 * Binds casual_employee_verify_remark, whose ConstraintLayout root holds a remark EditText, a
 * count TextView, a submit TextView and an included toolbar. The toolbar is exposed as a
 * LayoutToolbarBackWhiteBinding built from the view under layout_title, not as a plain View. Its
 * own children are reached through that nested binding. bind resolves each part in order and
 * throws on the first missing ID.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class CasualEmployeeVerifyRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding rather than a View, so callers reach the toolbar's children through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSubmit;

  private CasualEmployeeVerifyRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.layoutTitle = layoutTitle;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualEmployeeVerifyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualEmployeeVerifyRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_employee_verify_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualEmployeeVerifyRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included layout is first found as a plain View. Only after the null check is it
      // wrapped, so a missing include is reported through the same missing-ID path.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before tv_remark_count is looked up, so any exception from the nested bind occurs
      // ahead of the remaining checks in this method.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the nested binding is stored in place of the raw
      // toolbar view.
      return new CasualEmployeeVerifyRemarkBinding((ConstraintLayout) rootView, etRemark,
          binding_layoutTitle, tvRemarkCount, tvSubmit);
    }
    // id holds whichever of et_remark, layout_title, tv_remark_count or tv_submit was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
