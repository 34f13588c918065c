/*
 * Holds typed references to the views of the casual_view_type_reward_penalize_clock layout, whose
 * root is a ConstraintLayout. inflate builds the tree and hands it to bind, which can also be
 * called alone on a tree inflated elsewhere. bind takes clClock from the root itself, then looks
 * up eleven child ids in turn, building the binding only when every one is found. Both the private
 * root and clClock therefore point at one view object, and every public field is non-null once
 * construction succeeds.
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

public final class CasualViewTypeRewardPenalizeClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clClock;

  @NonNull
  public final TextView textClockOff;

  @NonNull
  public final TextView textClockOn;

  @NonNull
  public final TextView textClockTime;

  @NonNull
  public final TextView textSupplementTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvClockOff;

  @NonNull
  public final TextView tvClockOn;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvSupplementTime;

  /**
   * Typed as plain View because only its presence matters to the binding, not any subclass
   * behavior.
   */
  @NonNull
  public final View viewLine;

  private CasualViewTypeRewardPenalizeClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClock, @NonNull TextView textClockOff,
      @NonNull TextView textClockOn, @NonNull TextView textClockTime,
      @NonNull TextView textSupplementTime, @NonNull TextView textTitle, @NonNull TextView tvAction,
      @NonNull TextView tvClockOff, @NonNull TextView tvClockOn, @NonNull TextView tvClockTime,
      @NonNull TextView tvSupplementTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clClock = clClock;
    this.textClockOff = textClockOff;
    this.textClockOn = textClockOn;
    this.textClockTime = textClockTime;
    this.textSupplementTime = textSupplementTime;
    this.textTitle = textTitle;
    this.tvAction = tvAction;
    this.tvClockOff = tvClockOff;
    this.tvClockOn = tvClockOn;
    this.tvClockTime = tvClockTime;
    this.tvSupplementTime = tvSupplementTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeRewardPenalizeClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeRewardPenalizeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the view is added below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.casual_view_type_reward_penalize_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeRewardPenalizeClockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    missingId: {
      // This cast runs before any lookup and sets no id, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked, and a missing clClock can never be
      // reported.
      ConstraintLayout clClock = (ConstraintLayout) rootView;

      // From here the ids are checked in field order and the first absent one ends the block; if
      // text_title and view_line are both absent, only text_title is named.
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

      id = R.id.text_clock_time;
      TextView textClockTime = ViewBindings.findChildViewById(rootView, id);
      if (textClockTime == null) {
        break missingId;
      }

      id = R.id.text_supplement_time;
      TextView textSupplementTime = ViewBindings.findChildViewById(rootView, id);
      if (textSupplementTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_clock_off;
      TextView tvClockOff = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOff == null) {
        break missingId;
      }

      id = R.id.tv_clock_on;
      TextView tvClockOn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOn == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_supplement_time;
      TextView tvSupplementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementTime == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all eleven children resolved.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and clClock are passed as the same object, so both the root field and clClock
      // refer to one view.
      return new CasualViewTypeRewardPenalizeClockBinding((ConstraintLayout) rootView, clClock,
          textClockOff, textClockOn, textClockTime, textSupplementTime, textTitle, tvAction,
          tvClockOff, tvClockOn, tvClockTime, tvSupplementTime, viewLine);
    }
    // The id of the first absent view becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
