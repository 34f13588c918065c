/*
 * Binds the twenty child views of the corner_item_on_business_detail2 layout, three Barrier
 * helpers and seventeen TextViews, to final fields on an object rooted at a ConstraintLayout. Both
 * inflate overloads end in bind, which checks each child in a fixed order and either builds the
 * object or throws for the first child it cannot find. Nothing is looked up lazily, so a layout
 * edit that drops or renames any bound ID fails at bind time, not when a field is first used.
 * Callers read and write the views through the public fields and reach the root through getRoot.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemOnBusinessDetail2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper that positions other views rather than showing content,
     * yet bind requires it like any widget, so a layout without this ID cannot be bound.
     */
    @NonNull
    public final Barrier barrierDepartureCity;

    /**
     * Required in the same way as barrierDepartureCity; its absence stops bind at the second
     * lookup.
     */
    @NonNull
    public final Barrier barrierDestinationCity;

    /**
     * Third and last Barrier; bind checks all three barriers before any TextView.
     */
    @NonNull
    public final Barrier barrierTvTrafficType;

    /**
     * Each ...Number field has a ...Title field with the same stem, and bind requires both halves,
     * so removing either from the layout breaks binding.
     */
    @NonNull
    public final TextView tvDaysNumber;

    @NonNull
    public final TextView tvDaysTitle;

    @NonNull
    public final TextView tvDepartureCityNumber;

    @NonNull
    public final TextView tvDepartureCityTitle;

    @NonNull
    public final TextView tvDestinationCityNumber;

    @NonNull
    public final TextView tvDestinationCityTitle;

    @NonNull
    public final TextView tvEndDateNumber;

    @NonNull
    public final TextView tvEndDateTitle;

    @NonNull
    public final TextView tvKilometresNumber;

    @NonNull
    public final TextView tvKilometresTitle;

    /**
     * The only TextView here whose bound ID has no _title or _number counterpart.
     */
    @NonNull
    public final TextView tvRoute;

    @NonNull
    public final TextView tvStartDateNumber;

    @NonNull
    public final TextView tvStartDateTitle;

    @NonNull
    public final TextView tvTimesNumber;

    @NonNull
    public final TextView tvTimesTitle;

    @NonNull
    public final TextView tvTrafficTypeNumber;

    @NonNull
    public final TextView tvTrafficTypeTitle;

    /**
     * Takes 21 positional arguments, the root, three Barriers and seventeen TextViews, in exactly
     * the order bind supplies them. Because the TextViews share a type, a reordering error
     * compiles and silently attaches fields to the wrong views.
     */
    private CornerItemOnBusinessDetail2Binding(@NonNull ConstraintLayout rootView,
                                               @NonNull Barrier barrierDepartureCity,
                                               @NonNull Barrier barrierDestinationCity,
                                               @NonNull Barrier barrierTvTrafficType,
                                               @NonNull TextView tvDaysNumber, @NonNull TextView tvDaysTitle,
                                               @NonNull TextView tvDepartureCityNumber,
                                               @NonNull TextView tvDepartureCityTitle,
                                               @NonNull TextView tvDestinationCityNumber,
                                               @NonNull TextView tvDestinationCityTitle,
                                               @NonNull TextView tvEndDateNumber,
                                               @NonNull TextView tvEndDateTitle,
                                               @NonNull TextView tvKilometresNumber,
                                               @NonNull TextView tvKilometresTitle,
                                               @NonNull TextView tvRoute,
                                               @NonNull TextView tvStartDateNumber,
                                               @NonNull TextView tvStartDateTitle,
                                               @NonNull TextView tvTimesNumber,
                                               @NonNull TextView tvTimesTitle,
                                               @NonNull TextView tvTrafficTypeNumber,
                                               @NonNull TextView tvTrafficTypeTitle) {
        this.rootView = rootView;
        this.barrierDepartureCity = barrierDepartureCity;
        this.barrierDestinationCity = barrierDestinationCity;
        this.barrierTvTrafficType = barrierTvTrafficType;
        this.tvDaysNumber = tvDaysNumber;
        this.tvDaysTitle = tvDaysTitle;
        this.tvDepartureCityNumber = tvDepartureCityNumber;
        this.tvDepartureCityTitle = tvDepartureCityTitle;
        this.tvDestinationCityNumber = tvDestinationCityNumber;
        this.tvDestinationCityTitle = tvDestinationCityTitle;
        this.tvEndDateNumber = tvEndDateNumber;
        this.tvEndDateTitle = tvEndDateTitle;
        this.tvKilometresNumber = tvKilometresNumber;
        this.tvKilometresTitle = tvKilometresTitle;
        this.tvRoute = tvRoute;
        this.tvStartDateNumber = tvStartDateNumber;
        this.tvStartDateTitle = tvStartDateTitle;
        this.tvTimesNumber = tvTimesNumber;
        this.tvTimesTitle = tvTimesTitle;
        this.tvTrafficTypeNumber = tvTrafficTypeNumber;
        this.tvTrafficTypeTitle = tvTrafficTypeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerItemOnBusinessDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerItemOnBusinessDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that root is the layout's own root view; when
        // attaching, the add is done separately below.
        View root = inflater.inflate(R.layout.corner_item_on_business_detail2, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths return through bind, so an inflated layout meets the same
        // completeness check as a view the caller supplies.
        return bind(root);
    }

    @NonNull
    public static CornerItemOnBusinessDetail2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Leaving this labeled block by break skips the constructor and lands at the throw, with
        // id still set to the lookup that failed.
        missingId: {
            // Barriers are checked first, so a layout missing a barrier and a TextView reports the
            // barrier.
            id = R.id.barrier_departure_city;
            Barrier barrierDepartureCity = ViewBindings.findChildViewById(rootView, id);
            if (barrierDepartureCity == null) {
                break missingId;
            }

            id = R.id.barrier_destination_city;
            Barrier barrierDestinationCity = ViewBindings.findChildViewById(rootView, id);
            if (barrierDestinationCity == null) {
                break missingId;
            }

            id = R.id.barrier_tv_traffic_type;
            Barrier barrierTvTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (barrierTvTrafficType == null) {
                break missingId;
            }

            // From here the TextView lookups run in the stated order; if both tv_days_title and
            // tv_route are missing, only tv_days_title is reported, because the block exits at the
            // first null.
            id = R.id.tv_days_number;
            TextView tvDaysNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysNumber == null) {
                break missingId;
            }

            id = R.id.tv_days_title;
            TextView tvDaysTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysTitle == null) {
                break missingId;
            }

            id = R.id.tv_departure_city_number;
            TextView tvDepartureCityNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureCityNumber == null) {
                break missingId;
            }

            id = R.id.tv_departure_city_title;
            TextView tvDepartureCityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureCityTitle == null) {
                break missingId;
            }

            id = R.id.tv_destination_city_number;
            TextView tvDestinationCityNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationCityNumber == null) {
                break missingId;
            }

            id = R.id.tv_destination_city_title;
            TextView tvDestinationCityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationCityTitle == null) {
                break missingId;
            }

            id = R.id.tv_end_date_number;
            TextView tvEndDateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDateNumber == null) {
                break missingId;
            }

            id = R.id.tv_end_date_title;
            TextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_kilometres_number;
            TextView tvKilometresNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvKilometresNumber == null) {
                break missingId;
            }

            id = R.id.tv_kilometres_title;
            TextView tvKilometresTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvKilometresTitle == null) {
                break missingId;
            }

            // A missing tv_route means every lookup before it has already succeeded, since each
            // earlier null would have broken out first.
            id = R.id.tv_route;
            TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            id = R.id.tv_start_date_number;
            TextView tvStartDateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDateNumber == null) {
                break missingId;
            }

            id = R.id.tv_start_date_title;
            TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_times_number;
            TextView tvTimesNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTimesNumber == null) {
                break missingId;
            }

            id = R.id.tv_times_title;
            TextView tvTimesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimesTitle == null) {
                break missingId;
            }

            id = R.id.tv_traffic_type_number;
            TextView tvTrafficTypeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficTypeNumber == null) {
                break missingId;
            }

            // Last lookup; passing it means all twenty children were found.
            id = R.id.tv_traffic_type_title;
            TextView tvTrafficTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficTypeTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the layout root is one; any other root type
            // throws ClassCastException here instead of the missing-view exception.
            return new CornerItemOnBusinessDetail2Binding((ConstraintLayout) rootView, barrierDepartureCity,
                    barrierDestinationCity, barrierTvTrafficType, tvDaysNumber, tvDaysTitle, tvDepartureCityNumber,
                    tvDepartureCityTitle, tvDestinationCityNumber, tvDestinationCityTitle, tvEndDateNumber,
                    tvEndDateTitle, tvKilometresNumber, tvKilometresTitle, tvRoute, tvStartDateNumber,
                    tvStartDateTitle, tvTimesNumber, tvTimesTitle, tvTrafficTypeNumber, tvTrafficTypeTitle);
        }
        // Converts the numeric id to its package:type/entry resource name so the message
        // identifies the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
