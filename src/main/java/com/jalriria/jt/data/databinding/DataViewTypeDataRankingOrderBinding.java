/*
 * Wraps one inflated copy of the data_view_type_data_ranking_order layout: a ConstraintLayout root
 * with three TextViews and one plain View. Both inflate overloads pass the inflated root to bind.
 * bind resolves the four ids in a fixed order and builds the binding only when all four are
 * present; otherwise it throws an exception that names the first missing id. The fields are final,
 * so a binding always exposes the same four views of one tree.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

/**
 * A view binding class for the root view {@link ConstraintLayout}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DataViewTypeDataRankingOrderBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeDataRankingOrderBinding}'s implementations.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view references.
   */
  @NonNull
  public final TextView tvCompanyWarehouseName;

  @NonNull
  public final TextView tvOrderCountScore;

  @NonNull
  public final TextView tvRanking;

  // Typed as plain View, so only View methods are available on it without a cast.
  @NonNull
  public final View viewProgress;

  // Private; only bind creates instances, after each view has been found non-null.
  private DataViewTypeDataRankingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompanyWarehouseName, @NonNull TextView tvOrderCountScore,
      @NonNull TextView tvRanking, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.tvCompanyWarehouseName = tvCompanyWarehouseName;
    this.tvOrderCountScore = tvOrderCountScore;
    this.tvRanking = tvRanking;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same instance bind received, so repeated calls return one object.
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataRankingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the XML at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataRankingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching happens separately and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.data_view_type_data_ranking_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataRankingOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. For example, if tv_ranking and view_progress are both absent,
    // the break happens at tv_ranking, so that is the id reported.
    missingId: {
      id = R.id.tv_company_warehouse_name;
      TextView tvCompanyWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_order_count_score;
      TextView tvOrderCountScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountScore == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DataViewTypeDataRankingOrderBinding((ConstraintLayout) rootView,
          tvCompanyWarehouseName, tvOrderCountScore, tvRanking, viewProgress);
    }
    // Reached only by a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
