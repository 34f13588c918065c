/*
 * Binds the seaweed_item_three_select layout, whose root is a LinearLayout, and exposes sixteen
 * views named in item1, item2 and item3 sets. The sets are ConstraintLayouts, arrow ImageViews,
 * line Views and title and content TextViews, plus one EditText for item3. bind resolves all
 * sixteen in a fixed order, grouped by view type rather than by item, and the private constructor
 * stores them. The first id that cannot be resolved ends binding with a NullPointerException
 * naming it.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemThreeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final EditText etItem3Content;

  @NonNull
  public final ImageView ivItem1Arrow;

  @NonNull
  public final ImageView ivItem2Arrow;

  @NonNull
  public final ImageView ivItem3Arrow;

  @NonNull
  public final View lineItem1;

  @NonNull
  public final View lineItem2;

  @NonNull
  public final View lineItem3;

  @NonNull
  public final TextView tvItem1Content;

  @NonNull
  public final TextView tvItem1Title;

  @NonNull
  public final TextView tvItem2Content;

  @NonNull
  public final TextView tvItem2Title;

  @NonNull
  public final TextView tvItem3Content;

  @NonNull
  public final TextView tvItem3Title;

  private SeaweedItemThreeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2,
      @NonNull ConstraintLayout clItem3, @NonNull EditText etItem3Content,
      @NonNull ImageView ivItem1Arrow, @NonNull ImageView ivItem2Arrow,
      @NonNull ImageView ivItem3Arrow, @NonNull View lineItem1, @NonNull View lineItem2,
      @NonNull View lineItem3, @NonNull TextView tvItem1Content, @NonNull TextView tvItem1Title,
      @NonNull TextView tvItem2Content, @NonNull TextView tvItem2Title,
      @NonNull TextView tvItem3Content, @NonNull TextView tvItem3Title) {
    this.rootView = rootView;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.etItem3Content = etItem3Content;
    this.ivItem1Arrow = ivItem1Arrow;
    this.ivItem2Arrow = ivItem2Arrow;
    this.ivItem3Arrow = ivItem3Arrow;
    this.lineItem1 = lineItem1;
    this.lineItem2 = lineItem2;
    this.lineItem3 = lineItem3;
    this.tvItem1Content = tvItem1Content;
    this.tvItem1Title = tvItem1Title;
    this.tvItem2Content = tvItem2Content;
    this.tvItem2Title = tvItem2Title;
    this.tvItem3Content = tvItem3Content;
    this.tvItem3Title = tvItem3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemThreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemThreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout parameters but not attached; attaching goes
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.seaweed_item_three_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemThreeSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The lookup order is clItem1 to clItem3, then etItem3Content, the arrows, the lines, and
    // finally the TextViews. Example: if only line_item2 is missing, the three ConstraintLayouts,
    // the EditText, the three arrows and line_item1 are found first. Binding then stops with id
    // equal to R.id.line_item2, and the remaining views are never looked up.
    missingId: {
      id = R.id.cl_item1;
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.cl_item2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.cl_item3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.et_item3_content;
      // findChildViewById returns a generic type inferred from the variable. If the view with this
      // id is not an EditText, the assignment throws ClassCastException rather than taking the
      // null path.
      EditText etItem3Content = ViewBindings.findChildViewById(rootView, id);
      if (etItem3Content == null) {
        break missingId;
      }

      id = R.id.iv_item1_arrow;
      ImageView ivItem1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1Arrow == null) {
        break missingId;
      }

      id = R.id.iv_item2_arrow;
      ImageView ivItem2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2Arrow == null) {
        break missingId;
      }

      id = R.id.iv_item3_arrow;
      ImageView ivItem3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3Arrow == null) {
        break missingId;
      }

      id = R.id.line_item1;
      View lineItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem1 == null) {
        break missingId;
      }

      id = R.id.line_item2;
      View lineItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem2 == null) {
        break missingId;
      }

      id = R.id.line_item3;
      View lineItem3 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item1_content;
      TextView tvItem1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Content == null) {
        break missingId;
      }

      id = R.id.tv_item1_title;
      TextView tvItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Title == null) {
        break missingId;
      }

      id = R.id.tv_item2_content;
      TextView tvItem2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Content == null) {
        break missingId;
      }

      id = R.id.tv_item2_title;
      TextView tvItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Title == null) {
        break missingId;
      }

      id = R.id.tv_item3_content;
      TextView tvItem3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Content == null) {
        break missingId;
      }

      id = R.id.tv_item3_title;
      TextView tvItem3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3Title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new SeaweedItemThreeSelectBinding((LinearLayout) rootView, clItem1, clItem2, clItem3,
          etItem3Content, ivItem1Arrow, ivItem2Arrow, ivItem3Arrow, lineItem1, lineItem2, lineItem3,
          tvItem1Content, tvItem1Title, tvItem2Content, tvItem2Title, tvItem3Content, tvItem3Title);
    }
    // Reached only after a break; the id left in id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
