/*
 * Wraps one inflated copy of the data_view_type_data_ranking_shipper layout: a ConstraintLayout
 * root with three TextViews and one plain View. It uses the same four ids and field types as the
 * ranking-order binding but inflates a different layout resource. Both inflate overloads end in
 * bind. bind resolves the ids in order and either builds the binding with all four views non-null
 * or throws, naming the first id it could not find.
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
public final class DataViewTypeDataRankingShipperBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeDataRankingShipperBinding}'s implementations.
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

  // Typed as plain View, so callers must cast it for anything beyond View methods.
  @NonNull
  public final View viewProgress;

  // Private; instances exist only through bind, once all four lookups have succeeded.
  private DataViewTypeDataRankingShipperBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the root bind was given, so it shares its tree with every field.
    return rootView;
  }

  @NonNull
  public static DataViewTypeDataRankingShipperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeDataRankingShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.data_view_type_data_ranking_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeDataRankingShipperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks here with id unchanged, so the exception names the
    // earliest missing view in this order.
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

      // Reached only when all four views exist; it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DataViewTypeDataRankingShipperBinding((ConstraintLayout) rootView,
          tvCompanyWarehouseName, tvOrderCountScore, tvRanking, viewProgress);
    }
    // Resolves the failing int id into its resource name for the message, e.g. a name ending in
    // "id/view_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
