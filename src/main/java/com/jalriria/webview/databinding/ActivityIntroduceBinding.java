/*
 * View binding for the activity_introduce layout, whose root RelativeLayout contains a title bar,
 * back and title texts, a divider line and an X5WebView. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and then calls bind. bind looks up each
 * required child by id and throws if any is absent, so a binding is never built with a missing
 * view. getRoot returns the same RelativeLayout that also serves as rlContent.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.webview.R;
import com.jalriria.webview.widget.X5WebView;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final X5WebView webView;

  private ActivityIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBackBar, @NonNull TextView tvTitleBar, @NonNull View viewLine,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rlContent = rlContent;
    this.tvBackBar = tvBackBar;
    this.tvTitleBar = tvTitleBar;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own RelativeLayout. It is added
    // by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block to the throw below, so only
    // the first missing view in lookup order is reported.
    missingId: {
      // findChildViewById searches the root's children, and null means the id is not in the
      // inflated tree.
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }

      // rlContent is the root itself, so no lookup is needed. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      TextView tvBackBar = ViewBindings.findChildViewById(rootView, R.id.tv_back_bar);
      if (tvBackBar == null) {
        id = R.id.tv_back_bar;
        break missingId;
      }

      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, R.id.tv_title_bar);
      if (tvTitleBar == null) {
        id = R.id.tv_title_bar;
        break missingId;
      }

      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      X5WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      // Reached only when all four looked-up children were found.
      return new ActivityIntroduceBinding((RelativeLayout) rootView, layoutTitle, rlContent,
          tvBackBar, tvTitleBar, viewLine, webView);
    }
    // getResourceName turns the numeric id into its qualified name. For example, a missing webView
    // produces a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
