/*
 * Maps this module's layout resource IDs and root view tags to data-binding implementation
 * classes. A layout ID is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected tag string before
 * the matching BindingImpl is built. getLayoutId does the reverse lookup from tag to layout ID,
 * and convertBrIdToString turns BR numbers into variable names. collectDependencies returns the
 * mappers of two dependencies.
 */
package com.jalriria.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriria.webview.databinding.AcSearchPoiAddressBindingImpl;
import com.jalriria.webview.databinding.AcSelectLocationBindingImpl;
import com.jalriria.webview.databinding.ItemBottomSelectDialogChildBindingImpl;
import com.jalriria.webview.databinding.ItemSearchPoiAddressListBindingImpl;
import com.jalriria.webview.databinding.ItemSearchTipAddressListBindingImpl;
import com.jalriria.webview.databinding.WebviewCrmActivityCheckLocationBindingImpl;
import com.jalriria.webview.databinding.WebviewCrmActivityFilePickerUploadBindingImpl;
import com.jalriria.webview.databinding.WebviewItemFileListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1. SparseIntArray.get returns 0 for a missing key, so getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACSEARCHPOIADDRESS = 1;

  private static final int LAYOUT_ACSELECTLOCATION = 2;

  private static final int LAYOUT_ITEMBOTTOMSELECTDIALOGCHILD = 3;

  private static final int LAYOUT_ITEMSEARCHPOIADDRESSLIST = 4;

  private static final int LAYOUT_ITEMSEARCHTIPADDRESSLIST = 5;

  private static final int LAYOUT_WEBVIEWCRMACTIVITYCHECKLOCATION = 6;

  private static final int LAYOUT_WEBVIEWCRMACTIVITYFILEPICKERUPLOAD = 7;

  private static final int LAYOUT_WEBVIEWITEMFILELIST = 8;

  /**
   * Capacity 8 matches the eight layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_search_poi_address, LAYOUT_ACSEARCHPOIADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_select_location, LAYOUT_ACSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_select_dialog_child, LAYOUT_ITEMBOTTOMSELECTDIALOGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_poi_address_list, LAYOUT_ITEMSEARCHPOIADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tip_address_list, LAYOUT_ITEMSEARCHTIPADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_crm_activity_check_location, LAYOUT_WEBVIEWCRMACTIVITYCHECKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_crm_activity_file_picker_upload, LAYOUT_WEBVIEWCRMACTIVITYFILEPICKERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_item_file_list, LAYOUT_WEBVIEWITEMFILELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ac_select_location yields 2, while an unregistered layout yields 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error rather than a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACSEARCHPOIADDRESS: {
          // Only the exact tag ending in _0 is accepted. Any other tag for this layout throws
          // IllegalArgumentException quoting the received value, and the same pattern repeats for
          // each case below.
          if ("layout/ac_search_poi_address_0".equals(tag)) {
            return new AcSearchPoiAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_search_poi_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSELECTLOCATION: {
          if ("layout/ac_select_location_0".equals(tag)) {
            return new AcSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSELECTDIALOGCHILD: {
          if ("layout/item_bottom_select_dialog_child_0".equals(tag)) {
            return new ItemBottomSelectDialogChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_select_dialog_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPOIADDRESSLIST: {
          if ("layout/item_search_poi_address_list_0".equals(tag)) {
            return new ItemSearchPoiAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_poi_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTIPADDRESSLIST: {
          if ("layout/item_search_tip_address_list_0".equals(tag)) {
            return new ItemSearchTipAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tip_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWCRMACTIVITYCHECKLOCATION: {
          if ("layout/webview_crm_activity_check_location_0".equals(tag)) {
            return new WebviewCrmActivityCheckLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_crm_activity_check_location is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWCRMACTIVITYFILEPICKERUPLOAD: {
          if ("layout/webview_crm_activity_file_picker_upload_0".equals(tag)) {
            return new WebviewCrmActivityFilePickerUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_crm_activity_file_picker_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWITEMFILELIST: {
          if ("layout/webview_item_file_list_0".equals(tag)) {
            return new WebviewItemFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_item_file_list is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout ID is not one of the eight registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root overload returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every registered layout still ends at the null return after
      // the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the value is unboxed only after the null
    // check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 6, and that null is passed straight
    // back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalriria.library_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys mirror the constants in BR, for example 4 maps to isCanUpload.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "distanceAndAddressDetail");
      sKeys.put(3, "file");
      sKeys.put(4, "isCanUpload");
      sKeys.put(5, "name");
      sKeys.put(6, "selectResId");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: each tag maps back to the layout ID whose case
     * accepts it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ac_search_poi_address_0", R.layout.ac_search_poi_address);
      sKeys.put("layout/ac_select_location_0", R.layout.ac_select_location);
      sKeys.put("layout/item_bottom_select_dialog_child_0", R.layout.item_bottom_select_dialog_child);
      sKeys.put("layout/item_search_poi_address_list_0", R.layout.item_search_poi_address_list);
      sKeys.put("layout/item_search_tip_address_list_0", R.layout.item_search_tip_address_list);
      sKeys.put("layout/webview_crm_activity_check_location_0", R.layout.webview_crm_activity_check_location);
      sKeys.put("layout/webview_crm_activity_file_picker_upload_0", R.layout.webview_crm_activity_file_picker_upload);
      sKeys.put("layout/webview_item_file_list_0", R.layout.webview_item_file_list);
    }
  }
}
