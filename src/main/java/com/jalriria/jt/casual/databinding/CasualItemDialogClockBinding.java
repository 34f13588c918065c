/*
 * Binds the casual_item_dialog_clock layout: a ConstraintLayout root and eleven required
 * descendants, namely two LinearLayouts, a RelativeLayout, two plain Views and six TextViews.
 * Inflation and binding follow one path: inflate builds the tree, then bind looks up every id in a
 * fixed order. Only when all eleven are present does the private constructor store them with the
 * root. Any missing id ends the lookups at once and becomes a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemDialogClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final RelativeLayout rlMiddleContainer;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvClockDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvYear;

  private CasualItemDialogClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutGroup, @NonNull View lineDivider, @NonNull View lineSexAge,
      @NonNull LinearLayout llSexAge, @NonNull RelativeLayout rlMiddleContainer,
      @NonNull TextView tvCardNumber, @NonNull TextView tvClockDate, @NonNull TextView tvGroupName,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.lineDivider = lineDivider;
    this.lineSexAge = lineSexAge;
    this.llSexAge = llSexAge;
    this.rlMiddleContainer = rlMiddleContainer;
    this.tvCardNumber = tvCardNumber;
    this.tvClockDate = tvClockDate;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemDialogClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemDialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below
    // before bind runs, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.casual_item_dialog_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemDialogClockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and only the first absent one is reported. If tv_name and
      // tv_year were both missing, the checks stop at tv_name with id equal to R.id.tv_name, and
      // tv_year is never looked up.
      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // A typed lookup, such as the LinearLayout above, throws ClassCastException when the id
      // belongs to another view class. This plain View lookup fails only when the id is absent.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.rl_middle_container;
      RelativeLayout rlMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleContainer == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_clock_date;
      TextView tvClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after all eleven lookups succeeded.
      return new CasualItemDialogClockBinding((ConstraintLayout) rootView, layoutGroup, lineDivider,
          lineSexAge, llSexAge, rlMiddleContainer, tvCardNumber, tvClockDate, tvGroupName, tvName,
          tvSex, tvYear);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
