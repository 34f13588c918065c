/*
 * Binds the mine_item_update_history layout, whose ConstraintLayout root holds three TextViews:
 * tvDes, tvTime and tvVersion. inflate builds the layout detached, adds it to a parent if asked,
 * and calls bind. bind resolves the three IDs in that order. It either builds the binding with all
 * three or throws a NullPointerException naming the first ID it could not find.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;

public final class MineItemUpdateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  private MineItemUpdateHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.mine_item_update_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUpdateHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. A full
    // success returns from inside the block.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // If tv_des exists but tv_time does not, id is R.id.tv_time at the break. tv_version is
      // never looked up, and the message names tv_time.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new MineItemUpdateHistoryBinding((ConstraintLayout) rootView, tvDes, tvTime,
          tvVersion);
    }
    // This runs only after a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
