/*
 * Holds typed references to the views of the mine_dialog_update layout: two ImageViews, a
 * LinearLayout, a RecyclerView and three TextViews under a ConstraintLayout root. inflate creates
 * the tree and passes its root to bind, which looks up all seven children by id before building
 * the instance. If any is missing, bind throws a NullPointerException naming the first one. The
 * RecyclerView is only referenced here; nothing in this class sets its adapter or layout manager.
 */
package com.jalriria.jt.mine.databinding;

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

import com.jalriria.jt.mine.R;

public final class MineDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUpdateBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutUpdateBg;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView textUpdateTip;

  @NonNull
  public final TextView textUpdateTip1;

  @NonNull
  public final TextView tvUpdate;

  private MineDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUpdateBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutUpdateBg, @NonNull RecyclerView rvLayout,
      @NonNull TextView textUpdateTip, @NonNull TextView textUpdateTip1,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imageUpdateBg = imageUpdateBg;
    this.ivClose = ivClose;
    this.layoutUpdateBg = layoutUpdateBg;
    this.rvLayout = rvLayout;
    this.textUpdateTip = textUpdateTip;
    this.textUpdateTip1 = textUpdateTip1;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching, when requested, is done
   * with addView and needs a non-null parent.
   */
  @NonNull
  public static MineDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from image_update_bg to tv_update. With every view but
   * text_update_tip1 present, the first five succeed and id stays R.id.text_update_tip1. tv_update
   * is never searched.
   */
  @NonNull
  public static MineDialogUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_update_bg;
      ImageView imageUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdateBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_update_bg;
      // Each lookup's result is cast to the declared type. A view with this id of another class
      // would fail with a ClassCastException rather than the missing-view error.
      LinearLayout layoutUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateBg == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      // Only the reference is taken here; whatever uses the binding supplies the list's contents.
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.text_update_tip;
      TextView textUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTip == null) {
        break missingId;
      }

      id = R.id.text_update_tip1;
      TextView textUpdateTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTip1 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new MineDialogUpdateBinding((ConstraintLayout) rootView, imageUpdateBg, ivClose,
          layoutUpdateBg, rvLayout, textUpdateTip, textUpdateTip1, tvUpdate);
    }
    // Turns the last id tried, the one that was not found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
