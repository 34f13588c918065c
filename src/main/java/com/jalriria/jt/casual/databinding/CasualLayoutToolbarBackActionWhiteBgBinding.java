/*
 * Binds a toolbar layout whose RelativeLayout root holds a back text, a title text and an action
 * text. inflate creates the tree and passes it to bind, or bind can be used on a tree that already
 * exists. bind checks the three texts in order: action, back, then title. It throws on the first
 * one absent, so a returned binding always has all of them. The root is exposed both through
 * getRoot and as layoutTitle.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutToolbarBackActionWhiteBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private CasualLayoutToolbarBackActionWhiteBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvAction, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvAction = tvAction;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutToolbarBackActionWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutToolbarBackActionWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this step. Attaching happens afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_layout_toolbar_back_action_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutToolbarBackActionWhiteBgBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // layoutTitle is the root cast to RelativeLayout, not a child lookup. A root of any other
      // type throws ClassCastException before any id is checked.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      // From here on, id is updated before each lookup so that the throw below can name whichever
      // view was missing.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CasualLayoutToolbarBackActionWhiteBgBinding((RelativeLayout) rootView, layoutTitle,
          tvAction, tvBack, tvTitle);
    }
    // This is reached only through a break. For example, if tv_back is absent, id still equals
    // R.id.tv_back, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
