/*
 * Binds the views of the casual_view_type_verify_detail layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and hand the root to bind. They can also call bind
 * directly on a view already inflated from that layout. bind looks up every required id below the
 * root in a fixed order and builds the object only when all of them are found; the first absent id
 * ends the lookup with a NullPointerException naming that id. The object holds no state beyond
 * these view references.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

/**
 * Holds one reference per id looked up in bind, plus the root. The fields are public and final and
 * there are no setters, so code that fills the views reads them straight off the instance. An
 * instance describes one inflated tree; binding a second tree needs a second bind call and gives a
 * second object.
 */
public final class CasualViewTypeVerifyDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. It is the same object bind received, cast, so
   * getRoot returns exactly the view that was inflated or passed in, not a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind reaches the constructor
   * only when each lookup has returned a view; callers need no null checks on them.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llClockDuration;

  @NonNull
  public final LinearLayout llClockOff;

  @NonNull
  public final LinearLayout llClockOffRe;

  @NonNull
  public final LinearLayout llClockOn;

  @NonNull
  public final LinearLayout llClockOnRe;

  @NonNull
  public final LinearLayout llClockReplacement;

  @NonNull
  public final LinearLayout llClockTime;

  @NonNull
  public final RelativeLayout rlReContent;

  /**
   * Its id is R.id.scrollView, written in camel case unlike the other ids; renaming it in the
   * layout requires the matching change in bind.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The text-prefixed and tv-prefixed fields with matching stems, such as textCardNumber and
   * tvCardNumber, are different views with different ids (text_card_number and tv_card_number).
   * Renaming or removing either id in the layout makes bind fail for the whole object.
   */
  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textClockDuration;

  @NonNull
  public final TextView textClockOff;

  @NonNull
  public final TextView textClockOffRe;

  @NonNull
  public final TextView textClockOn;

  @NonNull
  public final TextView textClockOnRe;

  @NonNull
  public final TextView textClockReplacement;

  @NonNull
  public final TextView textClockReplacementRe;

  @NonNull
  public final TextView textClockTime;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textRealName;

  @NonNull
  public final TextView textWarehouseName;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvClockDuration;

  @NonNull
  public final TextView tvClockOff;

  @NonNull
  public final TextView tvClockOffDate;

  @NonNull
  public final TextView tvClockOffDateRe;

  @NonNull
  public final TextView tvClockOffRe;

  @NonNull
  public final TextView tvClockOn;

  @NonNull
  public final TextView tvClockOnDate;

  @NonNull
  public final TextView tvClockOnDateRe;

  @NonNull
  public final TextView tvClockOnRe;

  @NonNull
  public final TextView tvClockReplacement;

  @NonNull
  public final TextView tvClockReplacementRe;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockTimeType;

  @NonNull
  public final TextView tvClockTimeTypeBg;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTitleClockTip;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * The four line views are typed as plain View, so bind accepts any view class at view_line1
   * through view_line4 and checks only that they are present.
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
   * Private, so bind is the only way to get an instance, and that is what guarantees the non-null
   * fields. The parameters are positional and many neighbours share the TextView type, so the
   * argument list in bind must keep this exact order; a swap would compile but wire the wrong
   * views.
   */
  private CasualViewTypeVerifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llClockDuration,
      @NonNull LinearLayout llClockOff, @NonNull LinearLayout llClockOffRe,
      @NonNull LinearLayout llClockOn, @NonNull LinearLayout llClockOnRe,
      @NonNull LinearLayout llClockReplacement, @NonNull LinearLayout llClockTime,
      @NonNull RelativeLayout rlReContent, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView textCardNumber, @NonNull TextView textClockDuration,
      @NonNull TextView textClockOff, @NonNull TextView textClockOffRe,
      @NonNull TextView textClockOn, @NonNull TextView textClockOnRe,
      @NonNull TextView textClockReplacement, @NonNull TextView textClockReplacementRe,
      @NonNull TextView textClockTime, @NonNull TextView textCompanyName,
      @NonNull TextView textRealName, @NonNull TextView textWarehouseName,
      @NonNull TextView tvBadgeNumber, @NonNull TextView tvCardNumber,
      @NonNull TextView tvClockDuration, @NonNull TextView tvClockOff,
      @NonNull TextView tvClockOffDate, @NonNull TextView tvClockOffDateRe,
      @NonNull TextView tvClockOffRe, @NonNull TextView tvClockOn,
      @NonNull TextView tvClockOnDate, @NonNull TextView tvClockOnDateRe,
      @NonNull TextView tvClockOnRe, @NonNull TextView tvClockReplacement,
      @NonNull TextView tvClockReplacementRe, @NonNull TextView tvClockTime,
      @NonNull TextView tvClockTimeType, @NonNull TextView tvClockTimeTypeBg,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate, @NonNull TextView tvRealName,
      @NonNull TextView tvTitleClockTip, @NonNull TextView tvTitleTip, @NonNull TextView tvType,
      @NonNull TextView tvTypeTip, @NonNull TextView tvWarehouseName, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llClockDuration = llClockDuration;
    this.llClockOff = llClockOff;
    this.llClockOffRe = llClockOffRe;
    this.llClockOn = llClockOn;
    this.llClockOnRe = llClockOnRe;
    this.llClockReplacement = llClockReplacement;
    this.llClockTime = llClockTime;
    this.rlReContent = rlReContent;
    this.scrollView = scrollView;
    this.textCardNumber = textCardNumber;
    this.textClockDuration = textClockDuration;
    this.textClockOff = textClockOff;
    this.textClockOffRe = textClockOffRe;
    this.textClockOn = textClockOn;
    this.textClockOnRe = textClockOnRe;
    this.textClockReplacement = textClockReplacement;
    this.textClockReplacementRe = textClockReplacementRe;
    this.textClockTime = textClockTime;
    this.textCompanyName = textCompanyName;
    this.textRealName = textRealName;
    this.textWarehouseName = textWarehouseName;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvCardNumber = tvCardNumber;
    this.tvClockDuration = tvClockDuration;
    this.tvClockOff = tvClockOff;
    this.tvClockOffDate = tvClockOffDate;
    this.tvClockOffDateRe = tvClockOffDateRe;
    this.tvClockOffRe = tvClockOffRe;
    this.tvClockOn = tvClockOn;
    this.tvClockOnDate = tvClockOnDate;
    this.tvClockOnDateRe = tvClockOnDateRe;
    this.tvClockOnRe = tvClockOnRe;
    this.tvClockReplacement = tvClockReplacement;
    this.tvClockReplacementRe = tvClockReplacementRe;
    this.tvClockTime = tvClockTime;
    this.tvClockTimeType = tvClockTimeType;
    this.tvClockTimeTypeBg = tvClockTimeTypeBg;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvRealName = tvRealName;
    this.tvTitleClockTip = tvTitleClockTip;
    this.tvTitleTip = tvTitleTip;
    this.tvType = tvType;
    this.tvTypeTip = tvTypeTip;
    this.tvWarehouseName = tvWarehouseName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View return type of the ViewBinding
   * interface. Add this view to a container, or set it as content, to show the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static CasualViewTypeVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. The returned object's
   * getRoot is the inflated root even when it is attached, never parent.
   */
  @NonNull
  public static CasualViewTypeVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the inflated root itself. Attaching here would make
    // inflate return parent instead, which bind would then search and cast in place of the layout
    // root.
    View root = inflater.inflate(R.layout.casual_view_type_verify_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null and serves only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflate time
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Expects the root of a casual_view_type_verify_detail tree: the root must be a ConstraintLayout
   * for the cast at the end, and each required id must be found among its descendants. It performs
   * one lookup per field, in field order, and caches nothing, so calling it twice on the same root
   * returns two objects that share the same views.
   */
  @NonNull
  public static CasualViewTypeVerifyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each branch assigns id before its lookup, so at any break id still holds the id that failed.
    // When several views are absent, only the first in this order is reported. For example, if
    // tv_date and view_line4 were both absent, the message would name tv_date, and fixing that
    // alone would surface view_line4 on the next run.
    missingId: {
      id = R.id.iv_status;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches; the root's own id is not a candidate. The result is assigned to the declared type
      // without a check, so a view of another class at this id fails with a ClassCastException
      // rather than a null.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_clock_duration;
      LinearLayout llClockDuration = ViewBindings.findChildViewById(rootView, id);
      if (llClockDuration == null) {
        break missingId;
      }

      id = R.id.ll_clock_off;
      LinearLayout llClockOff = ViewBindings.findChildViewById(rootView, id);
      if (llClockOff == null) {
        break missingId;
      }

      id = R.id.ll_clock_off_re;
      LinearLayout llClockOffRe = ViewBindings.findChildViewById(rootView, id);
      if (llClockOffRe == null) {
        break missingId;
      }

      id = R.id.ll_clock_on;
      LinearLayout llClockOn = ViewBindings.findChildViewById(rootView, id);
      if (llClockOn == null) {
        break missingId;
      }

      id = R.id.ll_clock_on_re;
      LinearLayout llClockOnRe = ViewBindings.findChildViewById(rootView, id);
      if (llClockOnRe == null) {
        break missingId;
      }

      id = R.id.ll_clock_replacement;
      LinearLayout llClockReplacement = ViewBindings.findChildViewById(rootView, id);
      if (llClockReplacement == null) {
        break missingId;
      }

      id = R.id.ll_clock_time;
      LinearLayout llClockTime = ViewBindings.findChildViewById(rootView, id);
      if (llClockTime == null) {
        break missingId;
      }

      id = R.id.rl_re_content;
      RelativeLayout rlReContent = ViewBindings.findChildViewById(rootView, id);
      if (rlReContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_clock_duration;
      TextView textClockDuration = ViewBindings.findChildViewById(rootView, id);
      if (textClockDuration == null) {
        break missingId;
      }

      id = R.id.text_clock_off;
      TextView textClockOff = ViewBindings.findChildViewById(rootView, id);
      if (textClockOff == null) {
        break missingId;
      }

      id = R.id.text_clock_off_re;
      TextView textClockOffRe = ViewBindings.findChildViewById(rootView, id);
      if (textClockOffRe == null) {
        break missingId;
      }

      id = R.id.text_clock_on;
      TextView textClockOn = ViewBindings.findChildViewById(rootView, id);
      if (textClockOn == null) {
        break missingId;
      }

      id = R.id.text_clock_on_re;
      TextView textClockOnRe = ViewBindings.findChildViewById(rootView, id);
      if (textClockOnRe == null) {
        break missingId;
      }

      id = R.id.text_clock_replacement;
      TextView textClockReplacement = ViewBindings.findChildViewById(rootView, id);
      if (textClockReplacement == null) {
        break missingId;
      }

      id = R.id.text_clock_replacement_re;
      TextView textClockReplacementRe = ViewBindings.findChildViewById(rootView, id);
      if (textClockReplacementRe == null) {
        break missingId;
      }

      id = R.id.text_clock_time;
      TextView textClockTime = ViewBindings.findChildViewById(rootView, id);
      if (textClockTime == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_real_name;
      TextView textRealName = ViewBindings.findChildViewById(rootView, id);
      if (textRealName == null) {
        break missingId;
      }

      id = R.id.text_warehouse_name;
      TextView textWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_clock_duration;
      TextView tvClockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDuration == null) {
        break missingId;
      }

      id = R.id.tv_clock_off;
      TextView tvClockOff = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOff == null) {
        break missingId;
      }

      id = R.id.tv_clock_off_date;
      TextView tvClockOffDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOffDate == null) {
        break missingId;
      }

      id = R.id.tv_clock_off_date_re;
      TextView tvClockOffDateRe = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOffDateRe == null) {
        break missingId;
      }

      id = R.id.tv_clock_off_re;
      TextView tvClockOffRe = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOffRe == null) {
        break missingId;
      }

      id = R.id.tv_clock_on;
      TextView tvClockOn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOn == null) {
        break missingId;
      }

      id = R.id.tv_clock_on_date;
      TextView tvClockOnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOnDate == null) {
        break missingId;
      }

      id = R.id.tv_clock_on_date_re;
      TextView tvClockOnDateRe = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOnDateRe == null) {
        break missingId;
      }

      id = R.id.tv_clock_on_re;
      TextView tvClockOnRe = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOnRe == null) {
        break missingId;
      }

      id = R.id.tv_clock_replacement;
      TextView tvClockReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvClockReplacement == null) {
        break missingId;
      }

      id = R.id.tv_clock_replacement_re;
      TextView tvClockReplacementRe = ViewBindings.findChildViewById(rootView, id);
      if (tvClockReplacementRe == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_time_type;
      TextView tvClockTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeType == null) {
        break missingId;
      }

      id = R.id.tv_clock_time_type_bg;
      TextView tvClockTimeTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeTypeBg == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_title_clock_tip;
      TextView tvTitleClockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClockTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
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

      // This is the last check; reaching the constructor below means every view lookup has
      // succeeded.
      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so a view tree from another layout
      // whose ids all match would still fail here with a ClassCastException. The root itself is
      // never checked by id, only by this cast.
      return new CasualViewTypeVerifyDetailBinding((ConstraintLayout) rootView, ivStatus,
          llClockDuration, llClockOff, llClockOffRe, llClockOn, llClockOnRe, llClockReplacement,
          llClockTime, rlReContent, scrollView, textCardNumber, textClockDuration, textClockOff,
          textClockOffRe, textClockOn, textClockOnRe, textClockReplacement, textClockReplacementRe,
          textClockTime, textCompanyName, textRealName, textWarehouseName, tvBadgeNumber,
          tvCardNumber, tvClockDuration, tvClockOff, tvClockOffDate, tvClockOffDateRe, tvClockOffRe,
          tvClockOn, tvClockOnDate, tvClockOnDateRe, tvClockOnRe, tvClockReplacement,
          tvClockReplacementRe, tvClockTime, tvClockTimeType, tvClockTimeTypeBg, tvCompanyName,
          tvDate, tvRealName, tvTitleClockTip, tvTitleTip, tvType, tvTypeTip, tvWarehouseName,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the absent view, for example ending in id/ll_clock_duration when that lookup
    // failed. The call itself throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent view; nothing is returned partly bound, so callers get either a fully
    // populated object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
