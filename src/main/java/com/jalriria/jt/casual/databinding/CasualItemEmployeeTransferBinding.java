/*
 * Gives typed access to a small layout with a ConstraintLayout root holding a RoundTextView, a
 * TextView and a plain View. inflate inflates the layout resource and passes the result to bind.
 * bind finds the three children by id and builds the binding only if all of them exist; otherwise
 * it throws and names the first one that is missing.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemEmployeeTransferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RoundTextView from the flyco roundview library, so the layout must declare that
     * class for this id.
     */
    @NonNull
    public final RoundTextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    private CasualItemEmployeeTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView tvDelete, @NonNull TextView tvName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CasualItemEmployeeTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CasualItemEmployeeTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout params for the root, while the false flag
        // keeps the returned view the new root rather than the parent; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.casual_item_employee_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CasualItemEmployeeTransferBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed. For
        // example, if tv_name is missing after tv_delete is found, the message names tv_name.
        missingId: {
            id = R.id.tv_delete;
            RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type fails here with
            // ClassCastException.
            return new CasualItemEmployeeTransferBinding((ConstraintLayout) rootView, tvDelete,
                    tvName, viewLine);
        }
        // Runs only on a break; the id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
