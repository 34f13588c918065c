/*
 * Binds the two-cell sex/age layout: a LinearLayout root that holds the sex and age texts with a
 * divider view between them. inflate builds the tree and hands it to bind, or bind can be called
 * on an existing tree. Each child is resolved once by id, and the first one missing stops binding
 * with an exception. After that, the fields are plain final references that callers read directly.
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

public final class CasualLayoutSexAgePairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSex;

  private CasualLayoutSexAgePairBinding(@NonNull LinearLayout rootView, @NonNull View lineSexAge,
      @NonNull LinearLayout llSexAge, @NonNull TextView tvAge, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.lineSexAge = lineSexAge;
    this.llSexAge = llSexAge;
    this.tvAge = tvAge;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutSexAgePairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutSexAgePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.casual_layout_sex_age_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutSexAgePairBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, while id keeps the identifier that was
    // missing.
    missingId:
    {
      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      // llSexAge is the root view itself rather than a looked-up child. The root must therefore be
      // a LinearLayout, or this cast throws ClassCastException.
      LinearLayout llSexAge = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new CasualLayoutSexAgePairBinding((LinearLayout) rootView, lineSexAge, llSexAge,
          tvAge, tvSex);
    }
    // The resource name of the missing id goes into the exception message, so the failure points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
