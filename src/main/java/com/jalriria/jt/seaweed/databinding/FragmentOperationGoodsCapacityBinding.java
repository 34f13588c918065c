/*
 * Binds the goods capacity operation fragment layout, whose FrameLayout root contains an included
 * layout with id layout_container. bind finds that child and wraps it in a
 * SeaweedItemOperationViewpagerBinding, so the single public field is a nested binding rather than
 * a view. A missing layout_container makes bind throw a NullPointerException naming it.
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

public final class FragmentOperationGoodsCapacityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included layout's views are reached through this binding.
   */
  @NonNull
  public final SeaweedItemOperationViewpagerBinding layoutContainer;

  private FragmentOperationGoodsCapacityBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOperationGoodsCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationGoodsCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the root joins parent only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_operation_goods_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationGoodsCapacityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_container;
      View layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }
      // If a required view inside the included layout is missing, this nested bind throws with
      // that view's id.
      SeaweedItemOperationViewpagerBinding binding_layoutContainer = SeaweedItemOperationViewpagerBinding.bind(layoutContainer);

      return new FragmentOperationGoodsCapacityBinding((FrameLayout) rootView,
          binding_layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
