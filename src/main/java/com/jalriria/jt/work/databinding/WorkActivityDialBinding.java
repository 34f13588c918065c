/*
 * Binds the work_activity_dial layout, whose root is a CoordinatorLayout, to twenty-four typed
 * child views of several types. inflate builds the tree from the layout and passes its root to
 * bind. bind resolves every child by id in a fixed order and only then calls the private
 * constructor, so each public field is non-null for the life of the binding. If any child is
 * absent, bind stops at that id and throws a NullPointerException carrying its resource name, and
 * no partial binding is returned.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.widget_base.widget.ClickedImageView;

public final class WorkActivityDialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields; its type is CoordinatorLayout because bind casts the bound view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCallPhone;

  @NonNull
  public final ConstraintLayout clPhoneNum;

  @NonNull
  public final ConstraintLayout clPhoneTitle;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final FrameLayout flDialPanel;

  @NonNull
  public final ClickedImageView ivCall;

  @NonNull
  public final ImageView ivDeleteNum;

  @NonNull
  public final ClickedImageView ivShowCall;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumPound;

  @NonNull
  public final TextView tvNumStar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneListHint;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Parameter order must match the argument order in bind's return statement. Many neighbouring
   * parameters share a type, so swapping two adjacent arguments of the same type, for example
   * tvNum3 and tvNum4, would still compile and would bind each field to the wrong view.
   */
  private WorkActivityDialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCallPhone, @NonNull ConstraintLayout clPhoneNum,
      @NonNull ConstraintLayout clPhoneTitle, @NonNull BaseTitleView clTitle,
      @NonNull FrameLayout flDialPanel, @NonNull ClickedImageView ivCall,
      @NonNull ImageView ivDeleteNum, @NonNull ClickedImageView ivShowCall,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumPound,
      @NonNull TextView tvNumStar, @NonNull TextView tvPhone, @NonNull TextView tvPhoneListHint,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.clCallPhone = clCallPhone;
    this.clPhoneNum = clPhoneNum;
    this.clPhoneTitle = clPhoneTitle;
    this.clTitle = clTitle;
    this.flDialPanel = flDialPanel;
    this.ivCall = ivCall;
    this.ivDeleteNum = ivDeleteNum;
    this.ivShowCall = ivShowCall;
    this.rvLayout = rvLayout;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumPound = tvNumPound;
    this.tvNumStar = tvNumStar;
    this.tvPhone = tvPhone;
    this.tvPhoneListHint = tvPhoneListHint;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the root receive layout params built for that
    // parent; the actual attach, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.work_activity_dial, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. With it false, the caller must add
      // getRoot to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityDialBinding bind(@NonNull View rootView) {
    // "id" holds the first required view that could not be found.
    int id;
    // Lookups run in the order written below. For example, if both fl_dial_panel and
    // tv_phone_title are missing, the break at fl_dial_panel fires first, so only that id appears
    // in the exception.
    missingId: {
      id = R.id.cl_call_phone;
      ConstraintLayout clCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (clCallPhone == null) {
        break missingId;
      }

      id = R.id.cl_phone_num;
      ConstraintLayout clPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNum == null) {
        break missingId;
      }

      id = R.id.cl_phone_title;
      ConstraintLayout clPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // The lookup takes its return type from this variable, so a view of a class other than
      // BaseTitleView under cl_title fails with ClassCastException instead of returning null.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_dial_panel;
      FrameLayout flDialPanel = ViewBindings.findChildViewById(rootView, id);
      if (flDialPanel == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ClickedImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_delete_num;
      // Unlike iv_call and iv_show_call, which must be ClickedImageView, this lookup accepts any
      // ImageView, including subclasses.
      ImageView ivDeleteNum = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNum == null) {
        break missingId;
      }

      id = R.id.iv_show_call;
      ClickedImageView ivShowCall = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCall == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The twelve keypad text views are checked one at a time in the order 0 to 9, then pound,
      // then star, so the first absent one in that order is the id reported.
      id = R.id.tv_num0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_pound;
      TextView tvNumPound = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPound == null) {
        break missingId;
      }

      id = R.id.tv_num_star;
      TextView tvNumStar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_list_hint;
      TextView tvPhoneListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneListHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the bound
      // view to be a CoordinatorLayout, or it throws ClassCastException even after every child was
      // found.
      return new WorkActivityDialBinding((CoordinatorLayout) rootView, clCallPhone, clPhoneNum,
          clPhoneTitle, clTitle, flDialPanel, ivCall, ivDeleteNum, ivShowCall, rvLayout, tvNum0,
          tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumPound,
          tvNumStar, tvPhone, tvPhoneListHint, tvPhoneTitle);
    }
    // Reached only through a break, so id names the first child that lookup could not find;
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
