/*
 * Holds the ViewPager2 and TabLayout of operate_fragment_mend under a LinearLayout root. Both
 * inflate paths end in bind. bind looks up the two views by ID, pager first, and raises a
 * NullPointerException naming the first one not found. Nothing here links the tabs to the pager's
 * pages; that is left to whoever uses these fields.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriria.jt.center.operate.R;

public final class OperateFragmentMendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabStatus;

  private OperateFragmentMendBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabStatus) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabStatus = tabStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateFragmentMendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateFragmentMendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, which bind needs.
    // Attaching is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.operate_fragment_mend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateFragmentMendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      // pager is checked before tab_status, so if both are absent the message names pager.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_status;
      TabLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new OperateFragmentMendBinding((LinearLayout) rootView, pager, tabStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
