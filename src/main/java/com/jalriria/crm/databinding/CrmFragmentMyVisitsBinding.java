/*
 * Binds the my-visits fragment's views to final typed fields: an included draft section held as
 * its own binding, the root layout itself, a refresh layout, a RecyclerView and a create-visit
 * text. Both inflate methods inflate the layout and end in bind. bind looks up each required child
 * by id, wraps the draft section, and builds the instance only when all are found. The first
 * missing id throws with its resource name.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.crm.R;

public final class CrmFragmentMyVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CrmItemFiledVisitsDraftBinding clCrmDraft;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clMyVisitRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreateVisit;

  private CrmFragmentMyVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CrmItemFiledVisitsDraftBinding clCrmDraft,
      @NonNull ConstraintLayout clMyVisitRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvCreateVisit) {
    this.rootView = rootView;
    this.clCrmDraft = clCrmDraft;
    this.clMyVisitRoot = clMyVisitRoot;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvCreateVisit = tvCreateVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmFragmentMyVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmFragmentMyVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.crm_fragment_my_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmFragmentMyVisitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_crm_draft;
      View clCrmDraft = ViewBindings.findChildViewById(rootView, id);
      if (clCrmDraft == null) {
        break missingId;
      }
      // bind on the included draft layout checks that layout's own required views and may throw
      // before the rest of this screen is looked up.
      CrmItemFiledVisitsDraftBinding binding_clCrmDraft = CrmItemFiledVisitsDraftBinding.bind(clCrmDraft);

      // No lookup or null check is done for this field; it is the root cast directly, so it cannot
      // trigger the missing-id path and never changes id.
      ConstraintLayout clMyVisitRoot = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_create_visit;
      TextView tvCreateVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVisit == null) {
        break missingId;
      }

      // If cl_crm_draft, refresh_layout and rv_list are found but tv_create_visit is not, control
      // never reaches here and the message names tv_create_visit.
      return new CrmFragmentMyVisitsBinding((ConstraintLayout) rootView, binding_clCrmDraft,
          clMyVisitRoot, refreshLayout, rvList, tvCreateVisit);
    }
    // id is the last id tried before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
