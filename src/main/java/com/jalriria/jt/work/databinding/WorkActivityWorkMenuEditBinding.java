/*
 * Binds layout work_activity_work_menu_edit, the largest set here: a title view, six RecyclerViews
 * and five TextViews under a ConstraintLayout root. Inflate builds the tree and hands it to bind.
 * Bind resolves all twelve children in the order the fields are declared and stops at the first
 * missing one with an exception naming its id. The private constructor runs only with every view
 * found, so each public field is non-null for the life of the binding.
 */
package com.jalriria.jt.work.databinding;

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

import com.jalriria.jt.work.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class WorkActivityWorkMenuEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind's generic lookup casts the view under cl_title to BaseTitleView, so the layout must
   * declare that class or binding throws ClassCastException.
   */
  @NonNull
  public final BaseTitleView clTitle;

  /**
   * First of six RecyclerViews. Bind finds them by the rv_ ids in the same order the fields are
   * declared.
   */
  @NonNull
  public final RecyclerView rvAdministrativeCenter;

  @NonNull
  public final RecyclerView rvDataAnalysis;

  @NonNull
  public final RecyclerView rvHumanCenter;

  @NonNull
  public final RecyclerView rvMonitorCenter;

  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * First of five TextViews. Bind resolves them after all six RecyclerViews, by the matching tv_
   * ids.
   */
  @NonNull
  public final TextView tvAdministrativeCenter;

  @NonNull
  public final TextView tvDataAnalysis;

  @NonNull
  public final TextView tvHumanCenter;

  @NonNull
  public final TextView tvMonitorCenter;

  @NonNull
  public final TextView tvStaff;

  private WorkActivityWorkMenuEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rvAdministrativeCenter,
      @NonNull RecyclerView rvDataAnalysis, @NonNull RecyclerView rvHumanCenter,
      @NonNull RecyclerView rvMonitorCenter, @NonNull RecyclerView rvStaff,
      @NonNull RecyclerView rvTop, @NonNull TextView tvAdministrativeCenter,
      @NonNull TextView tvDataAnalysis, @NonNull TextView tvHumanCenter,
      @NonNull TextView tvMonitorCenter, @NonNull TextView tvStaff) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvAdministrativeCenter = rvAdministrativeCenter;
    this.rvDataAnalysis = rvDataAnalysis;
    this.rvHumanCenter = rvHumanCenter;
    this.rvMonitorCenter = rvMonitorCenter;
    this.rvStaff = rvStaff;
    this.rvTop = rvTop;
    this.tvAdministrativeCenter = tvAdministrativeCenter;
    this.tvDataAnalysis = tvDataAnalysis;
    this.tvHumanCenter = tvHumanCenter;
    this.tvMonitorCenter = tvMonitorCenter;
    this.tvStaff = tvStaff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityWorkMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityWorkMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and bound before any attaching. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.work_activity_work_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityWorkMenuEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out of this block on null. For example, if both
    // rv_staff and tv_staff are missing, the search stops at rv_staff, the error names only that
    // id, and the TextView lookups never run.
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The ids mix underscore and camel case, so each R.id name must match the layout
      // exactly.
      id = R.id.rv_administrativeCenter;
      RecyclerView rvAdministrativeCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvAdministrativeCenter == null) {
        break missingId;
      }

      id = R.id.rv_dataAnalysis;
      RecyclerView rvDataAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvDataAnalysis == null) {
        break missingId;
      }

      id = R.id.rv_humanCenter;
      RecyclerView rvHumanCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvHumanCenter == null) {
        break missingId;
      }

      id = R.id.rv_monitorCenter;
      RecyclerView rvMonitorCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorCenter == null) {
        break missingId;
      }

      id = R.id.rv_staff;
      RecyclerView rvStaff = ViewBindings.findChildViewById(rootView, id);
      if (rvStaff == null) {
        break missingId;
      }

      // rv_top is searched after the five other RecyclerViews, matching where rvTop sits in the
      // constructor parameters.
      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_administrativeCenter;
      TextView tvAdministrativeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrativeCenter == null) {
        break missingId;
      }

      id = R.id.tv_dataAnalysis;
      TextView tvDataAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_humanCenter;
      TextView tvHumanCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanCenter == null) {
        break missingId;
      }

      id = R.id.tv_monitorCenter;
      TextView tvMonitorCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorCenter == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      // Six arguments share the type RecyclerView and five share TextView. Swapping two of the
      // same type would still compile but would bind the wrong views, so this argument order must
      // follow the constructor's parameter order.
      return new WorkActivityWorkMenuEditBinding((ConstraintLayout) rootView, clTitle,
          rvAdministrativeCenter, rvDataAnalysis, rvHumanCenter, rvMonitorCenter, rvStaff, rvTop,
          tvAdministrativeCenter, tvDataAnalysis, tvHumanCenter, tvMonitorCenter, tvStaff);
    }
    // getResourceName converts the failing id to its package:type/entry form. For example, a
    // missing tv_staff produces a message ending in id/tv_staff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
