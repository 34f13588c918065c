/*
 * Gives typed, named access to every child view of the seaweed_item_orderstatistics_content
 * layout: a line chart, twelve numbered icon, label and content groups with their containers, a
 * touch-handling frame, legends and divider views. Control runs from inflate, which builds the
 * view tree, to bind, which finds each child by id and passes them all to the private constructor.
 * The resulting object only holds final references, and getRoot hands back the top view for the
 * caller to display. If any expected id is absent, bind fails at once with an exception naming
 * that id instead of returning a partly filled object.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and assigned once, so a binding always reflects the single view tree it was
 * built from.
 */
public final class SeaweedItemOrderstatisticsContentBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot; it is the same object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LineChart from the MPAndroidChart library, found under the id chart_line.
   */
  @NonNull
  public final LineChart chartLine;

  /**
   * The icon, layout, text and tvContent fields are numbered 1 to 12 but are declared in text
   * order (1, 10, 11, 12, 2, ...). The constructor parameters and the argument list in bind follow
   * the same order.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  /**
   * Containers layout_1 to layout_12; layout11Content below is an extra container that only index
   * 11 has.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout10;

  @NonNull
  public final ConstraintLayout layout11;

  @NonNull
  public final ConstraintLayout layout11Content;

  @NonNull
  public final ConstraintLayout layout12;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final ConstraintLayout layout9;

  /**
   * Typed as the project's own TouchFrameLayout, so bind's lookup for layout_touch must find a
   * view of that class.
   */
  @NonNull
  public final TouchFrameLayout layoutTouch;

  /**
   * Labels text_1 to text_12, one for each numbered group.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * Found under text_title; it does not belong to any numbered group.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Value fields tv_content1 to tv_content12; note their ids have no underscore before the number,
   * unlike icon_N and text_N.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent11;

  @NonNull
  public final TextView tvContent12;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  @NonNull
  public final TextView tvContent9;

  /**
   * Two legend labels, tv_legend1 and tv_legend2.
   */
  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  /**
   * Plain View references with no more specific type, so any view class under these ids is
   * accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Six plain views, view_line0 to view_line5, numbered from zero unlike the other groups.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews or two
   * ConstraintLayouts would compile but wire the wrong view to a field. The order must stay in
   * step with the call at the end of bind.
   */
  private SeaweedItemOrderstatisticsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartLine, @NonNull ImageView icon1, @NonNull ImageView icon10,
      @NonNull ImageView icon11, @NonNull ImageView icon12, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
      @NonNull ImageView icon9, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout10, @NonNull ConstraintLayout layout11,
      @NonNull ConstraintLayout layout11Content, @NonNull ConstraintLayout layout12,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
      @NonNull ConstraintLayout layout6, @NonNull ConstraintLayout layout7,
      @NonNull ConstraintLayout layout8, @NonNull ConstraintLayout layout9,
      @NonNull TouchFrameLayout layoutTouch, @NonNull TextView text1, @NonNull TextView text10,
      @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull TextView textTitle, @NonNull TextView tvContent1,
      @NonNull TextView tvContent10, @NonNull TextView tvContent11, @NonNull TextView tvContent12,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvContent7,
      @NonNull TextView tvContent8, @NonNull TextView tvContent9, @NonNull TextView tvLegend1,
      @NonNull TextView tvLegend2, @NonNull View view1, @NonNull View view2,
      @NonNull View viewLine0, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5) {
    // No null checks are done here; the NonNull annotations are not enforced at run time, and
    // non-null values rely on bind checking each lookup first.
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout11Content = layout11Content;
    this.layout12 = layout12;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layoutTouch = layoutTouch;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textTitle = textTitle;
    this.tvContent1 = tvContent1;
    this.tvContent10 = tvContent10;
    this.tvContent11 = tvContent11;
    this.tvContent12 = tvContent12;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the root's layout_
   * attributes from the XML have no parent to build layout params from.
   */
  @NonNull
  public static SeaweedItemOrderstatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static SeaweedItemOrderstatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout's own top view
    // and not the parent. The parent is used only so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.seaweed_item_orderstatistics_content, parent, false);
    // Attaching here after inflation, rather than letting the inflater attach, keeps root pointing
    // at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both freshly inflated views and views that a caller already has.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final return casts it; any other class fails
   * with ClassCastException after every lookup has passed. Lookups use
   * ViewBindings.findChildViewById, which searches the children of rootView.
   */
  @NonNull
  public static SeaweedItemOrderstatisticsContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last looked-up id.
    int id;
    // id is set before each lookup so that, at a break, it still holds the id that failed. For
    // example, if icon_3 is absent, id equals R.id.icon_3 when control jumps to the throw, and the
    // message names icon_3.
    missingId: {
      id = R.id.chart_line;
      // The result type is taken from the variable it is assigned to. A view that exists under
      // chart_line but is not a LineChart therefore throws ClassCastException here, which is not
      // the missing-id path.
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      // Lookups run in the same text order as the fields. When several views are missing, only the
      // first one in this order is reported.
      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_10;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon_11;
      ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon_12;
      ImageView icon12 = ViewBindings.findChildViewById(rootView, id);
      if (icon12 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon_7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon_8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon_9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      // From here the ConstraintLayout containers are found; each must be a ConstraintLayout or
      // the assignment cast fails.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_10;
      ConstraintLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.layout_11;
      ConstraintLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      // This container exists only for index 11, so a layout that drops it fails here even if
      // every other numbered group is present.
      id = R.id.layout_11_content;
      ConstraintLayout layout11Content = ViewBindings.findChildViewById(rootView, id);
      if (layout11Content == null) {
        break missingId;
      }

      id = R.id.layout_12;
      ConstraintLayout layout12 = ViewBindings.findChildViewById(rootView, id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_8;
      ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout_9;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      // Needs the custom TouchFrameLayout class; a plain FrameLayout with this id would fail with
      // ClassCastException, not the missing-id exception.
      id = R.id.layout_touch;
      TouchFrameLayout layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      // The twelve numbered labels come next, again in text order.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text_12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text_9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // The title sits between the numbered labels and the content values only because of text
      // order.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The content values, tv_content1 to tv_content12, are looked up in the same order as their
      // fields.
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content10;
      TextView tvContent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tv_content11;
      TextView tvContent11 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent11 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content8;
      TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tv_content9;
      TextView tvContent9 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent9 == null) {
        break missingId;
      }

      // The two legend labels.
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

      // Plain View lookups: any view class under these ids passes, so only a missing id can fail
      // here.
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

      // The six line views, from view_line0 to view_line5.
      id = R.id.view_line0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a non-null view; the argument order must match
      // the constructor's parameter order exactly.
      return new SeaweedItemOrderstatisticsContentBinding((ConstraintLayout) rootView, chartLine,
          icon1, icon10, icon11, icon12, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9,
          layout1, layout10, layout11, layout11Content, layout12, layout2, layout3, layout4, layout5,
          layout6, layout7, layout8, layout9, layoutTouch, text1, text10, text11, text12, text2,
          text3, text4, text5, text6, text7, text8, text9, textTitle, tvContent1, tvContent10,
          tvContent11, tvContent12, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6,
          tvContent7, tvContent8, tvContent9, tvLegend1, tvLegend2, view1, view2, viewLine0,
          viewLine1, viewLine2, viewLine3, viewLine4, viewLine5);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message names the missing resource is raised here instead of
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
