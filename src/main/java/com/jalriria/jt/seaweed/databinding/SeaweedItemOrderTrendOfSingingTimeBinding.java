/*
 * Binds the views of a ConstraintLayout-rooted layout to typed final fields. The layout holds a
 * LineChart, two HorizontalScrollViews, a TouchFrameLayout, seven RadioButtons inside a
 * RadioGroup's id set, a title, six legend TextViews, a time TextView and six plain Views. Callers
 * inflate the layout or supply an inflated root, and bind looks up all 26 child ids in a fixed
 * order. The private constructor runs only after every lookup has succeeded, so every field is
 * non-null. The first missing id stops binding with a NullPointerException that names that id.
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
 * Every public field is final and set once by the constructor, so a binding never changes which
 * views it refers to.
 */
public final class SeaweedItemOrderTrendOfSingingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartLine;

  /**
   * The two HorizontalScrollView fields share a type and differ only by their ids,
   * horizontalscrollview and label_container.
   */
  @NonNull
  public final HorizontalScrollView horizontalscrollview;

  @NonNull
  public final HorizontalScrollView labelContainer;

  @NonNull
  public final TouchFrameLayout layoutTouch;

  /**
   * Each of the seven RadioButtons is looked up from the root on its own; bind does not check that
   * they sit inside rgShow.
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
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioGroup rgShow;

  @NonNull
  public final TextView textTitle;

  /**
   * The six legend TextViews are bound independently of the six plain Views below; nothing in this
   * class links a legend to a view.
   */
  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvLegend4;

  @NonNull
  public final TextView tvLegend5;

  @NonNull
  public final TextView tvLegend6;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget carrying these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Argument order must match the call in bind. Many arguments share a type, such as seven
   * RadioButtons and eight TextViews, so swapping two of them would still compile but would bind
   * the wrong views.
   */
  private SeaweedItemOrderTrendOfSingingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull HorizontalScrollView horizontalscrollview,
      @NonNull HorizontalScrollView labelContainer, @NonNull TouchFrameLayout layoutTouch,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioGroup rgShow, @NonNull TextView textTitle,
      @NonNull TextView tvLegend1, @NonNull TextView tvLegend2, @NonNull TextView tvLegend3,
      @NonNull TextView tvLegend4, @NonNull TextView tvLegend5, @NonNull TextView tvLegend6,
      @NonNull TextView tvTime, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.horizontalscrollview = horizontalscrollview;
    this.labelContainer = labelContainer;
    this.layoutTouch = layoutTouch;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rgShow = rgShow;
    this.textTitle = textTitle;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.tvLegend4 = tvLegend4;
    this.tvLegend5 = tvLegend5;
    this.tvLegend6 = tvLegend6;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOrderTrendOfSingingTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOrderTrendOfSingingTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done afterwards so
    // the returned view is the layout root, which means a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.seaweed_item_order_trend_of_singing_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOrderTrendOfSingingTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor and goes straight to the error
    // report, carrying the id of the failed lookup.
    missingId: {
      // Lookup order decides which id is reported when several are absent. A layout missing both
      // rb_3 and tv_time reports rb_3, because that lookup runs first.
      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.horizontalscrollview;
      HorizontalScrollView horizontalscrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalscrollview == null) {
        break missingId;
      }

      id = R.id.label_container;
      HorizontalScrollView labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layout_touch;
      TouchFrameLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      // The RadioButtons are found by their own ids, so each stays reachable no matter how deep it
      // sits within the group.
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

      id = R.id.rb_6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      // rgShow is checked after its buttons, so a layout lacking the whole group reports rb_1, the
      // first of them, rather than rg_show.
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

      // The legend lookups follow the title, so a missing title is reported before any legend.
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

      id = R.id.tv_legend5;
      TextView tvLegend5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend5 == null) {
        break missingId;
      }

      id = R.id.tv_legend6;
      TextView tvLegend6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend6 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // findChildViewById returns the type of the variable it is assigned to. Here that is View,
      // so no narrower widget type is demanded.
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

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the ConstraintLayout cast is the last check,
      // and it throws ClassCastException for any other root type.
      return new SeaweedItemOrderTrendOfSingingTimeBinding((ConstraintLayout) rootView, chartLine,
          horizontalscrollview, labelContainer, layoutTouch, rb1, rb2, rb3, rb4, rb5, rb6, rb7,
          rgShow, textTitle, tvLegend1, tvLegend2, tvLegend3, tvLegend4, tvLegend5, tvLegend6,
          tvTime, view1, view2, view3, view4, view5, view6);
    }
    // getResourceName turns the failed numeric id into its package:id/name form, so the message
    // shows a readable name such as the one for view_6 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
