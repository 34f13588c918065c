/*
 * Holds typed references to the views of the seaweed_item_cloud_kpi_content_new layout so callers
 * reach them without their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. A caller with an already inflated view can call bind directly. bind looks up each
 * required child by id in a fixed order and builds the holder only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id not found, so a returned instance
 * never has a null field, and getRoot gives back the ConstraintLayout that bind received.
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

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so the holder reflects the views found at bind time and is not refreshed if the hierarchy
 * changes later.
 */
public final class SeaweedItemCloudKpiContentNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chartLine and chartLine2 are separate LineChart views found under the ids chart_line and
   * chart_line2; the trailing 2 here and on the other fields marks a distinct view with its own
   * id.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final LineChart chartLine2;

  @NonNull
  public final HorizontalScrollView horizontalscrollview;

  @NonNull
  public final TouchFrameLayout layoutTouch;

  @NonNull
  public final TouchFrameLayout layoutTouch2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Looked up by the id rb_2_1, so the field name drops the id's underscores; view21, view22 and
   * view23 follow the same pattern from view_2_1 to view_2_3.
   */
  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  /**
   * rgType and rgType2 are the RadioGroups under rg_type and rg_type2; this class does not decide
   * which buttons sit in which group.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgType2;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView tvAllRate;

  @NonNull
  public final TextView tvAllRate2;

  @NonNull
  public final TextView tvAllRateValue;

  @NonNull
  public final TextView tvAllRateValue2;

  @NonNull
  public final TextView tvDayNo;

  @NonNull
  public final TextView tvDayNo2;

  @NonNull
  public final TextView tvDayRate;

  @NonNull
  public final TextView tvDayRate2;

  @NonNull
  public final TextView tvDayShould;

  @NonNull
  public final TextView tvDayShould2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  private SeaweedItemCloudKpiContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull LineChart chartLine2,
      @NonNull HorizontalScrollView horizontalscrollview, @NonNull TouchFrameLayout layoutTouch,
      @NonNull TouchFrameLayout layoutTouch2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb21, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull RadioGroup rgType,
      @NonNull RadioGroup rgType2, @NonNull TextView textBottom, @NonNull TextView textTitle,
      @NonNull TextView textTitle2, @NonNull TextView tvAllRate, @NonNull TextView tvAllRate2,
      @NonNull TextView tvAllRateValue, @NonNull TextView tvAllRateValue2,
      @NonNull TextView tvDayNo, @NonNull TextView tvDayNo2, @NonNull TextView tvDayRate,
      @NonNull TextView tvDayRate2, @NonNull TextView tvDayShould, @NonNull TextView tvDayShould2,
      @NonNull View view1, @NonNull View view2, @NonNull View view21, @NonNull View view22,
      @NonNull View view23, @NonNull View view3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.chartLine2 = chartLine2;
    this.horizontalscrollview = horizontalscrollview;
    this.layoutTouch = layoutTouch;
    this.layoutTouch2 = layoutTouch2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb21 = rb21;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rgType = rgType;
    this.rgType2 = rgType2;
    this.textBottom = textBottom;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.tvAllRate = tvAllRate;
    this.tvAllRate2 = tvAllRate2;
    this.tvAllRateValue = tvAllRateValue;
    this.tvAllRateValue2 = tvAllRateValue2;
    this.tvDayNo = tvDayNo;
    this.tvDayNo2 = tvDayNo2;
    this.tvDayRate = tvDayRate;
    this.tvDayRate2 = tvDayRate2;
    this.tvDayShould = tvDayShould;
    this.tvDayShould2 = tvDayShould2;
    this.view1 = view1;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received rather than doing a new lookup.
    return rootView;
  }

  @NonNull
  public static SeaweedItemCloudKpiContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemCloudKpiContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead, while passing parent still lets it build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.seaweed_item_cloud_kpi_content_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failing lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Each result is assigned to the declared field type, so a view of another class under a
   * required id fails with ClassCastException rather than with the NullPointerException below.
   */
  @NonNull
  public static SeaweedItemCloudKpiContentNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the lookup that
    // failed; for example, if chart_line is found and chart_line2 is not, id equals
    // R.id.chart_line2 even when later ids are also absent.
    missingId: {
      id = R.id.chart_line;
      // Searches the children of rootView and their descendants; an id carried by rootView itself
      // is not matched.
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chart_line2;
      LineChart chartLine2 = ViewBindings.findChildViewById(rootView, id);
      if (chartLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalscrollview;
      HorizontalScrollView horizontalscrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalscrollview == null) {
        break missingId;
      }

      id = R.id.layout_touch;
      TouchFrameLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      id = R.id.layout_touch2;
      TouchFrameLayout layoutTouch2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch2 == null) {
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

      id = R.id.rb_2_1;
      RadioButton rb21 = ViewBindings.findChildViewById(rootView, id);
      if (rb21 == null) {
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

      id = R.id.rb_6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rg_type2;
      RadioGroup rgType2 = ViewBindings.findChildViewById(rootView, id);
      if (rgType2 == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_all_rate;
      TextView tvAllRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRate == null) {
        break missingId;
      }

      id = R.id.tv_all_rate2;
      TextView tvAllRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRate2 == null) {
        break missingId;
      }

      id = R.id.tv_all_rate_value;
      TextView tvAllRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRateValue == null) {
        break missingId;
      }

      id = R.id.tv_all_rate_value2;
      TextView tvAllRateValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRateValue2 == null) {
        break missingId;
      }

      id = R.id.tv_day_no;
      TextView tvDayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNo == null) {
        break missingId;
      }

      id = R.id.tv_day_no2;
      TextView tvDayNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNo2 == null) {
        break missingId;
      }

      id = R.id.tv_day_rate;
      TextView tvDayRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRate == null) {
        break missingId;
      }

      id = R.id.tv_day_rate2;
      TextView tvDayRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRate2 == null) {
        break missingId;
      }

      id = R.id.tv_day_should;
      TextView tvDayShould = ViewBindings.findChildViewById(rootView, id);
      if (tvDayShould == null) {
        break missingId;
      }

      id = R.id.tv_day_should2;
      TextView tvDayShould2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayShould2 == null) {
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

      id = R.id.view_2_1;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view_2_2;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view_2_3;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The last required lookup; getting past it means all required ids were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new SeaweedItemCloudKpiContentNewBinding((ConstraintLayout) rootView, chartLine,
          chartLine2, horizontalscrollview, layoutTouch, layoutTouch2, rb1, rb2, rb21, rb3, rb4,
          rb5, rb6, rgType, rgType2, textBottom, textTitle, textTitle2, tvAllRate, tvAllRate2,
          tvAllRateValue, tvAllRateValue2, tvDayNo, tvDayNo2, tvDayRate, tvDayRate2, tvDayShould,
          tvDayShould2, view1, view2, view21, view22, view23, view3, viewLine);
    }
    // Turns the numeric id into its package:type/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing view, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
