/*
 * Binds the Lottie loading dialog: a LinearLayout root with a RoundLinearLayout body, a message
 * TextView and a LottieAnimationView among its descendants. inflate builds the tree and optionally
 * adds it to a parent. bind then finds the three children in the order body, message, animation,
 * and throws on the first one absent. Callers reach the animation and the message directly through
 * the fields.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.roundview.RoundLinearLayout;
import com.jalriria.library_base.R;

public final class LoadingLottieDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Type from the FlycoRoundView library; the view under rl_loading_body must be of this class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RoundLinearLayout rlLoadingBody;

  @NonNull
  public final TextView tvDialogMessage;

  /**
   * bind applies no settings to this view; it only stores the reference found under
   * v_loading_lottie.
   */
  @NonNull
  public final LottieAnimationView vLoadingLottie;

  private LoadingLottieDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout rlLoadingBody, @NonNull TextView tvDialogMessage,
      @NonNull LottieAnimationView vLoadingLottie) {
    this.rootView = rootView;
    this.rlLoadingBody = rlLoadingBody;
    this.tvDialogMessage = tvDialogMessage;
    this.vLoadingLottie = vLoadingLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLottieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLottieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root is the layout's own root and
    // not parent.
    View root = inflater.inflate(R.layout.loading_lottie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLottieDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_loading_body;
      RoundLinearLayout rlLoadingBody = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingBody == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.v_loading_lottie;
      LottieAnimationView vLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingLottie == null) {
        break missingId;
      }

      return new LoadingLottieDialogBinding((LinearLayout) rootView, rlLoadingBody,
          tvDialogMessage, vLoadingLottie);
    }
    // Example: if v_loading_lottie is absent, id holds that id and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
