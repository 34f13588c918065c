/*
 * Wraps the fragment_camera_pda_disable layout, whose binding holds only its LinearLayout root and
 * no child fields. inflate builds the tree and bind wraps it after a null check and a cast.
 */
package com.jalriria.jt.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalriria.jt.ocr.R;

public final class FragmentCameraPdaDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCameraPdaDisableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPdaDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPdaDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_pda_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPdaDisableBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could catch a null root, so this check rejects it directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new FragmentCameraPdaDisableBinding((LinearLayout) rootView);
  }
}
