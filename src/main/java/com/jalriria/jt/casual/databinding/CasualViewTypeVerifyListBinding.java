/*
 * Holds typed references to the views of one list-item layout whose root is a CardView, eleven
 * required child views in all. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up every child by id in a fixed order and only then calls
 * the private constructor. A caller that already has the inflated tree can call bind directly, and
 * every field is final and set once.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeVerifyListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to CardView, so a root
   * of another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view below is set only by the constructor and is never null, because bind throws
   * before constructing when any lookup returns null.
   */
  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private CasualViewTypeVerifyListBinding(@NonNull CardView rootView,
      @NonNull TextView textCardNumber, @NonNull TextView textDate, @NonNull TextView textTime,
      @NonNull TextView textType, @NonNull TextView tvCardNumber, @NonNull TextView tvCheckMore,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textCardNumber = textCardNumber;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textType = textType;
    this.tvCardNumber = tvCardNumber;
    this.tvCheckMore = tvCheckMore;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is left detached and the layout root's own layout attributes are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so LayoutInflater returns the layout root itself rather than the
    // parent; a non-null parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.casual_view_type_verify_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeVerifyListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // only success returns inside it. For example, if text_card_number and text_date are found but
    // text_time is not, id equals R.id.text_time at the break, the later views are never searched,
    // and the exception names text_time.
    missingId: {
      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CasualViewTypeVerifyListBinding((CardView) rootView, textCardNumber, textDate,
          textTime, textType, tvCardNumber, tvCheckMore, tvDate, tvStatus, tvTime, tvType,
          viewLine);
    }
    // Reached only on failure; getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
