/*
 * Gives typed access to the casual_view_type_clock_list layout, a ConstraintLayout root with ten
 * text views and a line view. Both inflate overloads create the tree and pass it to bind. bind
 * takes the root itself as clClock and looks up the other children one at a time. It returns a
 * fully populated binding or throws a NullPointerException naming the first absent id. Several
 * text* fields have a tv* field with the same suffix, and each is resolved separately.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeClockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and clClock return one view.
   */
  @NonNull
  public final ConstraintLayout clClock;

  @NonNull
  public final TextView textBadgeNumber;

  @NonNull
  public final TextView textClockOff;

  @NonNull
  public final TextView textClockOn;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvClockOff;

  @NonNull
  public final TextView tvClockOffAction;

  @NonNull
  public final TextView tvClockOn;

  @NonNull
  public final TextView tvClockOnAction;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the field order. Adding a view means updating the fields, this constructor
   * and the lookups in bind together, or values shift into the wrong fields.
   */
  private CasualViewTypeClockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClock, @NonNull TextView textBadgeNumber,
      @NonNull TextView textClockOff, @NonNull TextView textClockOn, @NonNull TextView textTitle,
      @NonNull TextView tvBadgeNumber, @NonNull TextView tvClockOff,
      @NonNull TextView tvClockOffAction, @NonNull TextView tvClockOn,
      @NonNull TextView tvClockOnAction, @NonNull TextView tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clClock = clClock;
    this.textBadgeNumber = textBadgeNumber;
    this.textClockOff = textClockOff;
    this.textClockOn = textClockOn;
    this.textTitle = textTitle;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvClockOff = tvClockOff;
    this.tvClockOffAction = tvClockOffAction;
    this.tvClockOn = tvClockOn;
    this.tvClockOnAction = tvClockOnAction;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeClockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_view_type_clock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeClockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clock layout.
      ConstraintLayout clClock = (ConstraintLayout) rootView;

      // findChildViewById searches only under the root, which is why clClock is taken from the
      // root directly. From here on, id records each lookup before it runs, so a break carries the
      // failing id out of the block.
      id = R.id.text_badge_number;
      TextView textBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeNumber == null) {
        break missingId;
      }

      id = R.id.text_clock_off;
      TextView textClockOff = ViewBindings.findChildViewById(rootView, id);
      if (textClockOff == null) {
        break missingId;
      }

      id = R.id.text_clock_on;
      TextView textClockOn = ViewBindings.findChildViewById(rootView, id);
      if (textClockOn == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, so with both tv_date and text_title
      // missing, the message names text_title.
      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_clock_off;
      TextView tvClockOff = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOff == null) {
        break missingId;
      }

      id = R.id.tv_clock_off_action;
      // Both the on and off action texts must be present; a missing one fails the whole bind, not
      // just that field.
      TextView tvClockOffAction = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOffAction == null) {
        break missingId;
      }

      id = R.id.tv_clock_on;
      TextView tvClockOn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOn == null) {
        break missingId;
      }

      id = R.id.tv_clock_on_action;
      TextView tvClockOnAction = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOnAction == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for clClock, and both need a
      // ConstraintLayout root or ClassCastException is thrown.
      return new CasualViewTypeClockListBinding((ConstraintLayout) rootView, clClock,
          textBadgeNumber, textClockOff, textClockOn, textTitle, tvBadgeNumber, tvClockOff,
          tvClockOffAction, tvClockOn, tvClockOnAction, tvDate, viewLine);
    }
    // getResourceName turns the int id into its full resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
