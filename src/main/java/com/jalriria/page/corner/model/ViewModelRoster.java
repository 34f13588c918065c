/*
 * Holds LiveData fields that a screen observes for roster tips, loading, paging, errors, list
 * data, user info and roster details, and implements the four roster operations of
 * IRosterDataSource on top of RosterDataSource. Each operation builds a request map from its
 * arguments, wrapped in a "queryBean" map where the list and bind calls need one. The list and
 * bind calls also read the current user's id from SPUtils under "user_id".
 */
package com.jalriria.page.corner.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.page.corner.model.entity.RosterDetailResult;
import com.jalriria.page.corner.model.entity.RosterListResult;
import com.jalriria.page.corner.model.entity.UserInfoResult;
import com.jalriria.page.corner.repository.IRosterDataSource;
import com.jalriria.page.corner.repository.RosterDataSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Marked deprecated; the screens shown observe ViewModelRosterNew instead.
 */
@Deprecated
public class ViewModelRoster extends RosterDataSource implements IRosterDataSource {

    /**
     * 提示信息
     */
    public MutableLiveData<String> tipMsg = new MutableLiveData<>();
    /**
     * 加载中弹窗
     */
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    /**
     * 加载结束
     */
    public MutableLiveData<Boolean> finishLoadLive = new MutableLiveData<>();
    /**
     * 是否允许显示加载更多
     */
    public MutableLiveData<Boolean> canLoadMoreLive = new MutableLiveData<>();
    /**
     * 返回的数据
     */
    public MutableLiveData<List<RosterListResult.RosterListBean>> dataLive = new MutableLiveData<>();
    /**
     * 网络加载出现问题
     */
    public MutableLiveData<Boolean> netErrorLive = new MutableLiveData<>();
    /**
     * 当列表数据为空
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    /**
     * 用户信息 -- 花名和员工状态
     */
    public MutableLiveData<UserInfoResult> userInfo = new MutableLiveData<>();
    /**
     * 花名册详情
     */
    public MutableLiveData<RosterDetailResult> rosterInfo = new MutableLiveData<>();

    public ViewModelRoster(Application application) {
        super(application);
    }

    @Override
    public void getRosterList(final String roster, final int index, final int binding) {
        Map<String, Object> req = new HashMap<>();
        // Paging and filter fields go into a nested map that is then stored under "queryBean" in
        // the outer request.
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("scientificName", roster);
        // Binding 2 is sent as an explicit null, so that value never reaches the request; 0 or 1
        // are passed through as numbers.
        if (binding == 2) {
            queryBean.put("binding", null);
        } else {
            queryBean.put("binding", binding);
        }
        queryBean.put("enable", true);
        queryBean.put("page", index);
        // Page size is fixed at 20 rows, so index only selects which block of 20 comes back.
        queryBean.put("size", 20);
        req.put("queryBean", queryBean);
    }

    @Override
    public void getUserInfo() {
        Map<String, Object> req = new HashMap<>();
        req.put("id", SPUtils.getString("user_id", ""));
    }

    @Override
    public void saveRosterData(String rosterId, String roster) {
        Map<String, Object> req = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        // The user id comes from local preferences, not from a parameter, so the bind request
        // always targets the signed-in user.
        queryBean.put("userId", SPUtils.getString("user_id", ""));
        queryBean.put("id", rosterId);
        queryBean.put("scientificName", roster);
        req.put("queryBean", queryBean);
    }

    @Override
    public void getRosterDetail(String scientificName) {
        Map<String, Object> req = new HashMap<>();
        // Detail lookup is keyed by the roster's scientific name alone, with no queryBean wrapper.
        req.put("scientificName", scientificName);
    }
}
