/*
 * Binds the three text views of the activity_ocr_error layout under a LinearLayout root. inflate
 * creates the views and then calls bind, which looks up the ids in order and either builds the
 * binding with all three or throws naming the first id it could not find.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.ocr.R;

public final class ActivityOcrErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvToScan;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * assigned once.
   */
  private ActivityOcrErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorTip,
      @NonNull TextView tvErrorType, @NonNull TextView tvToScan) {
    this.rootView = rootView;
    this.tvErrorTip = tvErrorTip;
    this.tvErrorType = tvErrorType;
    this.tvToScan = tvToScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to the parent happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ocr_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // The lookups go tv_error_tip, tv_error_type, tv_to_scan. If tv_error_type and tv_to_scan are
    // both missing, the exception names tv_error_type.
    missingId: {
      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tv_to_scan;
      TextView tvToScan = ViewBindings.findChildViewById(rootView, id);
      if (tvToScan == null) {
        break missingId;
      }

      // Casting to LinearLayout only after the lookups means a wrongly typed root fails with
      // ClassCastException at this step.
      return new ActivityOcrErrorBinding((LinearLayout) rootView, tvErrorTip, tvErrorType,
          tvToScan);
    }
    // Converts the failing int id to its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
