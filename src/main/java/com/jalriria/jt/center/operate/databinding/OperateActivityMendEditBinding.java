/*
 * Binds the nineteen child views of the operate_activity_mend_edit layout, plus its
 * ConstraintLayout root, to typed final fields so callers can reach them without repeated lookups.
 * The two inflate methods inflate that layout and hand its root to bind, and bind can also be
 * called on a root the caller already holds. bind looks up every id in a fixed order and calls the
 * private constructor only once all of them were found, so no field of an existing instance is
 * null. The instance holds no other state, and getRoot returns the view that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateActivityMendEditBinding implements ViewBinding {
  /**
   * Stored only to be returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFinish;

  /**
   * The only EditText among the bound views; the other fields are TextView, ImageView,
   * RecyclerView or NestedScrollView.
   */
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView rcyImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFollowBy;

  @NonNull
  public final TextView tvIntroCount;

  @NonNull
  public final TextView tvLabelFollowBy;

  @NonNull
  public final TextView tvLabelIntro;

  @NonNull
  public final TextView tvLabelPeriod;

  @NonNull
  public final TextView tvLabelPhoto;

  @NonNull
  public final TextView tvLabelRemark;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances are made only by bind after every argument has been checked against
   * null; the constructor stores them without further checks.
   */
  private OperateActivityMendEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFinish, @NonNull EditText etIntro, @NonNull ImageView ivAddPic,
      @NonNull ImageView ivBack, @NonNull ImageView ivType, @NonNull RecyclerView rcyImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvFollowBy,
      @NonNull TextView tvIntroCount, @NonNull TextView tvLabelFollowBy,
      @NonNull TextView tvLabelIntro, @NonNull TextView tvLabelPeriod, @NonNull TextView tvLabelPhoto,
      @NonNull TextView tvLabelRemark, @NonNull TextView tvPeriod, @NonNull TextView tvRemark,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etIntro = etIntro;
    this.ivAddPic = ivAddPic;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.rcyImage = rcyImage;
    this.scrollView = scrollView;
    this.tvFollowBy = tvFollowBy;
    this.tvIntroCount = tvIntroCount;
    this.tvLabelFollowBy = tvLabelFollowBy;
    this.tvLabelIntro = tvLabelIntro;
    this.tvLabelPeriod = tvLabelPeriod;
    this.tvLabelPhoto = tvLabelPhoto;
    this.tvLabelRemark = tvLabelRemark;
    this.tvPeriod = tvPeriod;
    this.tvRemark = tvRemark;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_* attributes have no parent to
   * resolve against and the caller supplies layout params when adding the view.
   */
  @NonNull
  public static OperateActivityMendEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only shapes
   * the root's LayoutParams and the returned view is the layout root rather than the parent; the
   * adding happens afterwards with addView.
   */
  @NonNull
  public static OperateActivityMendEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_activity_mend_edit, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; bind runs whether or not the view was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, so none of
   * the nineteen ids may sit on the root itself. Checks run in the order written, so when several
   * views are missing only the first is reported: with btn_finish present and et_intro absent, id
   * still holds R.id.et_intro when the block is left.
   */
  @NonNull
  public static OperateActivityMendEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, else returns the binding.
    int id;
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rcy_image;
      RecyclerView rcyImage = ViewBindings.findChildViewById(rootView, id);
      if (rcyImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_follow_by;
      TextView tvFollowBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBy == null) {
        break missingId;
      }

      id = R.id.tv_intro_count;
      TextView tvIntroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroCount == null) {
        break missingId;
      }

      id = R.id.tv_label_follow_by;
      TextView tvLabelFollowBy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFollowBy == null) {
        break missingId;
      }

      id = R.id.tv_label_intro;
      TextView tvLabelIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIntro == null) {
        break missingId;
      }

      id = R.id.tv_label_period;
      TextView tvLabelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPeriod == null) {
        break missingId;
      }

      id = R.id.tv_label_photo;
      TextView tvLabelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhoto == null) {
        break missingId;
      }

      id = R.id.tv_label_remark;
      TextView tvLabelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRemark == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, after every lookup has already
      // run.
      return new OperateActivityMendEditBinding((ConstraintLayout) rootView, btnFinish, etIntro,
          ivAddPic, ivBack, ivType, rcyImage, scrollView, tvFollowBy, tvIntroCount, tvLabelFollowBy,
          tvLabelIntro, tvLabelPeriod, tvLabelPhoto, tvLabelRemark, tvPeriod, tvRemark,
          tvTaskTitle, tvTitle, tvType);
    }
    // id holds the first failed lookup; getResourceName turns it into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, so no caller holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
