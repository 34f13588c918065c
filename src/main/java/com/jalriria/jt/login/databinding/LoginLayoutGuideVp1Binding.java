/*
 * Binds the login_layout_guide_vp1 layout, exposing a Lottie animation view and a text view under
 * a ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds both
 * children by id and returns a holder only when both exist. If either is absent, bind throws with
 * the first missing id's resource name.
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

public final class LoginLayoutGuideVp1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie view found at lottie_one; this class only holds it and does not start any animation.
   */
  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final TextView text1;

  private LoginLayoutGuideVp1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieOne, @NonNull TextView text1) {
    this.rootView = rootView;
    this.lottieOne = lottieOne;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutGuideVp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutGuideVp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root even when parent is given.
    View root = inflater.inflate(R.layout.login_layout_guide_vp1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutGuideVp1Binding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lottie_one;
      // The assignment casts the found view, so lottie_one must be a LottieAnimationView or a
      // subclass.
      LottieAnimationView lottieOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieOne == null) {
        break missingId;
      }

      // The id text_1 is bound to the field text1; a lookup miss here is reported only if
      // lottie_one was found first.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LoginLayoutGuideVp1Binding((ConstraintLayout) rootView, lottieOne, text1);
    }
    // getResourceName gives a readable form such as package:id/text_1 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
