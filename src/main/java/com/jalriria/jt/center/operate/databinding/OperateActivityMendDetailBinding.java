/*
 * Gives typed, final references to the views of the operate_activity_mend_detail layout, including
 * two RecyclerViews and a NestedScrollView, for activity code to use directly. The inflate
 * overloads inflate that layout and pass the root to bind, and bind can also take a root inflated
 * elsewhere. bind resolves the 20 child views in a fixed order and builds an instance only when
 * all are found, so no public field is null. The first absent ID ends the process with a
 * NullPointerException naming it. No included-layout binding is nested here; every field is a
 * plain view.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * All fields are final and assigned once in the private constructor, which only bind calls.
 */
public final class OperateActivityMendDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under et_intro, an EditText among
   * them.
   */
  @NonNull
  public final TextView etIntro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  /**
   * Both RecyclerViews are only located here. This class sets neither an adapter nor a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rcyImageCheck;

  @NonNull
  public final RecyclerView rcyImageMend;

  /**
   * Lookups search the whole tree under rootView, so a view nested inside this scroll container is
   * still found from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFollowBy;

  @NonNull
  public final TextView tvLabelCheck;

  @NonNull
  public final TextView tvLabelFollowBy;

  @NonNull
  public final TextView tvLabelIntro;

  @NonNull
  public final TextView tvLabelMend;

  @NonNull
  public final TextView tvLabelPeriod;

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

  @NonNull
  public final View viewCheck;

  @NonNull
  public final View viewMend;

  /**
   * Stores references without checks; bind has already verified each one is non-null.
   */
  private OperateActivityMendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etIntro, @NonNull ImageView ivBack, @NonNull ImageView ivType,
      @NonNull RecyclerView rcyImageCheck, @NonNull RecyclerView rcyImageMend,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvFollowBy,
      @NonNull TextView tvLabelCheck, @NonNull TextView tvLabelFollowBy,
      @NonNull TextView tvLabelIntro, @NonNull TextView tvLabelMend, @NonNull TextView tvLabelPeriod,
      @NonNull TextView tvLabelRemark, @NonNull TextView tvPeriod, @NonNull TextView tvRemark,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View viewCheck, @NonNull View viewMend) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.rcyImageCheck = rcyImageCheck;
    this.rcyImageMend = rcyImageMend;
    this.scrollView = scrollView;
    this.tvFollowBy = tvFollowBy;
    this.tvLabelCheck = tvLabelCheck;
    this.tvLabelFollowBy = tvLabelFollowBy;
    this.tvLabelIntro = tvLabelIntro;
    this.tvLabelMend = tvLabelMend;
    this.tvLabelPeriod = tvLabelPeriod;
    this.tvLabelRemark = tvLabelRemark;
    this.tvPeriod = tvPeriod;
    this.tvRemark = tvRemark;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewCheck = viewCheck;
    this.viewMend = viewMend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params cannot be resolved against a container, and the
   * view is left unattached.
   */
  @NonNull
  public static OperateActivityMendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateActivityMendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself. parent, when
    // given, only shapes the root's layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.operate_activity_mend_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView. Because the
    // add happens before bind, a later lookup failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a ConstraintLayout. Any other root type throws
   * ClassCastException, but only after all 20 lookups succeed.
   */
  @NonNull
  public static OperateActivityMendDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the error path after this block, and the return inside means
    // that path runs only on a miss. This fixed lookup order decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.et_intro;
      TextView etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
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

      id = R.id.rcy_image_check;
      RecyclerView rcyImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (rcyImageCheck == null) {
        break missingId;
      }

      id = R.id.rcy_image_mend;
      RecyclerView rcyImageMend = ViewBindings.findChildViewById(rootView, id);
      if (rcyImageMend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Assigning to a NestedScrollView casts the found view. A different class under scroll_view
      // therefore fails with ClassCastException, not the missing-view exception.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_follow_by;
      TextView tvFollowBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBy == null) {
        break missingId;
      }

      id = R.id.tv_label_check;
      TextView tvLabelCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCheck == null) {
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

      id = R.id.tv_label_mend;
      TextView tvLabelMend = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMend == null) {
        break missingId;
      }

      id = R.id.tv_label_period;
      TextView tvLabelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPeriod == null) {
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

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_mend;
      View viewMend = ViewBindings.findChildViewById(rootView, id);
      if (viewMend == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's. Most arguments are TextViews, so a swap
      // still compiles and silently binds the wrong view to a field.
      return new OperateActivityMendDetailBinding((ConstraintLayout) rootView, etIntro, ivBack,
          ivType, rcyImageCheck, rcyImageMend, scrollView, tvFollowBy, tvLabelCheck,
          tvLabelFollowBy, tvLabelIntro, tvLabelMend, tvLabelPeriod, tvLabelRemark, tvPeriod,
          tvRemark, tvTaskTitle, tvTitle, tvType, viewCheck, viewMend);
    }
    // id holds the first ID whose lookup returned null. For example, if tv_period and view_mend
    // are both absent, tv_period is checked first and is the one named. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
