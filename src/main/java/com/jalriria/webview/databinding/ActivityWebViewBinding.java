/*
 * View binding for the activity_web_view layout, whose root RelativeLayout contains two back
 * icons, a ConstraintLayout title bar, a title text and an X5WebView. inflate creates the view
 * unattached, optionally adds it to the parent, and passes it to bind. bind finds each required
 * child by id, in a fixed order, and throws on the first one missing. The root doubles as
 * rlContent and is what getRoot returns.
 */
package com.jalriria.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.webview.R;
import com.jalriria.webview.widget.X5WebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final X5WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackBar, @NonNull ConstraintLayout layoutTitle,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTitleBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackBar = ivBackBar;
    this.layoutTitle = layoutTitle;
    this.rlContent = rlContent;
    this.tvTitleBar = tvTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's RelativeLayout rather than the
    // parent. When attachToParent is true the view is added by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Every absent child sets id and breaks to the throw. For example, if both iv_back and webView
    // are missing, the message names iv_back because it is checked first.
    missingId: {
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivBackBar = ViewBindings.findChildViewById(rootView, R.id.iv_back_bar);
      if (ivBackBar == null) {
        id = R.id.iv_back_bar;
        break missingId;
      }

      // In this layout the title bar is a ConstraintLayout, unlike the introduce screen's
      // RelativeLayout, so the inferred type must match the XML.
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }

      // rlContent needs no lookup because it is the root. The cast throws ClassCastException if
      // the root is another view type.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, R.id.tv_title_bar);
      if (tvTitleBar == null) {
        id = R.id.tv_title_bar;
        break missingId;
      }

      X5WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivityWebViewBinding((RelativeLayout) rootView, ivBack, ivBackBar, layoutTitle,
          rlContent, tvTitleBar, webView);
    }
    // getResourceName converts the id to its qualified name for the message. For example, a
    // missing title text yields a message ending in id/tv_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
