/*
 * Loads a paged list of staff records from the server for a given ycId and binding date, and
 * publishes the results and the loading state through LiveData fields that a view can observe.
 * refresh and querySearch both go through refreshInner, which resets the page counter to 1, stores
 * the worker-name filter and empties the held lists, then asks getAssignList for page 1 into
 * refreshDatasLive. loadMore advances mPageIndex and requests the next page into loadMoreDatasLive
 * with the stored filter. getAssignList queues the request, and its callback later updates the
 * state fields and hands each loaded page on as a single list item.
 */
package com.jalriria.jt.casual.assign.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.jt.casual.assign.repository.AssignApiService;
import com.jalriria.jt.casual.assign.view_type.ViewTypeStaffCollect;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelAssign extends BaseViewModel {
    /**
     * Set false by every success or error callback; refresh with showLoading sets it before the
     * request goes out.
     */
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public MutableLiveData<String> tipLive = new MutableLiveData<>();
    public MutableLiveData<Integer> totalCountLive = new MutableLiveData<>();
    /**
     * Set true on every success and error callback and never set false in this class.
     */
    public MutableLiveData<Boolean> finishLoadLive = new MutableLiveData<>();
    /**
     * True only when the page just loaded is below the server's totalPage, forced false on error,
     * and left unchanged when the response is empty.
     */
    public MutableLiveData<Boolean> canLoadMoreLive = new MutableLiveData<>();
    /**
     * Both list fields start with an empty ArrayList, so getValue is not null at first; the same
     * instance is then cleared and refilled in place rather than replaced.
     */
    public MutableLiveData<List<ItemViewType>> refreshDatasLive = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<ItemViewType>> loadMoreDatasLive = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> netErrorLive = new MutableLiveData<>();
    /**
     * Posted true by loadMore and false by refreshInner, so observers can tell which list the next
     * result lands in.
     */
    public MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();
    /**
     * Receives the server message when the response has code 1, no data or no rows.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();

    private final Application mContext;
    /**
     * Gains one ViewTypeStaffCollect per page loaded since the last refresh or search; its last
     * element is always the page just loaded.
     */
    private final List<ItemViewType> innerList;
    /**
     * Page of the most recent request; starts at 1 and is reset to 1 by refreshInner.
     */
    private int mPageIndex = 1;
    /**
     * Filter from the last refresh (always empty) or querySearch, reused by every loadMore.
     */
    private String mTmpWorkerName = "";

    public ViewModelAssign(Application application) {
        super(application);
        mContext = application;
        innerList = new ArrayList<>();
    }

    /**
     * The counter rises before the request, so the first call after a refresh asks for page 2;
     * nothing here checks canLoadMoreLive, so it rises on every call.
     */
    public void loadMore(String bindingDate, String ycId) {
        mPageIndex = mPageIndex + 1;
        isLoadMore.postValue(true);

        getAssignList(ycId, mTmpWorkerName, bindingDate, mPageIndex, loadMoreDatasLive);
    }

    public void getAssignList(String ycId, String tmpWorkerName, String bindingDate, int pageIndex, MutableLiveData<List<ItemViewType>> dataLive) {
        // Paging and filter values go into a nested string map under the key queryBean; the page
        // number is sent as text and the page size is fixed at 10.
        Map<String, String> queryBean = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        queryBean.put("ycId", ycId);
        queryBean.put("tmpWorkerName", tmpWorkerName);
        queryBean.put("bindingDate", bindingDate);
        queryBean.put("page", String.valueOf(pageIndex));
        queryBean.put("size", "10");

        params.put("queryBean", queryBean);
        params.put("v", "");
        // The call is asynchronous, so every LiveData change below happens after this method has
        // returned.
        RetrofitManage.getInstance().getApiService(AssignApiService.class,
                HostUrlConfig.getBaseUrl()).getDispatchList(params).enqueue(new BaseCallback<AssignListBean>() {

            @Override
            public void onSuccess(int code, String msg, AssignListBean data) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                // Code 1 or missing data counts as empty, and the early return leaves
                // totalCountLive and canLoadMoreLive at their earlier values.
                if (code == 1 || data == null) {
                    dataEmpty.postValue(msg);
                    return;
                }

                totalCountLive.setValue(data.getTotal());
                List<AssignListBean.RowsBean> staffList = data.getRows();
                if (staffList == null || staffList.isEmpty()) {
                    dataEmpty.postValue(msg);
                    return;
                }

                // Example: with totalPage 3, loading page 2 gives true and loading page 3 gives
                // false.
                boolean canMore = pageIndex < data.getTotalPage();
                canLoadMoreLive.setValue(canMore);

                // first page replaces whatever the list held before
                if (pageIndex == 1) {
                    List<ItemViewType> oldList = dataLive.getValue();
                    if (oldList != null) {
                        oldList.clear();
                    }
                    // Observers of dataLive receive the emptied list once before the new page is
                    // added.
                    dataLive.setValue(oldList);
                }

                List<ItemViewType> tmpList = dataLive.getValue();

                // All rows of this page are wrapped in one item, built from the application
                // context, the rows and the value 1.
                innerList.add(new ViewTypeStaffCollect(mContext, staffList, 1));

                if (tmpList != null) {
                    // Only the page just loaded is handed on; the list shown appends it to the
                    // earlier ones, so no page appears twice.
                    tmpList.clear();
                    tmpList.add(innerList.get(innerList.size() - 1));
                }
                dataLive.setValue(tmpList);
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                canLoadMoreLive.setValue(false);
                // Only code 10097 sets netErrorLive true; every other code sets it false.
                if (code == 10097) {
                    netErrorLive.setValue(true);
                } else {
                    netErrorLive.setValue(false);
                }

            }
        });
    }

    /**
     * showLoading is applied before the request starts; the callback always sets loadingLive back
     * to false.
     */
    public void refresh(String bindingDate, boolean showLoading, String ycId) {
        loadingLive.setValue(showLoading);

        refresh(bindingDate, ycId);
    }

    /**
     * Passing an empty name drops any filter left by querySearch.
     */
    public void refresh(String bindingDate, String ycId) {
        refreshInner(bindingDate, "", ycId);
    }

    private void refreshInner(String bindingDate, String tmpWorkerName, String ycId) {

        mPageIndex = 1;
        mTmpWorkerName = tmpWorkerName;

        isLoadMore.postValue(false);

        // innerList is cleared only inside this null check, together with the refresh list.
        List<ItemViewType> oldRefreshList = refreshDatasLive.getValue();
        if (oldRefreshList != null) {
            innerList.clear();
            oldRefreshList.clear();
        }

        // The load-more list is also emptied in place, so both lists are empty before page 1 is
        // requested.
        List<ItemViewType> oldLoadList = loadMoreDatasLive.getValue();
        if (oldLoadList != null) {
            oldLoadList.clear();
        }
        getAssignList(ycId, tmpWorkerName, bindingDate, mPageIndex, refreshDatasLive);
    }

    /**
     * Works like refresh with a name filter; that filter stays in use for later loadMore calls
     * until the next refresh or search.
     */
    public void querySearch(String bindingDate, String tmpWorkerName, String ycId) {
        refreshInner(bindingDate, tmpWorkerName, ycId);
    }
}
