/*
 * Gives typed access to a tile layout with a title, three divider views and six numbered slots.
 * Each slot n has an icon ivItemN, a label tvItemN and a value tvItemNNum. inflate builds the view
 * tree and passes its root to bind. bind finds all 22 required children by id in a fixed order,
 * and builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemSendAbnormal1Binding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is not one of the 22 looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The three divider fields are typed as plain View, so any view type under their ids is
   * accepted, but callers get only View methods on them.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineVertical;

  /**
   * Label and value for slot 1; slots 2 to 6 follow the same pairing, matched by index with
   * ivItem1 to ivItem6.
   */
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
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all 22 children found and non-null.
   */
  private SeaweedItemSendAbnormal1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
      @NonNull ImageView ivItem4, @NonNull ImageView ivItem5, @NonNull ImageView ivItem6,
      @NonNull View lineHorizontal, @NonNull View lineHorizontal2, @NonNull View lineVertical,
      @NonNull TextView tvItem1, @NonNull TextView tvItem1Num, @NonNull TextView tvItem2,
      @NonNull TextView tvItem2Num, @NonNull TextView tvItem3, @NonNull TextView tvItem3Num,
      @NonNull TextView tvItem4, @NonNull TextView tvItem4Num, @NonNull TextView tvItem5,
      @NonNull TextView tvItem5Num, @NonNull TextView tvItem6, @NonNull TextView tvItem6Num,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineVertical = lineVertical;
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemSendAbnormal1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemSendAbnormal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added below, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_item_send_abnormal1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemSendAbnormal1Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the first child not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.iv_item1;
      // The order is fixed: icons, then dividers, then slot text in slot order, then the title. If
      // both iv_item3 and tv_title are missing, only iv_item3 is reported, because the search
      // stops at the first gap.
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

      id = R.id.line_horizontal;
      // The generic return type is inferred as View here, so no type is enforced for the divider
      // ids.
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_horizontal2;
      View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      // The assignment to TextView inserts a cast, so a non-TextView under this id throws
      // ClassCastException rather than breaking out of the block.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new SeaweedItemSendAbnormal1Binding((ConstraintLayout) rootView, ivItem1, ivItem2,
          ivItem3, ivItem4, ivItem5, ivItem6, lineHorizontal, lineHorizontal2, lineVertical,
          tvItem1, tvItem1Num, tvItem2, tvItem2Num, tvItem3, tvItem3Num, tvItem4, tvItem4Num,
          tvItem5, tvItem5Num, tvItem6, tvItem6Num, tvTitle);
    }
    // Resolves the int id to its package:type/name form for the message; for example, a missing
    // line_vertical is reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
