/*
 * Binds the three text views of the corner_item_free_explain layout, whose root is a
 * ConstraintLayout, for a rest period's title, start and end. Both inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and pass it to bind. bind looks
 * up end, then start, then title, and on the first missing view throws NullPointerException with
 * that view's resource name. The private constructor is reached only after all three views are
 * found.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemFreeExplainBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; all three text views were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFreeFirstRestEnd;

  @NonNull
  public final TextView tvFreeFirstRestStart;

  @NonNull
  public final TextView tvFreeFirstRestTitle;

  /**
   * Arguments arrive in the order end, start, title, matching the lookups in bind.
   */
  private CornerItemFreeExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFreeFirstRestEnd, @NonNull TextView tvFreeFirstRestStart,
      @NonNull TextView tvFreeFirstRestTitle) {
    this.rootView = rootView;
    this.tvFreeFirstRestEnd = tvFreeFirstRestEnd;
    this.tvFreeFirstRestStart = tvFreeFirstRestStart;
    this.tvFreeFirstRestTitle = tvFreeFirstRestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerItemFreeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerItemFreeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does it, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.corner_item_free_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerItemFreeExplainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name whichever view failed.
    int id;
    missingId: {
      // The end view is checked first, so if every view is missing, the reported id is
      // tv_free_first_rest_end.
      id = R.id.tv_free_first_rest_end;
      TextView tvFreeFirstRestEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFirstRestEnd == null) {
        break missingId;
      }

      id = R.id.tv_free_first_rest_start;
      TextView tvFreeFirstRestStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFirstRestStart == null) {
        break missingId;
      }

      id = R.id.tv_free_first_rest_title;
      TextView tvFreeFirstRestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFirstRestTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CornerItemFreeExplainBinding((ConstraintLayout) rootView, tvFreeFirstRestEnd,
          tvFreeFirstRestStart, tvFreeFirstRestTitle);
    }
    // Example: if only tv_free_first_rest_title is missing, the first two lookups succeed, id is
    // left at that title id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
