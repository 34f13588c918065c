/*
 * Holds typed references to five TextViews inside the casual_view_type_collect layout, whose root
 * is a RelativeLayout. inflate creates the layout and optionally adds it to a parent, then defers
 * to bind, and bind is also the entry point for a view inflated elsewhere. An instance exists only
 * if every listed id resolves, so each field can be used without null checks.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvOffWork;

  @NonNull
  public final TextView tvOnWork;

  @NonNull
  public final TextView tvTime;

  private CasualViewTypeCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAbnormal, @NonNull TextView tvCustomName, @NonNull TextView tvOffWork,
      @NonNull TextView tvOnWork, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAbnormal = tvAbnormal;
    this.tvCustomName = tvCustomName;
    this.tvOffWork = tvOffWork;
    this.tvOnWork = tvOnWork;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; adding the view is a separate
    // step, and with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.casual_view_type_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeCollectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Each missing id exits the block at once, so later ids are never searched; if tv_abnormal is
    // absent, tv_custom_name is not looked up and the exception names tv_abnormal.
    missingId: {
      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tv_off_work;
      TextView tvOffWork = ViewBindings.findChildViewById(rootView, id);
      if (tvOffWork == null) {
        break missingId;
      }

      id = R.id.tv_on_work;
      TextView tvOnWork = ViewBindings.findChildViewById(rootView, id);
      if (tvOnWork == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this check comes after all
      // child lookups succeed.
      return new CasualViewTypeCollectBinding((RelativeLayout) rootView, tvAbnormal, tvCustomName,
          tvOffWork, tvOnWork, tvTime);
    }
    // The resource name built here from the recorded id becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
