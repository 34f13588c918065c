/*
 * Binds the client-list layout crm_activity_client to typed fields. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds each required child by ID and returns an
 * immutable holder, or throws naming the first missing ID. The search bar is an included layout,
 * kept as a nested CrmTopbarSearchBinding built from the view under R.id.search_client.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.crm.R;

public final class CrmActivityClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CrmTopbarSearchBinding searchClient;

  @NonNull
  public final RoundTextView tvClinetSelectOk;

  private CrmActivityClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull CrmTopbarSearchBinding searchClient, @NonNull RoundTextView tvClinetSelectOk) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchClient = searchClient;
    this.tvClinetSelectOk = tvClinetSelectOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent; parent still
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.crm_activity_client, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID first, so a break leaves id naming the first view not found;
    // lookups run in field order and stop at that first miss.
    missingId: {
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

      id = R.id.search_client;
      View searchClient = ViewBindings.findChildViewById(rootView, id);
      if (searchClient == null) {
        break missingId;
      }
      CrmTopbarSearchBinding binding_searchClient = CrmTopbarSearchBinding.bind(searchClient);

      id = R.id.tv_clinet_select_ok;
      RoundTextView tvClinetSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvClinetSelectOk == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CrmActivityClientBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          binding_searchClient, tvClinetSelectOk);
    }
    // Reached only after a break; getResourceName gives the ID's package:type/name form, so a
    // missing list yields a message ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
