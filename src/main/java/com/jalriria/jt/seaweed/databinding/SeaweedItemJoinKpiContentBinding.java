/*
 * Wraps the seaweed_item_join_kpi_content layout in an object whose public final fields point
 * straight at 96 of its child views, so callers read or update them without repeated id lookups.
 * Either inflate overload loads the layout and hands its root to bind, or a caller passes an
 * already inflated root to bind directly. bind looks up every child by id in a fixed name order.
 * Only if all are present does it pass them to the private constructor, which stores them; getRoot
 * then returns the root ConstraintLayout. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in that order, so no partly filled binding ever
 * exists.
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
 * 加盟Kpi内容指标项
 */
public final class SeaweedItemJoinKpiContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout, so a layout whose root is another view type fails with a
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine ConstraintLayout fields follow, with suffixes 1 to 6, 8, 9 and 10; there is no 7, so code
   * that loops over indexes must skip it. Each is non-null once an instance exists, because bind
   * returns only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent10;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  @NonNull
  public final ConstraintLayout clContent4;

  @NonNull
  public final ConstraintLayout clContent5;

  @NonNull
  public final ConstraintLayout clContent6;

  @NonNull
  public final ConstraintLayout clContent8;

  @NonNull
  public final ConstraintLayout clContent9;

  /**
   * A second set of nine ConstraintLayout fields with exactly the suffixes of the clContent set,
   * again without 7.
   */
  @NonNull
  public final ConstraintLayout clLeft1;

  @NonNull
  public final ConstraintLayout clLeft10;

  @NonNull
  public final ConstraintLayout clLeft2;

  @NonNull
  public final ConstraintLayout clLeft3;

  @NonNull
  public final ConstraintLayout clLeft4;

  @NonNull
  public final ConstraintLayout clLeft5;

  @NonNull
  public final ConstraintLayout clLeft6;

  @NonNull
  public final ConstraintLayout clLeft8;

  @NonNull
  public final ConstraintLayout clLeft9;

  /**
   * Single TextView found by id text_bottom; like every field here it is assigned once in the
   * constructor and, being final, never reassigned.
   */
  @NonNull
  public final TextView textBottom;

  /**
   * Thirty-three textItem TextViews, numbered 1 to 33 with no gaps. Fields are declared in string
   * order of their names, so textItem10 to textItem19 sit between textItem1 and textItem2; search
   * by name rather than by position when editing.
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
  public final TextView textItem13;

  @NonNull
  public final TextView textItem14;

  @NonNull
  public final TextView textItem15;

  @NonNull
  public final TextView textItem16;

  @NonNull
  public final TextView textItem17;

  @NonNull
  public final TextView textItem18;

  @NonNull
  public final TextView textItem19;

  @NonNull
  public final TextView textItem2;

  @NonNull
  public final TextView textItem20;

  @NonNull
  public final TextView textItem21;

  @NonNull
  public final TextView textItem22;

  @NonNull
  public final TextView textItem23;

  @NonNull
  public final TextView textItem24;

  @NonNull
  public final TextView textItem25;

  @NonNull
  public final TextView textItem26;

  @NonNull
  public final TextView textItem27;

  @NonNull
  public final TextView textItem28;

  @NonNull
  public final TextView textItem29;

  @NonNull
  public final TextView textItem3;

  @NonNull
  public final TextView textItem30;

  @NonNull
  public final TextView textItem31;

  @NonNull
  public final TextView textItem32;

  @NonNull
  public final TextView textItem33;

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
   * The two title TextViews are resolved after all textItem views and before all tvItem views,
   * which fixes which id is reported when several are absent at once.
   */
  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  /**
   * Thirty-three tvItem Num TextViews, numbered 1 to 33 with no gaps, so each shares its number
   * with one textItem field. Because ordering is by name, tvItem10Num through tvItem19Num come
   * before tvItem1Num.
   */
  @NonNull
  public final TextView tvItem10Num;

  @NonNull
  public final TextView tvItem11Num;

  @NonNull
  public final TextView tvItem12Num;

  @NonNull
  public final TextView tvItem13Num;

  @NonNull
  public final TextView tvItem14Num;

  @NonNull
  public final TextView tvItem15Num;

  @NonNull
  public final TextView tvItem16Num;

  @NonNull
  public final TextView tvItem17Num;

  @NonNull
  public final TextView tvItem18Num;

  @NonNull
  public final TextView tvItem19Num;

  /**
   * tvItem1Num is declared here, after tvItem19Num, because the letter N that follows the digit 1
   * in its name sorts after every digit; the same rule puts tvItem2Num after tvItem29Num.
   */
  @NonNull
  public final TextView tvItem1Num;

  @NonNull
  public final TextView tvItem20Num;

  @NonNull
  public final TextView tvItem21Num;

  @NonNull
  public final TextView tvItem22Num;

  @NonNull
  public final TextView tvItem23Num;

  @NonNull
  public final TextView tvItem24Num;

  @NonNull
  public final TextView tvItem25Num;

  @NonNull
  public final TextView tvItem26Num;

  @NonNull
  public final TextView tvItem27Num;

  @NonNull
  public final TextView tvItem28Num;

  @NonNull
  public final TextView tvItem29Num;

  @NonNull
  public final TextView tvItem2Num;

  @NonNull
  public final TextView tvItem30Num;

  @NonNull
  public final TextView tvItem31Num;

  @NonNull
  public final TextView tvItem32Num;

  @NonNull
  public final TextView tvItem33Num;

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

  /**
   * tvItem9Num is the last TextView field; no tvItem0Num or tvItem34Num exists, so index
   * arithmetic on these names must stay within 1 to 33.
   */
  @NonNull
  public final TextView tvItem9Num;

  /**
   * Nine plain View fields with suffixes 1 to 6, 8, 9 and 10, the same set as the two
   * ConstraintLayout groups. They are typed as View, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it; this guarantees every argument was already null-checked even though the constructor itself
   * checks nothing. Arguments must arrive in the exact declared order, because many share a type
   * and a swapped pair would compile but point fields at the wrong views.
   */
  private SeaweedItemJoinKpiContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent10,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clContent3,
      @NonNull ConstraintLayout clContent4, @NonNull ConstraintLayout clContent5,
      @NonNull ConstraintLayout clContent6, @NonNull ConstraintLayout clContent8,
      @NonNull ConstraintLayout clContent9, @NonNull ConstraintLayout clLeft1,
      @NonNull ConstraintLayout clLeft10, @NonNull ConstraintLayout clLeft2,
      @NonNull ConstraintLayout clLeft3, @NonNull ConstraintLayout clLeft4,
      @NonNull ConstraintLayout clLeft5, @NonNull ConstraintLayout clLeft6,
      @NonNull ConstraintLayout clLeft8, @NonNull ConstraintLayout clLeft9,
      @NonNull TextView textBottom, @NonNull TextView textItem1, @NonNull TextView textItem10,
      @NonNull TextView textItem11, @NonNull TextView textItem12, @NonNull TextView textItem13,
      @NonNull TextView textItem14, @NonNull TextView textItem15, @NonNull TextView textItem16,
      @NonNull TextView textItem17, @NonNull TextView textItem18, @NonNull TextView textItem19,
      @NonNull TextView textItem2, @NonNull TextView textItem20, @NonNull TextView textItem21,
      @NonNull TextView textItem22, @NonNull TextView textItem23, @NonNull TextView textItem24,
      @NonNull TextView textItem25, @NonNull TextView textItem26, @NonNull TextView textItem27,
      @NonNull TextView textItem28, @NonNull TextView textItem29, @NonNull TextView textItem3,
      @NonNull TextView textItem30, @NonNull TextView textItem31, @NonNull TextView textItem32,
      @NonNull TextView textItem33, @NonNull TextView textItem4, @NonNull TextView textItem5,
      @NonNull TextView textItem6, @NonNull TextView textItem7, @NonNull TextView textItem8,
      @NonNull TextView textItem9, @NonNull TextView textTitle1, @NonNull TextView textTitle2,
      @NonNull TextView tvItem10Num, @NonNull TextView tvItem11Num, @NonNull TextView tvItem12Num,
      @NonNull TextView tvItem13Num, @NonNull TextView tvItem14Num, @NonNull TextView tvItem15Num,
      @NonNull TextView tvItem16Num, @NonNull TextView tvItem17Num, @NonNull TextView tvItem18Num,
      @NonNull TextView tvItem19Num, @NonNull TextView tvItem1Num, @NonNull TextView tvItem20Num,
      @NonNull TextView tvItem21Num, @NonNull TextView tvItem22Num, @NonNull TextView tvItem23Num,
      @NonNull TextView tvItem24Num, @NonNull TextView tvItem25Num, @NonNull TextView tvItem26Num,
      @NonNull TextView tvItem27Num, @NonNull TextView tvItem28Num, @NonNull TextView tvItem29Num,
      @NonNull TextView tvItem2Num, @NonNull TextView tvItem30Num, @NonNull TextView tvItem31Num,
      @NonNull TextView tvItem32Num, @NonNull TextView tvItem33Num, @NonNull TextView tvItem3Num,
      @NonNull TextView tvItem4Num, @NonNull TextView tvItem5Num, @NonNull TextView tvItem6Num,
      @NonNull TextView tvItem7Num, @NonNull TextView tvItem8Num, @NonNull TextView tvItem9Num,
      @NonNull View viewLine1, @NonNull View viewLine10, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6, @NonNull View viewLine8, @NonNull View viewLine9) {
    // Each parameter is stored in the field of the same name with no conversion, so a field and
    // its view are the same object; changing the view through the field changes what the root
    // displays.
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent10 = clContent10;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.clContent4 = clContent4;
    this.clContent5 = clContent5;
    this.clContent6 = clContent6;
    this.clContent8 = clContent8;
    this.clContent9 = clContent9;
    this.clLeft1 = clLeft1;
    this.clLeft10 = clLeft10;
    this.clLeft2 = clLeft2;
    this.clLeft3 = clLeft3;
    this.clLeft4 = clLeft4;
    this.clLeft5 = clLeft5;
    this.clLeft6 = clLeft6;
    this.clLeft8 = clLeft8;
    this.clLeft9 = clLeft9;
    this.textBottom = textBottom;
    this.textItem1 = textItem1;
    this.textItem10 = textItem10;
    this.textItem11 = textItem11;
    this.textItem12 = textItem12;
    this.textItem13 = textItem13;
    this.textItem14 = textItem14;
    this.textItem15 = textItem15;
    this.textItem16 = textItem16;
    this.textItem17 = textItem17;
    this.textItem18 = textItem18;
    this.textItem19 = textItem19;
    this.textItem2 = textItem2;
    this.textItem20 = textItem20;
    this.textItem21 = textItem21;
    this.textItem22 = textItem22;
    this.textItem23 = textItem23;
    this.textItem24 = textItem24;
    this.textItem25 = textItem25;
    this.textItem26 = textItem26;
    this.textItem27 = textItem27;
    this.textItem28 = textItem28;
    this.textItem29 = textItem29;
    this.textItem3 = textItem3;
    this.textItem30 = textItem30;
    this.textItem31 = textItem31;
    this.textItem32 = textItem32;
    this.textItem33 = textItem33;
    this.textItem4 = textItem4;
    this.textItem5 = textItem5;
    this.textItem6 = textItem6;
    this.textItem7 = textItem7;
    this.textItem8 = textItem8;
    this.textItem9 = textItem9;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.tvItem10Num = tvItem10Num;
    this.tvItem11Num = tvItem11Num;
    this.tvItem12Num = tvItem12Num;
    this.tvItem13Num = tvItem13Num;
    this.tvItem14Num = tvItem14Num;
    this.tvItem15Num = tvItem15Num;
    this.tvItem16Num = tvItem16Num;
    this.tvItem17Num = tvItem17Num;
    this.tvItem18Num = tvItem18Num;
    this.tvItem19Num = tvItem19Num;
    this.tvItem1Num = tvItem1Num;
    this.tvItem20Num = tvItem20Num;
    this.tvItem21Num = tvItem21Num;
    this.tvItem22Num = tvItem22Num;
    this.tvItem23Num = tvItem23Num;
    this.tvItem24Num = tvItem24Num;
    this.tvItem25Num = tvItem25Num;
    this.tvItem26Num = tvItem26Num;
    this.tvItem27Num = tvItem27Num;
    this.tvItem28Num = tvItem28Num;
    this.tvItem29Num = tvItem29Num;
    this.tvItem2Num = tvItem2Num;
    this.tvItem30Num = tvItem30Num;
    this.tvItem31Num = tvItem31Num;
    this.tvItem32Num = tvItem32Num;
    this.tvItem33Num = tvItem33Num;
    this.tvItem3Num = tvItem3Num;
    this.tvItem4Num = tvItem4Num;
    this.tvItem5Num = tvItem5Num;
    this.tvItem6Num = tvItem6Num;
    this.tvItem7Num = tvItem7Num;
    this.tvItem8Num = tvItem8Num;
    this.tvItem9Num = tvItem9Num;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine8 = viewLine8;
    // After this assignment every field is set; the object holds only references, with no
    // listeners, state or cleanup, so dropping the binding leaves the views it points to
    // untouched.
    this.viewLine9 = viewLine9;
  }

  /**
   * Returns the stored root as a ConstraintLayout, narrowing the View return type of the
   * ViewBinding interface so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and no attachment, so the inflated root gets no
   * layout parameters from a parent and must be added to a container by the caller.
   */
  @NonNull
  public static SeaweedItemJoinKpiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The false here matters: with a null parent, passing true would reach parent.addView in the
    // three-argument overload and throw a NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls parent.addView
   * directly; when it is false, parent may be null and only shapes the layout parameters of the
   * root.
   */
  @NonNull
  public static SeaweedItemJoinKpiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, which bind needs because it casts that view to ConstraintLayout. parent, when
    // non-null, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.seaweed_item_join_kpi_content, parent, false);
    // Attachment is done by hand after inflation so that root, not parent, is what gets bound,
    // while the end state matches inflating with attachToRoot true. Example: inflate(inflater,
    // container, true) adds one new child to container and returns a binding whose getRoot is that
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here; when attachToParent was true, root has already been
    // added to parent by that point, so the view stays in the hierarchy.
    return bind(root);
  }

  /**
   * Resolves each child by id below rootView and either returns a complete binding or throws; it
   * never returns a partly filled one. It does no inflation itself, so it can be given a view
   * already inflated from the same layout by other means.
   */
  @NonNull
  public static SeaweedItemJoinKpiContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed check jump straight past the return to the exception code
    // after the block. The local variable id is declared outside the block so that it still holds
    // the failed id when control lands there.
    missingId: {
      // The id is assigned before each lookup, not after, so that at a break it names the view
      // just searched for rather than the previous one.
      id = R.id.cl_content1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id. Its result is assigned to the declared type without
      // a check, so a view with this id but another class fails with a ClassCastException rather
      // than a break.
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      // Lookups run in string order of the id names, so cl_content10 is checked before
      // cl_content2. Example: if both cl_content2 and cl_content10 are absent, the exception names
      // cl_content10, because the break happens at this check first.
      id = R.id.cl_content10;
      ConstraintLayout clContent10 = ViewBindings.findChildViewById(rootView, id);
      if (clContent10 == null) {
        break missingId;
      }

      // The clContent checks continue in the same order; a new child with an id would need its own
      // check here plus a field, a constructor parameter and a constructor argument, all in
      // matching positions.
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

      id = R.id.cl_content5;
      ConstraintLayout clContent5 = ViewBindings.findChildViewById(rootView, id);
      if (clContent5 == null) {
        break missingId;
      }

      id = R.id.cl_content6;
      ConstraintLayout clContent6 = ViewBindings.findChildViewById(rootView, id);
      if (clContent6 == null) {
        break missingId;
      }

      id = R.id.cl_content8;
      ConstraintLayout clContent8 = ViewBindings.findChildViewById(rootView, id);
      if (clContent8 == null) {
        break missingId;
      }

      id = R.id.cl_content9;
      ConstraintLayout clContent9 = ViewBindings.findChildViewById(rootView, id);
      if (clContent9 == null) {
        break missingId;
      }

      // The clLeft checks start only after all nine clContent checks have passed, so a missing
      // clLeft view is reported only when no clContent view is missing.
      id = R.id.cl_left1;
      ConstraintLayout clLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft1 == null) {
        break missingId;
      }

      id = R.id.cl_left10;
      ConstraintLayout clLeft10 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft10 == null) {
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

      id = R.id.cl_left5;
      ConstraintLayout clLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft5 == null) {
        break missingId;
      }

      id = R.id.cl_left6;
      ConstraintLayout clLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft6 == null) {
        break missingId;
      }

      id = R.id.cl_left8;
      ConstraintLayout clLeft8 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft8 == null) {
        break missingId;
      }

      id = R.id.cl_left9;
      ConstraintLayout clLeft9 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft9 == null) {
        break missingId;
      }

      // text_bottom is checked before any text_item id because b sorts before i; it is the first
      // TextView lookup.
      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      // The textItem checks follow the same name order as the fields: text_item1, then text_item10
      // to text_item19, then text_item2, and so on up to text_item9.
      id = R.id.text_item1;
      TextView textItem1 = ViewBindings.findChildViewById(rootView, id);
      if (textItem1 == null) {
        break missingId;
      }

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

      id = R.id.text_item13;
      TextView textItem13 = ViewBindings.findChildViewById(rootView, id);
      if (textItem13 == null) {
        break missingId;
      }

      id = R.id.text_item14;
      TextView textItem14 = ViewBindings.findChildViewById(rootView, id);
      if (textItem14 == null) {
        break missingId;
      }

      id = R.id.text_item15;
      TextView textItem15 = ViewBindings.findChildViewById(rootView, id);
      if (textItem15 == null) {
        break missingId;
      }

      id = R.id.text_item16;
      TextView textItem16 = ViewBindings.findChildViewById(rootView, id);
      if (textItem16 == null) {
        break missingId;
      }

      id = R.id.text_item17;
      TextView textItem17 = ViewBindings.findChildViewById(rootView, id);
      if (textItem17 == null) {
        break missingId;
      }

      id = R.id.text_item18;
      TextView textItem18 = ViewBindings.findChildViewById(rootView, id);
      if (textItem18 == null) {
        break missingId;
      }

      id = R.id.text_item19;
      TextView textItem19 = ViewBindings.findChildViewById(rootView, id);
      if (textItem19 == null) {
        break missingId;
      }

      // text_item2 comes only after text_item19, so a binding that fails on text_item2 has already
      // found text_item1 and text_item10 through text_item19.
      id = R.id.text_item2;
      TextView textItem2 = ViewBindings.findChildViewById(rootView, id);
      if (textItem2 == null) {
        break missingId;
      }

      id = R.id.text_item20;
      TextView textItem20 = ViewBindings.findChildViewById(rootView, id);
      if (textItem20 == null) {
        break missingId;
      }

      id = R.id.text_item21;
      TextView textItem21 = ViewBindings.findChildViewById(rootView, id);
      if (textItem21 == null) {
        break missingId;
      }

      id = R.id.text_item22;
      TextView textItem22 = ViewBindings.findChildViewById(rootView, id);
      if (textItem22 == null) {
        break missingId;
      }

      id = R.id.text_item23;
      TextView textItem23 = ViewBindings.findChildViewById(rootView, id);
      if (textItem23 == null) {
        break missingId;
      }

      id = R.id.text_item24;
      TextView textItem24 = ViewBindings.findChildViewById(rootView, id);
      if (textItem24 == null) {
        break missingId;
      }

      id = R.id.text_item25;
      TextView textItem25 = ViewBindings.findChildViewById(rootView, id);
      if (textItem25 == null) {
        break missingId;
      }

      id = R.id.text_item26;
      TextView textItem26 = ViewBindings.findChildViewById(rootView, id);
      if (textItem26 == null) {
        break missingId;
      }

      id = R.id.text_item27;
      TextView textItem27 = ViewBindings.findChildViewById(rootView, id);
      if (textItem27 == null) {
        break missingId;
      }

      id = R.id.text_item28;
      TextView textItem28 = ViewBindings.findChildViewById(rootView, id);
      if (textItem28 == null) {
        break missingId;
      }

      id = R.id.text_item29;
      TextView textItem29 = ViewBindings.findChildViewById(rootView, id);
      if (textItem29 == null) {
        break missingId;
      }

      id = R.id.text_item3;
      TextView textItem3 = ViewBindings.findChildViewById(rootView, id);
      if (textItem3 == null) {
        break missingId;
      }

      id = R.id.text_item30;
      TextView textItem30 = ViewBindings.findChildViewById(rootView, id);
      if (textItem30 == null) {
        break missingId;
      }

      id = R.id.text_item31;
      TextView textItem31 = ViewBindings.findChildViewById(rootView, id);
      if (textItem31 == null) {
        break missingId;
      }

      id = R.id.text_item32;
      TextView textItem32 = ViewBindings.findChildViewById(rootView, id);
      if (textItem32 == null) {
        break missingId;
      }

      // text_item33 is the highest index checked; after it the order returns to the single-digit
      // ids text_item4 to text_item9.
      id = R.id.text_item33;
      TextView textItem33 = ViewBindings.findChildViewById(rootView, id);
      if (textItem33 == null) {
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

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      // The tv_item ids start at tv_item10_num, not tv_item1_num, because the digit 0 sorts before
      // the underscore. By contrast, text_item1 came before text_item10 earlier, since it is a
      // prefix of that name.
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

      id = R.id.tv_item13_num;
      TextView tvItem13Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem13Num == null) {
        break missingId;
      }

      id = R.id.tv_item14_num;
      TextView tvItem14Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem14Num == null) {
        break missingId;
      }

      id = R.id.tv_item15_num;
      TextView tvItem15Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem15Num == null) {
        break missingId;
      }

      id = R.id.tv_item16_num;
      TextView tvItem16Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem16Num == null) {
        break missingId;
      }

      id = R.id.tv_item17_num;
      TextView tvItem17Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem17Num == null) {
        break missingId;
      }

      id = R.id.tv_item18_num;
      TextView tvItem18Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem18Num == null) {
        break missingId;
      }

      id = R.id.tv_item19_num;
      TextView tvItem19Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem19Num == null) {
        break missingId;
      }

      // tv_item1_num is checked here, after tv_item19_num, since the digit 9 sorts before the
      // underscore; the same holds for tv_item2_num after tv_item29_num and tv_item3_num after
      // tv_item33_num.
      id = R.id.tv_item1_num;
      TextView tvItem1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Num == null) {
        break missingId;
      }

      id = R.id.tv_item20_num;
      TextView tvItem20Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem20Num == null) {
        break missingId;
      }

      id = R.id.tv_item21_num;
      TextView tvItem21Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem21Num == null) {
        break missingId;
      }

      id = R.id.tv_item22_num;
      TextView tvItem22Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem22Num == null) {
        break missingId;
      }

      id = R.id.tv_item23_num;
      TextView tvItem23Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem23Num == null) {
        break missingId;
      }

      id = R.id.tv_item24_num;
      TextView tvItem24Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24Num == null) {
        break missingId;
      }

      id = R.id.tv_item25_num;
      TextView tvItem25Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem25Num == null) {
        break missingId;
      }

      id = R.id.tv_item26_num;
      TextView tvItem26Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem26Num == null) {
        break missingId;
      }

      id = R.id.tv_item27_num;
      TextView tvItem27Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem27Num == null) {
        break missingId;
      }

      id = R.id.tv_item28_num;
      TextView tvItem28Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem28Num == null) {
        break missingId;
      }

      id = R.id.tv_item29_num;
      TextView tvItem29Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem29Num == null) {
        break missingId;
      }

      id = R.id.tv_item2_num;
      TextView tvItem2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Num == null) {
        break missingId;
      }

      id = R.id.tv_item30_num;
      TextView tvItem30Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem30Num == null) {
        break missingId;
      }

      id = R.id.tv_item31_num;
      TextView tvItem31Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem31Num == null) {
        break missingId;
      }

      id = R.id.tv_item32_num;
      TextView tvItem32Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem32Num == null) {
        break missingId;
      }

      id = R.id.tv_item33_num;
      TextView tvItem33Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem33Num == null) {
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

      // The nine view_line checks come last and are typed as plain View, so any view class with
      // these ids is accepted. The earlier lookups, by contrast, throw ClassCastException for a
      // view of the wrong class.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // view_line10 precedes view_line2 for the same name-order reason as cl_content10 above;
      // there is no view_line7 check, matching the absent field.
      id = R.id.view_line10;
      View viewLine10 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine10 == null) {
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

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      // view_line9 is the final lookup; passing it means all 96 children were found, and control
      // falls through to the return below instead of the exception.
      id = R.id.view_line9;
      View viewLine9 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine9 == null) {
        break missingId;
      }

      // No instanceof test guards this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, only after all lookups have succeeded. Arguments are listed in
      // the same order as the constructor parameters.
      return new SeaweedItemJoinKpiContentBinding((ConstraintLayout) rootView, clContent1,
          clContent10, clContent2, clContent3, clContent4, clContent5, clContent6, clContent8,
          clContent9, clLeft1, clLeft10, clLeft2, clLeft3, clLeft4, clLeft5, clLeft6, clLeft8,
          clLeft9, textBottom, textItem1, textItem10, textItem11, textItem12, textItem13,
          textItem14, textItem15, textItem16, textItem17, textItem18, textItem19, textItem2,
          textItem20, textItem21, textItem22, textItem23, textItem24, textItem25, textItem26,
          textItem27, textItem28, textItem29, textItem3, textItem30, textItem31, textItem32,
          textItem33, textItem4, textItem5, textItem6, textItem7, textItem8, textItem9, textTitle1,
          textTitle2, tvItem10Num, tvItem11Num, tvItem12Num, tvItem13Num, tvItem14Num, tvItem15Num,
          tvItem16Num, tvItem17Num, tvItem18Num, tvItem19Num, tvItem1Num, tvItem20Num, tvItem21Num,
          tvItem22Num, tvItem23Num, tvItem24Num, tvItem25Num, tvItem26Num, tvItem27Num, tvItem28Num,
          tvItem29Num, tvItem2Num, tvItem30Num, tvItem31Num, tvItem32Num, tvItem33Num, tvItem3Num,
          tvItem4Num, tvItem5Num, tvItem6Num, tvItem7Num, tvItem8Num, tvItem9Num, viewLine1,
          viewLine10, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6, viewLine8, viewLine9);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into a full name of the form package:type/entry, so the message is the fixed prefix followed
    // by a name ending in, for example, id/text_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never need to
    // null-check the result; the message names exactly one id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
