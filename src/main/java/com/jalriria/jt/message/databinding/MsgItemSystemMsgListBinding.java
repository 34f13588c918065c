/*
 * Holds typed references to the views of the msg_item_system_msg_list layout. Both inflate
 * overloads inflate that resource and pass its root to bind. bind looks up ten required views by
 * ID in a fixed order and hands them to the private constructor. If one is absent, bind throws a
 * NullPointerException naming that view's resource. Every reference is final and set once, so an
 * instance describes only the view tree it was built from.
 */
package com.jalriria.jt.message.databinding;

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

import com.jalriria.jt.message.R;
import com.jalriria.widget_base.expandabletextview.ExpandableTextView;

public final class MsgItemSystemMsgListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it as
   * a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRedPoint;

  /**
   * Private, so every instance comes from bind. bind calls it only after each lookup has returned
   * a non-null view, which is what keeps the NonNull fields true.
   */
  private MsgItemSystemMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ImageView imageRight,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout layoutContent,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.imageRight = imageRight;
    this.ivImage = ivImage;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemSystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemSystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching happens through addView afterwards; parent is
    // still used to build the root's layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.msg_item_system_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemSystemMsgListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID that was
    // being sought. The return inside the block skips the throw below.
    missingId: {
      id = R.id.cl_detail;
      // findChildViewById searches the views below rootView. The typed assignment casts the
      // result, so a view of another class under this ID throws ClassCastException.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a root of any other type
      // throws ClassCastException.
      return new MsgItemSystemMsgListBinding((ConstraintLayout) rootView, clDetail, imageRight,
          ivImage, layoutContent, tvContent, tvContent2, tvTime, tvTitle, viewLine, viewRedPoint);
    }
    // Example: if tv_time is absent, the six lookups before it succeed and id holds R.id.tv_time.
    // The message then ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
