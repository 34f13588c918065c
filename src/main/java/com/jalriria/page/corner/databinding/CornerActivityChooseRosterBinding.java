/*
 * Binds the corner_activity_choose_roster layout: a search EditText, a LinearLayout search
 * container, a MagicIndicator, a ViewPager and an included toolbar layout. bind finds each of
 * these by id in a fixed order and stops at the first missing one. The toolbar is wrapped in its
 * own LayoutToolbarBackWhiteBinding, so callers reach its views through layoutTitle rather than
 * directly.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.page.corner.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class CornerActivityChooseRosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A nested binding rather than a View; its root is the view found under layout_title.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final ViewPager viewPager;

  private CornerActivityChooseRosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull MagicIndicator indicatorView,
      @NonNull LinearLayout layoutSearch, @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicatorView = indicatorView;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityChooseRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityChooseRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.corner_activity_choose_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityChooseRosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: if et_search and view_pager are both
    // absent, the message names et_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // then resolves the views inside it.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is looked up. Any exception it throws therefore
      // surfaces before a missing view_pager could be reported, and it skips this method's
      // missing-id message.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new CornerActivityChooseRosterBinding((ConstraintLayout) rootView, etSearch,
          indicatorView, layoutSearch, binding_layoutTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
