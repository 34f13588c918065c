/*
 * Holds typed references to the three children of the crm_visit_create_section_3 layout: an
 * EditText, a TextView and a plain View under a ConstraintLayout root. inflate creates the layout
 * without letting the inflater attach it, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each child and throws a NullPointerException naming the first missing id.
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

import com.jalriria.crm.R;

public final class CrmVisitCreateSection3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemarkInput;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final View vRemarkLine;

  private CrmVisitCreateSection3Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemarkInput, @NonNull TextView tvRemarkTitle, @NonNull View vRemarkLine) {
    this.rootView = rootView;
    this.etRemarkInput = etRemarkInput;
    this.tvRemarkTitle = tvRemarkTitle;
    this.vRemarkLine = vRemarkLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmVisitCreateSection3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitCreateSection3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only lends layout params, and a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.crm_visit_create_section_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmVisitCreateSection3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order et_remark_input, tv_remark_title, v_remark_line. If both the title
    // and the line are absent, only tv_remark_title is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.et_remark_input;
      EditText etRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkInput == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.v_remark_line;
      View vRemarkLine = ViewBindings.findChildViewById(rootView, id);
      if (vRemarkLine == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new CrmVisitCreateSection3Binding((ConstraintLayout) rootView, etRemarkInput,
          tvRemarkTitle, vRemarkLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
