/*
 * Inflates the seven-day wave analysis marker layout and binds four content text views plus a date
 * text view. The inflate overloads produce the root and delegate to bind. bind checks each of the
 * five ids in sequence, building the binding only when all are present. The first absent view
 * aborts binding with a NullPointerException naming that id. getRoot returns the LinearLayout at
 * the top of the layout.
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

public final class SeaweedMarkerViewWaveAnalysis7dayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvDate;

  /**
   * Reachable only through bind, which supplies five non-null views, so every field holds a view
   * for the object's lifetime.
   */
  private SeaweedMarkerViewWaveAnalysis7dayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedMarkerViewWaveAnalysis7dayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedMarkerViewWaveAnalysis7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters here; false keeps the inflated root, not the
    // parent, as the returned view.
    View root = inflater.inflate(R.layout.seaweed_marker_view_wave_analysis_7day, parent, false);
    // addView runs only when requested, and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedMarkerViewWaveAnalysis7dayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its id.
    int id;
    missingId: {
      // id is updated before each search, so a break reports exactly the view that failed. For
      // instance, a missing tv_content3 ends the search before tv_content4 and tv_date are
      // checked.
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

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's declared type.
      return new SeaweedMarkerViewWaveAnalysis7dayBinding((LinearLayout) rootView, tvContent1,
          tvContent2, tvContent3, tvContent4, tvDate);
    }
    // getResourceName yields the package-qualified name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
