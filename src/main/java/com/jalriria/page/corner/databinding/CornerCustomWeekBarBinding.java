/*
 * Binds a week bar layout that has no looked-up children, so the binding keeps only a root view.
 * inflate places the layout's content directly into the given parent and then binds the parent
 * itself, so getRoot returns that parent.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalriria.page.corner.R;

import java.util.Objects;

@SuppressWarnings("ALL")
public final class CornerCustomWeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CornerCustomWeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the content to parent, so no detached view is
        // produced.
        inflater.inflate(R.layout.corner_custom_week_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static CornerCustomWeekBarBinding bind(@NonNull View rootView) {
        // Runtime guard for callers that ignore the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CornerCustomWeekBarBinding(rootView);
    }
}
