/*
 * Gives typed access to the views of layout seaweed_item_warehouse_screen_3_rank, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind. bind looks up
 * fourteen children by id in a fixed order and either returns an instance holding all of them or
 * throws, naming the first id it could not find. Only bind calls the constructor, so every public
 * field refers to a view that was found.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.ChildRecyclerView;
import com.jalriria.jt.seaweed.widget.TouchHorizontalScrollView;
import com.jalriria.jt.seaweed.widget.TouchRelativeLayout;

public final class SeaweedItemWarehouseScreen3RankBinding implements ViewBinding {

  /**
   * Each public field is named after its layout id in camel case (cl_left becomes clLeft) and
   * holds a view found inside the root, never the root itself.
   */
  public final ConstraintLayout clLeft;
  /** cl_rank_title */
  public final ConstraintLayout clRankTitle;
  public final TouchHorizontalScrollView horizontalScrollview;
  public final LinearLayout ll5Title;
  public final RadioButton rbPicking;
  public final RadioButton rbReview;
  public final RadioButton rbSdReview;
  public final RadioButton rbTwoPicking;
  public final ChildRecyclerView rcvLeft;
  public final ChildRecyclerView rcvRight;
  public final RadioGroup rgRank;
  public final TouchRelativeLayout rlLeft;
  /** textPosition */
  public final TextView textPosition;
  public final TextView tvNoRankData;

  /**
   * Holds the layout root, which is kept apart from the named children and read only through
   * getRoot().
   */
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after checking
   * every view.
   */
  private SeaweedItemWarehouseScreen3RankBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRankTitle, @NonNull TouchHorizontalScrollView horizontalScrollview,
      @NonNull LinearLayout ll5Title, @NonNull RadioButton rbPicking, @NonNull RadioButton rbReview,
      @NonNull RadioButton rbSdReview, @NonNull RadioButton rbTwoPicking,
      @NonNull ChildRecyclerView rcvLeft, @NonNull ChildRecyclerView rcvRight,
      @NonNull RadioGroup rgRank, @NonNull TouchRelativeLayout rlLeft, @NonNull TextView textPosition,
      @NonNull TextView tvNoRankData) {
    this.clLeft = clLeft;
    this.clRankTitle = clRankTitle;
    this.horizontalScrollview = horizontalScrollview;
    this.ll5Title = ll5Title;
    this.rbPicking = rbPicking;
    this.rbReview = rbReview;
    this.rbSdReview = rbSdReview;
    this.rbTwoPicking = rbTwoPicking;
    this.rcvLeft = rcvLeft;
    this.rcvRight = rcvRight;
    this.rgRank = rgRank;
    this.rlLeft = rlLeft;
    this.textPosition = textPosition;
    this.tvNoRankData = tvNoRankData;
    this.rootView = rootView;
  }

  /**
   * Returns LinearLayout rather than ViewBinding's plain View, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemWarehouseScreen3RankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params from a container, and the root
    // stays detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWarehouseScreen3RankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. A given parent still supplies layout params. Passing
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    @NonNull View root = inflater.inflate(R.layout.seaweed_item_warehouse_screen_3_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWarehouseScreen3RankBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out with the id of the first missing one.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id. For
      // example, if cl_left is present and cl_rank_title is absent, the block exits at the second
      // check with id equal to R.id.cl_rank_title.
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_rank_title;
      ConstraintLayout clRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRankTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      TouchHorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.ll_5_title;
      LinearLayout ll5Title = ViewBindings.findChildViewById(rootView, id);
      if (ll5Title == null) {
        break missingId;
      }

      id = R.id.rb_picking;
      RadioButton rbPicking = ViewBindings.findChildViewById(rootView, id);
      if (rbPicking == null) {
        break missingId;
      }

      id = R.id.rb_review;
      RadioButton rbReview = ViewBindings.findChildViewById(rootView, id);
      if (rbReview == null) {
        break missingId;
      }

      id = R.id.rb_sd_review;
      RadioButton rbSdReview = ViewBindings.findChildViewById(rootView, id);
      if (rbSdReview == null) {
        break missingId;
      }

      id = R.id.rb_two_picking;
      RadioButton rbTwoPicking = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoPicking == null) {
        break missingId;
      }

      id = R.id.rcv_left;
      ChildRecyclerView rcvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcvLeft == null) {
        break missingId;
      }

      id = R.id.rcv_right;
      ChildRecyclerView rcvRight = ViewBindings.findChildViewById(rootView, id);
      if (rcvRight == null) {
        break missingId;
      }

      id = R.id.rg_rank;
      RadioGroup rgRank = ViewBindings.findChildViewById(rootView, id);
      if (rgRank == null) {
        break missingId;
      }

      id = R.id.rl_left;
      TouchRelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.tv_no_rank_data;
      TextView tvNoRankData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRankData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new SeaweedItemWarehouseScreen3RankBinding((LinearLayout) rootView, clLeft, clRankTitle,
          horizontalScrollview, ll5Title, rbPicking, rbReview, rbSdReview, rbTwoPicking, rcvLeft,
          rcvRight, rgRank, rlLeft, textPosition, tvNoRankData);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // absent id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
