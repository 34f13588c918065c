/*
 * Holds direct references to the views of the casual_dialog_labor_clock_record_detail layout, so
 * callers can read and update them without repeated lookups. An instance comes from inflate, which
 * builds the view tree from that layout and passes its root to bind, or from bind alone when the
 * tree already exists. bind looks up each required child by resource id in a fixed order and stops
 * at the first one that is absent. It then throws an exception naming that id. Only when every
 * lookup succeeds does it call the private constructor, which stores the root and each child in a
 * final field that getRoot and the public fields expose afterwards.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The only constructor
 * is private and is reached only from bind after every lookup has returned a view. So once an
 * instance exists, every field holds a non-null view from the same tree, and the fields never
 * change.
 */
public final class CasualDialogLaborClockRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the bound root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields that follow are children found under the root by id. bind assigns
   * each from a generic lookup, so the matching layout element must be a ConstraintLayout or a
   * subclass. Otherwise the assignment fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clDetailClockData;

  @NonNull
  public final ConstraintLayout clDetailClockWsInfo;

  @NonNull
  public final ConstraintLayout clDetailFromClock;

  @NonNull
  public final ConstraintLayout clDetailFromLoss;

  @NonNull
  public final ConstraintLayout clDetailToClock;

  @NonNull
  public final ConstraintLayout clDetailToLoss;

  /**
   * ImageView fields share the same rule: whatever element carries the id in the layout must be an
   * ImageView or a subclass, or binding fails on the cast.
   */
  @NonNull
  public final ImageView ivDetailClose;

  @NonNull
  public final ImageView ivDetailDateArrow;

  /**
   * LinearLayout fields, including llRow0, are required just like the rest. Removing any of these
   * ids from the layout makes bind throw, even if no caller uses the field.
   */
  @NonNull
  public final LinearLayout llDetailClass;

  @NonNull
  public final LinearLayout llDetailCompany;

  @NonNull
  public final LinearLayout llDetailLaborCompany;

  @NonNull
  public final LinearLayout llDetailProgram;

  @NonNull
  public final LinearLayout llDetailTeam;

  @NonNull
  public final LinearLayout llDetailTeamLeader;

  @NonNull
  public final LinearLayout llDetailWarehouse;

  @NonNull
  public final LinearLayout llRow0;

  /**
   * These fields are typed as the round-view library's RoundTextView rather than TextView. The
   * layout element for each id must be that class or a subclass, because the generic lookup result
   * is cast to the declared field type when bind assigns it.
   */
  @NonNull
  public final RoundTextView rtvDetailBk;

  @NonNull
  public final RoundTextView rtvDetailJk;

  /**
   * The TextView fields from here on follow the field-per-id pattern. Title and value pairs, such
   * as this one and the next, are separate views with separate ids, and bind requires both to be
   * present.
   */
  @NonNull
  public final TextView tvDetailAbnormalTimeLongTitle;

  @NonNull
  public final TextView tvDetailAbnormalTimeLongValue;

  @NonNull
  public final TextView tvDetailAddTimeLongTitle;

  @NonNull
  public final TextView tvDetailAddTimeLongValue;

  @NonNull
  public final TextView tvDetailAttendanceTimeLong;

  @NonNull
  public final TextView tvDetailCardNo;

  @NonNull
  public final TextView tvDetailClassValue;

  @NonNull
  public final TextView tvDetailClockTimeLong;

  @NonNull
  public final TextView tvDetailCompanyValue;

  @NonNull
  public final TextView tvDetailDateFromDate;

  @NonNull
  public final TextView tvDetailDateFromTime;

  @NonNull
  public final TextView tvDetailDateToDate;

  @NonNull
  public final TextView tvDetailDateToTime;

  @NonNull
  public final TextView tvDetailDeleteTimeLongTitle;

  @NonNull
  public final TextView tvDetailDeleteTimeLongValue;

  @NonNull
  public final TextView tvDetailFromAbnormal;

  @NonNull
  public final TextView tvDetailFromLossAction;

  @NonNull
  public final TextView tvDetailFromLossTitle;

  @NonNull
  public final TextView tvDetailLaborCompanyValue;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailNo;

  @NonNull
  public final TextView tvDetailProgramValue;

  @NonNull
  public final TextView tvDetailRedoTimeLongTitle;

  @NonNull
  public final TextView tvDetailRedoTimeLongValue;

  @NonNull
  public final TextView tvDetailSex;

  @NonNull
  public final TextView tvDetailTeamLeaderValue;

  @NonNull
  public final TextView tvDetailTeamValue;

  @NonNull
  public final TextView tvDetailToAbnormal;

  @NonNull
  public final TextView tvDetailToLossAction;

  @NonNull
  public final TextView tvDetailToLossTitle;

  /**
   * Although its name starts with tv like the TextView fields, this field is declared as
   * RoundTextView. The element with id tv_detail_type must therefore be a RoundTextView, and
   * changing the layout element's class or this field's type requires changing the other to match.
   */
  @NonNull
  public final RoundTextView tvDetailType;

  @NonNull
  public final TextView tvDetailWsValue;

  /**
   * Declared as plain View, so any view class in the layout satisfies the lookup for this id.
   * Callers get only View methods without casting.
   */
  @NonNull
  public final View vDetailClockLine;

  @NonNull
  public final View vDetailInfoLine;

  /**
   * Stores every reference without checking it. It relies on bind having returned early with an
   * exception for any missing view. Callers outside this class cannot reach it, so the non-null
   * guarantee on the fields depends only on bind.
   */
  private CasualDialogLaborClockRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailClockData, @NonNull ConstraintLayout clDetailClockWsInfo,
      @NonNull ConstraintLayout clDetailFromClock, @NonNull ConstraintLayout clDetailFromLoss,
      @NonNull ConstraintLayout clDetailToClock, @NonNull ConstraintLayout clDetailToLoss,
      @NonNull ImageView ivDetailClose, @NonNull ImageView ivDetailDateArrow,
      @NonNull LinearLayout llDetailClass, @NonNull LinearLayout llDetailCompany,
      @NonNull LinearLayout llDetailLaborCompany, @NonNull LinearLayout llDetailProgram,
      @NonNull LinearLayout llDetailTeam, @NonNull LinearLayout llDetailTeamLeader,
      @NonNull LinearLayout llDetailWarehouse, @NonNull LinearLayout llRow0,
      @NonNull RoundTextView rtvDetailBk, @NonNull RoundTextView rtvDetailJk,
      @NonNull TextView tvDetailAbnormalTimeLongTitle,
      @NonNull TextView tvDetailAbnormalTimeLongValue, @NonNull TextView tvDetailAddTimeLongTitle,
      @NonNull TextView tvDetailAddTimeLongValue, @NonNull TextView tvDetailAttendanceTimeLong,
      @NonNull TextView tvDetailCardNo, @NonNull TextView tvDetailClassValue,
      @NonNull TextView tvDetailClockTimeLong, @NonNull TextView tvDetailCompanyValue,
      @NonNull TextView tvDetailDateFromDate, @NonNull TextView tvDetailDateFromTime,
      @NonNull TextView tvDetailDateToDate, @NonNull TextView tvDetailDateToTime,
      @NonNull TextView tvDetailDeleteTimeLongTitle, @NonNull TextView tvDetailDeleteTimeLongValue,
      @NonNull TextView tvDetailFromAbnormal, @NonNull TextView tvDetailFromLossAction,
      @NonNull TextView tvDetailFromLossTitle, @NonNull TextView tvDetailLaborCompanyValue,
      @NonNull TextView tvDetailName, @NonNull TextView tvDetailNo,
      @NonNull TextView tvDetailProgramValue, @NonNull TextView tvDetailRedoTimeLongTitle,
      @NonNull TextView tvDetailRedoTimeLongValue, @NonNull TextView tvDetailSex,
      @NonNull TextView tvDetailTeamLeaderValue, @NonNull TextView tvDetailTeamValue,
      @NonNull TextView tvDetailToAbnormal, @NonNull TextView tvDetailToLossAction,
      @NonNull TextView tvDetailToLossTitle, @NonNull RoundTextView tvDetailType,
      @NonNull TextView tvDetailWsValue, @NonNull View vDetailClockLine,
      @NonNull View vDetailInfoLine) {
    // Fields are assigned one to one from parameters of the same name. A parameter added to the
    // signature without a matching assignment here would not compile, since every field is final.
    this.rootView = rootView;
    this.clDetailClockData = clDetailClockData;
    this.clDetailClockWsInfo = clDetailClockWsInfo;
    this.clDetailFromClock = clDetailFromClock;
    this.clDetailFromLoss = clDetailFromLoss;
    this.clDetailToClock = clDetailToClock;
    this.clDetailToLoss = clDetailToLoss;
    this.ivDetailClose = ivDetailClose;
    this.ivDetailDateArrow = ivDetailDateArrow;
    this.llDetailClass = llDetailClass;
    this.llDetailCompany = llDetailCompany;
    this.llDetailLaborCompany = llDetailLaborCompany;
    this.llDetailProgram = llDetailProgram;
    this.llDetailTeam = llDetailTeam;
    this.llDetailTeamLeader = llDetailTeamLeader;
    this.llDetailWarehouse = llDetailWarehouse;
    this.llRow0 = llRow0;
    this.rtvDetailBk = rtvDetailBk;
    this.rtvDetailJk = rtvDetailJk;
    this.tvDetailAbnormalTimeLongTitle = tvDetailAbnormalTimeLongTitle;
    this.tvDetailAbnormalTimeLongValue = tvDetailAbnormalTimeLongValue;
    this.tvDetailAddTimeLongTitle = tvDetailAddTimeLongTitle;
    this.tvDetailAddTimeLongValue = tvDetailAddTimeLongValue;
    this.tvDetailAttendanceTimeLong = tvDetailAttendanceTimeLong;
    this.tvDetailCardNo = tvDetailCardNo;
    this.tvDetailClassValue = tvDetailClassValue;
    this.tvDetailClockTimeLong = tvDetailClockTimeLong;
    this.tvDetailCompanyValue = tvDetailCompanyValue;
    this.tvDetailDateFromDate = tvDetailDateFromDate;
    this.tvDetailDateFromTime = tvDetailDateFromTime;
    this.tvDetailDateToDate = tvDetailDateToDate;
    this.tvDetailDateToTime = tvDetailDateToTime;
    this.tvDetailDeleteTimeLongTitle = tvDetailDeleteTimeLongTitle;
    this.tvDetailDeleteTimeLongValue = tvDetailDeleteTimeLongValue;
    this.tvDetailFromAbnormal = tvDetailFromAbnormal;
    this.tvDetailFromLossAction = tvDetailFromLossAction;
    this.tvDetailFromLossTitle = tvDetailFromLossTitle;
    this.tvDetailLaborCompanyValue = tvDetailLaborCompanyValue;
    this.tvDetailName = tvDetailName;
    this.tvDetailNo = tvDetailNo;
    this.tvDetailProgramValue = tvDetailProgramValue;
    this.tvDetailRedoTimeLongTitle = tvDetailRedoTimeLongTitle;
    this.tvDetailRedoTimeLongValue = tvDetailRedoTimeLongValue;
    this.tvDetailSex = tvDetailSex;
    this.tvDetailTeamLeaderValue = tvDetailTeamLeaderValue;
    this.tvDetailTeamValue = tvDetailTeamValue;
    this.tvDetailToAbnormal = tvDetailToAbnormal;
    this.tvDetailToLossAction = tvDetailToLossAction;
    this.tvDetailToLossTitle = tvDetailToLossTitle;
    this.tvDetailType = tvDetailType;
    this.tvDetailWsValue = tvDetailWsValue;
    this.vDetailClockLine = vDetailClockLine;
    this.vDetailInfoLine = vDetailInfoLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, and no copy. For a binding built by
   * inflate, this is the freshly inflated root, which a dialog or parent can display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes therefore have no
   * parent from which to build LayoutParams, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static CasualDialogLaborClockRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the view tree for the layout and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added with parent.addView and a null parent would throw a
   * NullPointerException there.
   */
  @NonNull
  public static CasualDialogLaborClockRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater returning the inflated root itself; with true it
    // would return the parent, and bind would then search the wrong tree. Passing parent still
    // lets the inflater build LayoutParams suited to that parent for the root.
    View root = inflater.inflate(R.layout.casual_dialog_labor_clock_record_detail, parent, false);
    // Attachment happens only after inflation has finished. The root therefore joins the parent
    // with the LayoutParams just generated, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attachment, so a layout missing a required id can leave the
    // root already added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout or a tree with the same ids, and the
   * root itself must be a ConstraintLayout. Lookups run top to bottom, and the first missing id
   * ends the search; later ids are not checked. A root that is not a ConstraintLayout is detected
   * only after every lookup succeeds, at the cast before construction.
   */
  @NonNull
  public static CasualDialogLaborClockRecordDetailBinding bind(@NonNull View rootView) {

    // Holds the id of the lookup in progress. It is set before each search, so after a break it
    // names exactly the view that was not found, and the code after the block uses it to build the
    // message.
    int id;
    // A labeled block lets every failed lookup jump past the return with a single break to the
    // shared error path. The success path leaves the method from inside the block, so control
    // reaches the code below the block only through a break.
    missingId: {
      // Worked case: if this view is found but cl_detail_clock_ws_info is absent, id holds
      // R.id.cl_detail_clock_ws_info when the check fails. The break leaves the block, and the
      // exception message ends with that id's full resource name.
      id = R.id.cl_detail_clock_data;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // descendant carries the id. A view with this id placed outside rootView's tree is therefore
      // treated as missing.
      ConstraintLayout clDetailClockData = ViewBindings.findChildViewById(rootView, id);
      if (clDetailClockData == null) {
        break missingId;
      }

      id = R.id.cl_detail_clock_ws_info;
      ConstraintLayout clDetailClockWsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDetailClockWsInfo == null) {
        break missingId;
      }

      id = R.id.cl_detail_from_clock;
      ConstraintLayout clDetailFromClock = ViewBindings.findChildViewById(rootView, id);
      if (clDetailFromClock == null) {
        break missingId;
      }

      id = R.id.cl_detail_from_loss;
      ConstraintLayout clDetailFromLoss = ViewBindings.findChildViewById(rootView, id);
      if (clDetailFromLoss == null) {
        break missingId;
      }

      id = R.id.cl_detail_to_clock;
      ConstraintLayout clDetailToClock = ViewBindings.findChildViewById(rootView, id);
      if (clDetailToClock == null) {
        break missingId;
      }

      id = R.id.cl_detail_to_loss;
      ConstraintLayout clDetailToLoss = ViewBindings.findChildViewById(rootView, id);
      if (clDetailToLoss == null) {
        break missingId;
      }

      id = R.id.iv_detail_close;
      ImageView ivDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_detail_date_arrow;
      ImageView ivDetailDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDateArrow == null) {
        break missingId;
      }

      id = R.id.ll_detail_class;
      LinearLayout llDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (llDetailClass == null) {
        break missingId;
      }

      id = R.id.ll_detail_company;
      LinearLayout llDetailCompany = ViewBindings.findChildViewById(rootView, id);
      if (llDetailCompany == null) {
        break missingId;
      }

      id = R.id.ll_detail_labor_company;
      LinearLayout llDetailLaborCompany = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLaborCompany == null) {
        break missingId;
      }

      id = R.id.ll_detail_program;
      LinearLayout llDetailProgram = ViewBindings.findChildViewById(rootView, id);
      if (llDetailProgram == null) {
        break missingId;
      }

      id = R.id.ll_detail_team;
      LinearLayout llDetailTeam = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTeam == null) {
        break missingId;
      }

      id = R.id.ll_detail_team_leader;
      LinearLayout llDetailTeamLeader = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTeamLeader == null) {
        break missingId;
      }

      id = R.id.ll_detail_warehouse;
      LinearLayout llDetailWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llDetailWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_row_0;
      LinearLayout llRow0 = ViewBindings.findChildViewById(rootView, id);
      if (llRow0 == null) {
        break missingId;
      }

      // As with the other RoundTextView fields, the generic result is cast to RoundTextView on
      // assignment. A plain TextView with this id would fail here with ClassCastException instead
      // of breaking to the missing-view path.
      id = R.id.rtv_detail_bk;
      RoundTextView rtvDetailBk = ViewBindings.findChildViewById(rootView, id);
      if (rtvDetailBk == null) {
        break missingId;
      }

      id = R.id.rtv_detail_jk;
      RoundTextView rtvDetailJk = ViewBindings.findChildViewById(rootView, id);
      if (rtvDetailJk == null) {
        break missingId;
      }

      // From here the order matches the constructor's parameter order, which groups views by class
      // and then by id. Only the order of lookups decides which missing id is reported first when
      // several are absent.
      id = R.id.tv_detail_abnormal_time_long_title;
      TextView tvDetailAbnormalTimeLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAbnormalTimeLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_abnormal_time_long_value;
      TextView tvDetailAbnormalTimeLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAbnormalTimeLongValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_add_time_long_title;
      TextView tvDetailAddTimeLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddTimeLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_add_time_long_value;
      TextView tvDetailAddTimeLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddTimeLongValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_attendance_time_long;
      TextView tvDetailAttendanceTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAttendanceTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_detail_card_no;
      TextView tvDetailCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCardNo == null) {
        break missingId;
      }

      id = R.id.tv_detail_class_value;
      TextView tvDetailClassValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailClassValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_clock_time_long;
      TextView tvDetailClockTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailClockTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_detail_company_value;
      TextView tvDetailCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_date_from_date;
      TextView tvDetailDateFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDateFromDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_date_from_time;
      TextView tvDetailDateFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDateFromTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_date_to_date;
      TextView tvDetailDateToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDateToDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_date_to_time;
      TextView tvDetailDateToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDateToTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_delete_time_long_title;
      TextView tvDetailDeleteTimeLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDeleteTimeLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_delete_time_long_value;
      TextView tvDetailDeleteTimeLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDeleteTimeLongValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_from_abnormal;
      TextView tvDetailFromAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFromAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_detail_from_loss_action;
      TextView tvDetailFromLossAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFromLossAction == null) {
        break missingId;
      }

      id = R.id.tv_detail_from_loss_title;
      TextView tvDetailFromLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFromLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_labor_company_value;
      TextView tvDetailLaborCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLaborCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_no;
      TextView tvDetailNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNo == null) {
        break missingId;
      }

      id = R.id.tv_detail_program_value;
      TextView tvDetailProgramValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProgramValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_redo_time_long_title;
      TextView tvDetailRedoTimeLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRedoTimeLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_redo_time_long_value;
      TextView tvDetailRedoTimeLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRedoTimeLongValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_sex;
      TextView tvDetailSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSex == null) {
        break missingId;
      }

      id = R.id.tv_detail_team_leader_value;
      TextView tvDetailTeamLeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTeamLeaderValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_team_value;
      TextView tvDetailTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTeamValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_to_abnormal;
      TextView tvDetailToAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailToAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_detail_to_loss_action;
      TextView tvDetailToLossAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailToLossAction == null) {
        break missingId;
      }

      id = R.id.tv_detail_to_loss_title;
      TextView tvDetailToLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailToLossTitle == null) {
        break missingId;
      }

      // This lookup binds tv_detail_type as a RoundTextView, matching the field's declared type
      // rather than the tv prefix shared with the TextView lookups around it.
      id = R.id.tv_detail_type;
      RoundTextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      id = R.id.tv_detail_ws_value;
      TextView tvDetailWsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWsValue == null) {
        break missingId;
      }

      id = R.id.v_detail_clock_line;
      View vDetailClockLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailClockLine == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every field the constructor needs is non-null.
      id = R.id.v_detail_info_line;
      View vDetailInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailInfoLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all children were found. A root of
      // another class therefore fails with ClassCastException, not with the missing-view message.
      return new CasualDialogLaborClockRecordDetailBinding((ConstraintLayout) rootView,
          clDetailClockData, clDetailClockWsInfo, clDetailFromClock, clDetailFromLoss,
          clDetailToClock, clDetailToLoss, ivDetailClose, ivDetailDateArrow, llDetailClass,
          llDetailCompany, llDetailLaborCompany, llDetailProgram, llDetailTeam, llDetailTeamLeader,
          llDetailWarehouse, llRow0, rtvDetailBk, rtvDetailJk, tvDetailAbnormalTimeLongTitle,
          tvDetailAbnormalTimeLongValue, tvDetailAddTimeLongTitle, tvDetailAddTimeLongValue,
          tvDetailAttendanceTimeLong, tvDetailCardNo, tvDetailClassValue, tvDetailClockTimeLong,
          tvDetailCompanyValue, tvDetailDateFromDate, tvDetailDateFromTime, tvDetailDateToDate,
          tvDetailDateToTime, tvDetailDeleteTimeLongTitle, tvDetailDeleteTimeLongValue,
          tvDetailFromAbnormal, tvDetailFromLossAction, tvDetailFromLossTitle,
          tvDetailLaborCompanyValue, tvDetailName, tvDetailNo, tvDetailProgramValue,
          tvDetailRedoTimeLongTitle, tvDetailRedoTimeLongValue, tvDetailSex,
          tvDetailTeamLeaderValue, tvDetailTeamValue, tvDetailToAbnormal, tvDetailToLossAction,
          tvDetailToLossTitle, tvDetailType, tvDetailWsValue, vDetailClockLine, vDetailInfoLine);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName returns the
    // full package:type/entry form, for example a name ending in id/tv_detail_name, which is more
    // useful in a crash log than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers that catch it get the
    // first missing id in lookup order, not a list of every absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
