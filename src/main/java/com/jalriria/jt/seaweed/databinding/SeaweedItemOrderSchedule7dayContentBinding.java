/*
 * Binds the 7day order schedule content item to typed fields. Its ConstraintLayout root holds a
 * LineChart from the MPAndroidChart library, a TouchFrameLayout, a radio group with four radio
 * buttons, a title, three legend text views and three plain views. Both inflate overloads produce
 * the root and send it through bind, which finds all fourteen children in a fixed order and only
 * then calls the private constructor. The radio buttons and their group are separate fields, so a
 * caller can reach a button directly without going through rgShow.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SeaweedItemOrderSchedule7dayContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the chart library's LineChart, so a view with id chart_line of any other type fails
   * in bind with a ClassCastException.
   */
  @NonNull
  public final LineChart chartLine;

  /**
   * bind requires the view with id layout_touch to be a TouchFrameLayout, the project's own widget
   * class.
   */
  @NonNull
  public final TouchFrameLayout layoutTouch;

  /**
   * rb1 to rb4 come from ids rb_1 to rb_4 and are looked up on their own, before rgShow, not
   * through the group.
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
  public final RadioGroup rgShow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  /**
   * view1 to view3 are bound as plain View, so a view of any type carrying ids view_1 to view_3 is
   * accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes fourteen child references plus the root, and several share a type: four RadioButtons,
   * four TextViews and three Views, so only the caller's argument order keeps each field on the
   * right view.
   */
  private SeaweedItemOrderSchedule7dayContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull TouchFrameLayout layoutTouch,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioGroup rgShow, @NonNull TextView textTitle,
      @NonNull TextView tvLegend1, @NonNull TextView tvLegend2, @NonNull TextView tvLegend3,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.layoutTouch = layoutTouch;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgShow = rgShow;
    this.textTitle = textTitle;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemOrderSchedule7dayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's layout attributes until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOrderSchedule7dayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is attached afterwards through addView, so the return
    // value is the item root in both cases, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.seaweed_item_order_schedule_7day_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOrderSchedule7dayContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // chart_line is the first lookup, so if several of these views were missing, the message
      // would name chart_line before any of the others.
      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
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

      // Reached only after all fourteen checks have passed; the ConstraintLayout cast is the last
      // step that can still fail.
      return new SeaweedItemOrderSchedule7dayContentBinding((ConstraintLayout) rootView, chartLine,
          layoutTouch, rb1, rb2, rb3, rb4, rgShow, textTitle, tvLegend1, tvLegend2, tvLegend3,
          view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
