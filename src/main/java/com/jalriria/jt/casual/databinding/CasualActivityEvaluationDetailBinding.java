/*
 * Binds the views of layout casual_activity_evaluation_detail. inflate creates the layout and
 * passes its root to bind, which looks up 29 child ids in a fixed order. Only when every one is
 * found does bind build an instance holding the root ConstraintLayout and one final field per
 * view. Callers reach each view through these public fields and the layout root through getRoot.
 * If any id has no view, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding.
 */
package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;

public final class CasualActivityEvaluationDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. It is private, so callers reach it only
   * through that method. Its type is ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView among the bound views. bind looks it up first, so a layout lacking iv_more
   * fails before any text view is checked.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Like every public view field here, this is final, assigned once in the constructor, and never
   * null in a binding returned by bind, because bind throws rather than construct one with a
   * missing view.
   */
  @NonNull
  public final TextView tvBackBar;

  @NonNull
  public final TextView tvCreateTimeNumber;

  @NonNull
  public final TextView tvCreateUserNumber;

  @NonNull
  public final TextView tvDepartmentNumber;

  /**
   * The Title and Number views are separate ids with separate fields, so each must exist in the
   * layout on its own for bind to succeed.
   */
  @NonNull
  public final TextView tvEducationLevelNumber;

  @NonNull
  public final TextView tvEducationLevelTitle;

  @NonNull
  public final TextView tvEducationNumber;

  @NonNull
  public final TextView tvEmailNumber;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherNumber;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPostNumber;

  @NonNull
  public final TextView tvProfessionalLevelNumber;

  @NonNull
  public final TextView tvProfessionalLevelTitle;

  @NonNull
  public final TextView tvRankLevel;

  /**
   * The field name follows its id, tv_rank_level2_number, with underscores dropped and the letter
   * after each one capitalised. The same rule gives every field name in this class.
   */
  @NonNull
  public final TextView tvRankLevel2Number;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryNumber;

  /**
   * tvScore and tvScore2Number come from the distinct ids tv_score and tv_score2_number, and both
   * are required.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2Number;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvWorkCompetenceNumber;

  @NonNull
  public final TextView tvWorkCompetenceTitle;

  @NonNull
  public final TextView tvWorkExperienceNumber;

  @NonNull
  public final TextView tvWorkExperienceTitle;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * every argument has already been found. The constructor only stores what it receives.
   */
  private CasualActivityEvaluationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvBackBar, @NonNull TextView tvCreateTimeNumber,
      @NonNull TextView tvCreateUserNumber, @NonNull TextView tvDepartmentNumber,
      @NonNull TextView tvEducationLevelNumber, @NonNull TextView tvEducationLevelTitle,
      @NonNull TextView tvEducationNumber, @NonNull TextView tvEmailNumber,
      @NonNull TextView tvGender, @NonNull TextView tvIdCardNumber, @NonNull TextView tvName,
      @NonNull TextView tvOtherNumber, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPostNumber,
      @NonNull TextView tvProfessionalLevelNumber, @NonNull TextView tvProfessionalLevelTitle,
      @NonNull TextView tvRankLevel, @NonNull TextView tvRankLevel2Number,
      @NonNull TextView tvSalary, @NonNull TextView tvSalaryNumber, @NonNull TextView tvScore,
      @NonNull TextView tvScore2Number, @NonNull TextView tvTitleBar,
      @NonNull TextView tvWorkCompetenceNumber, @NonNull TextView tvWorkCompetenceTitle,
      @NonNull TextView tvWorkExperienceNumber, @NonNull TextView tvWorkExperienceTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvBackBar = tvBackBar;
    this.tvCreateTimeNumber = tvCreateTimeNumber;
    this.tvCreateUserNumber = tvCreateUserNumber;
    this.tvDepartmentNumber = tvDepartmentNumber;
    this.tvEducationLevelNumber = tvEducationLevelNumber;
    this.tvEducationLevelTitle = tvEducationLevelTitle;
    this.tvEducationNumber = tvEducationNumber;
    this.tvEmailNumber = tvEmailNumber;
    this.tvGender = tvGender;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvName = tvName;
    this.tvOtherNumber = tvOtherNumber;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPostNumber = tvPostNumber;
    this.tvProfessionalLevelNumber = tvProfessionalLevelNumber;
    this.tvProfessionalLevelTitle = tvProfessionalLevelTitle;
    this.tvRankLevel = tvRankLevel;
    this.tvRankLevel2Number = tvRankLevel2Number;
    this.tvSalary = tvSalary;
    this.tvSalaryNumber = tvSalaryNumber;
    this.tvScore = tvScore;
    this.tvScore2Number = tvScore2Number;
    this.tvTitleBar = tvTitleBar;
    this.tvWorkCompetenceNumber = tvWorkCompetenceNumber;
    this.tvWorkCompetenceTitle = tvWorkCompetenceTitle;
    this.tvWorkExperienceNumber = tvWorkExperienceNumber;
    this.tvWorkExperienceTitle = tvWorkExperienceTitle;
  }

  /**
   * Returns the root view given to bind, which is the ancestor under which every bound view was
   * found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * resolve against. The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static CasualActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still builds LayoutParams from parent for
    // the root while leaving it unattached. The root is then added by hand only when
    // attachToParent is true, and in that case parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.casual_activity_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind runs whether or not the root was attached, so both paths check the same ids.
    return bind(root);
  }

  @NonNull
  public static CasualActivityEvaluationDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed, for the message below.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of the block, skipping the
    // remaining lookups and the constructor. For example, if tv_gender is absent, the nine earlier
    // lookups succeed, the tenth breaks with id equal to R.id.tv_gender, and the exception names
    // that id; the views after it are never searched.
    missingId: {
      id = R.id.iv_more;
      // findChildViewById returns null when no view with the id exists under rootView. Its generic
      // return is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_back_bar;
      TextView tvBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBar == null) {
        break missingId;
      }

      id = R.id.tv_create_time_number;
      TextView tvCreateTimeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeNumber == null) {
        break missingId;
      }

      id = R.id.tv_create_user_number;
      TextView tvCreateUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_department_number;
      TextView tvDepartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_education_level_number;
      TextView tvEducationLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_education_level_title;
      TextView tvEducationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_education_number;
      TextView tvEducationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationNumber == null) {
        break missingId;
      }

      id = R.id.tv_email_number;
      TextView tvEmailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNumber == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id_card_number;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_number;
      TextView tvOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_post_number;
      TextView tvPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNumber == null) {
        break missingId;
      }

      id = R.id.tv_professional_level_number;
      TextView tvProfessionalLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_professional_level_title;
      TextView tvProfessionalLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_level;
      TextView tvRankLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLevel == null) {
        break missingId;
      }

      // Checked right after tv_rank_level. Both ids are required, so removing either from the
      // layout makes bind throw.
      id = R.id.tv_rank_level2_number;
      TextView tvRankLevel2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLevel2Number == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_number;
      TextView tvSalaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score2_number;
      TextView tvScore2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2Number == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_work_competence_number;
      TextView tvWorkCompetenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCompetenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_work_competence_title;
      TextView tvWorkCompetenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCompetenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_experience_number;
      TextView tvWorkExperienceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperienceNumber == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all 29 ids were found.
      id = R.id.tv_work_experience_title;
      TextView tvWorkExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperienceTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout root to be that class; any other root
      // type throws ClassCastException even though every child was found. The arguments follow the
      // lookup order, which matches the constructor's parameter list.
      return new CasualActivityEvaluationDetailBinding((ConstraintLayout) rootView, ivMore,
          tvBackBar, tvCreateTimeNumber, tvCreateUserNumber, tvDepartmentNumber,
          tvEducationLevelNumber, tvEducationLevelTitle, tvEducationNumber, tvEmailNumber, tvGender,
          tvIdCardNumber, tvName, tvOtherNumber, tvOtherTitle, tvPhoneNumber, tvPostNumber,
          tvProfessionalLevelNumber, tvProfessionalLevelTitle, tvRankLevel, tvRankLevel2Number,
          tvSalary, tvSalaryNumber, tvScore, tvScore2Number, tvTitleBar, tvWorkCompetenceNumber,
          tvWorkCompetenceTitle, tvWorkExperienceNumber, tvWorkExperienceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
