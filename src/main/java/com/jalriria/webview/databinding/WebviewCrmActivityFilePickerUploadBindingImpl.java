/*
 * Implements the file-picker upload binding. mapBindings fills 18 slots from the view tree, and
 * the base constructor receives them as typed fields. A dirty-flag mask tracks isCanUpload plus an
 * invalidate-all bit. Setting isCanUpload marks its bit and requests a rebind. executeBindings
 * then snapshots and clears the mask, unboxes the value, and passes it with btnUpload to
 * ViewExtKt.setVisibleOrGone; no other view is driven by data.
 */
package com.jalriria.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriria.webview.BR;
import com.jalriria.webview.R;

public class WebviewCrmActivityFilePickerUploadBindingImpl extends WebviewCrmActivityFilePickerUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 are listed here; slot 0 (the root LinearLayout) and slot 1 (btnUpload)
        // have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.tv_cancle, 3);
        sViewsWithIds.put(R.id.rl_search_classify, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.ll_classify, 6);
        sViewsWithIds.put(R.id.tv_classify, 7);
        sViewsWithIds.put(R.id.iv_classify, 8);
        sViewsWithIds.put(R.id.rcv_list, 9);
        sViewsWithIds.put(R.id.tv_no_file, 10);
        sViewsWithIds.put(R.id.ll_file_type_content, 11);
        sViewsWithIds.put(R.id.ll_word, 12);
        sViewsWithIds.put(R.id.ll_xls, 13);
        sViewsWithIds.put(R.id.ll_ppt, 14);
        sViewsWithIds.put(R.id.ll_pdf, 15);
        sViewsWithIds.put(R.id.ll_txt, 16);
        sViewsWithIds.put(R.id.view_bg, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebviewCrmActivityFilePickerUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, the highest being view_bg at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WebviewCrmActivityFilePickerUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, for example etSearch from slot 5 and viewTop from
        // slot 2, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on btnUpload and the root, the two views not found through
        // sViewsWithIds.
        this.btnUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so btnUpload gets its initial state while isCanUpload is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. It falls inside the 0x3 mask, so after a full
                // invalidation the upload button state is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work whenever either the value bit or the invalidate-all bit is
                // set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognized ID returns false; a value that is not a Boolean throws
        // ClassCastException.
        if (BR.isCanUpload == variableId) {
            setIsCanUpload((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCanUpload(@Nullable Boolean IsCanUpload) {
        this.mIsCanUpload = IsCanUpload;
        synchronized(this) {
            // Bit 0x1 marks isCanUpload changed; it is set under the same lock that
            // executeBindings uses to clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own isCanUpload property before scheduling the view
        // update.
        notifyPropertyChanged(BR.isCanUpload);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCanUpload = mIsCanUpload;
        // The false default is only used when neither bit is set, and in that case nothing is
        // applied.
        boolean isCanUploadBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isCanUpload)
            isCanUploadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCanUpload);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied when the mask has 0x1 or 0x2. For example, after invalidateAll the mask is
            // 0x2, and 0x2 & 0x3 = 0x2, so the unboxed flag, false for null, reaches btnUpload.
            com.jalriria.library_base.ext.ViewExtKt.setVisibleOrGone(this.btnUpload, isCanUploadBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCanUpload
        flag 1 (0x2L): null
    flag mapping end*/
}
