/*
 * Wraps one inflated operate_item_registration_factory_list layout and keeps references to its
 * five named child views, so callers do not need to look them up again. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an existing root
 * view to bind directly. bind finds each child by id in a fixed order and builds the object only
 * when every lookup succeeds, so every public field is non-null after construction.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;

public final class OperateItemRegistrationFactoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvFactoryCode;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvLabelDevice;

  private OperateItemRegistrationFactoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView tvDeviceCount, @NonNull TextView tvFactoryCode,
      @NonNull TextView tvFactoryName, @NonNull TextView tvLabelDevice) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvDeviceCount = tvDeviceCount;
    this.tvFactoryCode = tvFactoryCode;
    this.tvFactoryName = tvFactoryName;
    this.tvLabelDevice = tvLabelDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the XML root are not applied, and the root is left unattached.
   */
  @NonNull
  public static OperateItemRegistrationFactoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateItemRegistrationFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root rather than parent, while
    // passing parent still lets the inflater build layout params that match that container. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.operate_item_registration_factory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateItemRegistrationFactoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a failed lookup leaves this block with
    // id still naming the missing view. Example: if bottom_line and tv_device_count are found but
    // tv_factory_code is not, id holds R.id.tv_factory_code at the break and the exception message
    // ends with id/tv_factory_code.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_factory_code;
      TextView tvFactoryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryCode == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_label_device;
      TextView tvLabelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new OperateItemRegistrationFactoryListBinding((ConstraintLayout) rootView, bottomLine,
          tvDeviceCount, tvFactoryCode, tvFactoryName, tvLabelDevice);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
