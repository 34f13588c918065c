/*
 * Binds the work_item_kelaidi_help_item layout, a ConstraintLayout root with a plain View, an
 * image and a text view. inflate creates the tree and calls bind, which fetches the three children
 * by id in order. The first one not found ends the lookups and is named in the exception;
 * otherwise a complete holder is returned.
 */
package com.jalriria.jt.work.databinding;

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

import com.jalriria.jt.work.R;

public final class WorkItemKelaidiHelpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so any widget with the bottom_line id is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final TextView tvTitle;

  private WorkItemKelaidiHelpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivArr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivArr = ivArr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemKelaidiHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemKelaidiHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.work_item_kelaidi_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemKelaidiHelpItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so its absence is reported even if iv_arr or tv_title are missing too.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // for this cast.
      return new WorkItemKelaidiHelpItemBinding((ConstraintLayout) rootView, bottomLine, ivArr,
          tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
