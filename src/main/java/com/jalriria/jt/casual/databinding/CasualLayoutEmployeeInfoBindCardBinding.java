/*
 * Binds a ConstraintLayout-rooted layout to twenty-two typed child references: eighteen text
 * views, one LinearLayout and three plain views. inflate produces the view tree and calls bind.
 * bind searches the tree for each ID in constructor order and constructs the binding only once all
 * twenty-two are found, so no field of a returned instance is null. The first absent ID ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualLayoutEmployeeInfoBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llSexAge;

  /**
   * Seven text fields have a tv counterpart with the same suffix, such as textBindName and
   * tvBindName. They are distinct IDs, each required and located on its own.
   */
  @NonNull
  public final TextView textBindName;

  @NonNull
  public final TextView textBindTime;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textGroupLeaderName;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textTeamName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGroupLeaderName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  private CasualLayoutEmployeeInfoBindCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDivider, @NonNull LinearLayout llSexAge, @NonNull TextView textBindName,
      @NonNull TextView textBindTime, @NonNull TextView textCardNumber,
      @NonNull TextView textCompanyName, @NonNull TextView textGroupLeaderName,
      @NonNull TextView textStoreName, @NonNull TextView textTeamName,
      @NonNull TextView textTitle, @NonNull TextView tvAge, @NonNull TextView tvBindName,
      @NonNull TextView tvBindTime, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGroupLeaderName,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvStoreName,
      @NonNull TextView tvTeamName, @NonNull View viewDivider, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.llSexAge = llSexAge;
    this.textBindName = textBindName;
    this.textBindTime = textBindTime;
    this.textCardNumber = textCardNumber;
    this.textCompanyName = textCompanyName;
    this.textGroupLeaderName = textGroupLeaderName;
    this.textStoreName = textStoreName;
    this.textTeamName = textTeamName;
    this.textTitle = textTitle;
    this.tvAge = tvAge;
    this.tvBindName = tvBindName;
    this.tvBindTime = tvBindTime;
    this.tvCardNumber = tvCardNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvGroupLeaderName = tvGroupLeaderName;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStoreName = tvStoreName;
    this.tvTeamName = tvTeamName;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
  }

  /**
   * getRoot narrows the ViewBinding return type to ConstraintLayout, which is the same view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualLayoutEmployeeInfoBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes have no parent to resolve
    // against and are discarded by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualLayoutEmployeeInfoBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root, but attaching is left to
    // addView below. Asking to attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.casual_layout_employee_info_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualLayoutEmployeeInfoBindCardBinding bind(@NonNull View rootView) {
    // id must outlive the labeled block: after a break it holds the ID whose lookup returned null,
    // which the code after the block converts to a name.
    int id;
    missingId: {
      // Order decides only which error is reported. If both tv_age and view_divider were absent,
      // the message names tv_age, because the search stops at the first failure and view_divider
      // is never looked up.
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      // Unlike the other lookups, this one is typed LinearLayout, so a view under ll_sex_age of
      // another type makes this assignment throw ClassCastException rather than the missing-ID
      // error.
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.text_bind_name;
      TextView textBindName = ViewBindings.findChildViewById(rootView, id);
      if (textBindName == null) {
        break missingId;
      }

      id = R.id.text_bind_time;
      TextView textBindTime = ViewBindings.findChildViewById(rootView, id);
      if (textBindTime == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_group_leader_name;
      TextView textGroupLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupLeaderName == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_team_name;
      TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bind_name;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_group_leader_name;
      TextView tvGroupLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // view_divider and view_divider_bottom, like line_divider, are fetched as plain View, so
      // whatever widget carries these IDs is accepted.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so bind on a root of another type throws
      // ClassCastException after all lookups succeed.
      return new CasualLayoutEmployeeInfoBindCardBinding((ConstraintLayout) rootView, lineDivider,
          llSexAge, textBindName, textBindTime, textCardNumber, textCompanyName,
          textGroupLeaderName, textStoreName, textTeamName, textTitle, tvAge, tvBindName,
          tvBindTime, tvCardNumber, tvCompanyName, tvGroupLeaderName, tvName, tvSex, tvStoreName,
          tvTeamName, viewDivider, viewDividerBottom);
    }
    // The numeric ID is turned into its package:type/entry name through the root's resources, so
    // the message identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
