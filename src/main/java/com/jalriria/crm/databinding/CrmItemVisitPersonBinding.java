/*
 * Gives typed access to five children of a ConstraintLayout item: the ImageView ivPersonCheck, the
 * TextViews ivPersonInfo and tvPersonName, the RoundTextView tvPersonAvatar and the plain View
 * viewPersonLine. The inflate overloads build the root from crm_item_visit_person, attach it only
 * when asked, and hand it to bind. bind resolves the ids in a fixed order and constructs the
 * binding only when all five exist; the first missing one ends the search with a
 * NullPointerException naming it.
 */
package com.jalriria.crm.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

public final class CrmItemVisitPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonCheck;

  @NonNull
  public final TextView ivPersonInfo;

  @NonNull
  public final RoundTextView tvPersonAvatar;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Held only as a View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View viewPersonLine;

  private CrmItemVisitPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonCheck, @NonNull TextView ivPersonInfo,
      @NonNull RoundTextView tvPersonAvatar, @NonNull TextView tvPersonName,
      @NonNull View viewPersonLine) {
    this.rootView = rootView;
    this.ivPersonCheck = ivPersonCheck;
    this.ivPersonInfo = ivPersonInfo;
    this.tvPersonAvatar = tvPersonAvatar;
    this.tvPersonName = tvPersonName;
    this.viewPersonLine = viewPersonLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crm_item_visit_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if iv_person_info and view_person_line are both absent,
      // only iv_person_info is reported.
      id = R.id.iv_person_check;
      ImageView ivPersonCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCheck == null) {
        break missingId;
      }

      id = R.id.iv_person_info;
      TextView ivPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_person_avatar;
      RoundTextView tvPersonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAvatar == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.view_person_line;
      View viewPersonLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is why the constructor's non-null
      // contract holds.
      return new CrmItemVisitPersonBinding((ConstraintLayout) rootView, ivPersonCheck, ivPersonInfo,
          tvPersonAvatar, tvPersonName, viewPersonLine);
    }
    // Converts the int id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
