/*
 * Wraps one inflated layout that holds two line charts and a radio group with two radio buttons,
 * and exposes each of them as a typed final field so callers need no repeated view lookups. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind can
 * also be called on its own for a view inflated elsewhere. It resolves every child by id and
 * throws on the first one it cannot find, so a returned instance always has all five fields set.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;

public final class SeaweedItemWarehouseScreenOneHour7DaySendoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to ConstraintLayout before storing it here, so
   * any other root type fails there instead of reaching this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartLine7SendoutPercent;

  @NonNull
  public final LineChart chartLineOneHourSendout;

  @NonNull
  public final RadioButton rb7SendOutPercent;

  @NonNull
  public final RadioButton rbHourSendOut;

  @NonNull
  public final RadioGroup rgCenterTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SeaweedItemWarehouseScreenOneHour7DaySendoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine7SendoutPercent, @NonNull LineChart chartLineOneHourSendout,
      @NonNull RadioButton rb7SendOutPercent, @NonNull RadioButton rbHourSendOut,
      @NonNull RadioGroup rgCenterTwo) {
    this.rootView = rootView;
    this.chartLine7SendoutPercent = chartLine7SendoutPercent;
    this.chartLineOneHourSendout = chartLineOneHourSendout;
    this.rb7SendOutPercent = rb7SendOutPercent;
    this.rbHourSendOut = rbHourSendOut;
    this.rgCenterTwo = rgCenterTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemWarehouseScreenOneHour7DaySendoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves as if no parent were given: the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenOneHour7DaySendoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment is done by hand below; attachToParent true therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.seaweed_item_warehouse_screen_one_hour_7_day_sendout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWarehouseScreenOneHour7DaySendoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found; because lookups run in this fixed order, that is
    // the view named in the error.
    missingId: {
      id = R.id.chart_line_7_sendout_percent;
      LineChart chartLine7SendoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (chartLine7SendoutPercent == null) {
        break missingId;
      }

      id = R.id.chart_line_one_hour_sendout;
      LineChart chartLineOneHourSendout = ViewBindings.findChildViewById(rootView, id);
      if (chartLineOneHourSendout == null) {
        break missingId;
      }

      id = R.id.rb_7_send_out_percent;
      RadioButton rb7SendOutPercent = ViewBindings.findChildViewById(rootView, id);
      if (rb7SendOutPercent == null) {
        break missingId;
      }

      id = R.id.rb_hour_send_out;
      RadioButton rbHourSendOut = ViewBindings.findChildViewById(rootView, id);
      if (rbHourSendOut == null) {
        break missingId;
      }

      id = R.id.rg_center_two;
      RadioGroup rgCenterTwo = ViewBindings.findChildViewById(rootView, id);
      if (rgCenterTwo == null) {
        break missingId;
      }

      return new SeaweedItemWarehouseScreenOneHour7DaySendoutBinding((ConstraintLayout) rootView,
          chartLine7SendoutPercent, chartLineOneHourSendout, rb7SendOutPercent, rbHourSendOut,
          rgCenterTwo);
    }
    // Turns the integer id into its package:type/entry name, for example
    // com.jalriria.jt.seaweed:id/chart_line_one_hour_sendout, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
