/*
 * Holds typed references to a list view and three text views found inside a
 * ConstraintLayout-rooted layout. inflate builds the view tree and hands it to bind. bind looks
 * each child up by ID and either returns a fully populated binding or throws naming the first ID
 * it could not find. Callers then read the public fields and getRoot.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutApplyClockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvClockInfo;

  @NonNull
  public final TextView tvHalfClock;

  @NonNull
  public final TextView tvWholeClock;

  private CasualLayoutApplyClockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvClockInfo,
      @NonNull TextView tvHalfClock, @NonNull TextView tvWholeClock) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.tvClockInfo = tvClockInfo;
    this.tvHalfClock = tvHalfClock;
    this.tvWholeClock = tvWholeClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutApplyClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutApplyClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets the root's layout parameters resolve against it. Attaching
    // is done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.casual_layout_apply_clock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutApplyClockListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id on the first absent child, and later children are not searched.
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_clock_info;
      TextView tvClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInfo == null) {
        break missingId;
      }

      id = R.id.tv_half_clock;
      TextView tvHalfClock = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfClock == null) {
        break missingId;
      }

      id = R.id.tv_whole_clock;
      TextView tvWholeClock = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeClock == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-ID error.
      return new CasualLayoutApplyClockListBinding((ConstraintLayout) rootView, rvLayout,
          tvClockInfo, tvHalfClock, tvWholeClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
