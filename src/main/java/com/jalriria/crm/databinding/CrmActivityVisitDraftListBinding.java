/*
 * Binds the visit draft list screen's views to final typed fields: a refresh layout, a
 * RecyclerView, a toolbar and two tip text views. Both inflate methods inflate the layout and end
 * in bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when all five are found, with the toolbar wrapped in its own binding. Any missing id stops the
 * bind with an exception naming that id.
 */
package com.jalriria.crm.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.crm.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class CrmActivityVisitDraftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshDraftLayout;

  @NonNull
  public final RecyclerView rvDraftList;

  /**
   * The shared toolbar layout is bound through its own binding class, so its child views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  @NonNull
  public final RoundTextView tvCrmDraftTipIcon;

  @NonNull
  public final TextView tvCrmDraftTipTitle;

  private CrmActivityVisitDraftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshDraftLayout, @NonNull RecyclerView rvDraftList,
      @NonNull LayoutToolbarBaseBinding topbar, @NonNull RoundTextView tvCrmDraftTipIcon,
      @NonNull TextView tvCrmDraftTipTitle) {
    this.rootView = rootView;
    this.refreshDraftLayout = refreshDraftLayout;
    this.rvDraftList = rvDraftList;
    this.topbar = topbar;
    this.tvCrmDraftTipIcon = tvCrmDraftTipIcon;
    this.tvCrmDraftTipTitle = tvCrmDraftTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityVisitDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityVisitDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true. With attachToParent false, parent is used only to shape the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.crm_activity_visit_draft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityVisitDraftListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to the missing
    // view. If refresh_draft_layout and rv_draft_list exist but topbar does not, the exception
    // names topbar and the two tip views are never looked up.
    missingId: {
      id = R.id.refresh_draft_layout;
      SmartRefreshLayout refreshDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshDraftLayout == null) {
        break missingId;
      }

      id = R.id.rv_draft_list;
      RecyclerView rvDraftList = ViewBindings.findChildViewById(rootView, id);
      if (rvDraftList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Binding the toolbar checks its own required children and can throw on its own before the
      // tip views are checked.
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      id = R.id.tv_crm_draft_tip_icon;
      RoundTextView tvCrmDraftTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftTipIcon == null) {
        break missingId;
      }

      id = R.id.tv_crm_draft_tip_title;
      TextView tvCrmDraftTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrmDraftTipTitle == null) {
        break missingId;
      }

      return new CrmActivityVisitDraftListBinding((ConstraintLayout) rootView, refreshDraftLayout,
          rvDraftList, binding_topbar, tvCrmDraftTipIcon, tvCrmDraftTipTitle);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
