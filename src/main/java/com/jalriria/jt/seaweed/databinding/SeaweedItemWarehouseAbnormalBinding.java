/*
 * Holds typed references to the child views of the seaweed_item_warehouse_abnormal layout, so
 * callers can reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads or passes an already inflated root to bind. Both inflate
 * paths end in bind, which looks up each child by id and hands them all to the private
 * constructor. The object keeps only final references and the root, with no other state. If any
 * expected child is absent, bind throws instead of returning a partly filled object, so every
 * binding that exists has all of its fields set.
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

import com.jalriria.jt.seaweed.R;

/**
 * Implements ViewBinding so code that works with any binding can get the root through getRoot;
 * instances come only from bind, directly or through inflate.
 */
public final class SeaweedItemWarehouseAbnormalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root by the cl_bottom id; typed as ConstraintLayout, so the
   * layout must declare that id on a view of that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * One of eleven ImageView fields with suffixes 1 to 9, 12 and 13; there are no fields for 10 or
   * 11, and the tvItem and tvItemNum fields use the same eleven suffixes.
   */
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem12;

  @NonNull
  public final ImageView ivItem13;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivItem7;

  @NonNull
  public final ImageView ivItem8;

  @NonNull
  public final ImageView ivItem9;

  /**
   * Six lineHorizontal fields and one lineVertical field are typed as plain View, so the lookup
   * accepts any view class for those ids.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineHorizontal3;

  @NonNull
  public final View lineHorizontal4;

  @NonNull
  public final View lineHorizontal5;

  @NonNull
  public final View lineHorizontal6;

  @NonNull
  public final View lineVertical;

  /**
   * Nine textMoney fields, 1 to 9, sit beside a separate set of nine tvMoney fields further down;
   * both sets are TextViews with distinct ids.
   */
  @NonNull
  public final TextView textMoney1;

  @NonNull
  public final TextView textMoney2;

  @NonNull
  public final TextView textMoney3;

  @NonNull
  public final TextView textMoney4;

  @NonNull
  public final TextView textMoney5;

  @NonNull
  public final TextView textMoney6;

  @NonNull
  public final TextView textMoney7;

  @NonNull
  public final TextView textMoney8;

  @NonNull
  public final TextView textMoney9;

  /**
   * Each tvItem field has a matching tvItemNum field with the same suffix; the declaration order
   * is by id name, which is why 12 and 13 come before 2.
   */
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem12;

  @NonNull
  public final TextView tvItem12Num;

  @NonNull
  public final TextView tvItem13;

  @NonNull
  public final TextView tvItem13Num;

  @NonNull
  public final TextView tvItem1Num;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem2Num;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem3Num;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem4Num;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem5Num;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem6Num;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem7Num;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem8Num;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvItem9Num;

  /**
   * Last group of lookups in bind; tvMoney9 is the final view checked before the object is built.
   */
  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoney5;

  @NonNull
  public final TextView tvMoney6;

  @NonNull
  public final TextView tvMoney7;

  @NonNull
  public final TextView tvMoney8;

  @NonNull
  public final TextView tvMoney9;

  private SeaweedItemWarehouseAbnormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivItem1, @NonNull ImageView ivItem12,
      @NonNull ImageView ivItem13, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
      @NonNull ImageView ivItem4, @NonNull ImageView ivItem5, @NonNull ImageView ivItem6,
      @NonNull ImageView ivItem7, @NonNull ImageView ivItem8, @NonNull ImageView ivItem9,
      @NonNull View lineHorizontal, @NonNull View lineHorizontal2, @NonNull View lineHorizontal3,
      @NonNull View lineHorizontal4, @NonNull View lineHorizontal5, @NonNull View lineHorizontal6,
      @NonNull View lineVertical, @NonNull TextView textMoney1, @NonNull TextView textMoney2,
      @NonNull TextView textMoney3, @NonNull TextView textMoney4, @NonNull TextView textMoney5,
      @NonNull TextView textMoney6, @NonNull TextView textMoney7, @NonNull TextView textMoney8,
      @NonNull TextView textMoney9, @NonNull TextView tvItem1, @NonNull TextView tvItem12,
      @NonNull TextView tvItem12Num, @NonNull TextView tvItem13, @NonNull TextView tvItem13Num,
      @NonNull TextView tvItem1Num, @NonNull TextView tvItem2, @NonNull TextView tvItem2Num,
      @NonNull TextView tvItem3, @NonNull TextView tvItem3Num, @NonNull TextView tvItem4,
      @NonNull TextView tvItem4Num, @NonNull TextView tvItem5, @NonNull TextView tvItem5Num,
      @NonNull TextView tvItem6, @NonNull TextView tvItem6Num, @NonNull TextView tvItem7,
      @NonNull TextView tvItem7Num, @NonNull TextView tvItem8, @NonNull TextView tvItem8Num,
      @NonNull TextView tvItem9, @NonNull TextView tvItem9Num, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoney3, @NonNull TextView tvMoney4,
      @NonNull TextView tvMoney5, @NonNull TextView tvMoney6, @NonNull TextView tvMoney7,
      @NonNull TextView tvMoney8, @NonNull TextView tvMoney9) {
    // Plain assignments with no copying or checks; each field refers to the same view object that
    // lives in the inflated hierarchy, so changes made through a field show on screen.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivItem1 = ivItem1;
    this.ivItem12 = ivItem12;
    this.ivItem13 = ivItem13;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivItem8 = ivItem8;
    this.ivItem9 = ivItem9;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal3 = lineHorizontal3;
    this.lineHorizontal4 = lineHorizontal4;
    this.lineHorizontal5 = lineHorizontal5;
    this.lineHorizontal6 = lineHorizontal6;
    this.lineVertical = lineVertical;
    this.textMoney1 = textMoney1;
    this.textMoney2 = textMoney2;
    this.textMoney3 = textMoney3;
    this.textMoney4 = textMoney4;
    this.textMoney5 = textMoney5;
    this.textMoney6 = textMoney6;
    this.textMoney7 = textMoney7;
    this.textMoney8 = textMoney8;
    this.textMoney9 = textMoney9;
    this.tvItem1 = tvItem1;
    this.tvItem12 = tvItem12;
    this.tvItem12Num = tvItem12Num;
    this.tvItem13 = tvItem13;
    this.tvItem13Num = tvItem13Num;
    this.tvItem1Num = tvItem1Num;
    this.tvItem2 = tvItem2;
    this.tvItem2Num = tvItem2Num;
    this.tvItem3 = tvItem3;
    this.tvItem3Num = tvItem3Num;
    this.tvItem4 = tvItem4;
    this.tvItem4Num = tvItem4Num;
    this.tvItem5 = tvItem5;
    this.tvItem5Num = tvItem5Num;
    this.tvItem6 = tvItem6;
    this.tvItem6Num = tvItem6Num;
    this.tvItem7 = tvItem7;
    this.tvItem7Num = tvItem7Num;
    this.tvItem8 = tvItem8;
    this.tvItem8Num = tvItem8Num;
    this.tvItem9 = tvItem9;
    this.tvItem9Num = tvItem9Num;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoney5 = tvMoney5;
    this.tvMoney6 = tvMoney6;
    this.tvMoney7 = tvMoney7;
    this.tvMoney8 = tvMoney8;
    this.tvMoney9 = tvMoney9;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than View to narrow the
   * ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, the root's own layout attributes
   * are not turned into LayoutParams, so the caller should add it to a container that supplies
   * them.
   */
  @NonNull
  public static SeaweedItemWarehouseAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds; when attachToParent is true the
   * parent is dereferenced, so a non-null parent has to be given in that case.
   */
  @NonNull
  public static SeaweedItemWarehouseAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment; giving the parent here still lets the inflater build
    // LayoutParams that fit the parent, while the attach itself is done explicitly below.
    View root = inflater.inflate(R.layout.seaweed_item_warehouse_abnormal, parent, false);
    // Attaching through addView keeps root pointing at the inflated layout itself; letting the
    // inflater attach would make it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in bind throws with the view already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works for any root already inflated from this layout, for example a view reused by a list
   * adapter; rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static SeaweedItemWarehouseAbnormalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported below.
    int id;
    // The labeled block gives one exit for every failed lookup: a break jumps past the return to
    // the throw, while reaching the end of the lookups returns and never runs the throw.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item12;
      ImageView ivItem12 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the same id-name order as the fields; the first missing view stops the
      // search, so a layout missing several views reports only the earliest in this order.
      if (ivItem12 == null) {
        break missingId;
      }

      id = R.id.iv_item13;
      ImageView ivItem13 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem13 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item7;
      ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_item8;
      ImageView ivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem8 == null) {
        break missingId;
      }

      id = R.id.iv_item9;
      ImageView ivItem9 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem9 == null) {
        break missingId;
      }

      // These lookups use plain View as the target type, so no cast can fail for them; only a
      // missing id makes them fail.
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_horizontal2;
      View lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal3;
      View lineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.line_horizontal4;
      View lineHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal4 == null) {
        break missingId;
      }

      id = R.id.line_horizontal5;
      View lineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.line_horizontal6;
      View lineHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal6 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      // Each lookup infers its type from the local variable; a view with this id that is not a
      // TextView fails with ClassCastException here rather than with the missing-view message.
      id = R.id.text_money1;
      TextView textMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney1 == null) {
        break missingId;
      }

      id = R.id.text_money2;
      TextView textMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney2 == null) {
        break missingId;
      }

      id = R.id.text_money3;
      TextView textMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney3 == null) {
        break missingId;
      }

      id = R.id.text_money4;
      TextView textMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney4 == null) {
        break missingId;
      }

      id = R.id.text_money5;
      TextView textMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney5 == null) {
        break missingId;
      }

      id = R.id.text_money6;
      TextView textMoney6 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney6 == null) {
        break missingId;
      }

      id = R.id.text_money7;
      TextView textMoney7 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney7 == null) {
        break missingId;
      }

      id = R.id.text_money8;
      TextView textMoney8 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney8 == null) {
        break missingId;
      }

      id = R.id.text_money9;
      TextView textMoney9 = ViewBindings.findChildViewById(rootView, id);
      if (textMoney9 == null) {
        break missingId;
      }

      // The tv_item ids are checked interleaved with their _num partners, except tv_item1_num,
      // which comes after tv_item13_num in this order.
      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item12;
      TextView tvItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item12_num;
      TextView tvItem12Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem12Num == null) {
        break missingId;
      }

      id = R.id.tv_item13;
      TextView tvItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13 == null) {
        break missingId;
      }

      id = R.id.tv_item13_num;
      TextView tvItem13Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13Num == null) {
        break missingId;
      }

      id = R.id.tv_item1_num;
      TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Num == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item2_num;
      TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Num == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item3_num;
      TextView tvItem3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Num == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item4_num;
      TextView tvItem4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4Num == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item5_num;
      TextView tvItem5Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5Num == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item6_num;
      TextView tvItem6Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6Num == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item7_num;
      TextView tvItem7Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7Num == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item8_num;
      TextView tvItem8Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8Num == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_item9_num;
      TextView tvItem9Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9Num == null) {
        break missingId;
      }

      // Any id added to the layout and to this class needs its own lookup and null check in this
      // chain; skipping the check would let a null reach a field marked non-null.
      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money5;
      TextView tvMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_money6;
      TextView tvMoney6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney6 == null) {
        break missingId;
      }

      id = R.id.tv_money7;
      TextView tvMoney7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney7 == null) {
        break missingId;
      }

      id = R.id.tv_money8;
      TextView tvMoney8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney8 == null) {
        break missingId;
      }

      id = R.id.tv_money9;
      TextView tvMoney9 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney9 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly; most
      // are TextViews, so swapping two of them still compiles but binds the wrong view to a field.
      return new SeaweedItemWarehouseAbnormalBinding((ConstraintLayout) rootView, clBottom, ivItem1,
          ivItem12, ivItem13, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6, ivItem7, ivItem8,
          ivItem9, lineHorizontal, lineHorizontal2, lineHorizontal3, lineHorizontal4,
          lineHorizontal5, lineHorizontal6, lineVertical, textMoney1, textMoney2, textMoney3,
          textMoney4, textMoney5, textMoney6, textMoney7, textMoney8, textMoney9, tvItem1, tvItem12,
          tvItem12Num, tvItem13, tvItem13Num, tvItem1Num, tvItem2, tvItem2Num, tvItem3, tvItem3Num,
          tvItem4, tvItem4Num, tvItem5, tvItem5Num, tvItem6, tvItem6Num, tvItem7, tvItem7Num,
          tvItem8, tvItem8Num, tvItem9, tvItem9Num, tvMoney1, tvMoney2, tvMoney3, tvMoney4,
          tvMoney5, tvMoney6, tvMoney7, tvMoney8, tvMoney9);
    }
    // Reached only through a break; getResourceName turns the stored id back into its full name,
    // so a missing iv_item2 after four successful lookups gives a message ending in the package
    // name followed by :id/iv_item2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure shows which view
    // was absent rather than surfacing later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
