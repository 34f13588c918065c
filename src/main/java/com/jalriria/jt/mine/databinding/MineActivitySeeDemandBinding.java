/*
 * Binds the mine_activity_see_demand layout, giving typed access to its title bar, a tab indicator
 * and a ViewPager. inflate builds the tree and passes the root to bind, which requires all three
 * children before it calls the private constructor. A missing child aborts binding with an
 * exception naming its id. The indicator and the pager are only looked up here, not linked to each
 * other, so the host has to connect them.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.mine.R;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class MineActivitySeeDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ViewPager viewPager;

  private MineActivitySeeDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull MagicIndicator indicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySeeDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySeeDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_see_demand, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. The root is inflated with
      // attachToRoot false, so the view passed to bind is the layout's own top view and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySeeDemandBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws even when
      // all three children exist.
      return new MineActivitySeeDemandBinding((ConstraintLayout) rootView, clTitle, indicatorView,
          viewPager);
    }
    // Reached only through a break, with id naming the first of cl_title, indicator_view and
    // view_pager that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
