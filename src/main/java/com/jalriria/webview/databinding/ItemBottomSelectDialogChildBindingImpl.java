/*
 * Implements the dialog-item binding: it locates the root ConstraintLayout, the TextView and the
 * divider, then keeps a dirty-flag word so that changes to name reach the TextView on the next
 * binding pass. setName and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the bits under the instance lock and writes the text only when a bit is set. Bit 0x1
 * marks name as changed and 0x2 marks a full refresh.
 */
package com.jalriria.webview.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalriria.webview.BR;
import com.jalriria.webview.R;

public class ItemBottomSelectDialogChildBindingImpl extends ItemBottomSelectDialogChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_line, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public ItemBottomSelectDialogChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the TextView and 2 the divider, matching the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ItemBottomSelectDialogChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the layout used to mark bound views, so they do not stay on the views.
    this.mboundView0.setTag(null);
    this.tvDialogText.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass writes the text even if setName is never called; in that case
    // name is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any pending 0x1 bit; 0x2 alone already makes
        // executeBindings write the text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable is not part of this layout.
    // A non-String value for name throws ClassCastException.
    if (BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the field count passed up is 0), so nothing reported here
    // triggers a rebind.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step means a setName that races with this
      // pass leaves its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    String name = mName;

    // Example: right after construction the flags are 0x2, and after setName they are 0x3. Both
    // pass the 0x3 mask, while 0 skips the write.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvDialogText, name);
    }
  }
}
