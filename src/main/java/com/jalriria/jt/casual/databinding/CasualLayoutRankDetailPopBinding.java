/*
 * Binds a LinearLayout-rooted layout holding two text views, tvDelete and tvRetest. inflate builds
 * the tree and passes it to bind, which requires both children. It returns a binding only when
 * both IDs are found and otherwise throws a NullPointerException carrying the first missing ID's
 * resource name.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutRankDetailPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRetest;

  private CasualLayoutRankDetailPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvRetest) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvRetest = tvRetest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutRankDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload drops any layout attributes on the root, since the inflater has no
    // parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutRankDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_layout_rank_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutRankDetailPopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on break, it still names the child whose lookup
    // failed. tv_retest is searched only after tv_delete is found.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_retest;
      TextView tvRetest = ViewBindings.findChildViewById(rootView, id);
      if (tvRetest == null) {
        break missingId;
      }

      return new CasualLayoutRankDetailPopBinding((LinearLayout) rootView, tvDelete, tvRetest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
