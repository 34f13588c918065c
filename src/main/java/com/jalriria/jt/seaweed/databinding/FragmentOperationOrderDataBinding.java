/*
 * Binds the fragment_operation_order_data layout, whose root is a FrameLayout holding one nested
 * layout under layout_container, into an object exposing that root and a
 * SeaweedItemOperationViewpagerBinding for the nested layout. Callers either inflate the layout,
 * which ends in bind, or call bind on a view tree they already built.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class FragmentOperationOrderDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeaweedItemOperationViewpagerBinding layoutContainer;

  private FragmentOperationOrderDataBinding(@NonNull FrameLayout rootView,
      @NonNull SeaweedItemOperationViewpagerBinding layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can shape the root's layout parameters, but attaching is left to
    // the next step; when attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_operation_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationOrderDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.layout_container;
      View layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }
      SeaweedItemOperationViewpagerBinding binding_layoutContainer = SeaweedItemOperationViewpagerBinding.bind(layoutContainer);

      // The root is cast to FrameLayout, so binding a view tree with a root of another type fails
      // here with a ClassCastException.
      return new FragmentOperationOrderDataBinding((FrameLayout) rootView, binding_layoutContainer
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
