/*
 * Gives typed access to the casual_item_three_select layout: three item rows under a LinearLayout
 * root, each with a ConstraintLayout, an arrow ImageView, a line view, title and content text,
 * plus an EditText for the third row. inflate creates the tree and passes it to bind. bind
 * performs 16 id lookups in alphabetical order of id and constructs the binding only once all of
 * them have returned a view.
 */
package com.jalriria.jt.casual.databinding;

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

import com.jalriria.jt.casual.R;

public final class CasualItemThreeSelectBinding implements ViewBinding {
  /**
   * The root LinearLayout, obtained by cast in bind rather than by lookup, so no public field
   * refers to it; use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  /**
   * EditText extends TextView; both etItem3Content and tvItem3Content must exist for bind to
   * succeed.
   */
  @NonNull
  public final EditText etItem3Content;

  @NonNull
  public final ImageView ivItem1Arrow;

  @NonNull
  public final ImageView ivItem2Arrow;

  @NonNull
  public final ImageView ivItem3Arrow;

  /**
   * The line fields are plain View, so any view class under line_item1, line_item2 or line_item3
   * satisfies the lookup.
   */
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

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private CasualItemThreeSelectBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the same LinearLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemThreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemThreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.casual_item_three_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemThreeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the next id before looking it up, so a break leaves id pointing at the
    // first view that came back null.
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
      // If a view with this id exists but is not an EditText, the generic lookup's cast throws
      // ClassCastException here rather than breaking out.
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

      // Reached only when all 16 lookups returned a view; the LinearLayout cast is the one check
      // on the root's own class.
      return new CasualItemThreeSelectBinding((LinearLayout) rootView, clItem1, clItem2, clItem3,
          etItem3Content, ivItem1Arrow, ivItem2Arrow, ivItem3Arrow, lineItem1, lineItem2, lineItem3,
          tvItem1Content, tvItem1Title, tvItem2Content, tvItem2Title, tvItem3Content, tvItem3Title);
    }
    // The message carries the full resource name of the first missing id; e.g. with cl_item3 and
    // tv_item3_title both absent, only cl_item3 is reported, since the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
