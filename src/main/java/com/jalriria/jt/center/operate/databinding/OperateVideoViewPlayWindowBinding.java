/*
 * Holds typed references to six views of a play-window layout that is inflated directly into a
 * parent container. inflate attaches the layout's views to the given parent and hands that parent
 * to bind. bind looks up each id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The parent therefore is what getRoot returns.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.jt.center.operate.video_monitor.widget.window.PlayTextureView;

import java.util.Objects;

public final class OperateVideoViewPlayWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView talkHintText;

  /**
   * Typed as PlayTextureView, so the view under R.id.textureView must be that class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final PlayTextureView textureView;

  @NonNull
  public final View windowBg;

  @NonNull
  public final TextView zoomText;

  private OperateVideoViewPlayWindowBinding(@NonNull View rootView, @NonNull TextView hintText,
      @NonNull ProgressBar loadingView, @NonNull TextView talkHintText,
      @NonNull PlayTextureView textureView, @NonNull View windowBg, @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loadingView = loadingView;
    this.talkHintText = talkHintText;
    this.textureView = textureView;
    this.windowBg = windowBg;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateVideoViewPlayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.operate_video_view_play_window, parent);
    return OperateVideoViewPlayWindowBinding.bind(parent);
  }

  @NonNull
  public static OperateVideoViewPlayWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hintText;
      // Lookups run hintText, loadingView, talkHintText, textureView, windowBg, zoomText. With the
      // first two found and talkHintText absent, id ends as R.id.talkHintText, the exception names
      // that entry, and later ids are never checked.
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.talkHintText;
      TextView talkHintText = ViewBindings.findChildViewById(rootView, id);
      if (talkHintText == null) {
        break missingId;
      }

      id = R.id.textureView;
      PlayTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.windowBg;
      View windowBg = ViewBindings.findChildViewById(rootView, id);
      if (windowBg == null) {
        break missingId;
      }

      id = R.id.zoomText;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which keeps every @NonNull field
      // non-null.
      return new OperateVideoViewPlayWindowBinding(rootView, hintText, loadingView, talkHintText,
          textureView, windowBg, zoomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
