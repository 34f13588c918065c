/*
 * Holds typed references to the login_activity_privacy layout: a nested toolbar binding and a
 * WebView under a RelativeLayout root. inflate builds the layout and delegates to bind, which
 * finds both children by id in order and throws, naming the first id it cannot find. The toolbar
 * part is wrapped in its own LayoutToolbarBaseBinding, so its inner views are reached through that
 * object rather than through fields here.
 */
package com.jalriria.jt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.login.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class LoginActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view found at layout_title, before the WebView is looked up.
   */
  @NonNull
  public final LayoutToolbarBaseBinding layoutTitle;

  @NonNull
  public final WebView webView;

  private LoginActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBaseBinding layoutTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below, so the root passed to bind is this layout's RelativeLayout
    // and not parent.
    View root = inflater.inflate(R.layout.login_activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binds the included toolbar as soon as it is found, using that view as the nested binding's
      // root; any exception thrown there escapes before webView is searched.
      LayoutToolbarBaseBinding binding_layoutTitle = LayoutToolbarBaseBinding.bind(layoutTitle);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LoginActivityPrivacyBinding((RelativeLayout) rootView, binding_layoutTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
