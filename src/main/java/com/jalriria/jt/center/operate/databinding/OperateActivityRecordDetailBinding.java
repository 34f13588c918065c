/*
 * Binds the seven child views of the operate_activity_record_detail layout and its
 * ConstraintLayout root to typed final fields. inflate inflates the layout and passes its root to
 * bind, which finds every id before the private constructor runs, so no field of a built instance
 * is null. The fields mix platform widgets with LabelView, BaseTitleView, MagicIndicator and a
 * ViewPager, each of which must match the view found under its id.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.library_base.widget.LabelView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;

public final class OperateActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under holder_detail_top passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View holderDetailTop;

  @NonNull
  public final LabelView labelKpiItem;

  @NonNull
  public final LabelView labelRecordState;

  @NonNull
  public final MagicIndicator magicIndicatorRecordDetail;

  @NonNull
  public final BaseTitleView titleRecordDetail;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final ViewPager vpRecordDetail;

  /**
   * Private; reached only from bind after all seven lookups have returned a view.
   */
  private OperateActivityRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holderDetailTop, @NonNull LabelView labelKpiItem,
      @NonNull LabelView labelRecordState, @NonNull MagicIndicator magicIndicatorRecordDetail,
      @NonNull BaseTitleView titleRecordDetail, @NonNull TextView tvAgencyName,
      @NonNull ViewPager vpRecordDetail) {
    this.rootView = rootView;
    this.holderDetailTop = holderDetailTop;
    this.labelKpiItem = labelKpiItem;
    this.labelRecordState = labelRecordState;
    this.magicIndicatorRecordDetail = magicIndicatorRecordDetail;
    this.titleRecordDetail = titleRecordDetail;
    this.tvAgencyName = tvAgencyName;
    this.vpRecordDetail = vpRecordDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller supplies layout params when placing the root.
   */
  @NonNull
  public static OperateActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false; the parent only informs the root's layout params, and addView does
   * the attaching when requested, which needs a non-null parent.
   */
  @NonNull
  public static OperateActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in the order below, stopping at the first absent one; if
   * holder_detail_top is present but label_kpi_item is absent, id is left as R.id.label_kpi_item
   * and that name appears in the exception.
   */
  @NonNull
  public static OperateActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, else returns the binding.
    int id;
    missingId: {
      id = R.id.holder_detail_top;
      View holderDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (holderDetailTop == null) {
        break missingId;
      }

      id = R.id.label_kpi_item;
      LabelView labelKpiItem = ViewBindings.findChildViewById(rootView, id);
      if (labelKpiItem == null) {
        break missingId;
      }

      id = R.id.label_record_state;
      LabelView labelRecordState = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordState == null) {
        break missingId;
      }

      id = R.id.magic_indicator_record_detail;
      MagicIndicator magicIndicatorRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorRecordDetail == null) {
        break missingId;
      }

      id = R.id.title_record_detail;
      BaseTitleView titleRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_agency_name;
      TextView tvAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.vp_record_detail;
      // The ViewPager is returned as laid out; nothing in this binding sets its adapter or links
      // it to the indicator.
      ViewPager vpRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRecordDetail == null) {
        break missingId;
      }

      // Runs only after every lookup found a view; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new OperateActivityRecordDetailBinding((ConstraintLayout) rootView, holderDetailTop,
          labelKpiItem, labelRecordState, magicIndicatorRecordDetail, titleRecordDetail,
          tvAgencyName, vpRecordDetail);
    }
    // Converts the failed id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
