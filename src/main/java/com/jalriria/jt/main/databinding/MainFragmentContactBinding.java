/*
 * Gives typed access to sixteen views of the main_fragment_contact layout: four nested
 * ConstraintLayouts, three ImageViews, a LinearLayout, a RecyclerView, a SmartRefreshLayout, three
 * TextViews and three plain View dividers. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every id in a fixed order and throws NullPointerException naming the
 * first missing one. Only when all sixteen are found does it call the private constructor, so
 * every public field of a returned binding is non-null.
 */
package com.jalriria.jt.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.main.R;

public final class MainFragmentContactBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. It is the view that bind received, distinct from
   * the four nested ConstraintLayout fields such as clCompany.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clUserDepart;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivHierarchy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * A third-party SmartRefreshLayout view; bind requires it just like the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserDepart;

  @NonNull
  public final View viewCompanyLine;

  @NonNull
  public final View viewDepartLine;

  @NonNull
  public final View viewTopContact;

  /**
   * Takes the root plus sixteen views in the same order in which bind looks them up; only bind
   * calls it.
   */
  private MainFragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clUserDepart, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivHierarchy, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llList,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCompany, @NonNull TextView tvSearch, @NonNull TextView tvUserDepart,
      @NonNull View viewCompanyLine, @NonNull View viewDepartLine, @NonNull View viewTopContact) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.clContent = clContent;
    this.clUserDepart = clUserDepart;
    this.ivCallPhone = ivCallPhone;
    this.ivHierarchy = ivHierarchy;
    this.ivLogo = ivLogo;
    this.layoutTitle = layoutTitle;
    this.llList = llList;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvCompany = tvCompany;
    this.tvSearch = tvSearch;
    this.tvUserDepart = tvUserDepart;
    this.viewCompanyLine = viewCompanyLine;
    this.viewDepartLine = viewDepartLine;
    this.viewTopContact = viewTopContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. inflate never attaches, and the root is
    // added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentContactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // cl_company is the first of sixteen checks, so it is reported even if later ids are missing
      // too.
      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_user_depart;
      ConstraintLayout clUserDepart = ViewBindings.findChildViewById(rootView, id);
      if (clUserDepart == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_hierarchy;
      ImageView ivHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (ivHierarchy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Example: if every id up to layout_title is found but ll_list is not, the break leaves id
      // as R.id.ll_list and the message ends in id/ll_list.
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_user_depart;
      TextView tvUserDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDepart == null) {
        break missingId;
      }

      id = R.id.view_company_line;
      View viewCompanyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyLine == null) {
        break missingId;
      }

      id = R.id.view_depart_line;
      View viewDepartLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDepartLine == null) {
        break missingId;
      }

      // view_top_contact is the last check; once it passes, construction below can go ahead.
      id = R.id.view_top_contact;
      View viewTopContact = ViewBindings.findChildViewById(rootView, id);
      if (viewTopContact == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after all lookups, so a root of another type
      // fails with ClassCastException rather than NullPointerException.
      return new MainFragmentContactBinding((ConstraintLayout) rootView, clCompany, clContent,
          clUserDepart, ivCallPhone, ivHierarchy, ivLogo, layoutTitle, llList, rcvList, refreshLayout,
          tvCompany, tvSearch, tvUserDepart, viewCompanyLine, viewDepartLine, viewTopContact);
    }
    // getResourceName converts the numeric id still held in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
