/*
 * Binds layout seaweed_item_wh_rank_left, a ConstraintLayout root holding an ImageView ivRank and
 * two TextViews, tvName and tvRank. Both inflate methods pass the new view to bind, which looks up
 * the three ids in order and either returns a binding with every field set or throws, naming the
 * first missing id.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemWhRankLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all three
   * lookups succeed.
   */
  private SeaweedItemWhRankLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRank, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemWhRankLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWhRankLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root with addView
    // below, and a null parent with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.seaweed_item_wh_rank_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWhRankLeftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break jumps past the return to the exception code. Example: if iv_rank is present but
    // tv_name is missing, id is R.id.tv_name and tv_rank is never looked up.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new SeaweedItemWhRankLeftBinding((ConstraintLayout) rootView, ivRank, tvName, tvRank);
    }
    // Converts the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
