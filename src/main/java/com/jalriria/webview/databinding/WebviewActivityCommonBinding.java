/*
 * Wraps the webview_activity_common layout as a view binding. The layout is a LinearLayout root
 * holding a title bar (a back ImageView and a title TextView inside a ConstraintLayout) and a
 * BridgeWebView. inflate inflates the layout detached and then calls bind, which looks up each
 * child by id and builds the binding only when all are found. flContent and the private rootView
 * are the same LinearLayout, since bind casts the root for both. No data is bound here; callers
 * work on the public view fields directly.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.webview.R;
import com.jalriria.webview.widget.jswebview.BridgeWebView;

public final class WebviewActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivBackBar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final BridgeWebView webView;

  private WebviewActivityCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull ImageView ivBackBar,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitleBar,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBackBar = ivBackBar;
    this.layoutTitle = layoutTitle;
    this.tvTitleBar = tvTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity_common, parent, false);
    // The layout is inflated with attachToRoot false and added by hand, so bind receives the
    // layout's own root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The root itself serves as flContent, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout flContent = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported.
      id = R.id.iv_back_bar;
      ImageView ivBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new WebviewActivityCommonBinding((LinearLayout) rootView, flContent, ivBackBar,
          layoutTitle, tvTitleBar, webView);
    }
    // Example: if tv_title_bar is absent, id still holds R.id.tv_title_bar and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
