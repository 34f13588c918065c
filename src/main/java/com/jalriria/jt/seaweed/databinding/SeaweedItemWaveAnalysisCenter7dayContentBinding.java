/*
 * Holds typed references to the views of layout seaweed_item_wave_analysis_center_7day_content: a
 * ConstraintLayout root with a LineChart, a HorizontalScrollView, a TouchFrameLayout, a RadioGroup
 * and five RadioButtons, a title, four legend TextViews and four plain Views. Both inflate methods
 * end in bind, which looks up every id under the root and either returns a fully populated
 * instance or throws. The constructor is private and bind calls it only after every lookup has
 * succeeded, so each public field of an instance is non-null.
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
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it points to.
 */
public final class SeaweedItemWaveAnalysisCenter7dayContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final HorizontalScrollView horizontalscrollview;

  @NonNull
  public final TouchFrameLayout layoutTouch;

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
   * Reached only from bind, which passes the views in the order it looked them up; each one is
   * stored unchanged.
   */
  private SeaweedItemWaveAnalysisCenter7dayContentBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static SeaweedItemWaveAnalysisCenter7dayContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWaveAnalysisCenter7dayContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below when requested.
    View root = inflater.inflate(R.layout.seaweed_item_wave_analysis_center_7day_content, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so that
    // combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWaveAnalysisCenter7dayContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block acts as an early exit: any break skips the return and falls through to the
    // exception code after the block, with id still set to the lookup that failed.
    missingId: {
      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      // Example: if chart_line is present but horizontalscrollview is absent, the next check
      // breaks out with id equal to R.id.horizontalscrollview, and none of the later lookups run.
      if (chartLine == null) {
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

      // Reached only when all eighteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SeaweedItemWaveAnalysisCenter7dayContentBinding((ConstraintLayout) rootView,
          chartLine, horizontalscrollview, layoutTouch, rb1, rb2, rb3, rb4, rb5, rgShow, textTitle,
          tvLegend1, tvLegend2, tvLegend3, tvLegend4, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
