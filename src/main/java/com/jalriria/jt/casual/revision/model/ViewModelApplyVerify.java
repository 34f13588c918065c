/*
 * Exposes the apply-and-verify screen's server operations as asynchronous Retrofit calls: type,
 * warehouse, company and clock lookups; paged verification lists; cancel, pass and reject actions;
 * and saves of reward, penalty and clock-correction applications. Each method builds a map request
 * body, enqueues it through getApiService() from ApplyDataSource, and publishes the outcome to the
 * public MutableLiveData fields, which are its only output. loadingLive, tipMsg, dataEmpty,
 * netErrorLive, finishLoadLive and canLoadMoreLive are shared by several methods, so an observer
 * can't tell which request last wrote them. Only getWarehouseList (with type 1) and getCompanyList
 * set loadingLive to true; the other methods only clear it, so a caller that wants a loading state
 * raises it before calling. A save whose response carries a non-empty id chains into the matching
 * status update, which then reports completion.
 */
package com.jalriria.jt.casual.revision.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.export_casusl.WarehouseTypeResult;
import com.jalriria.jt.casual.revision.model.entity.ApplyInfoResult;
import com.jalriria.jt.casual.revision.model.entity.ApplySearchInfoResult;
import com.jalriria.jt.casual.revision.model.entity.ApplyWarehouseResult;
import com.jalriria.jt.casual.revision.model.entity.ClockListResult;
import com.jalriria.jt.casual.revision.model.entity.CompanyTypeResult;
import com.jalriria.jt.casual.revision.model.entity.EmployeeConfigResult;
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult;
import com.jalriria.jt.casual.revision.repository.ApplyDataSource;
import com.jalriria.jt.casual.revision.repository.IApplyDataSource;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseCallback2;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Inherits getApiService() and the Application-based setup from ApplyDataSource. It implements the
 * IApplyDataSource operations by pushing every result into the LiveData fields below rather than
 * returning it.
 */
public class ViewModelApplyVerify extends ApplyDataSource implements IApplyDataSource {

    /**
     * Failure text for cancel, pass, reject and both saves: the server message when it is
     * non-empty, otherwise a fixed fallback chosen by the calling method.
     */
    public MutableLiveData<String> tipMsg = new MutableLiveData<>();
    public MutableLiveData<ApplySearchInfoResult> searchResult = new MutableLiveData<>();
    /**
     * Shared by nearly every request. Methods clear it in both callbacks, except those that never
     * touch it (type, clock-section and warehouse-name lookups).
     */
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    /**
     * Set true by all three verify-list methods after each response or error, so observers learn
     * that a page request has ended whatever its result.
     */
    public MutableLiveData<Boolean> finishLoadLive = new MutableLiveData<>();
    /**
     * Written only by the verify-list methods. A page with no rows leaves the previous value in
     * place, and an error forces it to false.
     */
    public MutableLiveData<Boolean> canLoadMoreLive = new MutableLiveData<>();
    public MutableLiveData<VerifyClockListResult> dataClockLive = new MutableLiveData<>();
    public MutableLiveData<VerifyRewardListResult> dataRewardLive = new MutableLiveData<>();
    public MutableLiveData<VerifyPenalizeListResult> dataPenalizeLive = new MutableLiveData<>();
    /**
     * True only for error code 10097 and false for every other error code, in the five list
     * queries.
     */
    public MutableLiveData<Boolean> netErrorLive = new MutableLiveData<>();
    /**
     * Receives the server message, or a fixed fallback when that message is empty, whenever a list
     * query comes back with no rows. It is posted rather than set.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    /**
     * Holds null when the request fails or returns no types, so observers treat null as an empty
     * result.
     */
    public MutableLiveData<List<RewardPenalizeTypeResult>> typeList = new MutableLiveData<>();
    public MutableLiveData<List<WarehouseTypeResult>> warehouseTypeList = new MutableLiveData<>();
    public MutableLiveData<List<CompanyTypeResult>> companyTypeList = new MutableLiveData<>();
    public MutableLiveData<EmployeeConfigResult> clockSection = new MutableLiveData<>();
    public MutableLiveData<ApplyInfoResult> applyInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelApplyVerifySuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> passVerifySuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> rejectVerifySuccess = new MutableLiveData<>();
    /**
     * Shared by getClockList and getRewardList, which both call the same getClockList endpoint.
     */
    public MutableLiveData<ClockListResult> clockList = new MutableLiveData<>();
    /**
     * False when the save is rejected or fails. True after a save with no returned id, or after
     * the chained status update finishes either way.
     */
    public MutableLiveData<Boolean> saveRewardPenalize = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveClock = new MutableLiveData<>();
    public MutableLiveData<String> getName = new MutableLiveData<>();
    /**
     * Never set to null: failures and empty results publish a new empty list, so observers can
     * iterate it without a null check.
     */
    public MutableLiveData<List<ApplyWarehouseResult>> myWarehouseList = new MutableLiveData<>();

    public ViewModelApplyVerify(Application application) {
        super(application);
    }

    @Override
    public void getSearchInfo(String warehouse) {

    }

    /**
     * Uses BaseCallback2, whose onError receives a message instead of a code. A non-zero code,
     * null data, an empty list and an error all end with typeList set to null.
     */
    @Override
    public void getRewardOrPenalizeType(String warehouse) {
        getApiService().getType(warehouse).enqueue(new BaseCallback2<List<RewardPenalizeTypeResult>>() {
            @Override
            public void onSuccess(int code, String msg, List<RewardPenalizeTypeResult> data) {
                if (code == 0 && data != null && !data.isEmpty()) {
                    typeList.setValue(data);
                } else {
                    typeList.setValue(null);
                }
            }

            @Override
            public void onError(String msg) {
                typeList.setValue(null);
            }
        });
    }

    /**
     * 获取仓库
     *
     * @param type 为1时显示加载状态
     */
    @Override
    public void getWarehouseList(int type) {
        // Only type 1 shows progress. With type 0, for example, the list refreshes without
        // toggling loadingLive, and the callbacks skip the matching reset.
        if (type == 1) {
            loadingLive.postValue(true);
        }
        Map<String, Object> request = new HashMap<>();
        request.put("api", "jt.base.common.yc.getycselectlist");
        Map<String, String> params = new HashMap<>();
        params.put("hasLaborCompany", "true");
        request.put("queryBean", params);
        getApiService().getWarehouseType(request).enqueue(new BaseCallback<List<WarehouseTypeResult>>() {
            @Override
            public void onSuccess(int code, String msg, List<WarehouseTypeResult> data) {
                if (type == 1) {
                    loadingLive.postValue(false);
                }
                // For example, code 0 with three entries publishes the list, while code 0 with an
                // empty list publishes null, the same as a failure.
                if (code == 0 && data != null && !data.isEmpty()) {
                    warehouseTypeList.setValue(data);
                } else {
                    warehouseTypeList.setValue(null);
                }
            }

            @Override
            public void onError(int code) {
                if (type == 1) {
                    loadingLive.postValue(false);
                }
                warehouseTypeList.setValue(null);
            }
        });
    }

    @Override
    public void getCompanyList(String ycId) {
        loadingLive.postValue(true);
        Map<String, Object> request = new HashMap<>();
        request.put("ycId", ycId);
        getApiService().getCompanyType(request).enqueue(new BaseCallback<List<CompanyTypeResult>>() {
            @Override
            public void onSuccess(int code, String msg, List<CompanyTypeResult> data) {
                loadingLive.postValue(false);
                if (code == 0 && data != null && !data.isEmpty()) {
                    companyTypeList.setValue(data);
                } else {
                    companyTypeList.setValue(null);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.postValue(false);
                companyTypeList.setValue(null);
            }
        });
    }

    /**
     * idNumber must not be null, because it is uppercased before sending. A success publishes
     * either dataEmpty or clockList, never both, and loadingLive is cleared in both callbacks.
     */
    @Override
    public void getClockList(String correctCardDate,
                             String ycId,
                             String companyId,
                             String tmpWorkerName,
                             String idNumber,
                             String workCard) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("correctCardDate", correctCardDate);
        params.put("ycId", ycId);
        params.put("companyId", companyId);
        params.put("tmpWorkerName", tmpWorkerName);
        params.put("idNumber", idNumber.toUpperCase());
        params.put("workCard", workCard);
        request.put("queryBean", params);
        getApiService().getClockList(request).enqueue(new BaseCallback<ClockListResult>() {
            @Override
            public void onSuccess(int code, String msg, ClockListResult data) {
                loadingLive.setValue(false);
                // Only code 1 counts as a failure here. Code 0, or any code other than 1, with at
                // least one row publishes clockList. Null data, null rows or zero rows fall back
                // to dataEmpty.
                if (code == 1 || data == null || data.getRows() == null || data.getRows().isEmpty()) {
                    dataEmpty.postValue(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                } else {
                    clockList.setValue(data);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
                // netErrorLive is written on every error, so observers receive false for errors
                // other than 10097 as well, not just true for 10097.
                if (code == 10097) {
                    netErrorLive.setValue(true);
                } else {
                    netErrorLive.setValue(false);
                }
            }
        });
    }

    /**
     * Calls the same endpoint as getClockList, but the queryBean sends attDate in place of
     * correctCardDate and a punchType entry of 0. Results therefore land in clockList and
     * dataEmpty, just like a clock query.
     */
    @Override
    public void getRewardList(String attDate,
                              String ycId,
                              String companyId,
                              String tmpWorkerName,
                              String idNumber,
                              String workCard,
                              String punchType) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("attDate", attDate);
        params.put("ycId", ycId);
        params.put("companyId", companyId);
        params.put("tmpWorkerName", tmpWorkerName);
        params.put("idNumber", idNumber.toUpperCase());
        params.put("workCard", workCard);
        params.put("punchType", 0);
        request.put("queryBean", params);
        getApiService().getClockList(request).enqueue(new BaseCallback<ClockListResult>() {
            @Override
            public void onSuccess(int code, String msg, ClockListResult data) {
                loadingLive.setValue(false);
                if (code == 1 || data == null || data.getRows() == null || data.getRows().isEmpty()) {
                    dataEmpty.postValue(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                } else {
                    clockList.setValue(data);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
                if (code == 10097) {
                    netErrorLive.setValue(true);
                } else {
                    netErrorLive.setValue(false);
                }
            }
        });
    }

    /**
     * Pages through the clock-correction verification list filtered by status. Success publishes
     * the page to dataClockLive and sets canLoadMoreLive; an empty page or code 1 posts to
     * dataEmpty instead.
     */
    @Override
    public void getVerifyClockList(int page, int size, int status) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("api", "jt.hr.correctcard.getlist");
        params.put("status", status);
        params.put("page", page);
        params.put("size", size);
        request.put("queryBean", params);
        getApiService().getVerifyClockList(request).enqueue(new BaseCallback<VerifyClockListResult>() {
            @Override
            public void onSuccess(int code, String msg, VerifyClockListResult data) {
                loadingLive.setValue(false);
                // Set before the row check, so the end of the load is signalled even when the page
                // turns out to be empty.
                finishLoadLive.setValue(true);
                // Rows count only when the code isn't 1 and the list is non-empty. For example,
                // page 2 of a result with totalPage 3 sets canLoadMoreLive true, and page 3 of 3
                // sets it false.
                if (code != 1 && data != null && data.getRows() != null && !data.getRows().isEmpty()) {
                    // The current page is compared with the result's total page count.
                    canLoadMoreLive.setValue(page < data.getTotalPage());
                    dataClockLive.setValue(data);
                } else {
                    // canLoadMoreLive is left as it was on this path, so an empty page doesn't
                    // change the load-more state.
                    dataEmpty.postValue(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                // An error stops further paging, so a failed load-more doesn't trigger an
                // immediate retry of the next page.
                canLoadMoreLive.setValue(false);
                if (code == 10097) {
                    netErrorLive.setValue(true);
                } else {
                    netErrorLive.setValue(false);
                }
            }
        });
    }

    /**
     * Shares the api name jt.hr.specialatt.getlist with the penalty list. businessType 1 selects
     * rewards here, and results go to dataRewardLive.
     */
    @Override
    public void getVerifyRewardList(int page, int size, int status) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("api", "jt.hr.specialatt.getlist");
        params.put("status", status);
        params.put("page", page);
        params.put("size", size);
        params.put("businessType", 1);
        request.put("queryBean", params);
        getApiService().getVerifyRewardList(request).enqueue(new BaseCallback<VerifyRewardListResult>() {
            @Override
            public void onSuccess(int code, String msg, VerifyRewardListResult data) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                if (code != 1 && data != null && data.getRows() != null && !data.getRows().isEmpty()) {
                    canLoadMoreLive.setValue(page < data.getTotalPage());
                    dataRewardLive.setValue(data);
                } else {
                    dataEmpty.postValue(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                canLoadMoreLive.setValue(false);
                if (code == 10097) {
                    netErrorLive.setValue(true);
                } else {
                    netErrorLive.setValue(false);
                }
            }
        });
    }

    /**
     * Same request as the reward list except businessType 2, with results published to
     * dataPenalizeLive. The paging and error rules match getVerifyClockList.
     */
    @Override
    public void getVerifyPenalizeList(int page, int size, int status) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("api", "jt.hr.specialatt.getlist");
        params.put("status", status);
        params.put("page", page);
        params.put("size", size);
        params.put("businessType", 2);
        request.put("queryBean", params);
        getApiService().getVerifyPenalizeList(request).enqueue(new BaseCallback<VerifyPenalizeListResult>() {
            @Override
            public void onSuccess(int code, String msg, VerifyPenalizeListResult data) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                if (code != 1 && data != null && data.getRows() != null && !data.getRows().isEmpty()) {
                    canLoadMoreLive.setValue(page < data.getTotalPage());
                    dataPenalizeLive.setValue(data);
                } else {
                    dataEmpty.postValue(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
                finishLoadLive.setValue(true);
                canLoadMoreLive.setValue(false);
                if (code == 10097) {
                    netErrorLive.setValue(true);
                } else {
                    netErrorLive.setValue(false);
                }
            }
        });
    }

    /**
     * Sends an empty request body. clockSection holds the config on code 0 with data, and null in
     * every other case, including errors.
     */
    @Override
    public void getClockTimeSection() {
        HashMap<String, Object> request = new HashMap<>();
        getApiService().getEmployeeConfig(request).enqueue(new BaseCallback<EmployeeConfigResult>() {
            @Override
            public void onSuccess(int code, String msg, EmployeeConfigResult data) {
                if (code == 0 && data != null) {
                    clockSection.setValue(data);
                } else {
                    clockSection.setValue(null);
                }
            }

            @Override
            public void onError(int code) {
                clockSection.setValue(null);
            }
        });
    }

    /**
     * The caller builds the whole request map. On success the data is published whatever the code,
     * so applyInfo can receive null. An error only clears loadingLive and publishes nothing.
     */
    @Override
    public void queryApplyInfo(Map<String, Object> request) {
        getApiService().getApplyInfo(request).enqueue(new BaseCallback<ApplyInfoResult>() {
            @Override
            public void onSuccess(int code, String msg, ApplyInfoResult data) {
                loadingLive.setValue(false);
                applyInfo.setValue(data);
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
            }
        });
    }

    /**
     * 撤销审核
     */
    @Override
    public void cancelApplyVerify(String id, int status, int type) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("id", id);
        bean.put("status", 1);
        Map<String, Object> request = new HashMap<>();
        // Choosing the Call first lets one callback serve both endpoints, since both return
        // BaseResult<Object>.
        Call<BaseResult<Object>> call;
        if (type == 0) {
            request.put("jtTwCorrectCardDto", bean);
            call = getApiService().cancelApplyVerifyClock(request);
        } else {
            request.put("JtTwSpecialAttDto", bean);
            call = getApiService().cancelApplyVerify(request);
        }
        call.enqueue(new BaseCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                loadingLive.setValue(false);
                // Success needs both code 0 and non-null data. Code 0 with null data still shows
                // the failure tip.
                if (code == 0 && data != null) {
                    cancelApplyVerifySuccess.setValue(true);
                } else {
                    tipMsg.setValue(TextUtils.isEmpty(msg) ? "撤销申请操作失败,请稍后重试" : msg);
                }
            }

            // Transport errors only clear loadingLive: no tip is shown and
            // cancelApplyVerifySuccess is not set.
            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
            }
        });
    }

    /**
     * 通过审核
     */
    @Override
    public void passVerify(String id, int status, int type) {
        // Same routing by type as cancelApplyVerify, but the bean carries status 3. Results go to
        // passVerifySuccess, or to tipMsg on failure.
        Map<String, Object> bean = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        bean.put("id", id);
        bean.put("status", 3);
        Call<BaseResult<Object>> call;
        if (type == 0) {
            request.put("jtTwCorrectCardDto", bean);
            call = getApiService().passClockVerify(request);
        } else {
            request.put("JtTwSpecialAttDto", bean);
            call = getApiService().passVerify(request);
        }
        call.enqueue(new BaseCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                loadingLive.setValue(false);
                if (code == 0 && data != null) {
                    passVerifySuccess.setValue(true);
                } else {
                    tipMsg.setValue(TextUtils.isEmpty(msg) ? "审核通过操作失败,请稍后重试" : msg);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
            }
        });
    }

    /**
     * 驳回申请审核
     */
    @Override
    public void rejectVerify(String id, String reason, int status, int type) {
        // Routing by type matches the other two actions. The bean carries status 4 and the reason
        // under refuseRemark, and the outcome goes to rejectVerifySuccess or tipMsg.
        Map<String, Object> bean = new HashMap<>();
        bean.put("id", id);
        bean.put("status", 4);
        bean.put("refuseRemark", reason);
        Map<String, Object> request = new HashMap<>();
        Call<BaseResult<Object>> call;
        if (type == 0) {
            request.put("jtTwCorrectCardDto", bean);
            call = getApiService().rejectClockVerify(request);
        } else {
            request.put("JtTwSpecialAttDto", bean);
            call = getApiService().rejectVerify(request);
        }
        call.enqueue(new BaseCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                loadingLive.setValue(false);
                if (code == 0 && data != null) {
                    rejectVerifySuccess.setValue(true);
                } else {
                    tipMsg.setValue(TextUtils.isEmpty(msg) ? "驳回申请操作失败,请稍后重试" : msg);
                }
            }

            @Override
            public void onError(int code) {
                loadingLive.setValue(false);
            }
        });
    }

    @Override
    public void saveRewardPenalize(int btType,
                                   String id,
                                   String bindId,
                                   String ycId,
                                   String warehouseCode,
                                   String dept,
                                   String workDate,
                                   String workCard, String type,
                                   String hours, String remark,
                                   String warehouseName,
                                   String lineName,
                                   String name,
                                   int sex,
                                   int age) {
        // Arguments are renamed on the way out: warehouseCode goes under companyId, dept under
        // code, workDate under attDate, workCard under cardNo, warehouseName under ycName and
        // lineName under companyName.
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> bean = new HashMap<>();
        bean.put("workDateId", id);
        bean.put("bindId", bindId);
        bean.put("ycId", ycId);
        bean.put("companyId", warehouseCode);
        bean.put("code", dept);
        bean.put("attDate", workDate);
        bean.put("cardNo", workCard);
        // btType 2 sends the type as penaltyType and btType 1 sends it as awardType. Any other
        // btType sends neither businessType nor a type field.
        if (btType == 2) {
            bean.put("businessType", 2);
            bean.put("penaltyType", type);
        } else if (btType == 1) {
            bean.put("businessType", 1);
            bean.put("awardType", type);
        }
        // Hours and remark are always sent under the award keys, for penalties as well.
        bean.put("awardHours", hours);
        bean.put("awardRemark", remark);
        bean.put("ycName", warehouseName);
        bean.put("companyName", lineName);
        bean.put("awardRealName", name);
        bean.put("sex", sex);
        bean.put("age", age);
        request.put("jtTwSpecialAttDto", bean);
        getApiService().saveRewardPenalize(request).enqueue(new BaseCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // A non-zero code ends the flow with saveRewardPenalize false. Both branches show
                // msg whenever it is non-empty; the btType fallback appears only for an empty msg,
                // for example the penalty text when btType is 2.
                if (code != 0) {
                    loadingLive.setValue(false);
                    saveRewardPenalize.setValue(false);
                    if (!TextUtils.isEmpty(msg) && msg.contains("不能超过")) {
                        tipMsg.setValue(msg);
                    } else {
                        tipMsg.setValue(TextUtils.isEmpty(msg) ? (btType == 2 ? "罚扣申请提交失败" : "奖赏申请提交失败") : msg);
                    }
                    return;
                }
                // The response data must be the saved record's id as a String, since it is cast
                // directly. A non-empty id hands off to updateRewardPenalizeStatus with status
                // "2". That update clears loadingLive and publishes the result, so returning here
                // avoids reporting twice.
                if (data != null) {
                    String id = (String) data;
                    if (!TextUtils.isEmpty(id)) {
                        updateRewardPenalizeStatus(id, "2");
                        return;
                    }
                }
                // Reached when code is 0 but no id came back, so the save is reported as done
                // without a status update.
                loadingLive.setValue(false);
                saveRewardPenalize.setValue(true);
            }

            @Override
            public void onError(int code) {
                // A transport error reports failure but sets no tipMsg.
                saveRewardPenalize.setValue(false);
                loadingLive.setValue(false);
            }
        });
    }

    @Override
    public void saveClock(String id, String workCard,
                          String ycId,
                          String companyId,
                          String workDate,
                          String hours,
                          String onWorkTime,
                          String offWorkTime,
                          String reason,
                          int status,
                          String dept,
                          String ycName,
                          String companyName,
                          String name,
                          String teamHeadName,
                          String lineHeadName,
                          int sex,
                          int age) {
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> bean = new HashMap<>();
        // Arguments are renamed for the server: workDate goes under correctCardDate, hours under
        // correctHours, the two times under onWorkDate and offWorkDate, status under type and name
        // under realName.
        bean.put("workDateId", id);
        bean.put("cardNo", workCard);
        bean.put("ycId", ycId);
        bean.put("companyId", companyId);
        bean.put("correctCardDate", workDate);
        bean.put("correctHours", hours);
        bean.put("onWorkDate", onWorkTime);
        bean.put("offWorkDate", offWorkTime);
        bean.put("reason", reason);
        bean.put("type", status);
        bean.put("code", dept);
        bean.put("ycName", ycName);
        bean.put("companyName", companyName);
        bean.put("realName", name);
        // teamName takes lineHeadName, while teamHeadName takes the teamHeadName argument.
        bean.put("teamName", lineHeadName);
        bean.put("teamHeadName", teamHeadName);
        bean.put("sex", sex);
        bean.put("age", age);
        request.put("jtTwCorrectCardDto", bean);
        getApiService().saveClock(request).enqueue(new BaseCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // A rejection clears loading, shows the server message or the fixed fallback, and
                // publishes false. The order matches saveRewardPenalize.
                if (code != 0) {
                    loadingLive.setValue(false);
                    tipMsg.setValue(TextUtils.isEmpty(msg) ? "补卡申请提交失败" : msg);
                    saveClock.setValue(false);
                    return;
                }
                // Same hand-off as the reward save: a non-empty String id chains into
                // updateClockStatus with status "2", which publishes the final result. A null or
                // empty id completes the save here.
                if (data != null) {
                    String id = (String) data;
                    if (!TextUtils.isEmpty(id)) {
                        updateClockStatus(id, "2");
                        return;
                    }
                }
                loadingLive.setValue(false);
                saveClock.setValue(true);
            }

            @Override
            public void onError(int code) {
                saveClock.setValue(false);
                loadingLive.setValue(false);
            }
        });
    }

    /**
     * Used by saveClock's success path and also callable directly. Both callbacks clear loading
     * and publish saveClock true, so the update's own code or failure never turns the reported
     * save into a failure.
     */
    @Override
    public void updateClockStatus(String id, String status) {
        Map<String, Object> bean = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        bean.put("id", id);
        bean.put("status", status);
        request.put("jtTwCorrectCardDto", bean);
        getApiService().confirmClockVerify(request).enqueue(new BaseCallback2<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                loadingLive.setValue(false);
                saveClock.setValue(true);
            }

            @Override
            public void onError(String msg) {
                loadingLive.setValue(false);
                saveClock.setValue(true);
            }
        });
    }

    /**
     * Counterpart for rewards and penalties, sent under the JtTwSpecialAttDto key. Whatever the
     * outcome, it ends with saveRewardPenalize true and loadingLive false.
     */
    @Override
    public void updateRewardPenalizeStatus(String id, String status) {
        Map<String, Object> bean = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        bean.put("id", id);
        bean.put("status", status);
        request.put("JtTwSpecialAttDto", bean);
        getApiService().confirmRewardPenalize(request).enqueue(new BaseCallback2<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                loadingLive.setValue(false);
                saveRewardPenalize.setValue(true);
            }

            @Override
            public void onError(String msg) {
                loadingLive.setValue(false);
                saveRewardPenalize.setValue(true);
            }
        });
    }

    @Override
    public void getWarehouseName(int status) {
        Map<String, Object> request = new HashMap<>();
        // A negative status omits the filter, so -1 requests all warehouses, while 0 sends type 0.
        if (status >= 0) {
            request.put("type", status);
        }
        getApiService().getWarehouseName(request).enqueue(new BaseCallback<List<ApplyWarehouseResult>>() {
            @Override
            public void onSuccess(int code, String msg, List<ApplyWarehouseResult> data) {
                if (code == 0 && data != null && !data.isEmpty()) {
                    myWarehouseList.setValue(data);
                } else {
                    myWarehouseList.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(int code) {
                myWarehouseList.setValue(new ArrayList<>());
            }
        });
    }
}
