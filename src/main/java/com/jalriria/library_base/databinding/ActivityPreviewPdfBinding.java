/*
 * Binds the PDF preview layout, whose root is a LinearLayout, to typed fields. bind() looks up
 * clTitle and then the FrameLayout with id rootView, and throws a NullPointerException naming the
 * first missing id. content needs no lookup because it is the root itself. The field called
 * rootView is therefore that child FrameLayout, while getRoot() returns rootLayout.
 */
package com.jalriria.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class ActivityPreviewPdfBinding implements ViewBinding {
  /**
   * Holds the layout root, the same object as content; the public rootView field below is a
   * different view, a child of this one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout rootView;

  private ActivityPreviewPdfBinding(@NonNull LinearLayout rootLayout,
      @NonNull BaseTitleView clTitle, @NonNull LinearLayout content,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.clTitle = clTitle;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching only when asked requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      LinearLayout content = (LinearLayout) rootView;

      id = R.id.rootView;
      // Named rootView0 because the parameter already uses rootView; this is the descendant with
      // id rootView, not the root passed in.
      FrameLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
        break missingId;
      }

      return new ActivityPreviewPdfBinding((LinearLayout) rootView, clTitle, content, rootView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
