/*
 * Binds the unfilled-order content row, which holds three text views. inflate builds
 * R.layout.seaweed_item_unfilled_order_content and hands its root to bind. bind finds each text
 * view under the root and returns a binding holding all of them, or throws naming the first one
 * that is missing.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

/**
 * 缺单界面内容
 */
public final class SeaweedItemUnfilledOrderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  private SeaweedItemUnfilledOrderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemUnfilledOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the one-argument form, parent must be non-null when attachToParent is true. The root is
   * added before bind runs, so it stays in parent even if bind throws.
   */
  @NonNull
  public static SeaweedItemUnfilledOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_unfilled_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemUnfilledOrderContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order tv_content1, tv_content2, tv_content3. If only tv_content2 is
      // missing, id is R.id.tv_content2 at the break, and that name goes into the message.
      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // rootView is cast only here, after all three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every text view was found.
      return new SeaweedItemUnfilledOrderContentBinding((ConstraintLayout) rootView, tvContent1,
          tvContent2, tvContent3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
