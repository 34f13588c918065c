/*
 * Gives typed access to the children of the scan-result bottom container layout: a code input, a
 * clear icon, a sex/age row with its divider, and the name, number, sex, year and bind-card texts.
 * Callers either use inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree inflated elsewhere. bind looks up each child once, in a fixed order, and throws on the
 * first one it cannot find. So any instance that gets constructed holds a non-null view in every
 * field, and the outer LinearLayout serves as both getRoot() and llResult.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutScanResultBottomContainerBinding implements ViewBinding {
  /**
   * This is the same object as llResult. It is held separately so that getRoot can return it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvYear;

  private CasualLayoutScanResultBottomContainerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivClear, @NonNull View lineSexAge,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSexAge,
      @NonNull TextView tvBindCard, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSex, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.lineSexAge = lineSexAge;
    this.llResult = llResult;
    this.llSexAge = llSexAge;
    this.tvBindCard = tvBindCard;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSex = tvSex;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutScanResultBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes are not resolved against a container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutScanResultBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so parent only supplies layout params. Attaching is done
    // by hand below so that bind gets the layout's own root and not the parent, which inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.casual_layout_scan_result_bottom_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutScanResultBottomContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor. id still holds the identifier that was being searched for.
    missingId:
    {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      // llResult is not looked up; it is the root itself. If the root is not a LinearLayout, this
      // cast fails with ClassCastException.
      LinearLayout llResult = (LinearLayout) rootView;

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new CasualLayoutScanResultBottomContainerBinding((LinearLayout) rootView, etCode,
          ivClear, lineSexAge, llResult, llSexAge, tvBindCard, tvName, tvNumber, tvSex, tvYear);
    }
    // The failing id is turned into its resource name, so the message names the missing layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
