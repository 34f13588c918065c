/*
 * Implements the check-location binding. It maps the inflated view tree into an array once and
 * hands those slots to the base constructor. It then tracks, in a 64-bit dirty-flag mask, which
 * bound values still have to reach views. setDistanceAndAddressDetail sets a bit and requests a
 * rebind; executeBindings takes and clears the mask under the object's lock and copies the
 * distance text into its TextView. Of the two variables, only the distance detail is ever written
 * to a view.
 */
package com.jalriria.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriria.webview.BR;
import com.jalriria.webview.R;

public class WebviewCrmActivityCheckLocationBindingImpl extends WebviewCrmActivityCheckLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 and 1 (the root and the
        // distance TextView) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.nav_layout, 5);
        sViewsWithIds.put(R.id.iv_nav, 6);
        sViewsWithIds.put(R.id.tv_nav, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebviewCrmActivityCheckLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebviewCrmActivityCheckLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalriria.library_base.widget.BaseTitleView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two views that are not listed in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.tvDistanceAndAddressDetail.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings writes the distance text,
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null below, standing for "everything". The mask 0x5 in
                // executeBindings includes it, so a full invalidation rewrites the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable ID returns false and leaves state untouched; a value that is not a
        // String throws ClassCastException.
        boolean variableSet = true;
        if (BR.distanceAndAddressDetail == variableId) {
            setDistanceAndAddressDetail((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceAndAddressDetail(@Nullable String DistanceAndAddressDetail) {
        this.mDistanceAndAddressDetail = DistanceAndAddressDetail;
        synchronized(this) {
            // Bit 0x1 marks the distance text dirty. The lock is needed because executeBindings
            // reads and zeroes the mask under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distanceAndAddressDetail);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Only stores the value; no view reads name, so no dirty bit is set and no rebind is
        // requested.
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing in one locked step means a setter call made during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceAndAddressDetail = mDistanceAndAddressDetail;

        // 0x5 is 0x1 (distance changed) plus 0x4 (invalidate all). For example, after only
        // setDistanceAndAddressDetail the mask is 0x1, and 0x1 & 0x5 = 0x1, so the text is set; a
        // mask of 0x2 alone gives 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceAndAddressDetail, distanceAndAddressDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceAndAddressDetail
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
