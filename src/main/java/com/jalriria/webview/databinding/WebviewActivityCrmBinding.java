/*
 * Wraps the webview_activity_crm layout as a view binding: a FrameLayout root, also exposed as
 * flContent, containing one BridgeWebView. inflate inflates the layout detached and then calls
 * bind, which looks the web view up by id and throws NullPointerException naming the id if it is
 * absent.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.webview.R;
import com.jalriria.webview.widget.jswebview.BridgeWebView;

public final class WebviewActivityCrmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BridgeWebView webView;

  private WebviewActivityCrmBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityCrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity_crm, parent, false);
    // Adding the view by hand keeps bind working on the layout's own root. parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityCrmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, reported below.
    int id;
    missingId: {
      // The root doubles as flContent, so only the web view needs a lookup; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.webView;
      // findChildViewById returns null rather than throwing when no child carries this id, and
      // that null sends control out of the block.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewActivityCrmBinding((FrameLayout) rootView, flContent, webView);
    }
    // Converts the numeric id into its resource name so the message shows which layout entry was
    // expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
