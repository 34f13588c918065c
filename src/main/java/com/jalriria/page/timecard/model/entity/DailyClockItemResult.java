/*
 * Holds one clock-in record for a day's timecard list. Each record carries the actual and expected
 * clock times, exception flag, address, coordinates, remark, image URLs and clock type, plus
 * display state such as the fold and next-day flags. Four constructors fill overlapping sets of
 * fields; any field a constructor does not take keeps its declared default (0, false, 0f) or stays
 * null. The String getters turn null into an empty string, while the int, boolean and float
 * getters return values as stored. Business-trip overtime is stored in seconds and converted to
 * hours by getBusinesstripHour.
 */
package com.jalriria.page.timecard.model.entity;

/**
 * 打卡记录实体(可打卡)
 */
public class DailyClockItemResult {

    /**
     * 打卡状态
     */
    private int currentFlag = 0;

    /**
     * 是否折叠
     */
    private boolean isFold = false;
    /**
     * 当前时间
     */
    private String currentDate;
    /**
     * 班次类型
     */
    private String scheduleType;
    /**
     * 实际打卡时间
     */
    private String clockTime;
    /**
     * 应打卡时间
     */
    private String shouldClockTime;
    /**
     * 打卡异常标志
     */
    private String clockExceptionFlag;
    /**
     * 经纬度
     */
    private String longitudeLatitude;
    /**
     * 签到地址
     */
    private String location;
    /**
     * 备注
     */
    private String remark;
    /**
     * 打卡图片
     */
    private String imageUrls;
    /**
     * 打卡方式
     */
    private int clockType;
    /**
     * 加班时长
     */
    private float overSecondsStr = 0.00f;

    /**
     * 出差加班时长秒
     */
    private float businesstripWorkOvertimeSeconds = 0f;
    /**
     * 是否为跨天数据
     */
    private boolean isNextDay = false;

    /**
     * 打卡规则
     * @param currentData 当前时间
     * @param clockTime 实际打卡时间
     * @param shouldClockTime 应打卡时间
     * @param clockExceptionFlag 打卡异常标识
     * @param location 地址
     * @param longitudeLatitude 经纬度
     * @param remark 备注
     * @param imageUrls 打卡图片
     * @param clockType 打卡类型
     */
    public DailyClockItemResult(String currentData, String clockTime, String shouldClockTime, String clockExceptionFlag, String location, String longitudeLatitude, String remark, String imageUrls, int clockType) {
        // This constructor leaves scheduleType null, so its getter returns "". currentFlag stays
        // 0, isFold stays false and both overtime fields stay 0.
        this.currentDate = currentData;
        this.clockTime = clockTime;
        this.shouldClockTime = shouldClockTime;
        this.clockExceptionFlag = clockExceptionFlag;
        this.location = location;
        this.longitudeLatitude = longitudeLatitude;
        this.remark=remark;
        this.imageUrls = imageUrls;
        this.clockType = clockType;
    }

    /**
     * 排班-打卡规则
     * @param currentData 当前时间
     * @param clockTime 实际打卡时间
     * @param shouldClockTime 应打卡时间
     * @param clockExceptionFlag 打卡异常标识
     * @param location 地址
     * @param longitudeLatitude 经纬度
     * @param remark 备注
     * @param imageUrls 打卡图片
     * @param clockType 打卡类型
     * @param scheduleType 班次类型
     */
    public DailyClockItemResult(String currentData, String clockTime, String shouldClockTime, String clockExceptionFlag, String location, String longitudeLatitude, String remark, String imageUrls, int clockType, String scheduleType) {
        // Same as the nine-argument constructor, except that scheduleType is also set.
        this.currentDate = currentData;
        this.clockTime = clockTime;
        this.shouldClockTime = shouldClockTime;
        this.clockExceptionFlag = clockExceptionFlag;
        this.location = location;
        this.longitudeLatitude = longitudeLatitude;
        this.remark=remark;
        this.imageUrls = imageUrls;
        this.clockType = clockType;
        this.scheduleType = scheduleType;
    }

    /**
     * 排班-打卡规则
     * @param currentData 当前时间
     * @param clockTime 实际打卡时间
     * @param shouldClockTime 应打卡时间
     * @param clockExceptionFlag 打卡异常标识
     * @param location 地址
     * @param longitudeLatitude 经纬度
     * @param remark 备注
     * @param imageUrls 打卡图片
     * @param clockType 打卡类型
     * @param scheduleType 班次类型
     * @param businesstripWorkOvertimeSeconds 出差加班时长秒
     * @param currentFlag 打卡状态
     */
    public DailyClockItemResult(String currentData, String clockTime, String shouldClockTime, String clockExceptionFlag, String location, String longitudeLatitude, String remark, String imageUrls, int clockType, String scheduleType,long businesstripWorkOvertimeSeconds,int currentFlag) {
        this.currentDate = currentData;
        this.clockTime = clockTime;
        this.shouldClockTime = shouldClockTime;
        this.clockExceptionFlag = clockExceptionFlag;
        this.location = location;
        this.longitudeLatitude = longitudeLatitude;
        this.remark=remark;
        this.imageUrls = imageUrls;
        this.clockType = clockType;
        this.scheduleType = scheduleType;
        // The long seconds value widens to float here. A float holds whole numbers exactly only up
        // to 16,777,216, so larger second counts may be rounded.
        this.businesstripWorkOvertimeSeconds = businesstripWorkOvertimeSeconds;
        // This is the only constructor that sets currentFlag; the other three leave it at 0.
        this.currentFlag = currentFlag;
    }

    public DailyClockItemResult(String currentData, String clockTime, String shouldClockTime, String clockExceptionFlag, String location, String longitudeLatitude, String remark, String imageUrls, int clockType, String scheduleType, boolean isFold) {
        // This constructor sets the fold state at creation, while currentFlag and both overtime
        // fields keep their defaults.
        this.currentDate = currentData;
        this.clockTime = clockTime;
        this.shouldClockTime = shouldClockTime;
        this.clockExceptionFlag = clockExceptionFlag;
        this.location = location;
        this.longitudeLatitude = longitudeLatitude;
        this.remark=remark;
        this.imageUrls = imageUrls;
        this.clockType = clockType;
        this.scheduleType = scheduleType;
        this.isFold = isFold;
    }

    public int getCurrentFlag() {
        // Returns 0 unless the twelve-argument constructor or setCurrentFlag supplied another
        // value.
        return currentFlag;
    }

    public void setCurrentFlag(int currentFlag) {
        this.currentFlag = currentFlag;
    }

    public String getCurrentDate() {
        // Null becomes "" here and in every other String getter, so callers never get null from
        // them. The field itself stays null.
        return currentDate == null ? "" : currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public boolean isNextDay() {
        // No constructor takes this flag, so it is false until setNextDay is called.
        return isNextDay;
    }

    public void setNextDay(boolean nextDay) {
        isNextDay = nextDay;
    }

    public boolean isFold() {
        // Only the eleven-argument constructor or setFold changes this from false.
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public String getScheduleType() {
        return scheduleType == null ? "" : scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getClockTime() {
        return clockTime == null ? "" : clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getShouldClockTime() {
        return shouldClockTime == null ? "" : shouldClockTime;
    }

    public void setShouldClockTime(String shouldClockTime) {
        this.shouldClockTime = shouldClockTime;
    }

    public String getClockExceptionFlag() {
        return clockExceptionFlag == null ? "" : clockExceptionFlag;
    }

    public void setClockExceptionFlag(String clockExceptionFlag) {
        this.clockExceptionFlag = clockExceptionFlag;
    }

    public String getLongitudeLatitude() {
        return longitudeLatitude == null ? "" : longitudeLatitude;
    }

    public void setLongitudeLatitude(String longitudeLatitude) {
        this.longitudeLatitude = longitudeLatitude;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageUrls() {
        return imageUrls == null ? "" : imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public float getOverSecondsStr() {
        // Despite its name this is a float, not a string. No constructor sets it, so it reads 0.0
        // until setOverSecondsStr is called.
        return overSecondsStr;
    }

    public void setOverSecondsStr(float overSecondsStr) {
        this.overSecondsStr = overSecondsStr;
    }

    public float getBusinesstripWorkOvertimeSeconds() {
        // The value is in seconds; getBusinesstripHour gives the same amount in hours.
        return businesstripWorkOvertimeSeconds;
    }

    public void setBusinesstripWorkOvertimeSeconds(float businesstripWorkOvertimeSeconds) {
        this.businesstripWorkOvertimeSeconds = businesstripWorkOvertimeSeconds;
    }

    public float getBusinesstripHour(){
        // Zero returns 0f at once; dividing 0 by 3600 would give the same result.
        if (businesstripWorkOvertimeSeconds==0){
            return 0f;
        }
        // Float division by 3600 seconds per hour with no rounding: 5400 seconds gives 1.5 and
        // 1800 gives 0.5. Nothing clamps the input, so a negative value would give negative hours.
        float businesstripHoung = businesstripWorkOvertimeSeconds / 3600;
        return businesstripHoung;
    }
}
