/*
 * Binds the asset_activity_download_pass_qrcode layout to eighteen typed child fields plus its
 * root. inflate creates the tree and defers to bind, which finds each child id in a fixed order
 * before calling the private constructor. As a result, every field of a returned binding is
 * non-null and final. If any id is absent, bind throws a NullPointerException that names the first
 * missing resource, and a root that is not a ConstraintLayout fails at the cast in the return
 * statement.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;
import com.jalriria.library_base.widget.BaseTitleView;

/**
 * Instances exist only through bind, because the constructor is private and is called in one
 * place.
 */
public final class AssetActivityDownloadPassQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  /**
   * Unlike the customer-effect info binding, where cl_bottom is a LinearLayout, here cl_bottom
   * must be a ConstraintLayout. Each binding follows the view type in its own layout.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clQrcodeContent;

  /**
   * The cl_title view must be a BaseTitleView, or bind fails with a ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final BaseTitleView clTitle;

  /**
   * One of two ImageView fields. Any image must be set by the caller, because the binding only
   * holds the reference.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView textDes4;

  @NonNull
  public final TextView textDes5;

  @NonNull
  public final TextView textDes6;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassiveVisitorUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Assigns each argument to its field without checks, since bind has already rejected nulls
   * before calling here.
   */
  private AssetActivityDownloadPassQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clQrcodeContent, @NonNull BaseTitleView clTitle,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrcode, @NonNull TextView textCode,
      @NonNull TextView textDes, @NonNull TextView textDes2, @NonNull TextView textDes3,
      @NonNull TextView textDes4, @NonNull TextView textDes5, @NonNull TextView textDes6,
      @NonNull TextView tvAddress, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvPassiveVisitorUserName, @NonNull TextView tvTime,
      @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clBottom = clBottom;
    this.clQrcodeContent = clQrcodeContent;
    this.clTitle = clTitle;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.textCode = textCode;
    this.textDes = textDes;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.textDes4 = textDes4;
    this.textDes5 = textDes5;
    this.textDes6 = textDes6;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPassiveVisitorUserName = tvPassiveVisitorUserName;
    this.tvTime = tvTime;
    this.tvUserNum = tvUserNum;
  }

  /**
   * Gives back the root originally passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling inflate with a null parent and attachToParent set to false. The caller
   * owns attaching the returned root.
   */
  @NonNull
  public static AssetActivityDownloadPassQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AssetActivityDownloadPassQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false still lets the inflater build layout params
    // from parent, while the attach step stays under this method's own flag.
    View root = inflater.inflate(R.layout.asset_activity_download_pass_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eighteen child ids under rootView in declaration order, from btn_download through
   * tv_user_num. It fails on the first one that is absent.
   */
  @NonNull
  public static AssetActivityDownloadPassQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The return at the end of this block is reached only when no lookup broke out. Any break
    // leaves id set to the resource that was missing.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_qrcode_content;
      ConstraintLayout clQrcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_des2;
      TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDes2 == null) {
        break missingId;
      }

      id = R.id.text_des3;
      TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
      if (textDes3 == null) {
        break missingId;
      }

      id = R.id.text_des4;
      TextView textDes4 = ViewBindings.findChildViewById(rootView, id);
      if (textDes4 == null) {
        break missingId;
      }

      id = R.id.text_des5;
      TextView textDes5 = ViewBindings.findChildViewById(rootView, id);
      if (textDes5 == null) {
        break missingId;
      }

      id = R.id.text_des6;
      TextView textDes6 = ViewBindings.findChildViewById(rootView, id);
      if (textDes6 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passive_visitor_user_name;
      TextView tvPassiveVisitorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveVisitorUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Casting here means a root of any other view type throws a ClassCastException after all
      // child lookups have passed.
      return new AssetActivityDownloadPassQrcodeBinding((ConstraintLayout) rootView, btnDownload,
          clBottom, clQrcodeContent, clTitle, ivLogo, ivQrcode, textCode, textDes, textDes2,
          textDes3, textDes4, textDes5, textDes6, tvAddress, tvCode, tvName,
          tvPassiveVisitorUserName, tvTime, tvUserNum);
    }
    // The exception message carries the resource name rather than the numeric id, so a missing
    // tv_user_num shows up as package:id/tv_user_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
