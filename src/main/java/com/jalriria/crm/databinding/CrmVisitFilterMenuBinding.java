/*
 * Holds typed references to the twenty-four child views of the crm_visit_filter_menu layout, whose
 * root is a FrameLayout. Four groups named date, person, reason and type each have a
 * ConstraintLayout container, a RecyclerView list, a title TextView and a line View. Alongside
 * them sit two ImageViews, a SmartRefreshLayout and several single text and plain views. inflate
 * creates the layout and passes its root to bind, which looks up every child and either constructs
 * the binding or throws a NullPointerException naming the first missing id.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.crm.R;

public final class CrmVisitFilterMenuBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, not ConstraintLayout. bind casts the passed view to this type, so
   * calling bind on a root of another class fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterDate;

  @NonNull
  public final ConstraintLayout clFilterPerson;

  @NonNull
  public final ConstraintLayout clFilterReason;

  @NonNull
  public final ConstraintLayout clFilterType;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivMonthPre;

  /**
   * The SmartRefreshLayout comes from the com.scwang.smartrefresh library and is resolved by id
   * like the plain views.
   */
  @NonNull
  public final SmartRefreshLayout refreshDateLayout;

  /**
   * One of four RecyclerViews, one per group. The binding only stores the references and sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvSectionDateList;

  @NonNull
  public final RecyclerView rvSectionPersonList;

  @NonNull
  public final RecyclerView rvSectionReasonList;

  @NonNull
  public final RecyclerView rvSectionTypeList;

  @NonNull
  public final TextView tvFilterCancel;

  @NonNull
  public final RoundTextView tvFilterFinish;

  @NonNull
  public final TextView tvSectionDateTitle;

  @NonNull
  public final TextView tvSectionPersonTitle;

  @NonNull
  public final TextView tvSectionReasonTitle;

  @NonNull
  public final TextView tvSectionTypeTitle;

  @NonNull
  public final TextView tvUserPersonAdd;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final View vFilterSpace;

  @NonNull
  public final View vSectionDateLine;

  @NonNull
  public final View vSectionPersonLine;

  @NonNull
  public final View vSectionReasonLine;

  @NonNull
  public final View vSectionTypeLine;

  /**
   * Parameters follow field order: root first, then the children in the same alphabetical order
   * used by bind. Adding a view therefore means changing the field, this constructor, the bind
   * lookup and the final call together.
   */
  private CrmVisitFilterMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFilterDate, @NonNull ConstraintLayout clFilterPerson,
      @NonNull ConstraintLayout clFilterReason, @NonNull ConstraintLayout clFilterType,
      @NonNull ImageView ivMonthNext, @NonNull ImageView ivMonthPre,
      @NonNull SmartRefreshLayout refreshDateLayout, @NonNull RecyclerView rvSectionDateList,
      @NonNull RecyclerView rvSectionPersonList, @NonNull RecyclerView rvSectionReasonList,
      @NonNull RecyclerView rvSectionTypeList, @NonNull TextView tvFilterCancel,
      @NonNull RoundTextView tvFilterFinish, @NonNull TextView tvSectionDateTitle,
      @NonNull TextView tvSectionPersonTitle, @NonNull TextView tvSectionReasonTitle,
      @NonNull TextView tvSectionTypeTitle, @NonNull TextView tvUserPersonAdd,
      @NonNull TextView tvYearMonth, @NonNull View vFilterSpace, @NonNull View vSectionDateLine,
      @NonNull View vSectionPersonLine, @NonNull View vSectionReasonLine,
      @NonNull View vSectionTypeLine) {
    this.rootView = rootView;
    this.clFilterDate = clFilterDate;
    this.clFilterPerson = clFilterPerson;
    this.clFilterReason = clFilterReason;
    this.clFilterType = clFilterType;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.refreshDateLayout = refreshDateLayout;
    this.rvSectionDateList = rvSectionDateList;
    this.rvSectionPersonList = rvSectionPersonList;
    this.rvSectionReasonList = rvSectionReasonList;
    this.rvSectionTypeList = rvSectionTypeList;
    this.tvFilterCancel = tvFilterCancel;
    this.tvFilterFinish = tvFilterFinish;
    this.tvSectionDateTitle = tvSectionDateTitle;
    this.tvSectionPersonTitle = tvSectionPersonTitle;
    this.tvSectionReasonTitle = tvSectionReasonTitle;
    this.tvSectionTypeTitle = tvSectionTypeTitle;
    this.tvUserPersonAdd = tvUserPersonAdd;
    this.tvYearMonth = tvYearMonth;
    this.vFilterSpace = vFilterSpace;
    this.vSectionDateLine = vSectionDateLine;
    this.vSectionPersonLine = vSectionPersonLine;
    this.vSectionReasonLine = vSectionReasonLine;
    this.vSectionTypeLine = vSectionTypeLine;
  }

  /**
   * Returns the FrameLayout root, narrowing the View type declared by ViewBinding, so callers get
   * the concrete root class without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores any layout_ attributes on the FrameLayout root, so its
   * size comes from whatever container the caller later adds it to.
   */
  @NonNull
  public static CrmVisitFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root itself. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.crm_visit_filter_menu, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CrmVisitFilterMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Twenty-four lookups run in alphabetical id order. The first null breaks to the error path,
    // so later ids are never checked. For example, if both tv_filter_cancel and v_filter_space are
    // absent, only tv_filter_cancel is reported.
    missingId: {
      id = R.id.cl_filter_date;
      ConstraintLayout clFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (clFilterDate == null) {
        break missingId;
      }

      id = R.id.cl_filter_person;
      ConstraintLayout clFilterPerson = ViewBindings.findChildViewById(rootView, id);
      if (clFilterPerson == null) {
        break missingId;
      }

      id = R.id.cl_filter_reason;
      ConstraintLayout clFilterReason = ViewBindings.findChildViewById(rootView, id);
      if (clFilterReason == null) {
        break missingId;
      }

      id = R.id.cl_filter_type;
      ConstraintLayout clFilterType = ViewBindings.findChildViewById(rootView, id);
      if (clFilterType == null) {
        break missingId;
      }

      id = R.id.iv_month_next;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.iv_month_pre;
      ImageView ivMonthPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthPre == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so this assignment casts to SmartRefreshLayout.
      // A view of another class under refresh_date_layout throws ClassCastException here rather
      // than the missing-view NullPointerException.
      id = R.id.refresh_date_layout;
      SmartRefreshLayout refreshDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateLayout == null) {
        break missingId;
      }

      id = R.id.rv_section_date_list;
      RecyclerView rvSectionDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionDateList == null) {
        break missingId;
      }

      id = R.id.rv_section_person_list;
      RecyclerView rvSectionPersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionPersonList == null) {
        break missingId;
      }

      id = R.id.rv_section_reason_list;
      RecyclerView rvSectionReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionReasonList == null) {
        break missingId;
      }

      id = R.id.rv_section_type_list;
      RecyclerView rvSectionTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionTypeList == null) {
        break missingId;
      }

      id = R.id.tv_filter_cancel;
      TextView tvFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCancel == null) {
        break missingId;
      }

      id = R.id.tv_filter_finish;
      RoundTextView tvFilterFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFinish == null) {
        break missingId;
      }

      id = R.id.tv_section_date_title;
      TextView tvSectionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_person_title;
      TextView tvSectionPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_reason_title;
      TextView tvSectionReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_type_title;
      TextView tvSectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_person_add;
      TextView tvUserPersonAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPersonAdd == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v_filter_space;
      View vFilterSpace = ViewBindings.findChildViewById(rootView, id);
      if (vFilterSpace == null) {
        break missingId;
      }

      id = R.id.v_section_date_line;
      View vSectionDateLine = ViewBindings.findChildViewById(rootView, id);
      if (vSectionDateLine == null) {
        break missingId;
      }

      id = R.id.v_section_person_line;
      View vSectionPersonLine = ViewBindings.findChildViewById(rootView, id);
      if (vSectionPersonLine == null) {
        break missingId;
      }

      id = R.id.v_section_reason_line;
      View vSectionReasonLine = ViewBindings.findChildViewById(rootView, id);
      if (vSectionReasonLine == null) {
        break missingId;
      }

      id = R.id.v_section_type_line;
      View vSectionTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (vSectionTypeLine == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The FrameLayout cast is the last check
      // and fails with ClassCastException if bind was given a root of another class.
      return new CrmVisitFilterMenuBinding((FrameLayout) rootView, clFilterDate, clFilterPerson,
          clFilterReason, clFilterType, ivMonthNext, ivMonthPre, refreshDateLayout,
          rvSectionDateList, rvSectionPersonList, rvSectionReasonList, rvSectionTypeList,
          tvFilterCancel, tvFilterFinish, tvSectionDateTitle, tvSectionPersonTitle,
          tvSectionReasonTitle, tvSectionTypeTitle, tvUserPersonAdd, tvYearMonth, vFilterSpace,
          vSectionDateLine, vSectionPersonLine, vSectionReasonLine, vSectionTypeLine);
    }
    // id still holds the failing resource id. getResourceName turns it into the package:type/entry
    // form, for example ending in id/tv_year_month, which the message then carries into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
