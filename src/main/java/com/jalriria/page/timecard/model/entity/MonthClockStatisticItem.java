/*
 * Holds one day's attendance row for a monthly clock-in statistic as a plain serializable bean
 * that is filled through setters and read through getters. Almost every value, durations, counts
 * and timestamps alike, is kept as a String. Only overSeconds is a float, and the two overtime
 * bounds are Long. Setters store their argument unchanged, null included, while every getter of an
 * object-typed field swaps null for a default: an empty string for most text, "0" for five
 * duration fields, and 0 for the overtime bounds. Because those defaults differ, code that parses
 * a numeric getter must expect an empty string from some and "0" from others.
 */
package com.jalriria.page.timecard.model.entity;

import java.io.Serializable;

/**
 * Up to three sign-in/sign-out slots follow one pattern, each with an event time, a result, result
 * minutes, a correction flag, a door name and a separate punch field; daily totals for lateness,
 * missed punches, OA leave and overtime sit beside them. No equals or hashCode is defined, so two
 * instances with identical values compare by identity.
 */
public class MonthClockStatisticItem implements Serializable {
    /**
     * Kept as text with no parsing here, so its format is whatever the setter received; read back
     * as an empty string when unset.
     */
    private String abnormalDays;
    /**
     * 实际当前打卡时长（秒）
     */
    private String acturalOnSeconds;
    /**
     * 考勤日期
     */
    private String attDate;
    /**
     * Weekday label stored alongside attDate; nothing here derives one from the other, so they
     * agree only if whoever fills the record sets both consistently.
     */
    private String attWeek;
    /**
     * 修正标志
     */
    private String correctFlag;
    /**
     * 修正标志文字
     */
    private String correctFlagStr;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * Both employee fields are stored exactly as given and read back as an empty string when null;
     * nothing in this class interprets their values.
     */
    private String employeeNonEmp;
    private String employeeStatus;
    /**
     * 第一次签退修正标志
     */
    private String firstOffCorrectFlag;
    /**
     * Door name for the first sign-out. Each of the three slots has its own on-door and off-door
     * name, and all six read back as an empty string when unset.
     */
    private String firstOffDoorName;
    /**
     * 第一次签退打卡时间
     */
    private String firstOffEventTime;
    /**
     * 第一次签退结果
     */
    private String firstOffResult;
    /**
     * 第一次签退结果分钟数
     */
    private String firstOffResultMinutes;
    /**
     * 第一次签到修正标志
     */
    private String firstOnCorrectFlag;
    /**
     * Door name for the first sign-in, independent of firstOnEventTime; setting one does not fill
     * the other.
     */
    private String firstOnDoorName;
    /**
     * 第一次签到打卡时间
     */
    private String firstOnEventTime;
    /**
     * 第一次签到结果
     */
    private String firstOnResult;
    /**
     * 第一次签到结果分钟数
     */
    private String firstOnResultMinutes;
    /**
     * Record identifier kept as text; because getId maps null to an empty string, the getter alone
     * cannot tell an unset id from one explicitly set to "".
     */
    private String id;
    /**
     * 当日迟到时间（秒）
     */
    private String lateSeconds;
    /**
     * 当日迟到次数
     */
    private String lateTimes;
    /**
     * OA出差时长（秒）
     */
    private String oaBusinessSeconds;
    /**
     * OA病假时长（秒）
     */
    private String oaLeaveIllSeconds;
    /**
     * OA带薪假期时长（秒）
     */
    private String oaLeaveSalarySeconds;
    /**
     * OA请假时长（秒）
     */
    private String oaLeaveSeconds;
    /**
     * OA事假时长（秒）
     */
    private String oaLeaveThingSeconds;
    /**
     * OA休假类型
     */
    private String oaLeaveType;
    /**
     * OA外勤时长（秒）
     */
    private String oaOutSeconds;
    /**
     * 当日下班漏打次数
     */
    private String offLoseTimes;
    /**
     * 当日上班漏打次数
     */
    private String onLoseTimes;
    /**
     * 第一次签退打卡
     */
    private String oneOffWork;
    /**
     * 第一次签到打卡
     */
    private String oneOnWork;
    /**
     * 外出天数
     */
    private String outDay;
    /**
     * 外出迟到时间（分钟）
     */
    private String outLateMinutes;
    /**
     * 当日外出迟到次数
     */
    private String outLateTimes;
    /**
     * 加班时间(秒)
     */
    private float overSeconds;
    /**
     * 当日加班次数
     */
    private String overTimes;
    /**
     * 加班开始时间
     */
    private Long overtimeStartDate;
    /**
     * 加班结束时间
     */
    private Long overtimeEndDate;
    /**
     * Count-like value stored as text; unlike the duration fields with a "0" fallback, its getter
     * falls back to an empty string.
     */
    private String restDays;
    /**
     * Ends in Seconds but, unlike getLateSeconds or getOaOutSeconds, its getter returns an empty
     * string rather than "0" when unset.
     */
    private String salarySeconds;
    /**
     * 排班类型
     */
    private String scheduleType;
    /**
     * 第二次签退修正标志
     */
    private String secondOffCorrectFlag;
    /**
     * Door name for the second sign-out; the second slot's result field is secondOffEventResult,
     * while the first slot's counterpart is named firstOffResult.
     */
    private String secondOffDoorName;
    /**
     * 第二次签退打卡结果
     */
    private String secondOffEventResult;
    /**
     * 第二次签退打卡时间
     */
    private String secondOffEventTime;
    /**
     * 第二次签退分钟数
     */
    private String secondOffResultMinutes;
    /**
     * 第二次签到修正标志
     */
    private String secondOnCorrectFlag;
    /**
     * Door name for the second sign-in, read back as an empty string when unset.
     */
    private String secondOnDoorName;
    /**
     * 第二次签到打卡结果
     */
    private String secondOnEventResult;
    /**
     * 第二次签到打卡时间
     */
    private String secondOnEventTime;
    /**
     * 第二次签到分钟数
     */
    private String secondOnResultMinutes;
    /**
     * 当日严重迟到时间（秒）
     */
    private String seriousLateSeconds;
    /**
     * 当日严重迟到次数
     */
    private String seriousLateTimes;
    /**
     * 当日累计需要打卡时长（秒）
     */
    private String shouldOnSeconds;
    /**
     * Stored as text with no link to how many of the three slots hold event times; callers must
     * keep the two consistent themselves.
     */
    private String signCount;
    /**
     * 第三次签退修正标志
     */
    private String thirdOffCorrectFlag;
    /**
     * Door name for the third sign-out, read back as an empty string when unset.
     */
    private String thirdOffDoorName;
    /**
     * 第三次签退打卡结果
     */
    private String thirdOffEventResult;
    /**
     * 第三次签退打卡时间
     */
    private String thirdOffEventTime;
    /**
     * 第三次签退分钟数
     */
    private String thirdOffResultMinutes;
    /**
     * 第三次签到修正标志
     */
    private String thirdOnCorrectFlag;
    /**
     * Door name for the third sign-in, read back as an empty string when unset.
     */
    private String thirdOnDoorName;
    /**
     * 第三次签到打卡结果
     */
    private String thirdOnEventResult;
    /**
     * 第三次签到打卡时间
     */
    private String thirdOnEventTime;
    /**
     * 第三次签到分钟数
     */
    private String thirdOnResultMinutes;
    /**
     * 第三次签退打卡
     */
    private String threeOffWork;
    /**
     * 第三次签到打卡
     */
    private String threeOnWork;
    /**
     * 第二次签退打卡
     */
    private String twoOffWork;
    /**
     * 第二次签到打卡
     */
    private String twoOnWork;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * Kept as given; an unset name reads back as an empty string, the same as one set to "".
     */
    private String username;

    /**
     * The conditional has an int and a Long branch, so its type is long and the result is reboxed;
     * only the non-null branch is unboxed, so an unset field yields 0 instead of throwing
     * NullPointerException.
     */
    public Long getOvertimeStartDate() {
        return overtimeStartDate == null ? 0 : overtimeStartDate;
    }

    /**
     * Accepts null; getOvertimeStartDate then reports 0, so a stored null and a stored 0 look
     * identical to readers.
     */
    public void setOvertimeStartDate(Long overtimeStartDate) {
        this.overtimeStartDate = overtimeStartDate;
    }

    /**
     * Same null-to-0 rule as the start getter. Nothing here checks end against start, so an end
     * earlier than the start, or a zero start with a non-zero end, comes back exactly as stored.
     */
    public Long getOvertimeEndDate() {
        return overtimeEndDate == null ? 0 : overtimeEndDate;
    }

    public void setOvertimeEndDate(Long overtimeEndDate) {
        this.overtimeEndDate = overtimeEndDate;
    }

    /**
     * Third slot result; like every String getter here, it never returns null, so callers can call
     * equals or isEmpty on it directly.
     */
    public String getThirdOnEventResult() {
        return thirdOnEventResult == null ? "" : thirdOnEventResult;
    }

    public void setThirdOnEventResult(String thirdOnEventResult) {
        this.thirdOnEventResult = thirdOnEventResult;
    }

    public String getThirdOnResultMinutes() {
        return thirdOnResultMinutes == null ? "" : thirdOnResultMinutes;
    }

    public void setThirdOnResultMinutes(String thirdOnResultMinutes) {
        this.thirdOnResultMinutes = thirdOnResultMinutes;
    }

    public String getThirdOffDoorName() {
        return thirdOffDoorName == null ? "" : thirdOffDoorName;
    }

    public void setThirdOffDoorName(String thirdOffDoorName) {
        this.thirdOffDoorName = thirdOffDoorName;
    }

    /**
     * Returns an empty string when unset, so parsing the result needs an empty-string check first.
     */
    public String getSignCount() {
        return signCount == null ? "" : signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getSecondOnDoorName() {
        return secondOnDoorName == null ? "" : secondOnDoorName;
    }

    public void setSecondOnDoorName(String secondOnDoorName) {
        this.secondOnDoorName = secondOnDoorName;
    }

    /**
     * One of five getters that fall back to "0" rather than an empty string, so Integer.parseInt
     * on an unset value gives 0 instead of throwing NumberFormatException.
     */
    public String getOaOutSeconds() {
        return oaOutSeconds == null ? "0" : oaOutSeconds;
    }

    public void setOaOutSeconds(String oaOutSeconds) {
        this.oaOutSeconds = oaOutSeconds;
    }

    public String getAttWeek() {
        return attWeek == null ? "" : attWeek;
    }

    public void setAttWeek(String attWeek) {
        this.attWeek = attWeek;
    }

    public String getRestDays() {
        return restDays == null ? "" : restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    public String getSecondOffCorrectFlag() {
        return secondOffCorrectFlag == null ? "" : secondOffCorrectFlag;
    }

    public void setSecondOffCorrectFlag(String secondOffCorrectFlag) {
        this.secondOffCorrectFlag = secondOffCorrectFlag;
    }

    public String getFirstOffEventTime() {
        return firstOffEventTime == null ? "" : firstOffEventTime;
    }

    public void setFirstOffEventTime(String firstOffEventTime) {
        this.firstOffEventTime = firstOffEventTime;
    }

    public String getFirstOnCorrectFlag() {
        return firstOnCorrectFlag == null ? "" : firstOnCorrectFlag;
    }

    public void setFirstOnCorrectFlag(String firstOnCorrectFlag) {
        this.firstOnCorrectFlag = firstOnCorrectFlag;
    }

    /**
     * Total OA leave falls back to an empty string, unlike getOaOutSeconds and
     * getOaBusinessSeconds, so code summing leave and out durations has to treat the two defaults
     * differently.
     */
    public String getOaLeaveSeconds() {
        return oaLeaveSeconds == null ? "" : oaLeaveSeconds;
    }

    public void setOaLeaveSeconds(String oaLeaveSeconds) {
        this.oaLeaveSeconds = oaLeaveSeconds;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No link is kept between correctFlag and correctFlagStr; setting the flag does not update
     * this text, and the reverse also holds.
     */
    public String getCorrectFlagStr() {
        return correctFlagStr == null ? "" : correctFlagStr;
    }

    public void setCorrectFlagStr(String correctFlagStr) {
        this.correctFlagStr = correctFlagStr;
    }

    public String getFirstOnDoorName() {
        return firstOnDoorName == null ? "" : firstOnDoorName;
    }

    public void setFirstOnDoorName(String firstOnDoorName) {
        this.firstOnDoorName = firstOnDoorName;
    }

    /**
     * Second slot result; the first slot's equivalent getter is getFirstOnResult, without Event in
     * its name.
     */
    public String getSecondOnEventResult() {
        return secondOnEventResult == null ? "" : secondOnEventResult;
    }

    public void setSecondOnEventResult(String secondOnEventResult) {
        this.secondOnEventResult = secondOnEventResult;
    }

    public String getThirdOnDoorName() {
        return thirdOnDoorName == null ? "" : thirdOnDoorName;
    }

    public void setThirdOnDoorName(String thirdOnDoorName) {
        this.thirdOnDoorName = thirdOnDoorName;
    }

    public String getFirstOnResultMinutes() {
        return firstOnResultMinutes == null ? "" : firstOnResultMinutes;
    }

    public void setFirstOnResultMinutes(String firstOnResultMinutes) {
        this.firstOnResultMinutes = firstOnResultMinutes;
    }

    /**
     * Falls back to "0", but its companion count getSeriousLateTimes falls back to an empty
     * string, so an unset row reads as "0" seconds and "" times.
     */
    public String getSeriousLateSeconds() {
        return seriousLateSeconds == null ? "0" : seriousLateSeconds;
    }

    public void setSeriousLateSeconds(String seriousLateSeconds) {
        this.seriousLateSeconds = seriousLateSeconds;
    }

    public String getCorrectFlag() {
        return correctFlag == null ? "" : correctFlag;
    }

    public void setCorrectFlag(String correctFlag) {
        this.correctFlag = correctFlag;
    }

    public String getFirstOnResult() {
        return firstOnResult == null ? "" : firstOnResult;
    }

    public void setFirstOnResult(String firstOnResult) {
        this.firstOnResult = firstOnResult;
    }

    /**
     * Leave type stays free text; no check ties it to which of the OA leave duration fields is
     * filled.
     */
    public String getOaLeaveType() {
        return oaLeaveType == null ? "" : oaLeaveType;
    }

    public void setOaLeaveType(String oaLeaveType) {
        this.oaLeaveType = oaLeaveType;
    }

    /**
     * Separate from firstOffEventTime; neither setter updates the other, so both must be set if
     * readers use both.
     */
    public String getOneOffWork() {
        return oneOffWork == null ? "" : oneOffWork;
    }

    public void setOneOffWork(String oneOffWork) {
        this.oneOffWork = oneOffWork;
    }

    public String getThirdOffEventResult() {
        return thirdOffEventResult == null ? "" : thirdOffEventResult;
    }

    public void setThirdOffEventResult(String thirdOffEventResult) {
        this.thirdOffEventResult = thirdOffEventResult;
    }

    public String getFirstOffCorrectFlag() {
        return firstOffCorrectFlag == null ? "" : firstOffCorrectFlag;
    }

    public void setFirstOffCorrectFlag(String firstOffCorrectFlag) {
        this.firstOffCorrectFlag = firstOffCorrectFlag;
    }

    public String getTwoOffWork() {
        return twoOffWork == null ? "" : twoOffWork;
    }

    public void setTwoOffWork(String twoOffWork) {
        this.twoOffWork = twoOffWork;
    }

    /**
     * Falls back to "0" like getOaOutSeconds, so these two OA durations can be parsed without an
     * empty-string check.
     */
    public String getOaBusinessSeconds() {
        return oaBusinessSeconds == null ? "0" : oaBusinessSeconds;
    }

    public void setOaBusinessSeconds(String oaBusinessSeconds) {
        this.oaBusinessSeconds = oaBusinessSeconds;
    }

    public String getScheduleType() {
        return scheduleType == null ? "" : scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getFirstOnEventTime() {
        return firstOnEventTime == null ? "" : firstOnEventTime;
    }

    public void setFirstOnEventTime(String firstOnEventTime) {
        this.firstOnEventTime = firstOnEventTime;
    }

    /**
     * Falls back to "0", whereas getLateTimes falls back to ""; an unset row therefore reads as
     * "0" late seconds and "" late times.
     */
    public String getLateSeconds() {
        return lateSeconds == null ? "0" : lateSeconds;
    }

    public void setLateSeconds(String lateSeconds) {
        this.lateSeconds = lateSeconds;
    }

    public String getThirdOnCorrectFlag() {
        return thirdOnCorrectFlag == null ? "" : thirdOnCorrectFlag;
    }

    public void setThirdOnCorrectFlag(String thirdOnCorrectFlag) {
        this.thirdOnCorrectFlag = thirdOnCorrectFlag;
    }

    public String getThirdOffCorrectFlag() {
        return thirdOffCorrectFlag == null ? "" : thirdOffCorrectFlag;
    }

    public void setThirdOffCorrectFlag(String thirdOffCorrectFlag) {
        this.thirdOffCorrectFlag = thirdOffCorrectFlag;
    }

    /**
     * Sick-leave seconds fall back to an empty string, the same as the other OA leave breakdowns
     * (salary and personal leave).
     */
    public String getOaLeaveIllSeconds() {
        return oaLeaveIllSeconds == null ? "" : oaLeaveIllSeconds;
    }

    public void setOaLeaveIllSeconds(String oaLeaveIllSeconds) {
        this.oaLeaveIllSeconds = oaLeaveIllSeconds;
    }

    /**
     * Returns an empty string when unset, unlike getSeriousLateSeconds, which returns "0".
     */
    public String getSeriousLateTimes() {
        return seriousLateTimes == null ? "" : seriousLateTimes;
    }

    public void setSeriousLateTimes(String seriousLateTimes) {
        this.seriousLateTimes = seriousLateTimes;
    }

    public String getAbnormalDays() {
        return abnormalDays == null ? "" : abnormalDays;
    }

    public void setAbnormalDays(String abnormalDays) {
        this.abnormalDays = abnormalDays;
    }

    public String getSecondOffResultMinutes() {
        return secondOffResultMinutes == null ? "" : secondOffResultMinutes;
    }

    public void setSecondOffResultMinutes(String secondOffResultMinutes) {
        this.secondOffResultMinutes = secondOffResultMinutes;
    }

    public String getEmployeeNonEmp() {
        return employeeNonEmp == null ? "" : employeeNonEmp;
    }

    public void setEmployeeNonEmp(String employeeNonEmp) {
        this.employeeNonEmp = employeeNonEmp;
    }

    public String getEmployeeStatus() {
        return employeeStatus == null ? "" : employeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    /**
     * Paid-leave seconds fall back to an empty string; summing it with getOaOutSeconds needs
     * separate handling for the two defaults.
     */
    public String getOaLeaveSalarySeconds() {
        return oaLeaveSalarySeconds == null ? "" : oaLeaveSalarySeconds;
    }

    public void setOaLeaveSalarySeconds(String oaLeaveSalarySeconds) {
        this.oaLeaveSalarySeconds = oaLeaveSalarySeconds;
    }

    /**
     * Missed sign-in count as text; an unset value reads as "", not "0".
     */
    public String getOnLoseTimes() {
        return onLoseTimes == null ? "" : onLoseTimes;
    }

    public void setOnLoseTimes(String onLoseTimes) {
        this.onLoseTimes = onLoseTimes;
    }

    public String getSecondOnEventTime() {
        return secondOnEventTime == null ? "" : secondOnEventTime;
    }

    public void setSecondOnEventTime(String secondOnEventTime) {
        this.secondOnEventTime = secondOnEventTime;
    }

    public String getFirstOffResultMinutes() {
        return firstOffResultMinutes == null ? "" : firstOffResultMinutes;
    }

    public void setFirstOffResultMinutes(String firstOffResultMinutes) {
        this.firstOffResultMinutes = firstOffResultMinutes;
    }

    public String getFirstOffDoorName() {
        return firstOffDoorName == null ? "" : firstOffDoorName;
    }

    public void setFirstOffDoorName(String firstOffDoorName) {
        this.firstOffDoorName = firstOffDoorName;
    }

    public String getSalarySeconds() {
        return salarySeconds == null ? "" : salarySeconds;
    }

    public void setSalarySeconds(String salarySeconds) {
        this.salarySeconds = salarySeconds;
    }

    public String getThirdOffResultMinutes() {
        return thirdOffResultMinutes == null ? "" : thirdOffResultMinutes;
    }

    public void setThirdOffResultMinutes(String thirdOffResultMinutes) {
        this.thirdOffResultMinutes = thirdOffResultMinutes;
    }

    /**
     * Date kept as text without parsing or validation, so any format passed to setAttDate is
     * returned unchanged.
     */
    public String getAttDate() {
        return attDate == null ? "" : attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public String getOneOnWork() {
        return oneOnWork == null ? "" : oneOnWork;
    }

    public void setOneOnWork(String oneOnWork) {
        this.oneOnWork = oneOnWork;
    }

    public String getFirstOffResult() {
        return firstOffResult == null ? "" : firstOffResult;
    }

    public void setFirstOffResult(String firstOffResult) {
        this.firstOffResult = firstOffResult;
    }

    /**
     * Actual seconds fall back to an empty string, as getShouldOnSeconds does, so comparing the
     * two needs both parsed with an empty check.
     */
    public String getActuralOnSeconds() {
        return acturalOnSeconds == null ? "" : acturalOnSeconds;
    }

    public void setActuralOnSeconds(String acturalOnSeconds) {
        this.acturalOnSeconds = acturalOnSeconds;
    }

    /**
     * A primitive float defaults to 0.0f and needs no null handling. A float represents every
     * whole number only up to 16,777,216, so second counts above that can lose whole-second
     * precision.
     */
    public float getOverSeconds() {
        return overSeconds;
    }

    /**
     * Stores the value unchanged; negative or fractional seconds are not rejected here.
     */
    public void setOverSeconds(float overSeconds) {
        this.overSeconds = overSeconds;
    }

    public String getThirdOnEventTime() {
        return thirdOnEventTime == null ? "" : thirdOnEventTime;
    }

    public void setThirdOnEventTime(String thirdOnEventTime) {
        this.thirdOnEventTime = thirdOnEventTime;
    }

    /**
     * Falls back to "0" and is in minutes, unlike the seconds-based late fields, so mixing it with
     * getLateSeconds needs a factor of 60: 5 minutes here equals 300 seconds there.
     */
    public String getOutLateMinutes() {
        return outLateMinutes == null ? "0" : outLateMinutes;
    }

    public void setOutLateMinutes(String outLateMinutes) {
        this.outLateMinutes = outLateMinutes;
    }

    /**
     * Count of out-late events; falls back to "", while getOutLateMinutes falls back to "0".
     */
    public String getOutLateTimes() {
        return outLateTimes == null ? "" : outLateTimes;
    }

    public void setOutLateTimes(String outLateTimes) {
        this.outLateTimes = outLateTimes;
    }

    /**
     * Timestamp kept as text in whatever format it was set; an unset value reads as "".
     */
    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSecondOnResultMinutes() {
        return secondOnResultMinutes == null ? "" : secondOnResultMinutes;
    }

    public void setSecondOnResultMinutes(String secondOnResultMinutes) {
        this.secondOnResultMinutes = secondOnResultMinutes;
    }

    public String getThreeOnWork() {
        return threeOnWork == null ? "" : threeOnWork;
    }

    public void setThreeOnWork(String threeOnWork) {
        this.threeOnWork = threeOnWork;
    }

    /**
     * Returns "" when unset, while getLateSeconds returns "0" for the same state.
     */
    public String getLateTimes() {
        return lateTimes == null ? "" : lateTimes;
    }

    public void setLateTimes(String lateTimes) {
        this.lateTimes = lateTimes;
    }

    public String getThirdOffEventTime() {
        return thirdOffEventTime == null ? "" : thirdOffEventTime;
    }

    public void setThirdOffEventTime(String thirdOffEventTime) {
        this.thirdOffEventTime = thirdOffEventTime;
    }

    public String getSecondOffEventResult() {
        return secondOffEventResult == null ? "" : secondOffEventResult;
    }

    public void setSecondOffEventResult(String secondOffEventResult) {
        this.secondOffEventResult = secondOffEventResult;
    }

    public String getSecondOffDoorName() {
        return secondOffDoorName == null ? "" : secondOffDoorName;
    }

    public void setSecondOffDoorName(String secondOffDoorName) {
        this.secondOffDoorName = secondOffDoorName;
    }

    public String getOffLoseTimes() {
        return offLoseTimes == null ? "" : offLoseTimes;
    }

    public void setOffLoseTimes(String offLoseTimes) {
        this.offLoseTimes = offLoseTimes;
    }

    public String getSecondOnCorrectFlag() {
        return secondOnCorrectFlag == null ? "" : secondOnCorrectFlag;
    }

    public void setSecondOnCorrectFlag(String secondOnCorrectFlag) {
        this.secondOnCorrectFlag = secondOnCorrectFlag;
    }

    /**
     * Required seconds fall back to an empty string, not "0", so a ratio against
     * getActuralOnSeconds needs both values checked before dividing.
     */
    public String getShouldOnSeconds() {
        return shouldOnSeconds == null ? "" : shouldOnSeconds;
    }

    public void setShouldOnSeconds(String shouldOnSeconds) {
        this.shouldOnSeconds = shouldOnSeconds;
    }

    public String getThreeOffWork() {
        return threeOffWork == null ? "" : threeOffWork;
    }

    public void setThreeOffWork(String threeOffWork) {
        this.threeOffWork = threeOffWork;
    }

    public String getTwoOnWork() {
        return twoOnWork == null ? "" : twoOnWork;
    }

    public void setTwoOnWork(String twoOnWork) {
        this.twoOnWork = twoOnWork;
    }

    /**
     * Creation timestamp as text; nothing orders it against updateTime.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSecondOffEventTime() {
        return secondOffEventTime == null ? "" : secondOffEventTime;
    }

    public void setSecondOffEventTime(String secondOffEventTime) {
        this.secondOffEventTime = secondOffEventTime;
    }

    /**
     * Overtime count as text, independent of the float overSeconds; neither field is derived from
     * the other.
     */
    public String getOverTimes() {
        return overTimes == null ? "" : overTimes;
    }

    public void setOverTimes(String overTimes) {
        this.overTimes = overTimes;
    }

    /**
     * Personal-leave seconds fall back to an empty string, like the other OA leave breakdowns.
     */
    public String getOaLeaveThingSeconds() {
        return oaLeaveThingSeconds == null ? "" : oaLeaveThingSeconds;
    }

    public void setOaLeaveThingSeconds(String oaLeaveThingSeconds) {
        this.oaLeaveThingSeconds = oaLeaveThingSeconds;
    }

    public String getOutDay() {
        return outDay == null ? "" : outDay;
    }

    public void setOutDay(String outDay) {
        this.outDay = outDay;
    }

    /**
     * Returns an empty string when unset, matching the default of most fields in this record.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
