/*
 * Wraps one inflated copy of the data_view_type_order_count_marker layout: a LinearLayout root
 * with four TextViews, tv_content1 to tv_content4. Both inflate overloads pass their root to bind.
 * bind resolves the four ids from 1 to 4 and builds the binding only when all of them are found,
 * otherwise it throws with the name of the first id that was missing. The fields are final, so one
 * binding always refers to the same four text views.
 */
package com.jalriria.jt.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.data.R;

/**
 * A view binding class for the root view {@link LinearLayout}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DataViewTypeOrderCountMarkerBinding implements ViewBinding {
  /**
   * The root view for {@link DataViewTypeOrderCountMarkerBinding}'s implementations.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view references.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  // Private; bind is the only caller, after all four lookups have returned non-null views.
  private DataViewTypeOrderCountMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout bind received, shared with the four fields.
    return rootView;
  }

  @NonNull
  public static DataViewTypeOrderCountMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewTypeOrderCountMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the next step does that, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.data_view_type_order_count_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewTypeOrderCountMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The lookups run from tv_content1 to tv_content4. For example, if only tv_content3 and
    // tv_content4 are absent, the exception names tv_content3.
    missingId: {
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DataViewTypeOrderCountMarkerBinding((LinearLayout) rootView, tvContent1,
          tvContent2, tvContent3, tvContent4);
    }
    // Only a break reaches this point, so id is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
