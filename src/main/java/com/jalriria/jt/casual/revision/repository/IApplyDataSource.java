/*
 * Lists the operations for looking up companies, warehouses and types, paging through review
 * lists, and saving or changing clock and reward or penalty applications. Every method returns
 * void, so none of these calls hands a result back to its caller.
 */
package com.jalriria.jt.casual.revision.repository;

import java.util.Map;

public interface IApplyDataSource {

    void getSearchInfo(String where);

    void queryApplyInfo(Map<String, Object> params);

    void getWarehouseName(int areaType);

    void getCompanyList(String name);

    void getWarehouseList(int companyId);

    void getRewardOrPenalizeType(String type);

    void getClockTimeSection();

    /**
     * The three review-list methods take int paging values, while getClockList and getRewardList
     * take pageIndex and pageSize as strings.
     */
    void getVerifyPenalizeList(int status, int pageIndex, int pageSize);

    void getVerifyClockList(int status, int pageIndex, int pageSize);

    void getVerifyRewardList(int status, int pageIndex, int pageSize);

    void getClockList(String companyId,
                      String ycId, String startTime, String endTime, String pageIndex, String pageSize);

    void getRewardList(String cardNo, String companyId,
                       String ycId, String startTime, String endTime, String pageIndex, String pageSize);

    /**
     * Takes eighteen positional parameters, many of them adjacent strings, so swapped arguments
     * still compile; the int id comes last.
     */
    void saveClock(String cardNo, String companyId, String createDate,
                   String onWorkDate, String offWorkDate, String refuseReason, String preClock,
                   String afterClock, String onLoadTime, int hoursAdjustType, String underLoadTime, String startTime, String endTime,
                   String remark, String startDate, String endDate, int awardCard, int id);
    /**
     * Takes sixteen parameters, with clockType first and id last; the same care about argument
     * order applies.
     */
    void saveRewardPenalize(int clockType, String cardNo, String companyId, String createDate,
                            String onWorkDate, String offWorkDate, String refuseReason, String preClock,
                            String awardNum, String startTime, String endTime, String passSrc, String underLoadTime, String remark, int pieceworkCode, int id);

    /**
     * Record ids are strings here but ints in saveClock and saveRewardPenalize.
     */
    void updateClockStatus(String cardNo, String id);
    void updateRewardPenalizeStatus(String cardNo, String id);

    /**
     * These three methods take both lastStatus and status; rejectVerify also takes refuseReason.
     */
    void cancelApplyVerify(String cardNo, int lastStatus, int status);

    void passVerify(String cardNo, int lastStatus, int status);

    void rejectVerify(String cardNo, String refuseReason, int lastStatus, int status);
}
