/*
 * Shows an AMap Tip in a row: its name goes to tvTitle and its address to tvAddrdss, while ivIcon
 * is only located. setBean and invalidateAll set bits in a dirty-flag word and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, reads the Tip once and writes
 * both texts. Bit 0x1 stands for the bean and 0x2 for a full refresh.
 */
package com.jalriria.webview.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.services.help.Tip;
import com.jalriria.webview.BR;
import com.jalriria.webview.R;

public class ItemSearchTipAddressListBindingImpl extends ItemSearchTipAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivIcon carries no expression, so it is found by id and placed at index 3.
    sViewsWithIds.put(R.id.iv_icon, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public ItemSearchTipAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 tvTitle, 2 tvAddrdss, 3 ivIcon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ItemSearchTipAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddrdss.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass sets both texts to null before any Tip arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing; 0x2 alone already makes executeBindings write both views.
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
    // Only BR.bean is accepted. Other ids return false, and a non-Tip value throws
    // ClassCastException.
    if (BR.bean == variableId) {
      setBean((Tip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable Tip Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Tip is not observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and reset in one locked step, so a setBean during this pass keeps its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    Tip bean = mBean;
    String beanName = null;
    String beanAddress = null;

    // Example: flags of 0x2 from invalidateAll pass the 0x3 mask. With bean null, both locals stay
    // null and the texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
          if (bean != null) {
            // read bean.name
            beanName = bean.getName();
            // read bean.address
            beanAddress = bean.getAddress();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvAddrdss, beanAddress);
        TextViewBindingAdapter.setText(this.tvTitle, beanName);
    }
  }
}
