/*
 * Gives typed access to the twelve child views of the asset_dialog_recycling_work_card layout,
 * rooted at a RelativeLayout. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, adds the root to the parent only when asked, and passes the root to bind.
 * bind resolves each id in a fixed sequence and builds the binding only if every lookup succeeds;
 * otherwise it throws, naming the first missing id. All fields are final, so a view tree that is
 * inflated again needs a fresh bind.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetDialogRecyclingWorkCardBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ConstraintLayout field; bind assigns whatever view carries cl_recycle_num to this
   * type, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clRecycleNum;

  @NonNull
  public final TextView textRecycleNum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNoRecycleNum;

  @NonNull
  public final TextView tvRecycleNum;

  @NonNull
  public final TextView tvReduceNum;

  @NonNull
  public final TextView tvTime;

  /**
   * viewLine and viewLine2 are typed as plain View, so a view of any class with those ids
   * satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private AssetDialogRecyclingWorkCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRecycleNum, @NonNull TextView textRecycleNum,
      @NonNull TextView textTime, @NonNull TextView tvAddNum, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvNoRecycleNum, @NonNull TextView tvRecycleNum,
      @NonNull TextView tvReduceNum, @NonNull TextView tvTime, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clRecycleNum = clRecycleNum;
    this.textRecycleNum = textRecycleNum;
    this.textTime = textTime;
    this.tvAddNum = tvAddNum;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvNoRecycleNum = tvNoRecycleNum;
    this.tvRecycleNum = tvRecycleNum;
    this.tvReduceNum = tvReduceNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDialogRecyclingWorkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDialogRecyclingWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root that bind
    // casts to RelativeLayout; if it were attached, inflate would return the parent instead. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.asset_dialog_recycling_work_card, parent, false);
    if (attachToParent) {
      // Adds the root by hand when requested, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDialogRecyclingWorkCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed; for
    // example, if tv_commit is absent, the five earlier lookups have succeeded and the message
    // names tv_commit.
    missingId: {
      id = R.id.cl_recycle_num;
      ConstraintLayout clRecycleNum = ViewBindings.findChildViewById(rootView, id);
      if (clRecycleNum == null) {
        break missingId;
      }

      id = R.id.text_recycle_num;
      TextView textRecycleNum = ViewBindings.findChildViewById(rootView, id);
      if (textRecycleNum == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_no_recycle_num;
      TextView tvNoRecycleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecycleNum == null) {
        break missingId;
      }

      id = R.id.tv_recycle_num;
      TextView tvRecycleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce_num;
      TextView tvReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new AssetDialogRecyclingWorkCardBinding((RelativeLayout) rootView, clRecycleNum,
          textRecycleNum, textTime, tvAddNum, tvCancel, tvCommit, tvNoRecycleNum, tvRecycleNum,
          tvReduceNum, tvTime, viewLine, viewLine2);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
