/*
 * Binds the depart list layout crm_activity_visit_depart_list to a refresh layout, a RecyclerView,
 * a search bar, a RoundTextView and a TextView. inflate and bind share one path: detached
 * inflation, optional attach, then five ID lookups in order, ending in the holder or in an
 * exception naming the first missing ID. The search bar reuses CrmTopbarSearchBinding, the same
 * nested binding type the client list uses, here found under R.id.search_deaprt.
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

public final class CrmActivityVisitDepartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDepartList;

  /**
   * The field name keeps the layout ID's spelling, so code reaching the search bar uses
   * searchDeaprt as written.
   */
  @NonNull
  public final CrmTopbarSearchBinding searchDeaprt;

  @NonNull
  public final RoundTextView tvDepartSelectOk;

  /**
   * tvDepartSelectValue is a plain TextView, while tvDepartSelectOk is a RoundTextView.
   */
  @NonNull
  public final TextView tvDepartSelectValue;

  private CrmActivityVisitDepartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDepartList,
      @NonNull CrmTopbarSearchBinding searchDeaprt, @NonNull RoundTextView tvDepartSelectOk,
      @NonNull TextView tvDepartSelectValue) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvDepartList = rvDepartList;
    this.searchDeaprt = searchDeaprt;
    this.tvDepartSelectOk = tvDepartSelectOk;
    this.tvDepartSelectValue = tvDepartSelectValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityVisitDepartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityVisitDepartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation hands the layout root to bind instead of parent.
    View root = inflater.inflate(R.layout.crm_activity_visit_depart_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityVisitDepartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id set to that view's ID; refresh_layout is tried
    // first, so a layout missing every view reports refresh_layout.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_depart_list;
      RecyclerView rvDepartList = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartList == null) {
        break missingId;
      }

      // R.id.search_deaprt must match the layout's ID spelling exactly. Renaming the ID in the
      // layout alone leaves this reference unresolved.
      id = R.id.search_deaprt;
      View searchDeaprt = ViewBindings.findChildViewById(rootView, id);
      if (searchDeaprt == null) {
        break missingId;
      }
      // The nested binding looks for the search bar's own children inside the view found here.
      CrmTopbarSearchBinding binding_searchDeaprt = CrmTopbarSearchBinding.bind(searchDeaprt);

      id = R.id.tv_depart_select_ok;
      RoundTextView tvDepartSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartSelectOk == null) {
        break missingId;
      }

      id = R.id.tv_depart_select_value;
      TextView tvDepartSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartSelectValue == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the root cast needs a ConstraintLayout.
      return new CrmActivityVisitDepartListBinding((ConstraintLayout) rootView, refreshLayout,
          rvDepartList, binding_searchDeaprt, tvDepartSelectOk, tvDepartSelectValue);
    }
    // getResourceName maps the int back to a name, so the message shows which ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
