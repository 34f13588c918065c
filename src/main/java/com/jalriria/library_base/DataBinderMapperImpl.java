package com.jalriria.library_base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of library_base, which modules that use data binding list among their
 * dependencies. library_base binds its layouts with view binding only, so no layout maps to a
 * data binding here; it contributes its BR names and the androidx binding adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.distanceAndAddressDetail, "distanceAndAddressDetail");
      sKeys.put(BR.file, "file");
      sKeys.put(BR.isCanUpload, "isCanUpload");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.selectResId, "selectResId");
    }
  }
}
