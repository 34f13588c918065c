/*
 * Binds work_layout_header_work to typed fields. Its ConstraintLayout root holds call, scan and
 * search images, a title, a VerificationCodeCountdownView, a LinearLayout ll_code and a
 * RollingTextView tv_code. inflate creates the hierarchy and passes it to bind. bind resolves the
 * seven views in field order and returns a binding only when all exist; otherwise it throws with
 * the name of the first missing ID.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.jt.work.widget.VerificationCodeCountdownView;
import com.jalriria.library_base.widget.rollingtextview.RollingTextView;

public final class WorkLayoutHeaderWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as this module's VerificationCodeCountdownView, so a view of another class under
   * countdown_view fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final VerificationCodeCountdownView countdownView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Typed as RollingTextView from the base library, so the tv_code view must be of that class.
   */
  @NonNull
  public final RollingTextView tvCode;

  @NonNull
  public final TextView tvTitle;

  private WorkLayoutHeaderWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeCountdownView countdownView, @NonNull ImageView ivCall,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull LinearLayout llCode,
      @NonNull RollingTextView tvCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivCall = ivCall;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llCode = llCode;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkLayoutHeaderWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkLayoutHeaderWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_layout_header_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkLayoutHeaderWorkBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that came back null.
    int id;
    missingId: {
      // Checked first, so when several views are absent the exception names countdown_view rather
      // than any later ID.
      id = R.id.countdown_view;
      VerificationCodeCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      RollingTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; a root that is not a ConstraintLayout
      // fails this cast.
      return new WorkLayoutHeaderWorkBinding((ConstraintLayout) rootView, countdownView, ivCall,
          ivScan, ivSearch, llCode, tvCode, tvTitle);
    }
    // Example: with the three images found but ll_code absent, id is R.id.ll_code and the message
    // ends ":id/ll_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
