/*
 * Binds a confirmation dialog layout with a LinearLayout root, a close image and cancel, content
 * and confirm texts. Both inflate methods end in bind, which finds the four children by ID in
 * order. bind throws a NullPointerException naming the first missing one, so a returned binding
 * always has all fields set.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

@SuppressWarnings("ALL")
public final class CornerDialogBindConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Private; instances come only from bind after all four lookups succeed.
     */
    private CornerDialogBindConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                           @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerDialogBindConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, as when the root is handed to a dialog as its content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerDialogBindConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the LinearLayout root itself; with attachToParent true, a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.corner_dialog_bind_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerDialogBindConfirmBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks past the return with id left on that ID. Example: if tv_content is
        // missing, iv_close and tv_cancel are found first, then the throw names tv_content.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Unlike the other bindings, the root here must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new CornerDialogBindConfirmBinding((LinearLayout) rootView, ivClose, tvCancel,
                    tvContent, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
