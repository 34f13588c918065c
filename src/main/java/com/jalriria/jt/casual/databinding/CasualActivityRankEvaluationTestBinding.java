/*
 * Ties the views of the casual_activity_rank_evaluation_test layout to typed final fields, so
 * callers can use them without their own id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind can also be given a tree that was inflated elsewhere. bind looks up
 * each of the nine required ids under the root and builds the binding only when all of them
 * resolve. Every reference is set once in the private constructor, so a binding stays tied to the
 * one tree it was built from.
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

import com.jalriria.jt.casual.R;

public final class CasualActivityRankEvaluationTestBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot. bind casts it to ConstraintLayout, so the
   * layout's outer element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final RecyclerView rvLayoutTab;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNextStep2;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * null.
   */
  private CasualActivityRankEvaluationTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView rvLayout, @NonNull RecyclerView rvLayoutTab,
      @NonNull TextView tvBackBar, @NonNull TextView tvLastStep, @NonNull TextView tvNextStep,
      @NonNull TextView tvNextStep2, @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.rvLayout = rvLayout;
    this.rvLayoutTab = rvLayoutTab;
    this.tvBackBar = tvBackBar;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.tvNextStep2 = tvNextStep2;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CasualActivityRankEvaluationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater with attach set to false, so the root's layout
   * params are built for that parent. The root is then added by addView only if attachToParent is
   * true. If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static CasualActivityRankEvaluationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_activity_rank_evaluation_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id. The ConstraintLayout cast runs
   * only after every lookup succeeds, so a wrong root type shows up as a ClassCastException, and
   * only when no id is missing.
   */
  @NonNull
  public static CasualActivityRankEvaluationTestBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, from cl_bottom through tv_title_bar. If both cl_bottom and
      // tv_title_bar are absent, the message names cl_bottom.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout_tab;
      RecyclerView rvLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (rvLayoutTab == null) {
        break missingId;
      }

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step2;
      TextView tvNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep2 == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new CasualActivityRankEvaluationTestBinding((ConstraintLayout) rootView, clBottom,
          clTitle, rvLayout, rvLayoutTab, tvBackBar, tvLastStep, tvNextStep, tvNextStep2,
          tvTitleBar);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
