/*
 * Binds the casual_activity_rank_evaluation layout, giving typed access to its BaseTitleView,
 * SmartRefreshLayout, RecyclerView and one TextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks the four children in order and throws for the first one that
 * is missing. The root itself must be a ConstraintLayout.
 */
package com.jalriria.jt.casual.databinding;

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
import com.jalriria.jt.casual.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class CasualActivityRankEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvEvaluationBtn;

  private CasualActivityRankEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvEvaluationBtn) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvEvaluationBtn = tvEvaluationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityRankEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityRankEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; attaching is
    // done explicitly after inflation and then requires a non-null parent.
    View root = inflater.inflate(R.layout.casual_activity_rank_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityRankEvaluationBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // Looked up as BaseTitleView, so a view of another class under cl_title fails the cast with
      // ClassCastException rather than the missing-view error.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      id = R.id.tv_evaluation_btn;
      TextView tvEvaluationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationBtn == null) {
        break missingId;
      }

      // Built only once all four lookups succeeded; the root cast still fails if the layout's top
      // view is not a ConstraintLayout.
      return new CasualActivityRankEvaluationBinding((ConstraintLayout) rootView, clTitle,
          refreshLayout, rvLayout, tvEvaluationBtn);
    }
    // id still holds the last id tried, which is the one that came back null, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
