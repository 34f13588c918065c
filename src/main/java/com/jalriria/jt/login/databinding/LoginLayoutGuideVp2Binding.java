/*
 * Wraps the inflated login_layout_guide_vp2 layout as typed fields: a ConstraintLayout root
 * holding a Lottie animation view and a text view. Both inflate overloads create the view tree and
 * hand it to bind. bind looks up each required child by id, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.jt.login.R;

public final class LoginLayoutGuideVp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final TextView text1;

  private LoginLayoutGuideVp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieTwo, @NonNull TextView text1) {
    this.rootView = rootView;
    this.lottieTwo = lottieTwo;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutGuideVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutGuideVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so during inflation parent only supplies layout params.
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.login_layout_guide_vp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutGuideVp2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. lottie_two is
    // checked first, so if both views are missing, only lottie_two is reported.
    missingId: {
      id = R.id.lottie_two;
      LottieAnimationView lottieTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieTwo == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LoginLayoutGuideVp2Binding((ConstraintLayout) rootView, lottieTwo, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
