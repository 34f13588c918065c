/*
 * Binds login_layout_privacy, a ConstraintLayout root with a CheckBox and four TextViews. inflate
 * creates the tree and calls bind, which looks up the five children by id one at a time. bind
 * builds the binding once all are found; otherwise it turns the first absent id into its resource
 * name and throws a NullPointerException.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.login.R;

public final class LoginLayoutPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPhonePrivacy;

  @NonNull
  public final TextView tvPhoneAnd;

  @NonNull
  public final TextView tvPhonePrivacy;

  @NonNull
  public final TextView tvPhoneProtocol;

  @NonNull
  public final TextView tvPhoneRead;

  /**
   * The private constructor only stores references. Within this class, bind is the only caller,
   * and it calls only after checking every view.
   */
  private LoginLayoutPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPhonePrivacy, @NonNull TextView tvPhoneAnd,
      @NonNull TextView tvPhonePrivacy, @NonNull TextView tvPhoneProtocol,
      @NonNull TextView tvPhoneRead) {
    this.rootView = rootView;
    this.cbPhonePrivacy = cbPhonePrivacy;
    this.tvPhoneAnd = tvPhoneAnd;
    this.tvPhonePrivacy = tvPhonePrivacy;
    this.tvPhoneProtocol = tvPhoneProtocol;
    this.tvPhoneRead = tvPhoneRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params to the root. Adding the root to parent is left to
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_layout_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The check order cb_phone_privacy, tv_phone_and, tv_phone_privacy, tv_phone_protocol,
    // tv_phone_read decides which id is reported. For example, if tv_phone_and and tv_phone_read
    // are both missing, the message names tv_phone_and and the search stops there.
    missingId: {
      id = R.id.cb_phone_privacy;
      CheckBox cbPhonePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPhonePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_phone_and;
      TextView tvPhoneAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAnd == null) {
        break missingId;
      }

      id = R.id.tv_phone_privacy;
      TextView tvPhonePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_phone_protocol;
      TextView tvPhoneProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneProtocol == null) {
        break missingId;
      }

      id = R.id.tv_phone_read;
      TextView tvPhoneRead = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRead == null) {
        break missingId;
      }

      return new LoginLayoutPrivacyBinding((ConstraintLayout) rootView, cbPhonePrivacy, tvPhoneAnd,
          tvPhonePrivacy, tvPhoneProtocol, tvPhoneRead);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
