/*
 * Binds the mine_activity_setting layout, exposing a message switch, a title bar, several text
 * entries and a divider view as final fields. The static inflate overloads create the tree from
 * the layout resource and defer to bind. bind finds each of the eight required children by id in a
 * fixed order and constructs the binding only if none is missing. On the first absent id it throws
 * with that id's resource name, so a caller never receives a binding that holds a null reference.
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.library_base.widget.SwitchButton;

public final class MineActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Switch widget from the shared base library. Its checked state is neither read nor set here;
   * only the reference is held.
   */
  @NonNull
  public final SwitchButton cbMsg;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMsgDes;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget class at view_line and cannot
   * fail on type.
   */
  @NonNull
  public final View viewLine;

  private MineActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton cbMsg, @NonNull BaseTitleView clTitle, @NonNull TextView textMsg,
      @NonNull TextView tvLogout, @NonNull TextView tvMsgDes, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbMsg = cbMsg;
    this.clTitle = clTitle;
    this.textMsg = textMsg;
    this.tvLogout = tvLogout;
    this.tvMsgDes = tvMsgDes;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout params. The returned
    // view is then the layout's own root, which bind must be able to cast to ConstraintLayout;
    // attachment happens separately.
    View root = inflater.inflate(R.layout.mine_activity_setting, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_msg;
      SwitchButton cbMsg = ViewBindings.findChildViewById(rootView, id);
      if (cbMsg == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_msg_des;
      TextView tvMsgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. If it is not, this throws
      // ClassCastException after all eight lookups have succeeded.
      return new MineActivitySettingBinding((ConstraintLayout) rootView, cbMsg, clTitle, textMsg,
          tvLogout, tvMsgDes, tvPrivacy, tvProtocol, viewLine);
    }
    // id still holds the first of the eight ids that failed, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
