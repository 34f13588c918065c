/*
 * Binds the two TextViews of the seaweed_dialog_down_kpi layout, whose root is a LinearLayout.
 * inflate builds the tree and calls bind. bind looks up tv_content and then tv_sure, and throws
 * naming the first one it cannot find.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedDialogDownKpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so it is only called from bind after both lookups have succeeded.
   */
  private SeaweedDialogDownKpiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedDialogDownKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedDialogDownKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout root is what comes back. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_dialog_down_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedDialogDownKpiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type throws ClassCastException.
      return new SeaweedDialogDownKpiBinding((LinearLayout) rootView, tvContent, tvSure);
    }
    // Runs only after a break. If tv_content was found but tv_sure was not, id holds tv_sure's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
