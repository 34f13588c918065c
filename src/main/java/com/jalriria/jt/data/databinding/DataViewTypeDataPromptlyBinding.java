/*
 * Wraps one inflated copy of the data_view_type_data_promptly layout: a ConstraintLayout root and
 * fifteen views under it (four ImageViews, two plain Views and nine TextViews). Both inflate
 * overloads end in bind, and a caller may also pass an already inflated tree straight to bind.
 * bind looks up every required id in a fixed order and builds the object only when all fifteen are
 * found, so each public field is non-null for the whole life of the binding. The fields are final
 * and public, so callers read the views directly instead of calling findViewById again.
 */
package com.jalriria.jt.data.databinding;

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

import com.jalriria.jt.data.R;

/**
 * A view binding class for the root view {@link ConstraintLayout}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DataViewTypeDataPromptlyBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeDataPromptlyBinding}'s implementations.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view references.
   */
  @NonNull
  public final ImageView ivGather;

  // Like every view field here, it is assigned once in the constructor from the lookup in bind and
  // is never reassigned.
  @NonNull
  public final ImageView ivPortfolio;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShouldSend;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvPortfolio;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShouldSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesterdayCollection;

  @NonNull
  public final TextView tvYesterdayOutbound;

  @NonNull
  public final TextView tvYesterdayPut;

  @NonNull
  public final TextView tvYesterdaySign;

  // Private, so instances come only from bind, which has already checked every argument for null;
  // the argument order must match the call at the end of bind.
  private DataViewTypeDataPromptlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGather, @NonNull ImageView ivPortfolio, @NonNull ImageView ivSend,
      @NonNull ImageView ivShouldSend, @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull TextView tvGather, @NonNull TextView tvPortfolio, @NonNull TextView tvSend,
      @NonNull TextView tvShouldSend, @NonNull TextView tvTitle,
      @NonNull TextView tvYesterdayCollection, @NonNull TextView tvYesterdayOutbound,
      @NonNull TextView tvYesterdayPut, @NonNull TextView tvYesterdaySign) {
    this.rootView = rootView;
    this.ivGather = ivGather;
    this.ivPortfolio = ivPortfolio;
    this.ivSend = ivSend;
    this.ivShouldSend = ivShouldSend;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.tvGather = tvGather;
    this.tvPortfolio = tvPortfolio;
    this.tvSend = tvSend;
    this.tvShouldSend = tvShouldSend;
    this.tvTitle = tvTitle;
    this.tvYesterdayCollection = tvYesterdayCollection;
    this.tvYesterdayOutbound = tvYesterdayOutbound;
    this.tvYesterdayPut = tvYesterdayPut;
    this.tvYesterdaySign = tvYesterdaySign;
  }

  // Returns the ConstraintLayout that bind received, so the root and all the fields belong to the
  // same view tree.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent, so the root's layout_ attributes from the XML do not become layout
  // params until a container supplies them.
  @NonNull
  public static DataViewTypeDataPromptlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must be non-null, because parent.addView is called on it
  // directly.
  @NonNull
  public static DataViewTypeDataPromptlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build the root's
    // layout params; the attach happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.data_view_type_data_promptly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Works on any tree whose root is a ConstraintLayout holding all fifteen ids, not only trees
  // made by inflate; if several ids are absent, the exception names the first one in the order
  // below.
  @NonNull
  public static DataViewTypeDataPromptlyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing value,
    // which skips the constructor call at its end; the throw below is reached only through such a
    // break.
    missingId: {
      id = R.id.iv_gather;
      // findChildViewById searches the subtrees of rootView's children, so rootView's own id never
      // matches here; a view of another class under this id fails the implicit cast with
      // ClassCastException.
      ImageView ivGather = ViewBindings.findChildViewById(rootView, id);
      if (ivGather == null) {
        break missingId;
      }

      id = R.id.iv_portfolio;
      ImageView ivPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolio == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_should_send;
      ImageView ivShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (ivShouldSend == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_gather;
      TextView tvGather = ViewBindings.findChildViewById(rootView, id);
      if (tvGather == null) {
        break missingId;
      }

      id = R.id.tv_portfolio;
      TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolio == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_should_send;
      TextView tvShouldSend = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_collection;
      TextView tvYesterdayCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayCollection == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_outbound;
      TextView tvYesterdayOutbound = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayOutbound == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_put;
      TextView tvYesterdayPut = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayPut == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_sign;
      TextView tvYesterdaySign = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySign == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DataViewTypeDataPromptlyBinding((ConstraintLayout) rootView, ivGather,
          ivPortfolio, ivSend, ivShouldSend, lineHorizontal, lineVertical, tvGather, tvPortfolio,
          tvSend, tvShouldSend, tvTitle, tvYesterdayCollection, tvYesterdayOutbound, tvYesterdayPut,
          tvYesterdaySign);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing
    // tv_title gives a name ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
