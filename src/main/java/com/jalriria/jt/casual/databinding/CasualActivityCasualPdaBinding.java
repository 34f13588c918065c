/*
 * Binds the casual_activity_casual_pda layout to typed fields: a RelativeLayout, a
 * BottomNavigationView, two TextViews and a CustomViewPager, under a ConstraintLayout root. The
 * inflate methods build the view tree and hand its root to bind, which finds the five children by
 * id and passes them to the private constructor. A missing id ends in a NullPointerException
 * naming it.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.casual.R;
import com.jalriria.widget_base.adapter.CustomViewPager;

public final class CasualActivityCasualPdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final BottomNavigationView tabView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final CustomViewPager viewPage;

  private CasualActivityCasualPdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull BottomNavigationView tabView,
      @NonNull TextView tvCancel, @NonNull TextView tvShare, @NonNull CustomViewPager viewPage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tabView = tabView;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityCasualPdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityCasualPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always sees the same detached root; when attachToParent is true
    // it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.casual_activity_casual_pda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityCasualPdaBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message after the block names the first child missing in the
    // order layout_title, tab_view, tv_cancel, tv_share, view_page.
    int id;
    missingId: {
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_view;
      BottomNavigationView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_page;
      CustomViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that holds every id but is
      // not a ConstraintLayout fails here with ClassCastException.
      return new CasualActivityCasualPdaBinding((ConstraintLayout) rootView, layoutTitle, tabView,
          tvCancel, tvShare, viewPage);
    }
    // getResourceName gives the id's package-qualified name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
