/*
 * Gives typed access to one item of the average weight sent vote layout. The item holds a
 * LineChart from the MPAndroidChart library, a ConstraintLayout, the app's own navigation widget
 * and four text views. The inflate methods produce a root view and delegate to bind, which
 * resolves each child by ID in turn and only then calls the private constructor. If a view is
 * missing, bind throws and no binding is created; a view of the wrong class fails its typed
 * assignment in the same way. Code holding a binding can therefore use every field without null
 * checks.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.flow_analysis.widget.AverageWeightSentVoteNavigationView;

public final class SeaweedItemAverageWeightSentVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clJob;

  /**
   * This field is typed as the app's navigation widget, so the layout element with this ID must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AverageWeightSentVoteNavigationView clTopNavigation;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNum;

  private SeaweedItemAverageWeightSentVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull ConstraintLayout clJob,
      @NonNull AverageWeightSentVoteNavigationView clTopNavigation, @NonNull TextView tvData,
      @NonNull TextView tvDataNum, @NonNull TextView tvDate, @NonNull TextView tvDateNum) {
    this.rootView = rootView;
    this.chart = chart;
    this.clJob = clJob;
    this.clTopNavigation = clTopNavigation;
    this.tvData = tvData;
    this.tvDataNum = tvDataNum;
    this.tvDate = tvDate;
    this.tvDateNum = tvDateNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemAverageWeightSentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemAverageWeightSentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens separately below, so the
    // same root view reaches bind whether or not it was attached.
    View root = inflater.inflate(R.layout.seaweed_item_average_weight_sent_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemAverageWeightSentVoteBinding bind(@NonNull View rootView) {
    // id records which lookup is running, so the exception after the block can name the failing
    // view.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_job;
      ConstraintLayout clJob = ViewBindings.findChildViewById(rootView, id);
      if (clJob == null) {
        break missingId;
      }

      id = R.id.cl_top_navigation;
      // The result is assigned straight to the custom widget type, so a plain view under this ID
      // fails with ClassCastException rather than being treated as missing.
      AverageWeightSentVoteNavigationView clTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clTopNavigation == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_num;
      TextView tvDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_num;
      TextView tvDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNum == null) {
        break missingId;
      }

      // For example, with all seven children present the block returns here. If only tv_date_num
      // is absent, six lookups succeed, the seventh breaks out, and the message names tv_date_num.
      return new SeaweedItemAverageWeightSentVoteBinding((ConstraintLayout) rootView, chart, clJob,
          clTopNavigation, tvData, tvDataNum, tvDate, tvDateNum);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
