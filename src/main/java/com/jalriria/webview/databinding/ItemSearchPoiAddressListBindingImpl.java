/*
 * Fills a search-result row from a NearAddressBean. The name goes to tvTitle, the address goes to
 * tvAddrdss, and the select flag drives ivChoise through ViewExtKt.setVisibleOrGone. setBean and
 * invalidateAll mark bits in a dirty-flag word and request a rebind. executeBindings takes and
 * clears those bits under the instance lock, reads the bean once and updates all three views
 * together, while ivIcon is located but never written here.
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

import com.jalriria.library_base.ext.ViewExtKt;
import com.jalriria.webview.BR;
import com.jalriria.webview.R;
import com.jalriria.webview.crm.model.NearAddressBean;

public class ItemSearchPoiAddressListBindingImpl extends ItemSearchPoiAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivIcon has no bound expression, so it is found by id and stored at index 4.
    sViewsWithIds.put(R.id.iv_icon, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public ItemSearchPoiAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 tvTitle, 2 tvAddrdss, 3 ivChoise, 4 ivIcon, matching the casts in the
    // next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ItemSearchPoiAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags the layout left on each bound view, so they do not stay on the views.
    this.ivChoise.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddrdss.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starting with 0x2 makes the first pass run even with no bean, so the row starts with null
    // texts and false passed for ivChoise.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for every id except BR.bean. A value of another class throws
    // ClassCastException.
    if (BR.bean == variableId) {
      setBean((NearAddressBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable NearAddressBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.bean hear about the new object before the views are updated on
    // the next pass.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bean is not observed field by field, so this always reports no change.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NearAddressBean bean = mBean;
    // These defaults reach the views when bean is null: null texts and false for ivChoise.
    String beanName = null;
    String beanAddress = null;
    boolean beanSelect = false;

    // Example: flags of 0x1 after setBean pass the 0x3 mask, so the three getters run. Flags of 0
    // skip both blocks and leave the views as they are.
    if ((dirtyFlags & 0x3L) != 0) {
          if (bean != null) {
            // read bean.select
            beanSelect = bean.isSelect();
            // read bean.name
            beanName = bean.getName();
            // read bean.address
            beanAddress = bean.getAddress();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewExtKt.setVisibleOrGone(this.ivChoise, beanSelect);
        TextViewBindingAdapter.setText(this.tvAddrdss, beanAddress);
        TextViewBindingAdapter.setText(this.tvTitle, beanName);
    }
  }
}
