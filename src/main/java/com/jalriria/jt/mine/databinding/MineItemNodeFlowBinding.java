/*
 * Holds typed references to the views of the mine_item_node_flow layout, so callers can reach them
 * without repeated ID lookups. An instance comes from inflate, which builds the layout and passes
 * the new root to bind, or from bind called directly on a root that is already inflated. bind
 * looks up all thirty children by ID in a fixed order. The private constructor runs only when
 * every lookup succeeds, so every public field is non-null. A missing child stops the lookups with
 * a NullPointerException naming its ID, and a root that is not a ConstraintLayout fails the cast.
 */
package com.jalriria.jt.mine.databinding;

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

import com.jalriria.jt.mine.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class MineItemNodeFlowBinding implements ViewBinding {
  /**
   * This is the root view bind searched, cast to ConstraintLayout. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout children: clFile, plus clFile1 to clFile5, whose suffixes match those of
   * the ivPic, tvFileName and tvSee fields.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clFile1;

  @NonNull
  public final ConstraintLayout clFile2;

  @NonNull
  public final ConstraintLayout clFile3;

  @NonNull
  public final ConstraintLayout clFile4;

  @NonNull
  public final ConstraintLayout clFile5;

  /**
   * Declared as a plain View, so using any widget-specific method on it needs a cast.
   */
  @NonNull
  public final View fileLine;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic4;

  @NonNull
  public final ImageView ivPic5;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFileName1;

  @NonNull
  public final TextView tvFileName2;

  @NonNull
  public final TextView tvFileName3;

  @NonNull
  public final TextView tvFileName4;

  @NonNull
  public final TextView tvFileName5;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvFlowStep;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOpinionType;

  @NonNull
  public final TextView tvRefuseType;

  @NonNull
  public final TextView tvSee1;

  @NonNull
  public final TextView tvSee2;

  @NonNull
  public final TextView tvSee3;

  @NonNull
  public final TextView tvSee4;

  @NonNull
  public final TextView tvSee5;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after every argument was found. The arguments are stored without further checks.
   */
  private MineItemNodeFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFile,
      @NonNull ConstraintLayout clFile1, @NonNull ConstraintLayout clFile2,
      @NonNull ConstraintLayout clFile3, @NonNull ConstraintLayout clFile4,
      @NonNull ConstraintLayout clFile5, @NonNull View fileLine, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull ImageView ivPic4,
      @NonNull ImageView ivPic5, @NonNull TextView tvDescription, @NonNull TextView tvFileName1,
      @NonNull TextView tvFileName2, @NonNull TextView tvFileName3, @NonNull TextView tvFileName4,
      @NonNull TextView tvFileName5, @NonNull TextView tvFileTitle, @NonNull TextView tvFlowStep,
      @NonNull TextView tvName, @NonNull TextView tvOnlineTime, @NonNull TextView tvOpinionType,
      @NonNull TextView tvRefuseType, @NonNull TextView tvSee1, @NonNull TextView tvSee2,
      @NonNull TextView tvSee3, @NonNull TextView tvSee4, @NonNull TextView tvSee5,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.clFile1 = clFile1;
    this.clFile2 = clFile2;
    this.clFile3 = clFile3;
    this.clFile4 = clFile4;
    this.clFile5 = clFile5;
    this.fileLine = fileLine;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivPic5 = ivPic5;
    this.tvDescription = tvDescription;
    this.tvFileName1 = tvFileName1;
    this.tvFileName2 = tvFileName2;
    this.tvFileName3 = tvFileName3;
    this.tvFileName4 = tvFileName4;
    this.tvFileName5 = tvFileName5;
    this.tvFileTitle = tvFileTitle;
    this.tvFlowStep = tvFlowStep;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOpinionType = tvOpinionType;
    this.tvRefuseType = tvRefuseType;
    this.tvSee1 = tvSee1;
    this.tvSee2 = tvSee2;
    this.tvSee3 = tvSee3;
    this.tvSee4 = tvSee4;
    this.tvSee5 = tvSee5;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was called with, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static MineItemNodeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemNodeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds the root's layout params for that parent
    // type. Attaching is always false here and is done by addView below, so bind gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.mine_item_node_flow, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemNodeFlowBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the child that
    // was not found.
    int id;
    // The labeled block works as a jump target. A failed lookup breaks to the error path after the
    // block, and success returns from inside it. So the code after the block runs only when a view
    // is missing.
    missingId: {
      id = R.id.cl_file;
      // findChildViewById searches below rootView and returns null when no view has that ID. Its
      // generic result is cast to the local's type, so a view of another class with this ID throws
      // ClassCastException here instead.
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      // Lookups stop at the first failure. When several views are missing, only the earliest one
      // in this order is reported.
      id = R.id.cl_file1;
      ConstraintLayout clFile1 = ViewBindings.findChildViewById(rootView, id);
      if (clFile1 == null) {
        break missingId;
      }

      id = R.id.cl_file2;
      ConstraintLayout clFile2 = ViewBindings.findChildViewById(rootView, id);
      // Example: if cl_file and cl_file1 are found but cl_file2 is not, the break happens here
      // with id equal to R.id.cl_file2. The message then becomes the prefix followed by a resource
      // name ending in id/cl_file2.
      if (clFile2 == null) {
        break missingId;
      }

      id = R.id.cl_file3;
      ConstraintLayout clFile3 = ViewBindings.findChildViewById(rootView, id);
      if (clFile3 == null) {
        break missingId;
      }

      id = R.id.cl_file4;
      ConstraintLayout clFile4 = ViewBindings.findChildViewById(rootView, id);
      if (clFile4 == null) {
        break missingId;
      }

      id = R.id.cl_file5;
      ConstraintLayout clFile5 = ViewBindings.findChildViewById(rootView, id);
      if (clFile5 == null) {
        break missingId;
      }

      id = R.id.file_line;
      View fileLine = ViewBindings.findChildViewById(rootView, id);
      if (fileLine == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_pic4;
      ImageView ivPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic4 == null) {
        break missingId;
      }

      id = R.id.iv_pic5;
      ImageView ivPic5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic5 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_file_name1;
      TextView tvFileName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName1 == null) {
        break missingId;
      }

      id = R.id.tv_file_name2;
      TextView tvFileName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName2 == null) {
        break missingId;
      }

      id = R.id.tv_file_name3;
      TextView tvFileName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName3 == null) {
        break missingId;
      }

      id = R.id.tv_file_name4;
      TextView tvFileName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName4 == null) {
        break missingId;
      }

      id = R.id.tv_file_name5;
      TextView tvFileName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName5 == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_flow_step;
      TextView tvFlowStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowStep == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_opinion_type;
      TextView tvOpinionType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionType == null) {
        break missingId;
      }

      id = R.id.tv_refuse_type;
      TextView tvRefuseType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseType == null) {
        break missingId;
      }

      id = R.id.tv_see1;
      TextView tvSee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee1 == null) {
        break missingId;
      }

      id = R.id.tv_see2;
      TextView tvSee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee2 == null) {
        break missingId;
      }

      id = R.id.tv_see3;
      TextView tvSee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee3 == null) {
        break missingId;
      }

      id = R.id.tv_see4;
      TextView tvSee4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee4 == null) {
        break missingId;
      }

      id = R.id.tv_see5;
      TextView tvSee5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee5 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MineItemNodeFlowBinding((ConstraintLayout) rootView, clFile, clFile1, clFile2,
          clFile3, clFile4, clFile5, fileLine, ivPic1, ivPic2, ivPic3, ivPic4, ivPic5, tvDescription,
          tvFileName1, tvFileName2, tvFileName3, tvFileName4, tvFileName5, tvFileTitle, tvFlowStep,
          tvName, tvOnlineTime, tvOpinionType, tvRefuseType, tvSee1, tvSee2, tvSee3, tvSee4, tvSee5,
          tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
