/*
 * Binds the activity_new_demand layout to typed fields. Either inflate overload builds the tree
 * from the layout resource and passes its root to bind. bind looks up all 24 required views in a
 * fixed order, fails on the first one absent, and otherwise hands them in position order to the
 * private constructor. The result holds the root as a ConstraintLayout plus nine ConstraintLayout
 * fields, one BaseTitleView, four EditText inputs, one RecyclerView and nine TextView fields, all
 * inside that one view tree.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class ActivityNewDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and none is null once bind
   * returns, since bind throws instead of passing a missing view.
   */
  @NonNull
  public final ConstraintLayout clBrowser;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPriority;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clQuestionMore;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ConstraintLayout clSystemType;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clWarehouse;

  /**
   * The EditText fields are only checked for presence during bind; their text is read and written
   * by whoever holds the binding.
   */
  @NonNull
  public final EditText etBrowser;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etQuestionMore;

  @NonNull
  public final EditText etSystem;

  /**
   * Only the list view is bound here; its adapter and layout manager are set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvQuestionDes;

  @NonNull
  public final TextView tvQuestionDesMore;

  /**
   * tvSave and tvSubmit are plain TextViews, and any click handling on them is attached outside
   * this class.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSystemType;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Many parameters share a type, so the argument order in bind must match this parameter order
   * exactly. Swapping two ConstraintLayout arguments there would still compile but bind the wrong
   * views to the fields.
   */
  private ActivityNewDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrowser, @NonNull ConstraintLayout clDepartment,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPriority,
      @NonNull ConstraintLayout clQuestion, @NonNull ConstraintLayout clQuestionMore,
      @NonNull ConstraintLayout clSystem, @NonNull ConstraintLayout clSystemType,
      @NonNull BaseTitleView clTitle, @NonNull ConstraintLayout clWarehouse,
      @NonNull EditText etBrowser, @NonNull EditText etQuestion, @NonNull EditText etQuestionMore,
      @NonNull EditText etSystem, @NonNull RecyclerView rvLayout, @NonNull TextView tvDepartment,
      @NonNull TextView tvName, @NonNull TextView tvPriority, @NonNull TextView tvQuestionDes,
      @NonNull TextView tvQuestionDesMore, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
      @NonNull TextView tvSystemType, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.clBrowser = clBrowser;
    this.clDepartment = clDepartment;
    this.clName = clName;
    this.clPriority = clPriority;
    this.clQuestion = clQuestion;
    this.clQuestionMore = clQuestionMore;
    this.clSystem = clSystem;
    this.clSystemType = clSystemType;
    this.clTitle = clTitle;
    this.clWarehouse = clWarehouse;
    this.etBrowser = etBrowser;
    this.etQuestion = etQuestion;
    this.etQuestionMore = etQuestionMore;
    this.etSystem = etSystem;
    this.rvLayout = rvLayout;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPriority = tvPriority;
    this.tvQuestionDes = tvQuestionDes;
    this.tvQuestionDesMore = tvQuestionDesMore;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvSystemType = tvSystemType;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: the parent, if any, only supplies layout params, and
    // attaching happens next through addView. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated tree lacks any required id, so a layout
    // edit that drops or renames a view fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static ActivityNewDemandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Twenty-four lookups run from cl_browser to tv_warehouse, and id is reassigned before each
    // one, so on a break it names the first missing view. For example, with cl_name and tv_save
    // both absent, the message cites cl_name.
    missingId: {
      id = R.id.cl_browser;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException.
      ConstraintLayout clBrowser = ViewBindings.findChildViewById(rootView, id);
      if (clBrowser == null) {
        break missingId;
      }

      id = R.id.cl_department;
      ConstraintLayout clDepartment = ViewBindings.findChildViewById(rootView, id);
      if (clDepartment == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_priority;
      ConstraintLayout clPriority = ViewBindings.findChildViewById(rootView, id);
      if (clPriority == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cl_question_more;
      ConstraintLayout clQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionMore == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.cl_system_type;
      ConstraintLayout clSystemType = ViewBindings.findChildViewById(rootView, id);
      if (clSystemType == null) {
        break missingId;
      }

      // cl_title is typed as BaseTitleView, not ConstraintLayout, so the layout must declare that
      // view class under this id.
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_warehouse;
      ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouse == null) {
        break missingId;
      }

      id = R.id.et_browser;
      EditText etBrowser = ViewBindings.findChildViewById(rootView, id);
      if (etBrowser == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.et_question_more;
      EditText etQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionMore == null) {
        break missingId;
      }

      id = R.id.et_system;
      EditText etSystem = ViewBindings.findChildViewById(rootView, id);
      if (etSystem == null) {
        break missingId;
      }

      // The same rv_layout id is used by other layouts, but the search stays inside this rootView,
      // so each binding finds the RecyclerView of its own tree.
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_question_des;
      TextView tvQuestionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDes == null) {
        break missingId;
      }

      id = R.id.tv_question_des_more;
      TextView tvQuestionDesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesMore == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_system_type;
      TextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list one to one. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityNewDemandBinding((ConstraintLayout) rootView, clBrowser, clDepartment,
          clName, clPriority, clQuestion, clQuestionMore, clSystem, clSystemType, clTitle,
          clWarehouse, etBrowser, etQuestion, etQuestionMore, etSystem, rvLayout, tvDepartment,
          tvName, tvPriority, tvQuestionDes, tvQuestionDesMore, tvSave, tvSubmit, tvSystemType,
          tvWarehouse);
    }
    // Resolves the id to its resource name for the message. This runs only after a break, because
    // the successful path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
