/*
 * Binds the casual_item_company_percent layout: a ConstraintLayout root with five required
 * children, namely an EditText, a RoundFrameLayout, two TextViews and a RoundTextView. The inflate
 * methods build the tree and hand it to bind. bind finds each child in a fixed order and passes
 * all of them, with the cast root, to the private constructor. A binding therefore exists only
 * when all five views were found.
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

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemCompanyPercentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final RoundFrameLayout inputBorder;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final RoundTextView tvReadStatus;

  private CasualItemCompanyPercentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etQuantity, @NonNull RoundFrameLayout inputBorder,
      @NonNull TextView tvCompany, @NonNull TextView tvPercent,
      @NonNull RoundTextView tvReadStatus) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.inputBorder = inputBorder;
    this.tvCompany = tvCompany;
    this.tvPercent = tvPercent;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemCompanyPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemCompanyPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.casual_item_company_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemCompanyPercentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With et_quantity and input_border
      // present but tv_company absent, id holds R.id.tv_company and the message names that id,
      // even if tv_percent is missing too.
      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.input_border;
      // If this id belongs to a view of a class other than RoundFrameLayout, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      RoundFrameLayout inputBorder = ViewBindings.findChildViewById(rootView, id);
      if (inputBorder == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      RoundTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      return new CasualItemCompanyPercentBinding((ConstraintLayout) rootView, etQuantity,
          inputBorder, tvCompany, tvPercent, tvReadStatus);
    }
    // getResourceName gives the full resource name, for example one ending in id/tv_company,
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
