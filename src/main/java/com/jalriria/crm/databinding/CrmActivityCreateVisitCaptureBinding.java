/*
 * Binds the capture layout crm_activity_create_visit_capture to six typed fields, among them a
 * CameraView from com.baidu.ocr.ui.camera. inflate builds the tree and bind checks each ID in
 * turn, returning the holder or throwing with the name of the first absent view. All six are plain
 * views; none is a nested binding.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.ocr.ui.camera.CameraView;
import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

public final class CrmActivityCreateVisitCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final RoundTextView rtTip;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvFlash is typed ImageView, so it takes image calls such as setImageResource rather than
   * setText, unlike the other tv fields.
   */
  @NonNull
  public final ImageView tvFlash;

  @NonNull
  public final TextView tvFlashAuto;

  @NonNull
  public final TextView tvTake;

  private CrmActivityCreateVisitCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cvCamera, @NonNull RoundTextView rtTip, @NonNull TextView tvCancel,
      @NonNull ImageView tvFlash, @NonNull TextView tvFlashAuto, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.rtTip = rtTip;
    this.tvCancel = tvCancel;
    this.tvFlash = tvFlash;
    this.tvFlashAuto = tvFlashAuto;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityCreateVisitCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityCreateVisitCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, which bind casts; parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.crm_activity_create_visit_capture, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityCreateVisitCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID whose lookup
    // came back null.
    missingId: {
      id = R.id.cv_camera;
      CameraView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.rt_tip;
      RoundTextView rtTip = ViewBindings.findChildViewById(rootView, id);
      if (rtTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      // The lookup's type must match the view in the layout; if tv_flash held a view that is not
      // an ImageView, this assignment would fail with a ClassCastException.
      ImageView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_flash_auto;
      TextView tvFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashAuto == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The six found views and the cast root go straight into the private constructor; a root
      // that is not a ConstraintLayout fails the cast.
      return new CrmActivityCreateVisitCaptureBinding((ConstraintLayout) rootView, cvCamera, rtTip,
          tvCancel, tvFlash, tvFlashAuto, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
