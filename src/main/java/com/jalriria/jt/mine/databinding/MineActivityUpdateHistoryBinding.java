/*
 * Binds the mine_activity_update_history layout, holding its title bar and two RecyclerViews as
 * final fields. The inflate overloads build the tree and pass its root to bind. bind requires all
 * three children, in the order cl_title, recycler_view, recycler_view_empty, and throws naming the
 * first that is absent. Neither list gets an adapter or layout manager here; that is left to the
 * host.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class MineActivityUpdateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second, separate RecyclerView. bind requires both lists, so removing either id from the
   * layout makes binding throw.
   */
  @NonNull
  public final RecyclerView recyclerViewEmpty;

  private MineActivityUpdateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewEmpty) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewEmpty = recyclerViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_activity_update_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUpdateHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_empty;
      RecyclerView recyclerViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top; any other root class throws
      // ClassCastException even after all lookups pass.
      return new MineActivityUpdateHistoryBinding((ConstraintLayout) rootView, clTitle,
          recyclerView, recyclerViewEmpty);
    }
    // id still names the first failed lookup. For example, if only recycler_view_empty is missing,
    // the message names recycler_view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
