/*
 * Binds the data_layout_order_count_bottom layout to four TextViews and three plain Views, all
 * required children of a ConstraintLayout root. Either inflate overload builds the tree and passes
 * it to bind, which can also be called on a tree that already exists. bind checks each id in
 * declaration order and constructs the instance only when every view is present; otherwise it
 * throws, naming the first one absent.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

public final class DataLayoutOrderCountBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJobChooseBtn;

  /**
   * Held only as View, so any view type can sit at this id; callers needing more than View methods
   * must cast.
   */
  @NonNull
  public final View tvJobLine1;

  @NonNull
  public final View tvJobLine2;

  @NonNull
  public final View tvJobLine3;

  @NonNull
  public final TextView tvJobRecheckBtn;

  @NonNull
  public final TextView tvJobShowAllBtn;

  @NonNull
  public final TextView tvJobWeighBtn;

  /**
   * Private, so bind is the only way to get an instance, and that keeps every field non-null.
   */
  private DataLayoutOrderCountBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJobChooseBtn, @NonNull View tvJobLine1, @NonNull View tvJobLine2,
      @NonNull View tvJobLine3, @NonNull TextView tvJobRecheckBtn, @NonNull TextView tvJobShowAllBtn,
      @NonNull TextView tvJobWeighBtn) {
    this.rootView = rootView;
    this.tvJobChooseBtn = tvJobChooseBtn;
    this.tvJobLine1 = tvJobLine1;
    this.tvJobLine2 = tvJobLine2;
    this.tvJobLine3 = tvJobLine3;
    this.tvJobRecheckBtn = tvJobRecheckBtn;
    this.tvJobShowAllBtn = tvJobShowAllBtn;
    this.tvJobWeighBtn = tvJobWeighBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataLayoutOrderCountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the result is detached
    // and the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataLayoutOrderCountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_layout_order_count_bottom, parent, false);
    // parent must be non-null here; with attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataLayoutOrderCountBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break assigns nothing new, so id keeps the last value set. If tv_job_line2 is absent,
    // tv_job_choose_btn and tv_job_line1 pass and the exception reports id/tv_job_line2.
    missingId: {
      id = R.id.tv_job_choose_btn;
      TextView tvJobChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChooseBtn == null) {
        break missingId;
      }

      id = R.id.tv_job_line1;
      View tvJobLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLine1 == null) {
        break missingId;
      }

      id = R.id.tv_job_line2;
      View tvJobLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLine2 == null) {
        break missingId;
      }

      id = R.id.tv_job_line3;
      View tvJobLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLine3 == null) {
        break missingId;
      }

      id = R.id.tv_job_recheck_btn;
      TextView tvJobRecheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_job_show_all_btn;
      TextView tvJobShowAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobShowAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_job_weigh_btn;
      TextView tvJobWeighBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobWeighBtn == null) {
        break missingId;
      }

      return new DataLayoutOrderCountBottomBinding((ConstraintLayout) rootView, tvJobChooseBtn,
          tvJobLine1, tvJobLine2, tvJobLine3, tvJobRecheckBtn, tvJobShowAllBtn, tvJobWeighBtn);
    }
    // If id has no resource name in rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
