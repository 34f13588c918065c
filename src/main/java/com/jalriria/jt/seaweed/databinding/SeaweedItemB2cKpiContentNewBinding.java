/*
 * Holds direct references to the views of the seaweed_item_b2c_kpi_content_new layout, whose root
 * must be a ConstraintLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands them to the private
 * constructor only once every lookup has succeeded. A missing child stops the chain at the first
 * failure and becomes a NullPointerException naming that id's resource. Many ids come in pairs,
 * such as chart_line and chart_line2 or tv_day_rate and tv_day_rate2, so the layout holds two
 * parallel sets of chart, radio group and text views.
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
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set to a view that bind has already checked for null.
 */
public final class SeaweedItemB2cKpiContentNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a layout
   * with another root type fails with a ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Line chart from the charting library, bound from id chart_line; chartLine2 is its counterpart
   * from chart_line2.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final LineChart chartLine2;

  @NonNull
  public final HorizontalScrollView horizontalScrollview2;

  /**
   * Bound from id horizontalscrollview, which has no underscore, whereas horizontalScrollview2
   * comes from horizontal_scrollview_2; the different casing of the two field names follows those
   * ids.
   */
  @NonNull
  public final HorizontalScrollView horizontalscrollview;

  /**
   * App widget TouchFrameLayout bound from id layout_touch, paired with layoutTouch2 from
   * layout_touch2.
   */
  @NonNull
  public final TouchFrameLayout layoutTouch;

  @NonNull
  public final TouchFrameLayout layoutTouch2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Bound from id rb_2_1: field names drop the underscores, so rb21 through rb26 map to rb_2_1
   * through rb_2_6, not to ids such as rb_21.
   */
  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb23;

  @NonNull
  public final RadioButton rb24;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rb26;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  /**
   * Radio group from id rg_type; rgType2 comes from rg_type2.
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

  /**
   * view1 through viewLine are held as plain View for ids view_1, view_2, view_2_1 to view_2_3,
   * view_3 and view_line; bind only requires that they exist, not any particular subtype.
   */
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

  /**
   * Private, so an instance can only be obtained through bind; it only stores the references that
   * bind has already found.
   */
  private SeaweedItemB2cKpiContentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull LineChart chartLine2,
      @NonNull HorizontalScrollView horizontalScrollview2,
      @NonNull HorizontalScrollView horizontalscrollview, @NonNull TouchFrameLayout layoutTouch,
      @NonNull TouchFrameLayout layoutTouch2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb21, @NonNull RadioButton rb22, @NonNull RadioButton rb23,
      @NonNull RadioButton rb24, @NonNull RadioButton rb25, @NonNull RadioButton rb26,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioGroup rgType, @NonNull RadioGroup rgType2, @NonNull TextView textBottom,
      @NonNull TextView textTitle, @NonNull TextView textTitle2, @NonNull TextView tvAllRate,
      @NonNull TextView tvAllRate2, @NonNull TextView tvAllRateValue,
      @NonNull TextView tvAllRateValue2, @NonNull TextView tvDayNo, @NonNull TextView tvDayNo2,
      @NonNull TextView tvDayRate, @NonNull TextView tvDayRate2, @NonNull TextView tvDayShould,
      @NonNull TextView tvDayShould2, @NonNull View view1, @NonNull View view2,
      @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view3,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.chartLine2 = chartLine2;
    this.horizontalScrollview2 = horizontalScrollview2;
    this.horizontalscrollview = horizontalscrollview;
    this.layoutTouch = layoutTouch;
    this.layoutTouch2 = layoutTouch2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
    this.rb24 = rb24;
    this.rb25 = rb25;
    this.rb26 = rb26;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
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
   * Narrows the ViewBinding return type to ConstraintLayout; this is the view to add to a
   * container when inflate was told not to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemB2cKpiContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout_width and layout_height are not
    // turned into layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemB2cKpiContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root rather
    // than parent; parent is passed only so that layout params suited to it are created.
    View root = inflater.inflate(R.layout.seaweed_item_b2c_kpi_content_new, parent, false);
    // Attaching here, not through the inflater, keeps root as the layout's own view; a call with
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it came from this layout; each id is
   * searched for beneath rootView.
   */
  @NonNull
  public static SeaweedItemB2cKpiContentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so on a break it holds exactly the id that failed; later ids
    // are not checked, and when several are missing only the first in this order is reported.
    missingId: {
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

      id = R.id.horizontal_scrollview_2;
      HorizontalScrollView horizontalScrollview2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview2 == null) {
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

      // rb_2_1 is looked up after rb_2 and before rb_3 because the lookup order follows the id
      // names in alphabetical order; this ordering decides which id is reported when several are
      // absent.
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

      id = R.id.rb_2_4;
      RadioButton rb24 = ViewBindings.findChildViewById(rootView, id);
      if (rb24 == null) {
        break missingId;
      }

      id = R.id.rb_2_5;
      RadioButton rb25 = ViewBindings.findChildViewById(rootView, id);
      if (rb25 == null) {
        break missingId;
      }

      id = R.id.rb_2_6;
      RadioButton rb26 = ViewBindings.findChildViewById(rootView, id);
      if (rb26 == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The arguments must stay in the
      // constructor's parameter order, because many share a type and a swap among them would still
      // compile while binding the wrong view.
      return new SeaweedItemB2cKpiContentNewBinding((ConstraintLayout) rootView, chartLine,
          chartLine2, horizontalScrollview2, horizontalscrollview, layoutTouch, layoutTouch2, rb1,
          rb2, rb21, rb22, rb23, rb24, rb25, rb26, rb3, rb4, rb5, rgType, rgType2, textBottom,
          textTitle, textTitle2, tvAllRate, tvAllRate2, tvAllRateValue, tvAllRateValue2, tvDayNo,
          tvDayNo2, tvDayRate, tvDayRate2, tvDayShould, tvDayShould2, view1, view2, view21, view22,
          view23, view3, viewLine);
    }
    // Worked case: if rb_2_3 is absent, the lookups up to rb_2_2 succeed, id holds R.id.rb_2_3 at
    // the break, and getResourceName yields a name of the form package:id/rb_2_3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a mismatch between
    // this class and the layout shows up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
