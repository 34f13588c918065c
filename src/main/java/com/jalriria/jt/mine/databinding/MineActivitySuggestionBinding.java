/*
 * Binds the mine_activity_suggestion layout: two text inputs with their labels, a submit text and
 * an included toolbar layout. bind looks up each child by id. For the toolbar it finds the
 * include's root view and hands it to LayoutToolbarBackWhiteBinding.bind, so the toolbar's own
 * children are reached through a nested binding rather than through fields of this class. Any
 * missing id stops binding and throws with that id's resource name.
 */
package com.jalriria.jt.mine.databinding;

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

import com.jalriria.jt.mine.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class MineActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  /**
   * Holds the nested binding of the included toolbar, not a View; the view found at layout_title
   * is what that binding wraps.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvSubmit;

  private MineActivitySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etContent,
      @NonNull LayoutToolbarBackWhiteBinding layoutTitle, @NonNull TextView textContact,
      @NonNull TextView textContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.layoutTitle = layoutTitle;
    this.textContact = textContact;
    this.textContent = textContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySuggestionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View, because only the include's root is needed to build the nested
      // binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs between the layout_title and text_contact checks, so the nested binding is built
      // before the later ids here are known to exist. If one of them is then missing, the nested
      // binding is simply dropped.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, in the layoutTitle slot. The cast
      // again requires a ConstraintLayout root.
      return new MineActivitySuggestionBinding((ConstraintLayout) rootView, etContact, etContent,
          binding_layoutTitle, textContact, textContent, tvSubmit);
    }
    // Reached only after a break; id names the first of the six ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
