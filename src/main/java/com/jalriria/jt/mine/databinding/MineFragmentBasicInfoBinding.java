/*
 * Wraps one inflated mine_fragment_basic_info layout and exposes its views as typed, non-null
 * fields. Both inflate overloads end in bind. It looks up each expected view by resource id and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * passes all of them to the private constructor. The only state is the final fields, set once, so
 * a binding either holds every view or is never created.
 */
package com.jalriria.jt.mine.databinding;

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

import com.jalriria.jt.mine.R;

/**
 * Holds one reference per required id and does nothing with the views beyond finding them: this
 * class sets no text, listener or adapter.
 */
public final class MineFragmentBasicInfoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind casts what it
   * receives to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Stored as found; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvBasicInfoTitle;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvBrowserTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDemandEdit;

  @NonNull
  public final TextView tvDemandSubmit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionMore;

  @NonNull
  public final TextView tvQuestionMoreTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportNameTitle;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportTimeTitle;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemInfoTitle;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final TextView tvSystemType;

  @NonNull
  public final TextView tvSystemTypeTitle;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor just stores them and checks nothing itself.
   */
  private MineFragmentBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clTop, @NonNull View line2,
      @NonNull View line3, @NonNull RecyclerView rvLayout, @NonNull TextView tvBasicInfoTitle,
      @NonNull TextView tvBrowser, @NonNull TextView tvBrowserTitle, @NonNull TextView tvDelete,
      @NonNull TextView tvDemandEdit, @NonNull TextView tvDemandSubmit, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPriority,
      @NonNull TextView tvPriorityTitle, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionMore, @NonNull TextView tvQuestionMoreTitle,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvReportName,
      @NonNull TextView tvReportNameTitle, @NonNull TextView tvReportTime,
      @NonNull TextView tvReportTimeTitle, @NonNull TextView tvSystem,
      @NonNull TextView tvSystemInfoTitle, @NonNull TextView tvSystemTitle,
      @NonNull TextView tvSystemType, @NonNull TextView tvSystemTypeTitle,
      @NonNull TextView tvWarehouse, @NonNull TextView tvWarehouseTitle) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.clTop = clTop;
    this.line2 = line2;
    this.line3 = line3;
    this.rvLayout = rvLayout;
    this.tvBasicInfoTitle = tvBasicInfoTitle;
    this.tvBrowser = tvBrowser;
    this.tvBrowserTitle = tvBrowserTitle;
    this.tvDelete = tvDelete;
    this.tvDemandEdit = tvDemandEdit;
    this.tvDemandSubmit = tvDemandSubmit;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPriority = tvPriority;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvQuestion = tvQuestion;
    this.tvQuestionMore = tvQuestionMore;
    this.tvQuestionMoreTitle = tvQuestionMoreTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReportName = tvReportName;
    this.tvReportNameTitle = tvReportNameTitle;
    this.tvReportTime = tvReportTime;
    this.tvReportTimeTitle = tvReportTimeTitle;
    this.tvSystem = tvSystem;
    this.tvSystemInfoTitle = tvSystemInfoTitle;
    this.tvSystemTitle = tvSystemTitle;
    this.tvSystemType = tvSystemType;
    this.tvSystemTypeTitle = tvSystemTypeTitle;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseTitle = tvWarehouseTitle;
  }

  /**
   * Returns the same view bind received, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from a parent, and the view
   * stays detached until a caller adds it.
   */
  @NonNull
  public static MineFragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies LayoutParams for the root; attachToParent true needs a non-null
   * parent, since parent.addView is then called on it.
   */
  @NonNull
  public static MineFragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because an attaching inflate returns the parent
    // rather than the inflated view, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.mine_fragment_basic_info, parent, false);
    // Attaching by hand here matches an attaching inflate, and it happens before bind, so if a
    // child is missing the exception is thrown with the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, such as a root inflated by other means;
   * lookups run in the order below, so the first null one decides which id the exception names.
   */
  @NonNull
  public static MineFragmentBasicInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is the single failure exit: each missing view breaks out to the throw
    // after it, and only a pass through every check reaches the return inside.
    missingId: {
      id = R.id.cl_btn;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent; a view with this id but an incompatible class fails with
      // ClassCastException at this assignment instead.
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_basic_info_title;
      TextView tvBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_browser_title;
      TextView tvBrowserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_demand_edit;
      TextView tvDemandEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandEdit == null) {
        break missingId;
      }

      id = R.id.tv_demand_submit;
      TextView tvDemandSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandSubmit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_priority_title;
      TextView tvPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_more;
      TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMore == null) {
        break missingId;
      }

      id = R.id.tv_question_more_title;
      TextView tvQuestionMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_report_name_title;
      TextView tvReportNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_report_time_title;
      TextView tvReportTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_info_title;
      TextView tvSystemInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_type;
      TextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemType == null) {
        break missingId;
      }

      id = R.id.tv_system_type_title;
      TextView tvSystemTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_title;
      TextView tvWarehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast of rootView is the one
      // assumption left, throwing ClassCastException if the top view is not a ConstraintLayout.
      return new MineFragmentBasicInfoBinding((ConstraintLayout) rootView, clBtn, clTop, line2,
          line3, rvLayout, tvBasicInfoTitle, tvBrowser, tvBrowserTitle, tvDelete, tvDemandEdit,
          tvDemandSubmit, tvPhone, tvPhoneTitle, tvPriority, tvPriorityTitle, tvQuestion,
          tvQuestionMore, tvQuestionMoreTitle, tvQuestionTitle, tvReportName, tvReportNameTitle,
          tvReportTime, tvReportTimeTitle, tvSystem, tvSystemInfoTitle, tvSystemTitle, tvSystemType,
          tvSystemTypeTitle, tvWarehouse, tvWarehouseTitle);
    }
    // id still holds the lookup that failed; for example, if tv_delete is absent the checks stop
    // there and getResourceName gives a name of the form package:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception naming the missing view, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
