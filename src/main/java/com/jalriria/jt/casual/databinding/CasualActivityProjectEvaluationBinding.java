/*
 * Binds R.layout.casual_activity_project_evaluation. Its ConstraintLayout root must contain four
 * views: a BaseTitleView, a BaseThreeItemSelect, a SmartRefreshLayout and a RecyclerView. inflate
 * creates the layout and calls bind on its root. bind resolves the four ids in order, builds the
 * binding only when all are found, and otherwise throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.widget.BaseThreeItemSelect;
import com.jalriria.library_base.widget.BaseTitleView;

public final class CasualActivityProjectEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cl_title id is also used by the clock-record binding, where it is typed ConstraintLayout.
   * Here it is typed BaseTitleView, so the same id name maps to a different view class in each
   * layout.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final BaseThreeItemSelect llItemSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  private CasualActivityProjectEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull BaseThreeItemSelect llItemSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llItemSelect = llItemSelect;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityProjectEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityProjectEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only shapes layout params, and
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.casual_activity_project_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityProjectEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_title;
      // If the view at cl_title is not a BaseTitleView, this assignment throws ClassCastException
      // before the null check runs.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ll_item_select;
      BaseThreeItemSelect llItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemSelect == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      return new CasualActivityProjectEvaluationBinding((ConstraintLayout) rootView, clTitle,
          llItemSelect, refreshLayout, rvLayout);
    }
    // Example: with rv_layout missing, cl_title, ll_item_select and refresh_layout are found
    // first, id is left at R.id.rv_layout, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
