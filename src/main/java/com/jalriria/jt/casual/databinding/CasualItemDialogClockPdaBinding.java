/*
 * Binds the casual_item_dialog_clock_pda layout: a ConstraintLayout root and fifteen required
 * descendants. These are an ImageView, two LinearLayouts, a RelativeLayout, two plain Views and
 * nine TextViews. The inflate methods build the view tree and call bind, which walks the ids in a
 * fixed order and throws at the first one not found. Otherwise bind hands all fifteen views, plus
 * the cast root, to the private constructor. Every field is final and set once there, so a binding
 * never holds a partial set of views.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemDialogClockPdaBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed through getRoot; every other field is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCard;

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
  public final TextView textClock;

  @NonNull
  public final TextView tvBadgeNumber;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so that bind, after all fifteen lookups pass, is the only way to build an instance.
   */
  private CasualItemDialogClockPdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCard, @NonNull LinearLayout layoutGroup, @NonNull View lineDivider,
      @NonNull View lineSexAge, @NonNull LinearLayout llSexAge,
      @NonNull RelativeLayout rlMiddleContainer, @NonNull TextView textClock,
      @NonNull TextView tvBadgeNumber, @NonNull TextView tvCardNumber, @NonNull TextView tvClockDate,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.layoutGroup = layoutGroup;
    this.lineDivider = lineDivider;
    this.lineSexAge = lineSexAge;
    this.llSexAge = llSexAge;
    this.rlMiddleContainer = rlMiddleContainer;
    this.textClock = textClock;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvCardNumber = tvCardNumber;
    this.tvClockDate = tvClockDate;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemDialogClockPdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemDialogClockPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does it when asked. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.casual_item_dialog_clock_pda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemDialogClockPdaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // image_card is checked first, so a layout missing both it and tv_time reports only
      // image_card. tv_time shows up in the message only once image_card is present.
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      // Like line_divider, this is a plain View, so its lookup fails only when the id is absent,
      // whatever the view's class.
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

      // text_clock is bound as a TextView, so a view of an unrelated class with this id throws
      // ClassCastException at this assignment instead of the missing-view message.
      id = R.id.text_clock;
      TextView textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException here, even though all fifteen views were found.
      return new CasualItemDialogClockPdaBinding((ConstraintLayout) rootView, imageCard, layoutGroup,
          lineDivider, lineSexAge, llSexAge, rlMiddleContainer, textClock, tvBadgeNumber,
          tvCardNumber, tvClockDate, tvGroupName, tvName, tvSex, tvTime, tvYear);
    }
    // id is the one whose lookup broke out, turned into its full resource name for the message.
    // For example, it is R.id.tv_time when the first thirteen lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
