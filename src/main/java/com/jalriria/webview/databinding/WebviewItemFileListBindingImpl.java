/*
 * Binds a FileData to one file-list row. setFile stores the item, marks it dirty and asks for a
 * rebind; executeBindings later copies the icon id and three strings into the views. A dirty-flag
 * long records what must be rewritten: bit 0x1 for a new file, and bit 0x2 for a full refresh set
 * by invalidateAll.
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

import com.jalriria.webview.BR;
import com.jalriria.webview.R;
import com.jalriria.webview.crm.model.FileData;

/**
 * Maps file.resId to ivFileType, file.fileName to tvFileName, file.size to tvSize and file.date to
 * tvTime. ivFileSelect has no expression; the adapter sets its image.
 */
public class WebviewItemFileListBindingImpl extends WebviewItemFileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivFileSelect carries no binding expression, so it is located by its id and placed in slot 5.
    sViewsWithIds.put(R.id.iv_file_select, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): file
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public WebviewItemFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 ivFileType, 2 tvFileName, 3 tvSize, 4 tvTime, 5 ivFileSelect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private WebviewItemFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The bound views were found by their layout tags during mapBindings; the tags are cleared
    // once that lookup is done.
    this.ivFileType.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFileName.setTag(null);
    this.tvSize.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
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
    // Returns false for an unrecognised variable id so the caller knows it was not handled here.
    if (BR.file == variableId) {
      setFile((FileData) variable);
    }
    else if (BR.selectResId == variableId) {
      // A null Integer would throw NullPointerException when unboxed for setSelectResId.
      setSelectResId((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFile(@Nullable FileData File) {
    this.mFile = File;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.file);
    super.requestRebind();
  }

  @Override
  public void setSelectResId(int SelectResId) {
    // Stores the value but sets no dirty bit and requests no rebind, since executeBindings does
    // not read it.
    this.mSelectResId = SelectResId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the same lock that the setters use, so a flag set during
    // binding is not lost between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileData file = mFile;
    int fileResId = 0;
    String fileFileName = null;
    String fileSize = null;
    String fileDate = null;

    // Mask 0x3 covers both a new file and a full refresh. For example, the first setFile on a
    // fresh row leaves 0x2|0x1 = 0x3, and the four views are written once.
    if ((dirtyFlags & 0x3L) != 0) {
          // With a null file the defaults flow through: resource 0 and null texts clear the icon
          // and the three labels.
          if (file != null) {
            fileResId = file.getResId();
            fileFileName = file.getFileName();
            fileSize = file.getSize();
            fileDate = file.getDate();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivFileType.setImageResource(fileResId);
        TextViewBindingAdapter.setText(this.tvFileName, fileFileName);
        TextViewBindingAdapter.setText(this.tvSize, fileSize);
        TextViewBindingAdapter.setText(this.tvTime, fileDate);
    }
  }
}
