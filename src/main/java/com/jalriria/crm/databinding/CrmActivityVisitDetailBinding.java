/*
 * Binds the visit detail screen's view tree to typed fields, so callers reach its views without
 * doing their own lookups. A caller either inflates the layout through one of the inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves each
 * required child by id and wraps the four included sections and the toolbar in their own binding
 * objects. It builds the instance only after every lookup succeeds; a missing id aborts the whole
 * bind with an exception. All fields are final and are set once in the private constructor.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;

public final class CrmActivityVisitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View detailBottom;

  @NonNull
  public final CrmItemVisitDetailClockBinding detailClock;

  @NonNull
  public final CrmItemVisitUserInfoBinding detailHeader;

  @NonNull
  public final CrmItemVisitDetailBinding detailInfo;

  @NonNull
  public final CrmItemVisitDetailOtherBinding detailOther;

  @NonNull
  public final LinearLayout llVisitDetailHeader;

  @NonNull
  public final NestedScrollView svDetail;

  @NonNull
  public final LayoutToolbarBaseBinding topbar;

  private CrmActivityVisitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailBottom, @NonNull CrmItemVisitDetailClockBinding detailClock,
      @NonNull CrmItemVisitUserInfoBinding detailHeader, @NonNull CrmItemVisitDetailBinding detailInfo,
      @NonNull CrmItemVisitDetailOtherBinding detailOther,
      @NonNull LinearLayout llVisitDetailHeader, @NonNull NestedScrollView svDetail,
      @NonNull LayoutToolbarBaseBinding topbar) {
    this.rootView = rootView;
    this.detailBottom = detailBottom;
    this.detailClock = detailClock;
    this.detailHeader = detailHeader;
    this.detailInfo = detailInfo;
    this.detailOther = detailOther;
    this.llVisitDetailHeader = llVisitDetailHeader;
    this.svDetail = svDetail;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file have no
    // container to be resolved against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to parent, and attaching is then done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.crm_activity_visit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityVisitDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break leaves id naming
    // that view. For example, if detail_bottom is found but detail_clock is not, id still holds
    // detail_clock and the message below names it.
    missingId: {
      id = R.id.detail_bottom;
      View detailBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailBottom == null) {
        break missingId;
      }

      id = R.id.detail_clock;
      View detailClock = ViewBindings.findChildViewById(rootView, id);
      if (detailClock == null) {
        break missingId;
      }
      // bind on the included layout checks that layout's own required children in turn, so a
      // missing nested view throws from there rather than from this method.
      CrmItemVisitDetailClockBinding binding_detailClock = CrmItemVisitDetailClockBinding.bind(detailClock);

      id = R.id.detail_header;
      View detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }
      CrmItemVisitUserInfoBinding binding_detailHeader = CrmItemVisitUserInfoBinding.bind(detailHeader);

      id = R.id.detail_info;
      View detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }
      CrmItemVisitDetailBinding binding_detailInfo = CrmItemVisitDetailBinding.bind(detailInfo);

      id = R.id.detail_other;
      View detailOther = ViewBindings.findChildViewById(rootView, id);
      if (detailOther == null) {
        break missingId;
      }
      CrmItemVisitDetailOtherBinding binding_detailOther = CrmItemVisitDetailOtherBinding.bind(detailOther);

      id = R.id.ll_visit_detail_header;
      LinearLayout llVisitDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDetailHeader == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      NestedScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutToolbarBaseBinding binding_topbar = LayoutToolbarBaseBinding.bind(topbar);

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CrmActivityVisitDetailBinding((ConstraintLayout) rootView, detailBottom,
          binding_detailClock, binding_detailHeader, binding_detailInfo, binding_detailOther,
          llVisitDetailHeader, svDetail, binding_topbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
