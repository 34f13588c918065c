/*
 * Holds the root ConstraintLayout of seaweed_item_stagnate_order_statistics_content and two of its
 * TextViews, tv_content1 and tv_content3. Both inflate overloads end in bind. bind requires both
 * TextViews and throws a NullPointerException naming the first one it cannot find. The constructor
 * only stores the views, so no lookups happen after binding.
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

public final class SeaweedItemStagnateOrderStatisticsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  private SeaweedItemStagnateOrderStatisticsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent3) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemStagnateOrderStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemStagnateOrderStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. Attaching, when requested, happens through
    // addView, so bind always receives the inflated root itself. A null parent with attachToParent
    // true throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.seaweed_item_stagnate_order_statistics_content, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemStagnateOrderStatisticsContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view. Example:
    // if tv_content1 exists but tv_content3 does not, the message names tv_content3.
    missingId: {
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SeaweedItemStagnateOrderStatisticsContentBinding((ConstraintLayout) rootView,
          tvContent1, tvContent3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
