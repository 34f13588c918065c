/*
 * Gives typed access to the thirty-seven child views of the
 * casual_activity_rank_evaluation_fill_info layout: nine ConstraintLayout containers, a
 * BaseTitleView, four EditText inputs, a constraint Group, three ImageViews, two plain Views, a
 * RecyclerView and sixteen TextViews. Callers get an instance from one of the two inflate
 * overloads or from bind on a view tree they already have. Every path ends in bind, which looks up
 * the children in declaration order. bind either returns an object whose fields are all non-null
 * or throws for the first view it cannot find. The class only locates views; it sets no text,
 * visibility, adapter or listener on any of them.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.widget.BaseTitleView;

public final class CasualActivityRankEvaluationFillInfoBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, and always the object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCardId through clPost are all looked up as ConstraintLayout and checked in the same order as
   * they are declared, so a missing cl_card_id is reported before any other.
   */
  @NonNull
  public final ConstraintLayout clCardId;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clEducation;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clMoreInfo;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPost;

  /**
   * Shares the cl prefix with the containers above but is typed BaseTitleView, so the view under
   * cl_title must keep that class or bind throws ClassCastException.
   */
  @NonNull
  public final BaseTitleView clTitle;

  /**
   * The four et fields are EditText, so callers read entered text from them with getText; the
   * department, education and post content fields further down are plain TextViews.
   */
  @NonNull
  public final EditText etCardIdContent;

  @NonNull
  public final EditText etEmailContent;

  @NonNull
  public final EditText etNameContent;

  @NonNull
  public final EditText etPhoneContent;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references; which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group group;

  /**
   * One of three ImageViews found by id like the other fields; bind sets no image or listener on
   * them.
   */
  @NonNull
  public final ImageView ivDepartmentArrow;

  @NonNull
  public final ImageView ivEducationArrow;

  @NonNull
  public final ImageView ivPostArrow;

  /**
   * Typed as plain View, so the lookup accepts any view class under line_item1 without a cast
   * failure.
   */
  @NonNull
  public final View lineItem1;

  @NonNull
  public final View linePost;

  /**
   * bind attaches no adapter, so callers must set one before this list shows any items.
   */
  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvCardIdTitle;

  @NonNull
  public final TextView tvDepartmentContent;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvEducationContent;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvEmailTitle;

  /**
   * A TextView rather than a Button, so any click handling is attached by the caller.
   */
  @NonNull
  public final TextView tvEvaluationBtn;

  /**
   * tvFemale and tvMan are two independent TextViews; nothing in this class links their state.
   */
  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * tvPackUp and tvShowMore are only located here; any change to their visibility or text is made
   * by callers.
   */
  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Private and called only from bind after all thirty-seven lookups returned non-null, so every
   * public field is non-null for the object's lifetime.
   */
  private CasualActivityRankEvaluationFillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardId, @NonNull ConstraintLayout clDepartment,
      @NonNull ConstraintLayout clEducation, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clMoreInfo,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPost, @NonNull BaseTitleView clTitle,
      @NonNull EditText etCardIdContent, @NonNull EditText etEmailContent,
      @NonNull EditText etNameContent, @NonNull EditText etPhoneContent, @NonNull Group group,
      @NonNull ImageView ivDepartmentArrow, @NonNull ImageView ivEducationArrow,
      @NonNull ImageView ivPostArrow, @NonNull View lineItem1, @NonNull View linePost,
      @NonNull RecyclerView rvLayout, @NonNull TextView tvCardIdTitle,
      @NonNull TextView tvDepartmentContent, @NonNull TextView tvDepartmentTitle,
      @NonNull TextView tvEducationContent, @NonNull TextView tvEducationTitle,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEvaluationBtn,
      @NonNull TextView tvFemale, @NonNull TextView tvGenderTitle, @NonNull TextView tvMan,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPackUp, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPostContent, @NonNull TextView tvPostTitle,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.clCardId = clCardId;
    this.clDepartment = clDepartment;
    this.clEducation = clEducation;
    this.clEmail = clEmail;
    this.clGender = clGender;
    this.clMoreInfo = clMoreInfo;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clPost = clPost;
    this.clTitle = clTitle;
    this.etCardIdContent = etCardIdContent;
    this.etEmailContent = etEmailContent;
    this.etNameContent = etNameContent;
    this.etPhoneContent = etPhoneContent;
    this.group = group;
    this.ivDepartmentArrow = ivDepartmentArrow;
    this.ivEducationArrow = ivEducationArrow;
    this.ivPostArrow = ivPostArrow;
    this.lineItem1 = lineItem1;
    this.linePost = linePost;
    this.rvLayout = rvLayout;
    this.tvCardIdTitle = tvCardIdTitle;
    this.tvDepartmentContent = tvDepartmentContent;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvEducationContent = tvEducationContent;
    this.tvEducationTitle = tvEducationTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEvaluationBtn = tvEvaluationBtn;
    this.tvFemale = tvFemale;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMan = tvMan;
    this.tvNameTitle = tvNameTitle;
    this.tvPackUp = tvPackUp;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPostContent = tvPostContent;
    this.tvPostTitle = tvPostTitle;
    this.tvShowMore = tvShowMore;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout instead of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityRankEvaluationFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityRankEvaluationFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, not the parent,
    // which is what bind must receive; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.casual_activity_rank_evaluation_fill_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityRankEvaluationFillInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id names that view for the error message.
    missingId: {
      id = R.id.cl_card_id;
      // findChildViewById searches rootView's children, not rootView itself, and the result is
      // cast to the local's type, so a view of the wrong class throws ClassCastException here
      // instead of breaking out.
      ConstraintLayout clCardId = ViewBindings.findChildViewById(rootView, id);
      if (clCardId == null) {
        break missingId;
      }

      id = R.id.cl_department;
      ConstraintLayout clDepartment = ViewBindings.findChildViewById(rootView, id);
      if (clDepartment == null) {
        break missingId;
      }

      id = R.id.cl_education;
      ConstraintLayout clEducation = ViewBindings.findChildViewById(rootView, id);
      if (clEducation == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_more_info;
      ConstraintLayout clMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMoreInfo == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_post;
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_card_id_content;
      EditText etCardIdContent = ViewBindings.findChildViewById(rootView, id);
      if (etCardIdContent == null) {
        break missingId;
      }

      id = R.id.et_email_content;
      EditText etEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (etEmailContent == null) {
        break missingId;
      }

      id = R.id.et_name_content;
      EditText etNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etNameContent == null) {
        break missingId;
      }

      id = R.id.et_phone_content;
      EditText etPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneContent == null) {
        break missingId;
      }

      id = R.id.group;
      // Group extends View, so findChildViewById finds it by id like any widget.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_department_arrow;
      ImageView ivDepartmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartmentArrow == null) {
        break missingId;
      }

      id = R.id.iv_education_arrow;
      ImageView ivEducationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationArrow == null) {
        break missingId;
      }

      id = R.id.iv_post_arrow;
      ImageView ivPostArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPostArrow == null) {
        break missingId;
      }

      id = R.id.line_item1;
      // Looked up as View, so only its presence is checked, not its class.
      View lineItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem1 == null) {
        break missingId;
      }

      id = R.id.line_post;
      View linePost = ViewBindings.findChildViewById(rootView, id);
      if (linePost == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_id_title;
      TextView tvCardIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_content;
      TextView tvDepartmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentContent == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_education_content;
      TextView tvEducationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationContent == null) {
        break missingId;
      }

      id = R.id.tv_education_title;
      TextView tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_btn;
      TextView tvEvaluationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationBtn == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_pack_up;
      TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Reached only when all thirty-seven children exist; the cast of rootView then throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CasualActivityRankEvaluationFillInfoBinding((ConstraintLayout) rootView, clCardId,
          clDepartment, clEducation, clEmail, clGender, clMoreInfo, clName, clPhone, clPost, clTitle,
          etCardIdContent, etEmailContent, etNameContent, etPhoneContent, group, ivDepartmentArrow,
          ivEducationArrow, ivPostArrow, lineItem1, linePost, rvLayout, tvCardIdTitle,
          tvDepartmentContent, tvDepartmentTitle, tvEducationContent, tvEducationTitle, tvEmailTitle,
          tvEvaluationBtn, tvFemale, tvGenderTitle, tvMan, tvNameTitle, tvPackUp, tvPhoneTitle,
          tvPostContent, tvPostTitle, tvShowMore);
    }
    // For example, if tv_show_more is the only view missing, every earlier lookup passes and the
    // message ends with id/tv_show_more; if et_email_content and tv_man are both missing, only
    // et_email_content is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, with the resource name appended to the
    // fixed message through concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
