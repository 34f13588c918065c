/*
 * Wraps the webview_activity_scan_result_web_view layout as a view binding. The root is a
 * ConstraintLayout, also exposed as clContent, holding a title bar with a back ImageView and title
 * TextView, a second TextView and an X5WebView. inflate inflates the layout detached and hands the
 * root to bind, which looks up the five children by id in a fixed order and stops at the first one
 * missing. The binding holds no state beyond these view references.
 */
package com.jalriria.webview.databinding;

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

import com.jalriria.webview.R;
import com.jalriria.webview.widget.X5WebView;

public final class WebviewActivityScanResultWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBackBar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvOtherResult;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final X5WebView webView;

  private WebviewActivityScanResultWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBackBar,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvOtherResult,
      @NonNull TextView tvTitleBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBackBar = ivBackBar;
    this.layoutTitle = layoutTitle;
    this.tvOtherResult = tvOtherResult;
    this.tvTitleBar = tvTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityScanResultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityScanResultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity_scan_result_web_view, parent, false);
    // Inflating with attachToRoot false and adding afterwards keeps bind pointed at the layout's
    // own root. attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityScanResultWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // clContent is the root itself, so no lookup is made; a root of another type throws
      // ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each lookup first stores its id, and the order of these steps decides which missing view
      // gets reported when several are absent.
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

      id = R.id.tv_other_result;
      TextView tvOtherResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherResult == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Constructed only after all five lookups have returned non-null views.
      return new WebviewActivityScanResultWebViewBinding((ConstraintLayout) rootView, clContent,
          ivBackBar, layoutTitle, tvOtherResult, tvTitleBar, webView);
    }
    // Example: with layout_title absent, the block exits right after the second lookup. id still
    // equals R.id.layout_title, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
