/*
 * Wraps an inflated crm_visit_create_section_0 layout and holds a typed reference to each child
 * view that callers read or fill, so they need no repeated findViewById calls. Callers get an
 * instance in one of two ways: inflate builds the view tree from the layout resource and hands it
 * to bind, or bind is called directly on a view tree that already exists. bind looks up every
 * required child by id in a fixed order. It then either passes them all to the private constructor
 * or throws as soon as one is absent, so a returned binding never has a null field. The root view
 * must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

/**
 * Each field is final and set once, so a binding stays tied to the single view tree it was bound
 * from; binding a fresh tree needs a new instance.
 */
public final class CrmVisitCreateSection0Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateActive;

  @NonNull
  public final ConstraintLayout clCreateEvent;

  @NonNull
  public final ConstraintLayout clCreateEventResult;

  @NonNull
  public final ConstraintLayout clCreateFirst;

  @NonNull
  public final ConstraintLayout clCreateMob;

  @NonNull
  public final ConstraintLayout clCreateMobResult;

  @NonNull
  public final ConstraintLayout clCreateOutReason;

  @NonNull
  public final ConstraintLayout clCreateWs;

  @NonNull
  public final ConstraintLayout clCreateWsResult;

  /**
   * Held as EditText so callers can read and set the entered text directly without casting.
   */
  @NonNull
  public final EditText etActiveInput;

  @NonNull
  public final EditText etEventInput;

  @NonNull
  public final EditText etEventResultInput;

  @NonNull
  public final EditText etFirstInput;

  @NonNull
  public final EditText etMobInput;

  @NonNull
  public final EditText etMobResultInput;

  @NonNull
  public final EditText etWsResultInput;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvActiveTitleStar;

  @NonNull
  public final TextView tvEventResultTitle;

  @NonNull
  public final TextView tvEventResultTitleStar;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventTitleStar;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvMobResultTitle;

  @NonNull
  public final TextView tvMobResultTitleStar;

  @NonNull
  public final TextView tvMobTitle;

  @NonNull
  public final TextView tvMobTitleStar;

  @NonNull
  public final TextView tvOutReasonTitle;

  @NonNull
  public final TextView tvOutReasonTitleStar;

  @NonNull
  public final TextView tvOutValue;

  /**
   * The only field whose type comes from the roundview library rather than the platform; the view
   * at tv_ws_address_value must be that class or a subclass for bind to return.
   */
  @NonNull
  public final RoundTextView tvWsAddressValue;

  @NonNull
  public final TextView tvWsResultTitle;

  @NonNull
  public final TextView tvWsResultTitleStar;

  @NonNull
  public final TextView tvWsTitle;

  @NonNull
  public final TextView tvWsTitleStar;

  @NonNull
  public final TextView tvWsValue;

  /**
   * The v-prefixed fields are typed as plain View, so bind accepts any view class at those ids.
   */
  @NonNull
  public final View vActionLine;

  @NonNull
  public final View vEventLine;

  @NonNull
  public final View vFirstLine;

  @NonNull
  public final View vMobLine;

  @NonNull
  public final View vMobResultLine;

  @NonNull
  public final View vWsLine;

  @NonNull
  public final View vWsResultLine;

  /**
   * Private, so an instance can only come from bind or one of the inflate overloads; it does no
   * checking of its own and relies on bind having already rejected any null view.
   */
  private CrmVisitCreateSection0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateActive, @NonNull ConstraintLayout clCreateEvent,
      @NonNull ConstraintLayout clCreateEventResult, @NonNull ConstraintLayout clCreateFirst,
      @NonNull ConstraintLayout clCreateMob, @NonNull ConstraintLayout clCreateMobResult,
      @NonNull ConstraintLayout clCreateOutReason, @NonNull ConstraintLayout clCreateWs,
      @NonNull ConstraintLayout clCreateWsResult, @NonNull EditText etActiveInput,
      @NonNull EditText etEventInput, @NonNull EditText etEventResultInput,
      @NonNull EditText etFirstInput, @NonNull EditText etMobInput,
      @NonNull EditText etMobResultInput, @NonNull EditText etWsResultInput,
      @NonNull TextView tvActiveTitle, @NonNull TextView tvActiveTitleStar,
      @NonNull TextView tvEventResultTitle, @NonNull TextView tvEventResultTitleStar,
      @NonNull TextView tvEventTitle, @NonNull TextView tvEventTitleStar,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvMobResultTitle,
      @NonNull TextView tvMobResultTitleStar, @NonNull TextView tvMobTitle,
      @NonNull TextView tvMobTitleStar, @NonNull TextView tvOutReasonTitle,
      @NonNull TextView tvOutReasonTitleStar, @NonNull TextView tvOutValue,
      @NonNull RoundTextView tvWsAddressValue, @NonNull TextView tvWsResultTitle,
      @NonNull TextView tvWsResultTitleStar, @NonNull TextView tvWsTitle,
      @NonNull TextView tvWsTitleStar, @NonNull TextView tvWsValue, @NonNull View vActionLine,
      @NonNull View vEventLine, @NonNull View vFirstLine, @NonNull View vMobLine,
      @NonNull View vMobResultLine, @NonNull View vWsLine, @NonNull View vWsResultLine) {
    this.rootView = rootView;
    this.clCreateActive = clCreateActive;
    this.clCreateEvent = clCreateEvent;
    this.clCreateEventResult = clCreateEventResult;
    this.clCreateFirst = clCreateFirst;
    this.clCreateMob = clCreateMob;
    this.clCreateMobResult = clCreateMobResult;
    this.clCreateOutReason = clCreateOutReason;
    this.clCreateWs = clCreateWs;
    this.clCreateWsResult = clCreateWsResult;
    this.etActiveInput = etActiveInput;
    this.etEventInput = etEventInput;
    this.etEventResultInput = etEventResultInput;
    this.etFirstInput = etFirstInput;
    this.etMobInput = etMobInput;
    this.etMobResultInput = etMobResultInput;
    this.etWsResultInput = etWsResultInput;
    this.tvActiveTitle = tvActiveTitle;
    this.tvActiveTitleStar = tvActiveTitleStar;
    this.tvEventResultTitle = tvEventResultTitle;
    this.tvEventResultTitleStar = tvEventResultTitleStar;
    this.tvEventTitle = tvEventTitle;
    this.tvEventTitleStar = tvEventTitleStar;
    this.tvFirstTitle = tvFirstTitle;
    this.tvMobResultTitle = tvMobResultTitle;
    this.tvMobResultTitleStar = tvMobResultTitleStar;
    this.tvMobTitle = tvMobTitle;
    this.tvMobTitleStar = tvMobTitleStar;
    this.tvOutReasonTitle = tvOutReasonTitle;
    this.tvOutReasonTitleStar = tvOutReasonTitleStar;
    this.tvOutValue = tvOutValue;
    this.tvWsAddressValue = tvWsAddressValue;
    this.tvWsResultTitle = tvWsResultTitle;
    this.tvWsResultTitleStar = tvWsResultTitleStar;
    this.tvWsTitle = tvWsTitle;
    this.tvWsTitleStar = tvWsTitleStar;
    this.tvWsValue = tvWsValue;
    this.vActionLine = vActionLine;
    this.vEventLine = vEventLine;
    this.vFirstLine = vFirstLine;
    this.vMobLine = vMobLine;
    this.vMobResultLine = vMobResultLine;
    this.vWsLine = vWsLine;
    this.vWsResultLine = vWsResultLine;
  }

  /**
   * Satisfies ViewBinding; the narrowed return type lets callers use the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmVisitCreateSection0Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitCreateSection0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // then used only to build the root's layout params from the XML, and the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.crm_visit_create_section_0, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent,
    // and with a null parent the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing it throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CrmVisitCreateSection0Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed; the code after the block turns that id into the error message.
    int id;
    // The labelled block gives every failure a single exit. Each lookup that returns null breaks
    // out, skipping all later lookups and the constructor call. Control never falls off the end of
    // the block, because its last statement returns.
    missingId: {
      id = R.id.cl_create_active;
      // findChildViewById searches below the root for the id and returns null if nothing matches.
      // The result type is inferred from the variable, so a view of an incompatible class at this
      // id fails with a ClassCastException rather than producing a null.
      ConstraintLayout clCreateActive = ViewBindings.findChildViewById(rootView, id);
      if (clCreateActive == null) {
        break missingId;
      }

      id = R.id.cl_create_event;
      ConstraintLayout clCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (clCreateEvent == null) {
        break missingId;
      }

      id = R.id.cl_create_event_result;
      ConstraintLayout clCreateEventResult = ViewBindings.findChildViewById(rootView, id);
      if (clCreateEventResult == null) {
        break missingId;
      }

      id = R.id.cl_create_first;
      ConstraintLayout clCreateFirst = ViewBindings.findChildViewById(rootView, id);
      if (clCreateFirst == null) {
        break missingId;
      }

      id = R.id.cl_create_mob;
      ConstraintLayout clCreateMob = ViewBindings.findChildViewById(rootView, id);
      if (clCreateMob == null) {
        break missingId;
      }

      id = R.id.cl_create_mob_result;
      ConstraintLayout clCreateMobResult = ViewBindings.findChildViewById(rootView, id);
      if (clCreateMobResult == null) {
        break missingId;
      }

      id = R.id.cl_create_out_reason;
      ConstraintLayout clCreateOutReason = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOutReason == null) {
        break missingId;
      }

      id = R.id.cl_create_ws;
      ConstraintLayout clCreateWs = ViewBindings.findChildViewById(rootView, id);
      if (clCreateWs == null) {
        break missingId;
      }

      id = R.id.cl_create_ws_result;
      ConstraintLayout clCreateWsResult = ViewBindings.findChildViewById(rootView, id);
      if (clCreateWsResult == null) {
        break missingId;
      }

      // Lookups run in a fixed order: containers, then inputs, then text views, then plain views.
      // Only the first missing id in this order is reported, and no later id is checked once one
      // fails.
      id = R.id.et_active_input;
      EditText etActiveInput = ViewBindings.findChildViewById(rootView, id);
      if (etActiveInput == null) {
        break missingId;
      }

      id = R.id.et_event_input;
      EditText etEventInput = ViewBindings.findChildViewById(rootView, id);
      if (etEventInput == null) {
        break missingId;
      }

      id = R.id.et_event_result_input;
      EditText etEventResultInput = ViewBindings.findChildViewById(rootView, id);
      if (etEventResultInput == null) {
        break missingId;
      }

      id = R.id.et_first_input;
      EditText etFirstInput = ViewBindings.findChildViewById(rootView, id);
      if (etFirstInput == null) {
        break missingId;
      }

      id = R.id.et_mob_input;
      EditText etMobInput = ViewBindings.findChildViewById(rootView, id);
      if (etMobInput == null) {
        break missingId;
      }

      id = R.id.et_mob_result_input;
      EditText etMobResultInput = ViewBindings.findChildViewById(rootView, id);
      if (etMobResultInput == null) {
        break missingId;
      }

      id = R.id.et_ws_result_input;
      EditText etWsResultInput = ViewBindings.findChildViewById(rootView, id);
      if (etWsResultInput == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_active_title_star;
      TextView tvActiveTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_event_result_title;
      TextView tvEventResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_result_title_star;
      TextView tvEventResultTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvEventResultTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_title_star;
      TextView tvEventTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_mob_result_title;
      TextView tvMobResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_mob_result_title_star;
      TextView tvMobResultTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMobResultTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_mob_title;
      TextView tvMobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobTitle == null) {
        break missingId;
      }

      id = R.id.tv_mob_title_star;
      TextView tvMobTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMobTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_out_reason_title;
      TextView tvOutReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_out_reason_title_star;
      TextView tvOutReasonTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOutReasonTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_out_value;
      TextView tvOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutValue == null) {
        break missingId;
      }

      id = R.id.tv_ws_address_value;
      RoundTextView tvWsAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWsAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_ws_result_title;
      TextView tvWsResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWsResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_ws_result_title_star;
      TextView tvWsResultTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvWsResultTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_ws_title;
      TextView tvWsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ws_title_star;
      TextView tvWsTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvWsTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_ws_value;
      TextView tvWsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWsValue == null) {
        break missingId;
      }

      id = R.id.v_action_line;
      View vActionLine = ViewBindings.findChildViewById(rootView, id);
      if (vActionLine == null) {
        break missingId;
      }

      id = R.id.v_event_line;
      View vEventLine = ViewBindings.findChildViewById(rootView, id);
      if (vEventLine == null) {
        break missingId;
      }

      id = R.id.v_first_line;
      View vFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (vFirstLine == null) {
        break missingId;
      }

      id = R.id.v_mob_line;
      View vMobLine = ViewBindings.findChildViewById(rootView, id);
      if (vMobLine == null) {
        break missingId;
      }

      id = R.id.v_mob_result_line;
      View vMobResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vMobResultLine == null) {
        break missingId;
      }

      id = R.id.v_ws_line;
      View vWsLine = ViewBindings.findChildViewById(rootView, id);
      if (vWsLine == null) {
        break missingId;
      }

      // Last lookup; reaching the statement after it means all required children were found.
      id = R.id.v_ws_result_line;
      View vWsResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vWsResultLine == null) {
        break missingId;
      }

      // Every local passed here has been checked for null, so each @NonNull field holds a real
      // view. The cast of rootView is unchecked, so a root of another class throws
      // ClassCastException here, after all lookups have already succeeded.
      return new CrmVisitCreateSection0Binding((ConstraintLayout) rootView, clCreateActive,
          clCreateEvent, clCreateEventResult, clCreateFirst, clCreateMob, clCreateMobResult,
          clCreateOutReason, clCreateWs, clCreateWsResult, etActiveInput, etEventInput,
          etEventResultInput, etFirstInput, etMobInput, etMobResultInput, etWsResultInput,
          tvActiveTitle, tvActiveTitleStar, tvEventResultTitle, tvEventResultTitleStar,
          tvEventTitle, tvEventTitleStar, tvFirstTitle, tvMobResultTitle, tvMobResultTitleStar,
          tvMobTitle, tvMobTitleStar, tvOutReasonTitle, tvOutReasonTitleStar, tvOutValue,
          tvWsAddressValue, tvWsResultTitle, tvWsResultTitleStar, tvWsTitle, tvWsTitleStar,
          tvWsValue, vActionLine, vEventLine, vFirstLine, vMobLine, vMobResultLine, vWsLine,
          vWsResultLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. For example, if every lookup up to tv_ws_value succeeds but v_action_line is absent,
    // id still equals R.id.v_action_line, and the message names v_action_line rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view therefore fails at bind time with the view named, rather
    // than leaving a null field to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
