/*
 * Binds work_dialog_scan_content_confirm, a LinearLayout root with four text views: cancel,
 * content, sure and title. inflate produces the tree, and bind looks up the four ids in the order
 * the fields are declared before creating the holder. getRoot then returns that root. A failed
 * lookup stops at once with a NullPointerException whose text names the missing id.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkDialogScanContentConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private WorkDialogScanContentConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkDialogScanContentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is
        // free-standing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkDialogScanContentConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since the code calls parent.addView
        // right after inflating.
        View root = inflater.inflate(R.layout.work_dialog_scan_content_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkDialogScanContentConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_cancel, tv_content, tv_sure, tv_title, and id is overwritten before each
        // one. When the block is left early, id always holds the lookup that just failed. For
        // instance, it is tv_content if the layout has tv_cancel but no tv_content, and tv_sure
        // and tv_title are never tried.
        missingId: {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null.
            return new WorkDialogScanContentConfirmBinding((LinearLayout) rootView, tvCancel,
                    tvContent, tvSure, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
