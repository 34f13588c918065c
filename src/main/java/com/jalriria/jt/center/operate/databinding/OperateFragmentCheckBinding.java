/*
 * Binds nine views of the operate_fragment_check layout under a ConstraintLayout root. They are a
 * ConstraintLayout bottom container, a LinearLayout select-all container with an icon and a
 * TextView, a FrameLayout, a TabLayout, a RecyclerView, and two more text views, one a
 * RoundTextView. The inflate overloads build the view tree, optionally add it to a parent and pass
 * the root to bind. bind resolves every child by ID and returns a holder whose public fields never
 * change. Any absent ID stops binding with a NullPointerException, so callers get either all nine
 * views or no instance at all.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.jalriria.jt.center.operate.R;

public final class OperateFragmentCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView rcyTypeGroup;

  @NonNull
  public final LinearLayout selectAllContainer;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TabLayout tabStatus;

  @NonNull
  public final TextView tvCase;

  /**
   * tvCheck is a RoundTextView from com.flyco.roundview. The view with tv_check must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvCheck;

  @NonNull
  public final TextView tvSelectAll;

  private OperateFragmentCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView rcyTypeGroup, @NonNull LinearLayout selectAllContainer,
      @NonNull FrameLayout statusContainer, @NonNull TabLayout tabStatus, @NonNull TextView tvCase,
      @NonNull RoundTextView tvCheck, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivSelectAll = ivSelectAll;
    this.rcyTypeGroup = rcyTypeGroup;
    this.selectAllContainer = selectAllContainer;
    this.statusContainer = statusContainer;
    this.tabStatus = tabStatus;
    this.tvCase = tvCase;
    this.tvCheck = tvCheck;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateFragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateFragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. parent, when present, only contributes layout
    // params until it is attached below.
    View root = inflater.inflate(R.layout.operate_fragment_check, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateFragmentCheckBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so a break leaves it pointing at the first view
    // not found.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.rcy_type_group;
      RecyclerView rcyTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcyTypeGroup == null) {
        break missingId;
      }

      id = R.id.select_all_container;
      LinearLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.status_container;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tab_status;
      // TabLayout is a material components class. A different view class under tab_status fails
      // here with ClassCastException instead of the missing-view message.
      TabLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_check;
      RoundTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing ID.
      return new OperateFragmentCheckBinding((ConstraintLayout) rootView, bottomContainer,
          ivSelectAll, rcyTypeGroup, selectAllContainer, statusContainer, tabStatus, tvCase,
          tvCheck, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view becomes a NullPointerException, for example "Missing required view with ID:
    // com.jalriria.jt.center.operate:id/tab_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
