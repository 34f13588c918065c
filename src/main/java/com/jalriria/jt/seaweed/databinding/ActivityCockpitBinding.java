/*
 * Binds the cockpit activity layout to typed fields: inflate creates the view tree, and bind looks
 * up each required child by id. bind checks the children in a fixed order and stops at the first
 * one not found, turning its id into a resource name for the thrown NullPointerException. The
 * business data child is an included layout, so it is wrapped in its own
 * SeaweedItemBusinessDataBinding instead of being stored as a plain view.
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
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, so every public field has been looked up and found non-null.
 */
public final class ActivityCockpitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; the included layout's children are reached through it.
   */
  @NonNull
  public final SeaweedItemBusinessDataBinding clBusinessData;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final BaseThreeItemSelect llItemSelect;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so construction goes through bind, which checks every view first.
   */
  private ActivityCockpitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeaweedItemBusinessDataBinding clBusinessData, @NonNull BaseTitleView clTitle,
      @NonNull MagicIndicator indicatorView, @NonNull ImageView ivDateArrow,
      @NonNull BaseThreeItemSelect llItemSelect, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart, @NonNull TextView tvDateTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBusinessData = clBusinessData;
    this.clTitle = clTitle;
    this.indicatorView = indicatorView;
    this.ivDateArrow = ivDateArrow;
    this.llItemSelect = llItemSelect;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTitle = tvDateTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCockpitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCockpitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards only when asked; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cockpit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCockpitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.cl_business_data;
      View clBusinessData = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessData == null) {
        break missingId;
      }
      // If a required child inside the included layout is missing, the nested bind throws and
      // names that child's id.
      SeaweedItemBusinessDataBinding binding_clBusinessData = SeaweedItemBusinessDataBinding.bind(clBusinessData);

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

      id = R.id.iv_date_arrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_select;
      BaseThreeItemSelect llItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityCockpitBinding((ConstraintLayout) rootView, binding_clBusinessData, clTitle,
          indicatorView, ivDateArrow, llItemSelect, tvDateEnd, tvDateStart, tvDateTitle,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
