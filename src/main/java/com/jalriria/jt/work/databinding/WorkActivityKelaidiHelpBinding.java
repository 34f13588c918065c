/*
 * Binds layout work_activity_kelaidi_help to typed fields. Inflate builds the view tree and passes
 * it to bind. Bind looks up five child views by id and calls the private constructor only after
 * all five are found. A binding therefore never exists with a missing view, and callers read the
 * found views from the fields instead of searching again.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.work.R;

public final class WorkActivityKelaidiHelpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Bind casts the view it receives to
   * LinearLayout, so binding a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView layoutChat;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTitle;

  private WorkActivityKelaidiHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText etSend,
      @NonNull ImageView ivClose, @NonNull RecyclerView layoutChat,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSend = etSend;
    this.ivClose = ivClose;
    this.layoutChat = layoutChat;
    this.smartLayout = smartLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityKelaidiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the root without parent layout params and leaves it
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityKelaidiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand still lets a non-null
    // parent supply layout params. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.work_activity_kelaidi_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityKelaidiHelpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id that failed. For example, if et_send is found but iv_close is not, the
    // error names iv_close and the three later views are never searched.
    missingId: {
      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      RecyclerView layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WorkActivityKelaidiHelpBinding((LinearLayout) rootView, etSend, ivClose,
          layoutChat, smartLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
