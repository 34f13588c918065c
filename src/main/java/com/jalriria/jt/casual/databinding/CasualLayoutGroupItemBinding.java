/*
 * Binds a LinearLayout-rooted layout holding two text views. inflate creates the tree and calls
 * bind, which looks up each child by ID and builds the binding only if both exist. Otherwise it
 * throws a NullPointerException naming the missing ID. Callers reach the two views through the
 * public final fields.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupName;

  private CasualLayoutGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupCount, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the root keeps parent-derived layout parameters, and
    // attachToParent true with no parent throws there.
    View root = inflater.inflate(R.layout.casual_layout_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_group_count is absent, tv_group_name is never searched and the error names
      // tv_group_count.
      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type fails this cast with
      // ClassCastException.
      return new CasualLayoutGroupItemBinding((LinearLayout) rootView, tvGroupCount, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
