/*
 * Binds the root and the 36 child views of the seaweed_item_join_kpi_content_new layout to typed
 * final fields. The inflate overloads inflate the layout and pass its root to bind, which looks
 * each child up by id in alphabetical order of the id names and only then calls the private
 * constructor. Many fields come in pairs whose names differ only by a trailing 2, or in runs such
 * as rb_2_1 to rb_2_3. Each member of such a group is a separate view with its own id. A missing
 * id ends the lookups with a NullPointerException that names that id.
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

public final class SeaweedItemJoinKpiContentNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * chartLine and chartLine2 are two separate LineChart instances, and filling one leaves the
   * other untouched.
   */
  @NonNull public final LineChart chartLine;

  @NonNull public final LineChart chartLine2;

  @NonNull public final HorizontalScrollView horizontalscrollview;

  /**
   * TouchFrameLayout is the app's own class from its widget package. The layout must use that
   * class or a subclass for layout_touch and layout_touch2, or the typed assignment in bind fails
   * with a cast error.
   */
  @NonNull public final TouchFrameLayout layoutTouch;

  @NonNull public final TouchFrameLayout layoutTouch2;

  /**
   * Field names drop the underscores of their ids and join the parts. For example, rb_2_1 becomes
   * rb21 and view_2_3 becomes view23, so rb21 is not a twenty-first button.
   */
  @NonNull public final RadioButton rb1;

  @NonNull public final RadioButton rb2;

  @NonNull public final RadioButton rb21;

  @NonNull public final RadioButton rb22;

  @NonNull public final RadioButton rb23;

  @NonNull public final RadioButton rb3;

  @NonNull public final RadioButton rb4;

  @NonNull public final RadioButton rb5;

  @NonNull public final RadioButton rb6;

  /**
   * Both groups are bound only as RadioGroup. Which of the nine RadioButton fields sit inside
   * which group is set by the layout and not by this class.
   */
  @NonNull public final RadioGroup rgType;

  @NonNull public final RadioGroup rgType2;

  @NonNull public final TextView textBottom;

  @NonNull public final TextView textTitle;

  @NonNull public final TextView textTitle2;

  @NonNull public final TextView tvAllRate;

  @NonNull public final TextView tvAllRate2;

  @NonNull public final TextView tvAllRateValue;

  @NonNull public final TextView tvAllRateValue2;

  @NonNull public final TextView tvDayNo;

  @NonNull public final TextView tvDayNo2;

  @NonNull public final TextView tvDayRate;

  @NonNull public final TextView tvDayRate2;

  @NonNull public final TextView tvDayShould;

  @NonNull public final TextView tvDayShould2;

  /**
   * Declared as plain View, so only View methods are available on view1 through viewLine without a
   * cast. The layout may use any View subclass for these ids.
   */
  @NonNull public final View view1;

  @NonNull public final View view2;

  @NonNull public final View view21;

  @NonNull public final View view22;

  @NonNull public final View view23;

  @NonNull public final View view3;

  @NonNull public final View viewLine;

  /**
   * Takes 37 arguments in field order. Thirteen TextView, nine RadioButton and seven View
   * parameters share their types, so an argument swapped in the call from bind would compile and
   * quietly bind the wrong view to a field.
   */
  private SeaweedItemJoinKpiContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull LineChart chartLine2,
      @NonNull HorizontalScrollView horizontalscrollview, @NonNull TouchFrameLayout layoutTouch,
      @NonNull TouchFrameLayout layoutTouch2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb21, @NonNull RadioButton rb22, @NonNull RadioButton rb23,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioGroup rgType, @NonNull RadioGroup rgType2,
      @NonNull TextView textBottom, @NonNull TextView textTitle, @NonNull TextView textTitle2,
      @NonNull TextView tvAllRate, @NonNull TextView tvAllRate2, @NonNull TextView tvAllRateValue,
      @NonNull TextView tvAllRateValue2, @NonNull TextView tvDayNo, @NonNull TextView tvDayNo2,
      @NonNull TextView tvDayRate, @NonNull TextView tvDayRate2, @NonNull TextView tvDayShould,
      @NonNull TextView tvDayShould2, @NonNull View view1, @NonNull View view2,
      @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view3,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.chartLine2 = chartLine2;
    this.horizontalscrollview = horizontalscrollview;
    this.layoutTouch = layoutTouch;
    this.layoutTouch2 = layoutTouch2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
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

  /**
   * A covariant override of the ViewBinding method, so callers get the root as a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container type. Use the
   * three-argument form when the parent is known.
   */
  @NonNull public static SeaweedItemJoinKpiContentNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static SeaweedItemJoinKpiContentNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so that its LayoutParams type is used, but attaching is done by
    // addView, so the layout's own root is what goes to bind.
    View root = inflater.inflate(R.layout.seaweed_item_join_kpi_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view that was inflated elsewhere, as long as that view is a
   * ConstraintLayout and its tree contains all 36 ids.
   */
  @NonNull public static SeaweedItemJoinKpiContentNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids. When several views are missing, only the
      // first one in that order is reported, and chart_line comes first of all.
      id = R.id.chart_line;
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

      id = R.id.rb_2_2;
      RadioButton rb22 = ViewBindings.findChildViewById(rootView, id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb_2_3;
      RadioButton rb23 = ViewBindings.findChildViewById(rootView, id);
      if (rb23 == null) {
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

      // The two radio groups are looked up after all nine buttons, so a missing button is reported
      // before a missing group.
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

      // The seven View lookups come last, so a layout that lacks only one of them still runs all
      // 29 earlier lookups before failing.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 36 lookups have returned non-null. The argument list must keep the
      // constructor's parameter order.
      return new SeaweedItemJoinKpiContentNewBinding((ConstraintLayout) rootView, chartLine,
          chartLine2, horizontalscrollview, layoutTouch, layoutTouch2, rb1, rb2, rb21, rb22, rb23,
          rb3, rb4, rb5, rb6, rgType, rgType2, textBottom, textTitle, textTitle2, tvAllRate,
          tvAllRate2, tvAllRateValue, tvAllRateValue2, tvDayNo, tvDayNo2, tvDayRate, tvDayRate2,
          tvDayShould, tvDayShould2, view1, view2, view21, view22, view23, view3, viewLine);
    }
    // Example: with only tv_day_rate2 absent, the first 26 lookups succeed and id holds
    // R.id.tv_day_rate2 when the block is left, so getResourceName yields a message ending in
    // id/tv_day_rate2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
