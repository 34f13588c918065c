/*
 * Gives typed access to the R.layout.casual_fragment_verify_status layout, whose root holds a
 * MagicIndicator and a ViewPager. inflate builds the tree and passes the root to bind, which finds
 * both children by id and only then constructs the binding, so a live instance has both fields
 * set.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.casual.R;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class CasualFragmentVerifyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ViewPager viewPager;

  private CasualFragmentVerifyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualFragmentVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualFragmentVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's own root with layout params
    // built for parent; parent must then be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.casual_fragment_verify_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualFragmentVerifyStatusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Looked up only after indicator_view was found, so when both are absent the error names
      // indicator_view.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; a different root type fails here with a
      // ClassCastException after both lookups passed.
      return new CasualFragmentVerifyStatusBinding((ConstraintLayout) rootView, indicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
