/*
 * Holds typed references to the views of the seaweed_item_efficiency_hour_work_count layout, so
 * callers can reach the line chart, scroll container, touch frame, radio controls, legend text and
 * plain views without repeated lookups. Either inflate method builds the view tree and hands it to
 * bind. bind looks up each required child by ID and fails with that ID's resource name when one is
 * absent; it can also be called directly on a tree inflated elsewhere. Every reference is final
 * and set once in the private constructor, so a binding stays tied to the single tree it was built
 * from.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.TouchFrameLayout;

public final class SeaweedItemEfficiencyHourWorkCountBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; it is the same object bind received, cast, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final HorizontalScrollView horizontalscrollview;

  @NonNull
  public final TouchFrameLayout layoutTouch;

  /**
   * rb1 through rb5 are looked up on their own, not through rgShow; bind only requires that each
   * one exists somewhere under the root.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgShow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvLegend4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found; the constructor itself checks nothing.
   */
  private SeaweedItemEfficiencyHourWorkCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull HorizontalScrollView horizontalscrollview,
      @NonNull TouchFrameLayout layoutTouch, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioGroup rgShow, @NonNull TextView textTitle, @NonNull TextView tvLegend1,
      @NonNull TextView tvLegend2, @NonNull TextView tvLegend3, @NonNull TextView tvLegend4,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.horizontalscrollview = horizontalscrollview;
    this.layoutTouch = layoutTouch;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgShow = rgShow;
    this.textTitle = textTitle;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.tvLegend4 = tvLegend4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached; the
   * caller must add it to a container.
   */
  @NonNull
  public static SeaweedItemEfficiencyHourWorkCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent supplies layout params while the view
   * stays detached, then adds it explicitly only when attachToParent is true. attachToParent true
   * requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static SeaweedItemEfficiencyHourWorkCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_efficiency_hour_work_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the 18 child views under rootView in a fixed order and casts rootView to
   * ConstraintLayout, so a root of another type raises ClassCastException.
   */
  @NonNull
  public static SeaweedItemEfficiencyHourWorkCountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each search, so a break leaves
    // it naming the first absent view.
    int id;
    // Labeled block: any missing view breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.horizontalscrollview;
      HorizontalScrollView horizontalscrollview = ViewBindings.findChildViewById(rootView, id);
      // Example: if chart_line exists but horizontalscrollview does not, this check breaks with id
      // equal to R.id.horizontalscrollview, and the later 16 views are never searched.
      if (horizontalscrollview == null) {
        break missingId;
      }

      id = R.id.layout_touch;
      TouchFrameLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_show;
      RadioGroup rgShow = ViewBindings.findChildViewById(rootView, id);
      if (rgShow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_legend1;
      TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tv_legend2;
      TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      id = R.id.tv_legend3;
      TextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend3 == null) {
        break missingId;
      }

      id = R.id.tv_legend4;
      TextView tvLegend4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend4 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new SeaweedItemEfficiencyHourWorkCountBinding((ConstraintLayout) rootView, chartLine,
          horizontalscrollview, layoutTouch, rb1, rb2, rb3, rb4, rb5, rgShow, textTitle, tvLegend1,
          tvLegend2, tvLegend3, tvLegend4, view1, view2, view3, view4);
    }
    // Converts the numeric ID into its package:type/name resource string, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so no binding is ever returned holding a
    // null in one of its non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
