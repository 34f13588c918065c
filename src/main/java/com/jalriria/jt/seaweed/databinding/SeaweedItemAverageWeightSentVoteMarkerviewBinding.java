/*
 * Gives typed access to the average weight sent vote marker view layout, a LinearLayout holding
 * two text views. Callers either inflate the layout or bind a view they already have. bind looks
 * up the first text view and then the second, and throws a NullPointerException naming whichever
 * is missing first.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemAverageWeightSentVoteMarkerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * The constructor is private, and bind calls it only after both text views have been found, so
   * neither public field can be null.
   */
  private SeaweedItemAverageWeightSentVoteMarkerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemAverageWeightSentVoteMarkerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemAverageWeightSentVoteMarkerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the layout root comes back, and it is then added
    // to parent only on request. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.seaweed_item_average_weight_sent_vote_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemAverageWeightSentVoteMarkerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new SeaweedItemAverageWeightSentVoteMarkerviewBinding((LinearLayout) rootView,
          tvContent1, tvContent2);
    }
    // For example, if both text views are absent, the check on tv_content1 breaks out first, so
    // only tv_content1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
