/*
 * Holds typed references to the views of layout seaweed_item_wave_analysis_top_content: a
 * ConstraintLayout root holding four clContent and four clLeft ConstraintLayouts, twelve textItem
 * TextViews with twelve matching tvItemNum TextViews, a title, and four viewLine Views. The two
 * inflate methods create the view tree and pass it to bind. bind looks up all 37 ids in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. A caller
 * therefore either gets an instance with every field set, or no instance at all.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

/**
 * Instances are immutable: every field is final and assigned only in the private constructor,
 * which only bind calls.
 */
public final class SeaweedItemWaveAnalysisTopContentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the root that getRoot returns. bind casts it, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent1 to clContent4 are bound to ids cl_content1 to cl_content4, and clLeft1 to clLeft4
   * to cl_left1 to cl_left4; the digit in each field name matches the digit in its id.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  @NonNull
  public final ConstraintLayout clContent4;

  @NonNull
  public final ConstraintLayout clLeft1;

  @NonNull
  public final ConstraintLayout clLeft2;

  @NonNull
  public final ConstraintLayout clLeft3;

  @NonNull
  public final ConstraintLayout clLeft4;

  /**
   * The textItem fields are declared in string order (1, 10, 11, 12, 2, 3 and so on), not numeric
   * order. bind and the constructor use that same order, so field, argument and lookup positions
   * line up.
   */
  @NonNull
  public final TextView textItem1;

  @NonNull
  public final TextView textItem10;

  @NonNull
  public final TextView textItem11;

  @NonNull
  public final TextView textItem12;

  @NonNull
  public final TextView textItem2;

  @NonNull
  public final TextView textItem3;

  @NonNull
  public final TextView textItem4;

  @NonNull
  public final TextView textItem5;

  @NonNull
  public final TextView textItem6;

  @NonNull
  public final TextView textItem7;

  @NonNull
  public final TextView textItem8;

  @NonNull
  public final TextView textItem9;

  /**
   * Bound to id text_title. The center 7-day binding uses the same id name, but each bind searches
   * only under its own root view, so the two lookups do not interfere.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Each tvItemNNum field is bound to id tv_itemN_num and follows the same string order as
   * textItem: 10, 11 and 12 come before 1.
   */
  @NonNull
  public final TextView tvItem10Num;

  @NonNull
  public final TextView tvItem11Num;

  @NonNull
  public final TextView tvItem12Num;

  @NonNull
  public final TextView tvItem1Num;

  @NonNull
  public final TextView tvItem2Num;

  @NonNull
  public final TextView tvItem3Num;

  @NonNull
  public final TextView tvItem4Num;

  @NonNull
  public final TextView tvItem5Num;

  @NonNull
  public final TextView tvItem6Num;

  @NonNull
  public final TextView tvItem7Num;

  @NonNull
  public final TextView tvItem8Num;

  @NonNull
  public final TextView tvItem9Num;

  /**
   * viewLine1 to viewLine4 are plain Views bound to view_line1 to view_line4. They are typed as
   * View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Takes the root plus 37 child views, 38 arguments in all, in exactly the order bind finds them.
   * When adding a view, keep the field, this parameter list and the constructor call in bind in
   * the same order.
   */
  private SeaweedItemWaveAnalysisTopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent2,
      @NonNull ConstraintLayout clContent3, @NonNull ConstraintLayout clContent4,
      @NonNull ConstraintLayout clLeft1, @NonNull ConstraintLayout clLeft2,
      @NonNull ConstraintLayout clLeft3, @NonNull ConstraintLayout clLeft4,
      @NonNull TextView textItem1, @NonNull TextView textItem10, @NonNull TextView textItem11,
      @NonNull TextView textItem12, @NonNull TextView textItem2, @NonNull TextView textItem3,
      @NonNull TextView textItem4, @NonNull TextView textItem5, @NonNull TextView textItem6,
      @NonNull TextView textItem7, @NonNull TextView textItem8, @NonNull TextView textItem9,
      @NonNull TextView textTitle, @NonNull TextView tvItem10Num, @NonNull TextView tvItem11Num,
      @NonNull TextView tvItem12Num, @NonNull TextView tvItem1Num, @NonNull TextView tvItem2Num,
      @NonNull TextView tvItem3Num, @NonNull TextView tvItem4Num, @NonNull TextView tvItem5Num,
      @NonNull TextView tvItem6Num, @NonNull TextView tvItem7Num, @NonNull TextView tvItem8Num,
      @NonNull TextView tvItem9Num, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.clContent4 = clContent4;
    this.clLeft1 = clLeft1;
    this.clLeft2 = clLeft2;
    this.clLeft3 = clLeft3;
    this.clLeft4 = clLeft4;
    this.textItem1 = textItem1;
    this.textItem10 = textItem10;
    this.textItem11 = textItem11;
    this.textItem12 = textItem12;
    this.textItem2 = textItem2;
    this.textItem3 = textItem3;
    this.textItem4 = textItem4;
    this.textItem5 = textItem5;
    this.textItem6 = textItem6;
    this.textItem7 = textItem7;
    this.textItem8 = textItem8;
    this.textItem9 = textItem9;
    this.textTitle = textTitle;
    this.tvItem10Num = tvItem10Num;
    this.tvItem11Num = tvItem11Num;
    this.tvItem12Num = tvItem12Num;
    this.tvItem1Num = tvItem1Num;
    this.tvItem2Num = tvItem2Num;
    this.tvItem3Num = tvItem3Num;
    this.tvItem4Num = tvItem4Num;
    this.tvItem5Num = tvItem5Num;
    this.tvItem6Num = tvItem6Num;
    this.tvItem7Num = tvItem7Num;
    this.tvItem8Num = tvItem8Num;
    this.tvItem9Num = tvItem9Num;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemWaveAnalysisTopContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemWaveAnalysisTopContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. The parent only supplies layout
    // params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.seaweed_item_wave_analysis_top_content, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemWaveAnalysisTopContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so control reaches the exception code with
    // id holding the lookup that failed. Lookups after the first failure are never attempted.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first one found missing is named.
      id = R.id.cl_content1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.cl_content2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.cl_content3;
      ConstraintLayout clContent3 = ViewBindings.findChildViewById(rootView, id);
      if (clContent3 == null) {
        break missingId;
      }

      id = R.id.cl_content4;
      ConstraintLayout clContent4 = ViewBindings.findChildViewById(rootView, id);
      if (clContent4 == null) {
        break missingId;
      }

      id = R.id.cl_left1;
      ConstraintLayout clLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft1 == null) {
        break missingId;
      }

      id = R.id.cl_left2;
      ConstraintLayout clLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft2 == null) {
        break missingId;
      }

      id = R.id.cl_left3;
      ConstraintLayout clLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft3 == null) {
        break missingId;
      }

      id = R.id.cl_left4;
      ConstraintLayout clLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft4 == null) {
        break missingId;
      }

      id = R.id.text_item1;
      TextView textItem1 = ViewBindings.findChildViewById(rootView, id);
      if (textItem1 == null) {
        break missingId;
      }

      // Because text_item10 is looked up before text_item2, a layout missing both of them reports
      // text_item10 in the exception.
      id = R.id.text_item10;
      TextView textItem10 = ViewBindings.findChildViewById(rootView, id);
      if (textItem10 == null) {
        break missingId;
      }

      id = R.id.text_item11;
      TextView textItem11 = ViewBindings.findChildViewById(rootView, id);
      if (textItem11 == null) {
        break missingId;
      }

      id = R.id.text_item12;
      TextView textItem12 = ViewBindings.findChildViewById(rootView, id);
      if (textItem12 == null) {
        break missingId;
      }

      id = R.id.text_item2;
      TextView textItem2 = ViewBindings.findChildViewById(rootView, id);
      if (textItem2 == null) {
        break missingId;
      }

      id = R.id.text_item3;
      TextView textItem3 = ViewBindings.findChildViewById(rootView, id);
      if (textItem3 == null) {
        break missingId;
      }

      id = R.id.text_item4;
      TextView textItem4 = ViewBindings.findChildViewById(rootView, id);
      if (textItem4 == null) {
        break missingId;
      }

      id = R.id.text_item5;
      TextView textItem5 = ViewBindings.findChildViewById(rootView, id);
      if (textItem5 == null) {
        break missingId;
      }

      id = R.id.text_item6;
      TextView textItem6 = ViewBindings.findChildViewById(rootView, id);
      if (textItem6 == null) {
        break missingId;
      }

      id = R.id.text_item7;
      TextView textItem7 = ViewBindings.findChildViewById(rootView, id);
      if (textItem7 == null) {
        break missingId;
      }

      id = R.id.text_item8;
      TextView textItem8 = ViewBindings.findChildViewById(rootView, id);
      if (textItem8 == null) {
        break missingId;
      }

      id = R.id.text_item9;
      TextView textItem9 = ViewBindings.findChildViewById(rootView, id);
      if (textItem9 == null) {
        break missingId;
      }

      // text_title is looked up after all the textItem views and before the tvItemNum views, so a
      // missing title is reported only when every text_item id is present.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_item10_num;
      TextView tvItem10Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10Num == null) {
        break missingId;
      }

      id = R.id.tv_item11_num;
      TextView tvItem11Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem11Num == null) {
        break missingId;
      }

      id = R.id.tv_item12_num;
      TextView tvItem12Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12Num == null) {
        break missingId;
      }

      // tv_item1_num comes after tv_item10_num to tv_item12_num, following the same string order
      // as the fields.
      id = R.id.tv_item1_num;
      TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Num == null) {
        break missingId;
      }

      id = R.id.tv_item2_num;
      TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Num == null) {
        break missingId;
      }

      id = R.id.tv_item3_num;
      TextView tvItem3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Num == null) {
        break missingId;
      }

      id = R.id.tv_item4_num;
      TextView tvItem4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4Num == null) {
        break missingId;
      }

      id = R.id.tv_item5_num;
      TextView tvItem5Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5Num == null) {
        break missingId;
      }

      id = R.id.tv_item6_num;
      TextView tvItem6Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6Num == null) {
        break missingId;
      }

      id = R.id.tv_item7_num;
      TextView tvItem7Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7Num == null) {
        break missingId;
      }

      id = R.id.tv_item8_num;
      TextView tvItem8Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8Num == null) {
        break missingId;
      }

      id = R.id.tv_item9_num;
      TextView tvItem9Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9Num == null) {
        break missingId;
      }

      // The four viewLine lookups run last. A missing view_line id is reported only when all 33
      // earlier lookups have succeeded.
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

      // Reached only after all 37 lookups have returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even though every child was
      // found.
      return new SeaweedItemWaveAnalysisTopContentBinding((ConstraintLayout) rootView, clContent1,
          clContent2, clContent3, clContent4, clLeft1, clLeft2, clLeft3, clLeft4, textItem1,
          textItem10, textItem11, textItem12, textItem2, textItem3, textItem4, textItem5, textItem6,
          textItem7, textItem8, textItem9, textTitle, tvItem10Num, tvItem11Num, tvItem12Num,
          tvItem1Num, tvItem2Num, tvItem3Num, tvItem4Num, tvItem5Num, tvItem6Num, tvItem7Num,
          tvItem8Num, tvItem9Num, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the message. For
    // example, a missing cl_left3 is reported by its resource name and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that has lost any of these ids fails at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
