/*
 * Gives typed access to the eight children of a ConstraintLayout header: an EditText, an
 * ImageView, a plain View and five TextViews. Both inflate overloads create the root from
 * crm_visit_create_header_view and pass it to bind, which looks up each id in a fixed order and
 * calls the private constructor only when all eight were found. The id variable always holds the
 * id under test, so a failed lookup leaves the block with it and the method throws a
 * NullPointerException naming that resource. No state is shared beyond the final fields set once
 * in the constructor.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

public final class CrmVisitCreateHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCreateRemark;

  @NonNull
  public final ImageView ivCreatePhoto;

  @NonNull
  public final TextView tvCreateAddress;

  @NonNull
  public final TextView tvCreateDate;

  /**
   * Held only as a View, so TextView methods are not available on it without a cast.
   */
  @NonNull
  public final View tvCreateLine;

  @NonNull
  public final TextView tvCreateRedo;

  @NonNull
  public final TextView tvCreateRemarkTitle;

  @NonNull
  public final TextView tvCreateTime;

  private CrmVisitCreateHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCreateRemark, @NonNull ImageView ivCreatePhoto,
      @NonNull TextView tvCreateAddress, @NonNull TextView tvCreateDate, @NonNull View tvCreateLine,
      @NonNull TextView tvCreateRedo, @NonNull TextView tvCreateRemarkTitle,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.etCreateRemark = etCreateRemark;
    this.ivCreatePhoto = ivCreatePhoto;
    this.tvCreateAddress = tvCreateAddress;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateLine = tvCreateLine;
    this.tvCreateRedo = tvCreateRedo;
    this.tvCreateRemarkTitle = tvCreateRemarkTitle;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmVisitCreateHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitCreateHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent provide layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.crm_visit_create_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmVisitCreateHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for diagnosis: a root lacking both et_create_remark and tv_create_time
      // reports only et_create_remark.
      id = R.id.et_create_remark;
      EditText etCreateRemark = ViewBindings.findChildViewById(rootView, id);
      if (etCreateRemark == null) {
        break missingId;
      }

      id = R.id.iv_create_photo;
      ImageView ivCreatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_create_address;
      TextView tvCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_create_line;
      View tvCreateLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLine == null) {
        break missingId;
      }

      id = R.id.tv_create_redo;
      TextView tvCreateRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRedo == null) {
        break missingId;
      }

      id = R.id.tv_create_remark_title;
      TextView tvCreateRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Every argument here is a successful lookup, so the @NonNull fields hold; the root cast
      // still needs a ConstraintLayout root.
      return new CrmVisitCreateHeaderViewBinding((ConstraintLayout) rootView, etCreateRemark,
          ivCreatePhoto, tvCreateAddress, tvCreateDate, tvCreateLine, tvCreateRedo,
          tvCreateRemarkTitle, tvCreateTime);
    }
    // Runs for whichever of the eight ids failed first; views already found are discarded with the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
