/*
 * Gives typed access to the views of the seaweed_item_b2c_kpi_content layout, so callers don't
 * repeat findViewById lookups. Control runs from either inflate overload into bind. inflate
 * inflates the layout and optionally adds it to a parent. bind looks up 107 child views by
 * resource id, one after another, and hands them all to the private constructor. The first id that
 * can't be found stops bind with a NullPointerException naming that id, so no instance ever holds
 * a null field. Once built, the object only holds final references, and getRoot returns the layout
 * root that every lookup searched under.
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
 * Implements ViewBinding, so generic code can ask any binding for its root view through getRoot.
 * The class is final and its constructor private, so bind is the only way to get an instance,
 * whether called directly or through inflate.
 */
public final class SeaweedItemB2cKpiContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as the ConstraintLayout that bind casts it to. getRoot
   * returns it, and it is the view every other field was found beneath.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of ten ConstraintLayout fields found by the ids cl_content1 to cl_content10. The fields
   * here, the constructor parameters and the lookups in bind all follow sorted name order, not
   * numeric order. When adding a view, keep that same order in all three places, because the
   * constructor call in bind relies on position.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  /**
   * Bound to cl_content10. It is declared second because names are compared character by
   * character: at the eighth character, 0 sorts before 2, so clContent10 lands between clContent1
   * and clContent2.
   */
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
  public final ConstraintLayout clContent7;

  @NonNull
  public final ConstraintLayout clContent8;

  @NonNull
  public final ConstraintLayout clContent9;

  /**
   * Ten more ConstraintLayout fields start here, bound to cl_left1 to cl_left10 and ordered the
   * same sorted way as the clContent group above.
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
  public final ConstraintLayout clLeft7;

  @NonNull
  public final ConstraintLayout clLeft8;

  @NonNull
  public final ConstraintLayout clLeft9;

  /**
   * TextView bound to text_bottom. Like every public field here, it is final and assigned once in
   * the constructor, so callers change its content, never the reference.
   */
  @NonNull
  public final TextView textBottom;

  /**
   * First of 37 TextView fields bound to text_item1 to text_item37. They are declared in sorted
   * name order: 1, then 10 to 19, 2, 20 to 29, 3, 30 to 37, and finally 4 to 9.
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
  public final TextView textItem34;

  @NonNull
  public final TextView textItem35;

  @NonNull
  public final TextView textItem36;

  @NonNull
  public final TextView textItem37;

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
   * Two TextView fields, bound to text_title1 and text_title2, sit between the textItem and tvItem
   * groups by sorted name.
   */
  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  /**
   * The 37 tvItemNNum TextView fields start here, bound to tv_item1_num to tv_item37_num.
   * tvItem10Num comes first because, comparing it with tvItem1Num, the eighth character 0 sorts
   * before N.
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
   * tvItem1Num falls after tvItem19Num in the sorted order: comparing the two names at the eighth
   * character, 9 sorts before N.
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
  public final TextView tvItem34Num;

  @NonNull
  public final TextView tvItem35Num;

  @NonNull
  public final TextView tvItem36Num;

  @NonNull
  public final TextView tvItem37Num;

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
   * Ten fields bound to view_line1 to view_line10, typed as plain View, so any view class declared
   * with those ids satisfies the lookup without a narrower cast.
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
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * Private, and called only from bind once all 107 lookups have returned non-null. Most
   * parameters share a type, so the compiler can't catch two arguments swapped in the call at the
   * end of bind. Such a swap would silently wire a field to the wrong view, so this parameter list
   * and that call must stay in the same order.
   */
  private SeaweedItemB2cKpiContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent10,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clContent3,
      @NonNull ConstraintLayout clContent4, @NonNull ConstraintLayout clContent5,
      @NonNull ConstraintLayout clContent6, @NonNull ConstraintLayout clContent7,
      @NonNull ConstraintLayout clContent8, @NonNull ConstraintLayout clContent9,
      @NonNull ConstraintLayout clLeft1, @NonNull ConstraintLayout clLeft10,
      @NonNull ConstraintLayout clLeft2, @NonNull ConstraintLayout clLeft3,
      @NonNull ConstraintLayout clLeft4, @NonNull ConstraintLayout clLeft5,
      @NonNull ConstraintLayout clLeft6, @NonNull ConstraintLayout clLeft7,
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
      @NonNull TextView textItem33, @NonNull TextView textItem34, @NonNull TextView textItem35,
      @NonNull TextView textItem36, @NonNull TextView textItem37, @NonNull TextView textItem4,
      @NonNull TextView textItem5, @NonNull TextView textItem6, @NonNull TextView textItem7,
      @NonNull TextView textItem8, @NonNull TextView textItem9, @NonNull TextView textTitle1,
      @NonNull TextView textTitle2, @NonNull TextView tvItem10Num, @NonNull TextView tvItem11Num,
      @NonNull TextView tvItem12Num, @NonNull TextView tvItem13Num, @NonNull TextView tvItem14Num,
      @NonNull TextView tvItem15Num, @NonNull TextView tvItem16Num, @NonNull TextView tvItem17Num,
      @NonNull TextView tvItem18Num, @NonNull TextView tvItem19Num, @NonNull TextView tvItem1Num,
      @NonNull TextView tvItem20Num, @NonNull TextView tvItem21Num, @NonNull TextView tvItem22Num,
      @NonNull TextView tvItem23Num, @NonNull TextView tvItem24Num, @NonNull TextView tvItem25Num,
      @NonNull TextView tvItem26Num, @NonNull TextView tvItem27Num, @NonNull TextView tvItem28Num,
      @NonNull TextView tvItem29Num, @NonNull TextView tvItem2Num, @NonNull TextView tvItem30Num,
      @NonNull TextView tvItem31Num, @NonNull TextView tvItem32Num, @NonNull TextView tvItem33Num,
      @NonNull TextView tvItem34Num, @NonNull TextView tvItem35Num, @NonNull TextView tvItem36Num,
      @NonNull TextView tvItem37Num, @NonNull TextView tvItem3Num, @NonNull TextView tvItem4Num,
      @NonNull TextView tvItem5Num, @NonNull TextView tvItem6Num, @NonNull TextView tvItem7Num,
      @NonNull TextView tvItem8Num, @NonNull TextView tvItem9Num, @NonNull View viewLine1,
      @NonNull View viewLine10, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
      @NonNull View viewLine7, @NonNull View viewLine8, @NonNull View viewLine9) {
    // Plain stores with no checks. The non-null guarantee comes from bind, which breaks out before
    // reaching this constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent10 = clContent10;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.clContent4 = clContent4;
    this.clContent5 = clContent5;
    this.clContent6 = clContent6;
    this.clContent7 = clContent7;
    this.clContent8 = clContent8;
    this.clContent9 = clContent9;
    this.clLeft1 = clLeft1;
    this.clLeft10 = clLeft10;
    this.clLeft2 = clLeft2;
    this.clLeft3 = clLeft3;
    this.clLeft4 = clLeft4;
    this.clLeft5 = clLeft5;
    this.clLeft6 = clLeft6;
    this.clLeft7 = clLeft7;
    this.clLeft8 = clLeft8;
    this.clLeft9 = clLeft9;
    // The TextView groups are stored in the same sorted order as their declarations and
    // parameters, so each assignment lines up with its same-named parameter.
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
    this.textItem34 = textItem34;
    this.textItem35 = textItem35;
    this.textItem36 = textItem36;
    this.textItem37 = textItem37;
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
    this.tvItem34Num = tvItem34Num;
    this.tvItem35Num = tvItem35Num;
    this.tvItem36Num = tvItem36Num;
    this.tvItem37Num = tvItem37Num;
    this.tvItem3Num = tvItem3Num;
    this.tvItem4Num = tvItem4Num;
    this.tvItem5Num = tvItem5Num;
    this.tvItem6Num = tvItem6Num;
    this.tvItem7Num = tvItem7Num;
    this.tvItem8Num = tvItem8Num;
    this.tvItem9Num = tvItem9Num;
    // View fields come last. After this block every field is set, and none is reassigned later
    // because all are final.
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  /**
   * Returns the same root object bind received, typed as ConstraintLayout to narrow the View
   * declared by ViewBinding.getRoot.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the inflater has no parent
   * to build layout params from. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static SeaweedItemB2cKpiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false, so the null
    // parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, attaches it if asked, then binds. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static SeaweedItemB2cKpiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent when it attaches, while bind needs the layout's own root. parent is still
    // passed so the root gets layout params generated for that container.
    View root = inflater.inflate(R.layout.seaweed_item_b2c_kpi_content, parent, false);
    // The attach step runs here by hand. With attachToParent true and parent null, parent.addView
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      // addView keeps the layout params the inflater already set on root from parent, so the
      // root's own layout attributes take effect in the container.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required id is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView by id and returns a binding holding them, or
   * throws NullPointerException for the first id not found. It works on any view tree from this
   * layout, for example a root inflated elsewhere, as long as that root is a ConstraintLayout and
   * contains every id below.
   */
  @NonNull
  public static SeaweedItemB2cKpiContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message after the block needs.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error code below,
    // and the only way to leave normally is the return at the end of the block. Lookups run in
    // field order, so if both cl_content2 and text_item5 were missing, the message would name
    // cl_content2, because it is checked first.
    missingId: {
      // Setting id before each lookup keeps it pointing at the current view, so a break reports
      // exactly the view that was missing rather than the previous one.
      id = R.id.cl_content1;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment. A view with this id but another class would raise ClassCastException here
      // rather than the missing-id error.
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      // cl_content10 is checked second, following the sorted field order rather than numeric
      // order.
      id = R.id.cl_content10;
      ConstraintLayout clContent10 = ViewBindings.findChildViewById(rootView, id);
      if (clContent10 == null) {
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

      id = R.id.cl_content7;
      ConstraintLayout clContent7 = ViewBindings.findChildViewById(rootView, id);
      if (clContent7 == null) {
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

      // The cl_left group repeats the same pattern of setting id, looking up, null check and
      // break.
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

      id = R.id.cl_left7;
      ConstraintLayout clLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft7 == null) {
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

      // TextView lookups begin here. Each assignment casts to TextView, so every id from here to
      // the tv_item group must name a TextView or a subclass of it.
      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      // The 37 text_item ids are checked in sorted name order, so text_item4 to text_item9 are
      // checked last, after text_item37.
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

      id = R.id.text_item33;
      TextView textItem33 = ViewBindings.findChildViewById(rootView, id);
      if (textItem33 == null) {
        break missingId;
      }

      id = R.id.text_item34;
      TextView textItem34 = ViewBindings.findChildViewById(rootView, id);
      if (textItem34 == null) {
        break missingId;
      }

      id = R.id.text_item35;
      TextView textItem35 = ViewBindings.findChildViewById(rootView, id);
      if (textItem35 == null) {
        break missingId;
      }

      id = R.id.text_item36;
      TextView textItem36 = ViewBindings.findChildViewById(rootView, id);
      if (textItem36 == null) {
        break missingId;
      }

      id = R.id.text_item37;
      TextView textItem37 = ViewBindings.findChildViewById(rootView, id);
      if (textItem37 == null) {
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

      // Title lookups sit between the text_item and tv_item groups, again by sorted name.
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

      // tv_item ids start with tv_item10_num because, comparing it with tv_item1_num at the ninth
      // character, 0 sorts before the underscore.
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

      // tv_item1_num is checked here, after tv_item19_num, because 9 also sorts before the
      // underscore.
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

      id = R.id.tv_item34_num;
      TextView tvItem34Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem34Num == null) {
        break missingId;
      }

      id = R.id.tv_item35_num;
      TextView tvItem35Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem35Num == null) {
        break missingId;
      }

      id = R.id.tv_item36_num;
      TextView tvItem36Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem36Num == null) {
        break missingId;
      }

      id = R.id.tv_item37_num;
      TextView tvItem37Num = ViewBindings.findChildViewById(rootView, id);
      if (tvItem37Num == null) {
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

      // View lookups need no narrower cast, so only a missing id can make them fail.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // view_line10 is checked second, in the same sorted order as the field declarations.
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

      id = R.id.view_line7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      id = R.id.view_line8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      // Last lookup. Passing its check means all 107 required views were found and the return
      // below runs.
      id = R.id.view_line9;
      View viewLine9 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine9 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded, so a root that
      // is not a ConstraintLayout fails here with ClassCastException, not with the missing-id
      // error. The argument order must match the constructor parameter list exactly.
      return new SeaweedItemB2cKpiContentBinding((ConstraintLayout) rootView, clContent1,
          clContent10, clContent2, clContent3, clContent4, clContent5, clContent6, clContent7,
          clContent8, clContent9, clLeft1, clLeft10, clLeft2, clLeft3, clLeft4, clLeft5, clLeft6,
          clLeft7, clLeft8, clLeft9, textBottom, textItem1, textItem10, textItem11, textItem12,
          textItem13, textItem14, textItem15, textItem16, textItem17, textItem18, textItem19,
          textItem2, textItem20, textItem21, textItem22, textItem23, textItem24, textItem25,
          textItem26, textItem27, textItem28, textItem29, textItem3, textItem30, textItem31,
          textItem32, textItem33, textItem34, textItem35, textItem36, textItem37, textItem4,
          textItem5, textItem6, textItem7, textItem8, textItem9, textTitle1, textTitle2, tvItem10Num,
          tvItem11Num, tvItem12Num, tvItem13Num, tvItem14Num, tvItem15Num, tvItem16Num, tvItem17Num,
          tvItem18Num, tvItem19Num, tvItem1Num, tvItem20Num, tvItem21Num, tvItem22Num, tvItem23Num,
          tvItem24Num, tvItem25Num, tvItem26Num, tvItem27Num, tvItem28Num, tvItem29Num, tvItem2Num,
          tvItem30Num, tvItem31Num, tvItem32Num, tvItem33Num, tvItem34Num, tvItem35Num, tvItem36Num,
          tvItem37Num, tvItem3Num, tvItem4Num, tvItem5Num, tvItem6Num, tvItem7Num, tvItem8Num,
          tvItem9Num, viewLine1, viewLine10, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6,
          viewLine7, viewLine8, viewLine9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate callers get it too without any
    // declared exception, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
