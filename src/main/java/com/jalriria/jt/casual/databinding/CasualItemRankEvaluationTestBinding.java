/*
 * Holds typed references to twenty-three child views of one item layout: seven numbered rows, each
 * a ConstraintLayout with an ImageView and a TextView, plus tvIndex and tvTitle, all under a
 * ConstraintLayout root. The numbered fields let a caller fill rows by position; for example, row
 * 3 uses clItem3, ivStatus3 and tvContent3. An instance comes from bind, directly or through an
 * inflate overload, and bind looks each view up in field order and throws on the first one the
 * layout lacks, so no field of a returned binding is null.
 */
package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;

public final class CasualItemRankEvaluationTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Row containers 1 to 7; the number suffix is the only link between a container, its status
   * image and its content text, so all three groups must use matching numbers.
   */
  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final ConstraintLayout clItem4;

  @NonNull
  public final ConstraintLayout clItem5;

  @NonNull
  public final ConstraintLayout clItem6;

  @NonNull
  public final ConstraintLayout clItem7;

  /**
   * Status images for rows 1 to 7, typed as ImageView, so the layout may put any ImageView
   * subclass at these ids.
   */
  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatus5;

  @NonNull
  public final ImageView ivStatus6;

  @NonNull
  public final ImageView ivStatus7;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  /**
   * tvIndex and tvTitle sit outside the numbered rows and are looked up last.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root, then seven containers, seven images, seven texts, tvIndex and tvTitle; the
   * arguments share only three types, so swapping two of one type still compiles, and the call in
   * bind must keep this exact order.
   */
  private CasualItemRankEvaluationTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2,
      @NonNull ConstraintLayout clItem3, @NonNull ConstraintLayout clItem4,
      @NonNull ConstraintLayout clItem5, @NonNull ConstraintLayout clItem6,
      @NonNull ConstraintLayout clItem7, @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2,
      @NonNull ImageView ivStatus3, @NonNull ImageView ivStatus4, @NonNull ImageView ivStatus5,
      @NonNull ImageView ivStatus6, @NonNull ImageView ivStatus7, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvContent7,
      @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.clItem4 = clItem4;
    this.clItem5 = clItem5;
    this.clItem6 = clItem6;
    this.clItem7 = clItem7;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.ivStatus5 = ivStatus5;
    this.ivStatus6 = ivStatus6;
    this.ivStatus7 = ivStatus7;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemRankEvaluationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemRankEvaluationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the item root, which bind requires;
    // the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.casual_item_rank_evaluation_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemRankEvaluationTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run containers first, then images, then texts, then the two remaining views, and the
    // id reported on failure is the first absent one in that order; for example, if iv_status4 and
    // tv_title are both missing, only iv_status4 is named.
    missingId: {
      id = R.id.cl_item1;
      // findChildViewById searches only below the root and returns null for a root that is not a
      // ViewGroup, so such a root is reported as missing cl_item1.
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.cl_item2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.cl_item3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.cl_item4;
      ConstraintLayout clItem4 = ViewBindings.findChildViewById(rootView, id);
      if (clItem4 == null) {
        break missingId;
      }

      id = R.id.cl_item5;
      ConstraintLayout clItem5 = ViewBindings.findChildViewById(rootView, id);
      if (clItem5 == null) {
        break missingId;
      }

      id = R.id.cl_item6;
      ConstraintLayout clItem6 = ViewBindings.findChildViewById(rootView, id);
      if (clItem6 == null) {
        break missingId;
      }

      id = R.id.cl_item7;
      ConstraintLayout clItem7 = ViewBindings.findChildViewById(rootView, id);
      if (clItem7 == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.iv_status4;
      ImageView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.iv_status5;
      ImageView ivStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus5 == null) {
        break missingId;
      }

      id = R.id.iv_status6;
      ImageView ivStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus6 == null) {
        break missingId;
      }

      id = R.id.iv_status7;
      ImageView ivStatus7 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus7 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      // The generic result is assigned to the declared type, so a view of another class at
      // tv_content1 fails with ClassCastException rather than the missing-id error.
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast assumes a
      // ConstraintLayout at the layout's top.
      return new CasualItemRankEvaluationTestBinding((ConstraintLayout) rootView, clItem1, clItem2,
          clItem3, clItem4, clItem5, clItem6, clItem7, ivStatus1, ivStatus2, ivStatus3, ivStatus4,
          ivStatus5, ivStatus6, ivStatus7, tvContent1, tvContent2, tvContent3, tvContent4,
          tvContent5, tvContent6, tvContent7, tvIndex, tvTitle);
    }
    // Converts the failing numeric id to its resource name, so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
