/*
 * Binds the casual_top_bar_warehouse layout, a RelativeLayout root holding a title group, a
 * back-bar text and main and sub title texts. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The root is exposed twice, through getRoot and through layoutWsTitle.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualTopBarWarehouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child, so changes made
   * through either affect the one root layout.
   */
  @NonNull
  public final RelativeLayout layoutWsTitle;

  @NonNull
  public final LinearLayout llTitleGroup;

  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private CasualTopBarWarehouseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutWsTitle, @NonNull LinearLayout llTitleGroup,
      @NonNull TextView tvBackBar, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.layoutWsTitle = layoutWsTitle;
    this.llTitleGroup = llTitleGroup;
    this.tvBackBar = tvBackBar;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualTopBarWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualTopBarWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The root is attached solely by the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.casual_top_bar_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualTopBarWarehouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the title layout.
      RelativeLayout layoutWsTitle = (RelativeLayout) rootView;

      // findChildViewById searches only below the root, which is why the title layout is taken
      // from the root directly instead of being looked up. From here on, id holds the lookup being
      // tried, so the error message names it.
      id = R.id.ll_title_group;
      LinearLayout llTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGroup == null) {
        break missingId;
      }

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for layoutWsTitle, and both casts
      // need a RelativeLayout root or ClassCastException is thrown.
      return new CasualTopBarWarehouseBinding((RelativeLayout) rootView, layoutWsTitle,
          llTitleGroup, tvBackBar, tvMainTitle, tvSubTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
