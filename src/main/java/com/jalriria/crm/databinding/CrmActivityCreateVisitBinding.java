/*
 * Binds the create-visit layout crm_activity_create_visit to eleven typed fields plus its
 * ConstraintLayout root. inflate produces the view tree, and bind resolves each field by ID,
 * returning a holder only when all eleven are present. Seven of them (the four numbered sections,
 * the header, the segment and the toolbar) are included layouts, so each is wrapped in its own
 * binding built from the view found under its include ID. The card container, bottom spacer and
 * the finish and save views are plain views. Code that fills a section reaches its inner views
 * through these nested bindings.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class CrmActivityCreateVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four section bindings are separate types, so a section's inner views are reached as
   * createSectionN.field, not directly on this class.
   */
  @NonNull
  public final CrmVisitCreateSection0Binding createSection0;

  @NonNull
  public final CrmVisitCreateSection1Binding createSection1;

  @NonNull
  public final CrmVisitCreateSection2Binding createSection2;

  @NonNull
  public final CrmVisitCreateSection3Binding createSection3;

  @NonNull
  public final CrmVisitCreateHeaderViewBinding createSectionHeader;

  @NonNull
  public final CrmVisitCreateSegmentBinding createSectionSegment;

  @NonNull
  public final LinearLayout llVisitCard;

  @NonNull
  public final LayoutToolbarBaseBinding navBar;

  @NonNull
  public final View spaceCreateVisitBottom;

  @NonNull
  public final RoundTextView tvCreateVisitFinish;

  @NonNull
  public final RoundTextView tvCreateVisitSave;

  private CrmActivityCreateVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CrmVisitCreateSection0Binding createSection0,
      @NonNull CrmVisitCreateSection1Binding createSection1,
      @NonNull CrmVisitCreateSection2Binding createSection2,
      @NonNull CrmVisitCreateSection3Binding createSection3,
      @NonNull CrmVisitCreateHeaderViewBinding createSectionHeader,
      @NonNull CrmVisitCreateSegmentBinding createSectionSegment,
      @NonNull LinearLayout llVisitCard, @NonNull LayoutToolbarBaseBinding navBar,
      @NonNull View spaceCreateVisitBottom, @NonNull RoundTextView tvCreateVisitFinish,
      @NonNull RoundTextView tvCreateVisitSave) {
    this.rootView = rootView;
    this.createSection0 = createSection0;
    this.createSection1 = createSection1;
    this.createSection2 = createSection2;
    this.createSection3 = createSection3;
    this.createSectionHeader = createSectionHeader;
    this.createSectionSegment = createSectionSegment;
    this.llVisitCard = llVisitCard;
    this.navBar = navBar;
    this.spaceCreateVisitBottom = spaceCreateVisitBottom;
    this.tvCreateVisitFinish = tvCreateVisitFinish;
    this.tvCreateVisitSave = tvCreateVisitSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityCreateVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityCreateVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the return value is the
    // layout root and not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.crm_activity_create_visit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView places the root as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityCreateVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labelled block with id still set to that view's ID. The
    // eleven lookups run in the order written, so if both section 2 and the save view are absent,
    // the error names create_section_2.
    missingId: {
      id = R.id.create_section_0;
      View createSection0 = ViewBindings.findChildViewById(rootView, id);
      if (createSection0 == null) {
        break missingId;
      }
      // The nested bind receives the included view itself, so the section's children are searched
      // under that view, not across the whole screen.
      CrmVisitCreateSection0Binding binding_createSection0 = CrmVisitCreateSection0Binding.bind(createSection0);

      id = R.id.create_section_1;
      View createSection1 = ViewBindings.findChildViewById(rootView, id);
      if (createSection1 == null) {
        break missingId;
      }
      CrmVisitCreateSection1Binding binding_createSection1 = CrmVisitCreateSection1Binding.bind(createSection1);

      id = R.id.create_section_2;
      View createSection2 = ViewBindings.findChildViewById(rootView, id);
      if (createSection2 == null) {
        break missingId;
      }
      CrmVisitCreateSection2Binding binding_createSection2 = CrmVisitCreateSection2Binding.bind(createSection2);

      id = R.id.create_section_3;
      View createSection3 = ViewBindings.findChildViewById(rootView, id);
      if (createSection3 == null) {
        break missingId;
      }
      CrmVisitCreateSection3Binding binding_createSection3 = CrmVisitCreateSection3Binding.bind(createSection3);

      id = R.id.create_section_header;
      View createSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (createSectionHeader == null) {
        break missingId;
      }
      CrmVisitCreateHeaderViewBinding binding_createSectionHeader = CrmVisitCreateHeaderViewBinding.bind(createSectionHeader);

      id = R.id.create_section_segment;
      View createSectionSegment = ViewBindings.findChildViewById(rootView, id);
      if (createSectionSegment == null) {
        break missingId;
      }
      CrmVisitCreateSegmentBinding binding_createSectionSegment = CrmVisitCreateSegmentBinding.bind(createSectionSegment);

      id = R.id.ll_visit_card;
      LinearLayout llVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (llVisitCard == null) {
        break missingId;
      }

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The toolbar binding type comes from library_base, but the ID it is found by is
      // R.id.navBar in this module.
      LayoutToolbarBaseBinding binding_navBar = LayoutToolbarBaseBinding.bind(navBar);

      id = R.id.space_create_visit_bottom;
      View spaceCreateVisitBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCreateVisitBottom == null) {
        break missingId;
      }

      id = R.id.tv_create_visit_finish;
      RoundTextView tvCreateVisitFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVisitFinish == null) {
        break missingId;
      }

      id = R.id.tv_create_visit_save;
      RoundTextView tvCreateVisitSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVisitSave == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; the arguments follow the
      // constructor's order, which mixes nested bindings and plain views.
      return new CrmActivityCreateVisitBinding((ConstraintLayout) rootView, binding_createSection0,
          binding_createSection1, binding_createSection2, binding_createSection3,
          binding_createSectionHeader, binding_createSectionSegment, llVisitCard, binding_navBar,
          spaceCreateVisitBottom, tvCreateVisitFinish, tvCreateVisitSave);
    }
    // Reached only after a break; the resource name of the failed ID goes into the message, so the
    // exception points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
