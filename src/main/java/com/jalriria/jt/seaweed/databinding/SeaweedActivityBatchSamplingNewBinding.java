/*
 * Gives an activity typed access to the views of the seaweed_activity_batch_sampling_new layout,
 * so it can reach each one through a final field instead of looking it up again and again. Callers
 * either use one of the inflate overloads, which builds the view tree and passes its root to bind,
 * or call bind directly on a tree they already have. bind looks up each child by its resource id
 * in a fixed order. It builds the binding only when every view is present, and otherwise throws
 * with the name of the first id it could not find. The root handed to bind must be a DrawerLayout,
 * because it is cast to that type.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Every view field is final and set once by the private constructor, which only bind calls, so a
 * binding never changes after it is created.
 */
public final class SeaweedActivityBatchSamplingNewBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout; it is kept private and returned through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawer;

  @NonNull
  public final BaseTitleView clTitle;

  /**
   * This view is not found by id: bind fills it with the root itself cast to DrawerLayout, so it
   * always refers to the same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivItem7;

  @NonNull
  public final ImageView ivItem8;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineHorizontal3;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final BaseThreeItemSelect llItemPull;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScreenDataView sdvDrawer;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem1Num;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem2Num;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem3Num;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem4Num;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem5Num;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem6Num;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem7Num;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem8Num;

  @NonNull
  public final View viewLine10;

  /**
   * The constructor is private so that instances come only from bind, after every view has passed
   * its null check. Many parameters share a type, so a swapped argument in the call inside bind
   * would still compile; the order there must match this list exactly.
   */
  private SeaweedActivityBatchSamplingNewBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clDrawer, @NonNull BaseTitleView clTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivItem1, @NonNull ImageView ivItem2,
      @NonNull ImageView ivItem3, @NonNull ImageView ivItem4, @NonNull ImageView ivItem5,
      @NonNull ImageView ivItem6, @NonNull ImageView ivItem7, @NonNull ImageView ivItem8,
      @NonNull View lineHorizontal, @NonNull View lineHorizontal2, @NonNull View lineHorizontal3,
      @NonNull View lineVertical, @NonNull BaseThreeItemSelect llItemPull,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScreenDataView sdvDrawer,
      @NonNull TextView textBottom, @NonNull TextView textTitle, @NonNull TextView tvItem1,
      @NonNull TextView tvItem1Num, @NonNull TextView tvItem2, @NonNull TextView tvItem2Num,
      @NonNull TextView tvItem3, @NonNull TextView tvItem3Num, @NonNull TextView tvItem4,
      @NonNull TextView tvItem4Num, @NonNull TextView tvItem5, @NonNull TextView tvItem5Num,
      @NonNull TextView tvItem6, @NonNull TextView tvItem6Num, @NonNull TextView tvItem7,
      @NonNull TextView tvItem7Num, @NonNull TextView tvItem8, @NonNull TextView tvItem8Num,
      @NonNull View viewLine10) {
    this.rootView = rootView;
    this.clDrawer = clDrawer;
    this.clTitle = clTitle;
    this.drawerLayout = drawerLayout;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivItem8 = ivItem8;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal3 = lineHorizontal3;
    this.lineVertical = lineVertical;
    this.llItemPull = llItemPull;
    this.refreshLayout = refreshLayout;
    this.sdvDrawer = sdvDrawer;
    this.textBottom = textBottom;
    this.textTitle = textTitle;
    this.tvItem1 = tvItem1;
    this.tvItem1Num = tvItem1Num;
    this.tvItem2 = tvItem2;
    this.tvItem2Num = tvItem2Num;
    this.tvItem3 = tvItem3;
    this.tvItem3Num = tvItem3Num;
    this.tvItem4 = tvItem4;
    this.tvItem4Num = tvItem4Num;
    this.tvItem5 = tvItem5;
    this.tvItem5Num = tvItem5Num;
    this.tvItem6 = tvItem6;
    this.tvItem6Num = tvItem6Num;
    this.tvItem7 = tvItem7;
    this.tvItem7Num = tvItem7Num;
    this.tvItem8 = tvItem8;
    this.tvItem8Num = tvItem8Num;
    this.viewLine10 = viewLine10;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The narrower DrawerLayout return type lets callers use drawer methods without casting.
    return rootView;
  }

  @NonNull
  public static SeaweedActivityBatchSamplingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the caller must attach getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityBatchSamplingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params. Attaching is done
    // separately below because LayoutInflater would return the parent, not the inflated view, if
    // it attached.
    View root = inflater.inflate(R.layout.seaweed_activity_batch_sampling_new, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    // Binding comes after any attachment, and the lookups search only below root, so the result is
    // the same either way.
    return bind(root);
  }

  /**
   * This works on any tree that is already inflated. The lookups search the root's descendants but
   * not the root itself, which is why drawerLayout is obtained by a cast instead.
   */
  @NonNull
  public static SeaweedActivityBatchSamplingNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id and ends in the exception below.
    int id;
    // Breaking out of this labelled block skips the constructor call. Because id is assigned
    // before each lookup, it still holds the failing id when control reaches the code after the
    // block.
    missingId: {
      // The checks run in this order and stop at the first miss, so if both cl_drawer and a later
      // view are absent, only cl_drawer is reported.
      id = R.id.cl_drawer;
      ConstraintLayout clDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clDrawer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // If the root is not a DrawerLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item7;
      ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_item8;
      ImageView ivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem8 == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_horizontal2;
      View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal3;
      View lineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the variable declares. A view with this id but a
      // different class therefore fails with ClassCastException at this assignment, not with a
      // null.
      id = R.id.ll_item_pull;
      BaseThreeItemSelect llItemPull = ViewBindings.findChildViewById(rootView, id);
      if (llItemPull == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sdv_drawer;
      ScreenDataView sdvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (sdvDrawer == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Each label view and its matching _num view have separate ids and are checked one by one;
      // both of each pair must exist or binding stops here.
      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item1_num;
      TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Num == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item2_num;
      TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Num == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item3_num;
      TextView tvItem3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Num == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item4_num;
      TextView tvItem4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4Num == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item5_num;
      TextView tvItem5Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5Num == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item6_num;
      TextView tvItem6Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6Num == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item7_num;
      TextView tvItem7Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7Num == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item8_num;
      TextView tvItem8Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8Num == null) {
        break missingId;
      }

      id = R.id.view_line10;
      View viewLine10 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine10 == null) {
        break missingId;
      }

      // The root is cast again and also passed as drawerLayout, so the binding holds the same
      // object in both rootView and drawerLayout.
      return new SeaweedActivityBatchSamplingNewBinding((DrawerLayout) rootView, clDrawer, clTitle,
          drawerLayout, ivItem1, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6, ivItem7, ivItem8,
          lineHorizontal, lineHorizontal2, lineHorizontal3, lineVertical, llItemPull, refreshLayout,
          sdvDrawer, textBottom, textTitle, tvItem1, tvItem1Num, tvItem2, tvItem2Num, tvItem3,
          tvItem3Num, tvItem4, tvItem4Num, tvItem5, tvItem5Num, tvItem6, tvItem6Num, tvItem7,
          tvItem7Num, tvItem8, tvItem8Num, viewLine10);
    }
    // getResourceName turns the int id into its readable resource name for the message. This runs
    // only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
