/*
 * Binds the ConstraintLayout root of the seaweed_item_kpi layout, together with one Guideline and
 * six TextViews, to typed final fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the seven children in a fixed order and constructs the binding only when
 * all of them are found. The first missing id raises a NullPointerException that names it.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemKpiBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view that draws nothing, but bind still requires it,
   * so removing guild_line from the layout makes bind throw.
   */
  @NonNull public final Guideline guildLine;

  @NonNull public final TextView tvBottomItem1;

  @NonNull public final TextView tvBottomItem2;

  @NonNull public final TextView tvBottomItem3;

  @NonNull public final TextView tvTopItem1;

  @NonNull public final TextView tvTopItem2;

  @NonNull public final TextView tvTopItem3;

  /**
   * Six TextView parameters follow one another. The call in bind passes the bottom items before
   * the top items to match this order, and a swapped pair would still compile.
   */
  private SeaweedItemKpiBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guildLine,
      @NonNull TextView tvBottomItem1, @NonNull TextView tvBottomItem2,
      @NonNull TextView tvBottomItem3, @NonNull TextView tvTopItem1, @NonNull TextView tvTopItem2,
      @NonNull TextView tvTopItem3) {
    this.rootView = rootView;
    this.guildLine = guildLine;
    this.tvBottomItem1 = tvBottomItem1;
    this.tvBottomItem2 = tvBottomItem2;
    this.tvBottomItem3 = tvBottomItem3;
    this.tvTopItem1 = tvTopItem1;
    this.tvTopItem2 = tvTopItem2;
    this.tvTopItem3 = tvTopItem3;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so prefer the
   * three-argument form when a container is known.
   */
  @NonNull public static SeaweedItemKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static SeaweedItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.seaweed_item_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all seven ids. For example, if
   * tv_top_item1 is the only one missing, four lookups succeed first and id holds
   * R.id.tv_top_item1 when the block is left.
   */
  @NonNull public static SeaweedItemKpiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guild_line;
      Guideline guildLine = ViewBindings.findChildViewById(rootView, id);
      if (guildLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item1;
      TextView tvBottomItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItem1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item2;
      TextView tvBottomItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItem2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item3;
      TextView tvBottomItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItem3 == null) {
        break missingId;
      }

      id = R.id.tv_top_item1;
      TextView tvTopItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem1 == null) {
        break missingId;
      }

      id = R.id.tv_top_item2;
      TextView tvTopItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem2 == null) {
        break missingId;
      }

      id = R.id.tv_top_item3;
      TextView tvTopItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem3 == null) {
        break missingId;
      }

      return new SeaweedItemKpiBinding((ConstraintLayout) rootView, guildLine, tvBottomItem1,
          tvBottomItem2, tvBottomItem3, tvTopItem1, tvTopItem2, tvTopItem3);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // the id name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
