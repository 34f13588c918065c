/*
 * Holds direct references to every widget of the mine_activity_new_demand layout, so callers can
 * reach the form's containers, text inputs, labels, list and buttons without repeated lookups.
 * Callers get an instance only through the static inflate overloads or bind. inflate builds the
 * view tree from the layout resource and hands its root to bind, which finds each required child
 * by id and passes them all to the private constructor. Every reference is final and set once, so
 * the binding reflects the tree as it stood at bind time. If any required child is absent, no
 * instance is made and bind throws instead.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Implements ViewBinding so generic host code can call getRoot without knowing this concrete
 * layout; the root is the view that bind casts to ConstraintLayout.
 */
public final class MineActivityNewDemandBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrowser;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPriority;

  @NonNull
  public final ConstraintLayout clQuestion;

  /**
   * Declared as LinearLayout, unlike the other cl containers. The lookup in bind assigns its
   * result to this type, so if the element at cl_question_more were another class the assignment
   * would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clQuestionMore;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ConstraintLayout clSystemType;

  /**
   * Title widget from the shared base library. It is looked up like any plain child, and bind
   * refuses to build the binding without it.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clWarehouse;

  @NonNull
  public final EditText etBrowser;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etQuestionMore;

  @NonNull
  public final EditText etSystem;

  /**
   * The only list in this layout. Nothing here sets an adapter or layout manager on it, so the
   * host must do that.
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

  @NonNull
  public final TextView tvQuestionMore;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSystemType;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that instances come only from bind, after every view has passed its null check. The
   * constructor itself stores the arguments without checking them.
   */
  private MineActivityNewDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrowser, @NonNull ConstraintLayout clDepartment,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPriority, @NonNull ConstraintLayout clQuestion,
      @NonNull LinearLayout clQuestionMore, @NonNull ConstraintLayout clSystem,
      @NonNull ConstraintLayout clSystemType, @NonNull BaseTitleView clTitle,
      @NonNull ConstraintLayout clWarehouse, @NonNull EditText etBrowser, @NonNull EditText etPhone,
      @NonNull EditText etQuestion, @NonNull EditText etQuestionMore, @NonNull EditText etSystem,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvDepartment, @NonNull TextView tvName,
      @NonNull TextView tvPriority, @NonNull TextView tvQuestionDes,
      @NonNull TextView tvQuestionDesMore, @NonNull TextView tvQuestionMore,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvSystemType,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.clBrowser = clBrowser;
    this.clDepartment = clDepartment;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clPriority = clPriority;
    this.clQuestion = clQuestion;
    this.clQuestionMore = clQuestionMore;
    this.clSystem = clSystem;
    this.clSystemType = clSystemType;
    this.clTitle = clTitle;
    this.clWarehouse = clWarehouse;
    this.etBrowser = etBrowser;
    this.etPhone = etPhone;
    this.etQuestion = etQuestion;
    this.etQuestionMore = etQuestionMore;
    this.etSystem = etSystem;
    this.rvLayout = rvLayout;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPriority = tvPriority;
    this.tvQuestionDes = tvQuestionDes;
    this.tvQuestionDesMore = tvQuestionDesMore;
    this.tvQuestionMore = tvQuestionMore;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvSystemType = tvSystemType;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns the very object bind received, so it is identical to the root view that inflate
   * produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation gets no parent layout params, and the root is left detached.
   */
  @NonNull
  public static MineActivityNewDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityNewDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. With true,
    // inflate would return the parent itself, and bind would then search and cast the wrong view;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.mine_activity_new_demand, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the inflated view has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, alphabetical by field name, and stops at the first
   * one not found under rootView. For example, if both tv_save and tv_submit were absent, the
   * message would name tv_save, because it is checked first.
   */
  @NonNull
  public static MineActivityNewDemandBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.cl_browser;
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

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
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
      LinearLayout clQuestionMore = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tv_question_more;
      TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMore == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here even after all children were found. Arguments must follow
      // the constructor's parameter order exactly, because many neighbours share a type and a swap
      // would still compile.
      return new MineActivityNewDemandBinding((ConstraintLayout) rootView, clBrowser, clDepartment,
          clName, clPhone, clPriority, clQuestion, clQuestionMore, clSystem, clSystemType, clTitle,
          clWarehouse, etBrowser, etPhone, etQuestion, etQuestionMore, etSystem, rvLayout,
          tvDepartment, tvName, tvPriority, tvQuestionDes, tvQuestionDesMore, tvQuestionMore,
          tvSave, tvSubmit, tvSystemType, tvWarehouse);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message points
    // at the exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a caller either gets every reference non-null or gets
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
