/*
 * Wraps a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the binding's root and no child views are looked up or held.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.casual.R;

public final class CasualLaborClockRecordWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CasualLaborClockRecordWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLaborClockRecordWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's contents are added directly into it, and a null
    // parent fails here with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.casual_labor_clock_record_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CasualLaborClockRecordWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CasualLaborClockRecordWeekBarBinding(rootView);
  }
}
