/*
 * Holds a typed reference to the single TextView of the casual_view_type_title layout, whose root
 * is a LinearLayout; inflate builds the tree and defers to bind, which checks the one id and
 * builds the binding only if it is found.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CasualViewTypeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.casual_view_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeTitleBinding bind(@NonNull View rootView) {
    // With only one view to check, a plain if replaces the labeled block, and the id is known at
    // the throw.
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout; this happens only after
    // tv_title was found.
    return new CasualViewTypeTitleBinding((LinearLayout) rootView, tvTitle);
  }
}
