/*
 * Binds the check-no-pass dialog layout, a NestedScrollView root holding buttons, two text inputs,
 * an image list, labels and divider views, so that callers reach each child through a public final
 * field. inflate reads the layout without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind looks up twenty child ids in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. The binding is built only
 * when all twenty are present.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateDialogCheckNoPassBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is NestedScrollView because bind casts the supplied view to that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnPeople;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText etPeriod;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivType;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rcyImage;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private OperateDialogCheckNoPassBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnBack, @NonNull TextView btnConfirm, @NonNull TextView btnNo,
      @NonNull TextView btnPeople, @NonNull TextView btnYes, @NonNull EditText etPeriod,
      @NonNull EditText etRemark, @NonNull ImageView ivType, @NonNull View line2,
      @NonNull View line3, @NonNull RecyclerView rcyImage, @NonNull TextView textDay,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvPeriod, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnNo = btnNo;
    this.btnPeople = btnPeople;
    this.btnYes = btnYes;
    this.etPeriod = etPeriod;
    this.etRemark = etRemark;
    this.ivType = ivType;
    this.line2 = line2;
    this.line3 = line3;
    this.rcyImage = rcyImage;
    this.textDay = textDay;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvPeriod = tvPeriod;
    this.tvRemarkCount = tvRemarkCount;
    this.tvTaskTitle = tvTaskTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateDialogCheckNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateDialogCheckNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the
    // root, while the addView below does the attaching. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.operate_dialog_check_no_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateDialogCheckNoPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before its lookup, so that a null result makes the exception
      // below report exactly that id. For example, if btn_back exists but btn_confirm does not, id
      // holds btn_confirm's id when the block is left.
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_people;
      TextView btnPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_period;
      EditText etPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etPeriod == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // etRemark and tvRemarkCount are bound independently, and nothing here links the input to
      // the counter.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      // Only the RecyclerView reference is bound; its adapter and layout manager are left to the
      // caller.
      id = R.id.rcy_image;
      RecyclerView rcyImage = ViewBindings.findChildViewById(rootView, id);
      if (rcyImage == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a NestedScrollView.
      return new OperateDialogCheckNoPassBinding((NestedScrollView) rootView, btnBack, btnConfirm,
          btnNo, btnPeople, btnYes, etPeriod, etRemark, ivType, line2, line3, rcyImage, textDay,
          tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvPeriod, tvRemarkCount, tvTaskTitle, tvType);
    }
    // Resolves the numeric id to its resource name, in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
