/*
 * Turns an inflated login_layout_guide_vp3 view tree, whose root is a RelativeLayout, into a
 * binding that holds its Lottie view and text view. inflate builds the tree and defers to bind.
 * bind resolves both children by id and throws NullPointerException with the resource name of the
 * first one that is absent.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.jt.login.R;

/**
 * Binds the views of login_layout_guide_vp3. text1 uses the same R.id.text_1 id as the vp2
 * binding, so the two layouts share that name.
 */
public final class LoginLayoutGuideVp3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final TextView text1;

  private LoginLayoutGuideVp3Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieThree, @NonNull TextView text1) {
    this.rootView = rootView;
    this.lottieThree = lottieThree;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutGuideVp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutGuideVp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens on the next
    // line, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_layout_guide_vp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutGuideVp3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // lottie_three is checked before text_1, so when both are absent the exception names
    // lottie_three.
    missingId: {
      id = R.id.lottie_three;
      LottieAnimationView lottieThree = ViewBindings.findChildViewById(rootView, id);
      if (lottieThree == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // with the missing-view error.
      return new LoginLayoutGuideVp3Binding((RelativeLayout) rootView, lottieThree, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
