/*
 * Binds the visit home screen's pager, tab strip, back text and filter menu text to final typed
 * fields. The inflate methods inflate the layout and pass its root to bind. bind looks up the four
 * required children by id and builds the instance only when all are present; otherwise it throws
 * with the missing id's resource name.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriria.crm.R;

public final class CrmActivityVisitHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFilterMenu;

  private CrmActivityVisitHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull TextView tvBack,
      @NonNull TextView tvFilterMenu) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.tvBack = tvBack;
    this.tvFilterMenu = tvFilterMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to add the returned root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityVisitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.crm_activity_visit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityVisitHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so when, say, tabs is missing after pager was found, the
    // break carries the tabs id to the message below.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_filter_menu;
      TextView tvFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMenu == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outermost view is a ConstraintLayout.
      return new CrmActivityVisitHomeBinding((ConstraintLayout) rootView, pager, tabs, tvBack,
          tvFilterMenu);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
