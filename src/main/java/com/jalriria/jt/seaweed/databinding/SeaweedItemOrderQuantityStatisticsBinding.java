/*
 * Binds the order quantity statistics item, a ConstraintLayout holding four value text views, one
 * unnumbered label and four numbered labels, to typed fields. inflate builds the view tree, and
 * bind collects the nine text views from it, creating the binding only when every one is present.
 * A binding holds nothing beyond these references, so calling bind twice on the same root yields
 * two bindings over the same views.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemOrderQuantityStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is its id with the underscores removed and the words camel-cased, for example
   * text_value_1 becomes textValue1.
   */
  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  /**
   * tvLabel has its own id, tv_label, and is looked up before tv_label_1 to tv_label_4.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  /**
   * All nine view parameters are TextViews, so swapping two arguments still compiles; the
   * positional order is the only thing that keeps each field on the right view.
   */
  private SeaweedItemOrderQuantityStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textValue1, @NonNull TextView textValue2, @NonNull TextView textValue3,
      @NonNull TextView textValue4, @NonNull TextView tvLabel, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4) {
    this.rootView = rootView;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root it returns is detached.
   */
  @NonNull
  public static SeaweedItemOrderQuantityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedItemOrderQuantityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards, so the return value is the item root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.seaweed_item_order_quantity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemOrderQuantityStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Value views are looked up before label views, so if one value and one label are both
      // missing, the exception names the value id.
      id = R.id.text_value_1;
      TextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = R.id.text_value_2;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.text_value_3;
      TextView textValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textValue3 == null) {
        break missingId;
      }

      id = R.id.text_value_4;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters by position; since they are all
      // TextViews, the compiler cannot catch a swap.
      return new SeaweedItemOrderQuantityStatisticsBinding((ConstraintLayout) rootView, textValue1,
          textValue2, textValue3, textValue4, tvLabel, tvLabel1, tvLabel2, tvLabel3, tvLabel4);
    }
    // For example, if only tv_label_4 is absent, the first eight lookups pass, id holds the
    // tv_label_4 id, and the message ends with the resource name package:id/tv_label_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
