/*
 * Holds typed references to the views of the asset_activity_add_ticket layout, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each required child in a fixed order and throws at the
 * first one that is absent; otherwise it passes all found views to the private constructor. The
 * object keeps no state beyond these final references, and getRoot gives back the root that bind
 * received.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate, and each instance is tied to one inflated view tree.
 */
public final class AssetActivityAddTicketBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives, so a layout whose root is
   * another class fails in bind with a ClassCastException once all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor; bind returns only after
   * its null checks pass, so none of them is null on a returned instance.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final ConstraintLayout clTicketType;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final ConstraintLayout clWarehouse;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivAddList;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAddList;

  @NonNull
  public final RadioButton rbSceneN;

  @NonNull
  public final RadioButton rbSceneS;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RadioGroup rgTicketType;

  @NonNull
  public final TextView textAddList;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textPic;

  @NonNull
  public final TextView textProject;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Private so the non-null contract on its parameters rests on bind, which checks each view
   * before calling it; it only copies references and does no lookup of its own.
   */
  private AssetActivityAddTicketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clModel,
      @NonNull ConstraintLayout clProject, @NonNull ConstraintLayout clTicketType,
      @NonNull ConstraintLayout clTime, @NonNull BaseTitleView clTitle,
      @NonNull ConstraintLayout clWarehouse, @NonNull EditText etRemarks,
      @NonNull ImageView ivAddList, @NonNull ImageView ivImageAdd, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llAddList, @NonNull RadioButton rbSceneN,
      @NonNull RadioButton rbSceneS, @NonNull RecyclerView rcvList, @NonNull RadioGroup rgTicketType,
      @NonNull TextView textAddList, @NonNull TextView textDes1, @NonNull TextView textPic,
      @NonNull TextView textProject, @NonNull TextView textRemarks, @NonNull TextView tvModel,
      @NonNull TextView tvProject, @NonNull TextView tvTime, @NonNull TextView tvWarehouse,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
      @NonNull View viewLine7) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBottom = clBottom;
    this.clModel = clModel;
    this.clProject = clProject;
    this.clTicketType = clTicketType;
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.clWarehouse = clWarehouse;
    this.etRemarks = etRemarks;
    this.ivAddList = ivAddList;
    this.ivImageAdd = ivImageAdd;
    this.llAddImage = llAddImage;
    this.llAddList = llAddList;
    this.rbSceneN = rbSceneN;
    this.rbSceneS = rbSceneS;
    this.rcvList = rcvList;
    this.rgTicketType = rgTicketType;
    this.textAddList = textAddList;
    this.textDes1 = textDes1;
    this.textPic = textPic;
    this.textProject = textProject;
    this.textRemarks = textRemarks;
    this.tvModel = tvModel;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was given, so changes made through it and through the fields act
    // on one tree.
    return rootView;
  }

  /**
   * With no parent, the root's own layout_width and layout_height attributes yield no
   * LayoutParams, so the root has none until it is added to a parent.
   */
  @NonNull
  public static AssetActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout's root, and bind needs that root; passing parent
    // still lets it build LayoutParams from the root's layout attributes.
    View root = inflater.inflate(R.layout.asset_activity_add_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the Nullable annotation only fits the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static AssetActivityAddTicketBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the earliest in this sequence appears in the message.
      id = R.id.btn_commit;
      // findChildViewById is generic and takes its type from the variable, so a view found with
      // this id but of another class fails with a ClassCastException here rather than with the
      // missing-view error below.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // If cl_model were absent, the two lookups before it succeed, id is set to R.id.cl_model,
      // the null check breaks out, and the thrown message names cl_model; no later view is looked
      // up.
      id = R.id.cl_model;
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.cl_project;
      ConstraintLayout clProject = ViewBindings.findChildViewById(rootView, id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.cl_ticket_type;
      ConstraintLayout clTicketType = ViewBindings.findChildViewById(rootView, id);
      if (clTicketType == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // This field is the imported BaseTitleView, not a ConstraintLayout, so the view with id
      // cl_title must be that class or a subclass for the assignment to succeed.
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_warehouse;
      ConstraintLayout clWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (clWarehouse == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_add_list;
      ImageView ivAddList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddList == null) {
        break missingId;
      }

      id = R.id.iv_image_add;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_add_list;
      LinearLayout llAddList = ViewBindings.findChildViewById(rootView, id);
      if (llAddList == null) {
        break missingId;
      }

      // Binding only locates these buttons; their checked state, like that of rgTicketType, lives
      // in the views, and nothing here sets or reads it.
      id = R.id.rb_scene_n;
      RadioButton rbSceneN = ViewBindings.findChildViewById(rootView, id);
      if (rbSceneN == null) {
        break missingId;
      }

      id = R.id.rb_scene_s;
      RadioButton rbSceneS = ViewBindings.findChildViewById(rootView, id);
      if (rbSceneS == null) {
        break missingId;
      }

      // Nothing in this class sets an adapter or layout manager on rcvList; it is handed over
      // exactly as the layout inflated it.
      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rg_ticket_type;
      RadioGroup rgTicketType = ViewBindings.findChildViewById(rootView, id);
      if (rgTicketType == null) {
        break missingId;
      }

      id = R.id.text_add_list;
      TextView textAddList = ViewBindings.findChildViewById(rootView, id);
      if (textAddList == null) {
        break missingId;
      }

      id = R.id.text_des1;
      TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
      if (textDes1 == null) {
        break missingId;
      }

      id = R.id.text_pic;
      TextView textPic = ViewBindings.findChildViewById(rootView, id);
      if (textPic == null) {
        break missingId;
      }

      id = R.id.text_project;
      TextView textProject = ViewBindings.findChildViewById(rootView, id);
      if (textProject == null) {
        break missingId;
      }

      id = R.id.text_remarks;
      TextView textRemarks = ViewBindings.findChildViewById(rootView, id);
      if (textRemarks == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The seven viewLine lookups are typed as plain View, so any view class carrying these ids
      // passes, but they are still required and a layout lacking one fails bind like any other.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. The arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile while binding the
      // wrong views to fields.
      return new AssetActivityAddTicketBinding((ConstraintLayout) rootView, btnCommit, clBottom,
          clModel, clProject, clTicketType, clTime, clTitle, clWarehouse, etRemarks, ivAddList,
          ivImageAdd, llAddImage, llAddList, rbSceneN, rbSceneS, rcvList, rgTicketType,
          textAddList, textDes1, textPic, textProject, textRemarks, tvModel, tvProject, tvTime,
          tvWarehouse, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6, viewLine7);
    }
    // id still holds the resource id that failed. It comes from R, so the name lookup resolves to
    // a full name such as "com.jalriria.jt.center:id/btn_commit".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view fails at bind time, not later at
    // first use of the field. The message for a missing submit button reads "Missing required view
    // with ID: com.jalriria.jt.center:id/btn_commit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
