/*
 * Binds the operate_item_task_check_complete layout and exposes eleven of its descendants through
 * public final fields: a RoundFrameLayout container, a RoundTextView, two plain Views and several
 * TextViews and an ImageView. The inflate overloads create the tree and pass it to bind. bind
 * searches for each child in declaration order and builds the object only after all eleven are
 * found. Any missing child stops the process with a NullPointerException naming that child's
 * resource, so a partial binding never exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

public final class OperateItemTaskCheckCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Because the field is typed as RoundFrameLayout, the generic lookup in bind casts to this type,
   * so a different view type under image_container fails there with ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout imageContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowBy;

  @NonNull
  public final TextView tvMendDays;

  @NonNull
  public final TextView tvPicEmpty;

  /**
   * The field is typed as View, not TextView, so bind accepts a view of any type with id tv_split
   * here.
   */
  @NonNull
  public final View tvSplit;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTip;

  private OperateItemTaskCheckCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull RoundFrameLayout imageContainer,
      @NonNull ImageView ivPic, @NonNull TextView tvDate, @NonNull TextView tvFollowBy,
      @NonNull TextView tvMendDays, @NonNull TextView tvPicEmpty, @NonNull View tvSplit,
      @NonNull RoundTextView tvStatus, @NonNull TextView tvTaskTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imageContainer = imageContainer;
    this.ivPic = ivPic;
    this.tvDate = tvDate;
    this.tvFollowBy = tvFollowBy;
    this.tvMendDays = tvMendDays;
    this.tvPicEmpty = tvPicEmpty;
    this.tvSplit = tvSplit;
    this.tvStatus = tvStatus;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateItemTaskCheckCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemTaskCheckCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, while passing parent
    // still lets the inflater build layout params for that container. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.operate_item_task_check_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemTaskCheckCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, carrying the
    // last id assigned. Example: if the first six views are present and tv_pic_empty is absent,
    // seven ids have been assigned, id ends as R.id.tv_pic_empty, and the message ends with
    // id/tv_pic_empty.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.image_container;
      RoundFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_by;
      TextView tvFollowBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBy == null) {
        break missingId;
      }

      id = R.id.tv_mend_days;
      TextView tvMendDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMendDays == null) {
        break missingId;
      }

      id = R.id.tv_pic_empty;
      TextView tvPicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPicEmpty == null) {
        break missingId;
      }

      id = R.id.tv_split;
      View tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned non-null, and the root cast requires
      // a ConstraintLayout.
      return new OperateItemTaskCheckCompleteBinding((ConstraintLayout) rootView, bottomLine,
          imageContainer, ivPic, tvDate, tvFollowBy, tvMendDays, tvPicEmpty, tvSplit, tvStatus,
          tvTaskTitle, tvTip);
    }
    // getResourceName gives the readable package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
