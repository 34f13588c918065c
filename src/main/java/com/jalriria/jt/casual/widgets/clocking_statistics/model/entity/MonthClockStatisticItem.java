/*
 * Carries one flat record of values, almost all kept as strings, that is filled through plain
 * setters and read back through getters which swap a missing value for a default. No method reads
 * or changes any field but its own, so calls may come in any order, and no setter checks what it
 * stores. String getters fall back to an empty string or, for a few seconds and minutes counters,
 * to "0". The two Long getters fall back to 0L, and the float field needs no fallback because it
 * is primitive. No getter returns null, but a getter alone cannot tell an unset field from one set
 * to its fallback value.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM computes one from the
 * class's shape. Adding, removing or retyping a field changes that value, and a serialized copy
 * written before such a change then fails to deserialize with an InvalidClassException.
 */
public class MonthClockStatisticItem implements Serializable {

    /**
     * Boxed Long so that null can mean "never set". Only this field and the end date below use a
     * numeric time type, while createTime and updateTime are kept as strings.
     */
    private Long overtimeStartDate;
    private Long overtimeEndDate;
    private String thirdOnEventResult;
    private String thirdOnResultMinutes;
    private String thirdOffDoorName;
    private String signCount;
    private String secondOnDoorName;
    private String oaOutSeconds;
    private String attWeek;
    private String restDays;
    private String secondOffCorrectFlag;
    private String firstOffEventTime;
    private String firstOnCorrectFlag;
    private String oaLeaveSeconds;
    private String id;
    private String correctFlagStr;
    private String firstOnDoorName;
    private String secondOnEventResult;
    private String thirdOnDoorName;
    private String firstOnResultMinutes;
    private String seriousLateSeconds;
    private String correctFlag;
    private String firstOnResult;
    private String oaLeaveType;
    private String oneOffWork;
    private String thirdOffEventResult;
    private String firstOffCorrectFlag;
    private String twoOffWork;
    private String oaBusinessSeconds;
    private String scheduleType;
    private String firstOnEventTime;
    private String lateSeconds;
    private String thirdOnCorrectFlag;
    private String thirdOffCorrectFlag;
    private String oaLeaveIllSeconds;
    private String seriousLateTimes;
    private String abnormalDays;
    private String secondOffResultMinutes;
    private String employeeNonEmp;
    private String employeeStatus;
    private String oaLeaveSalarySeconds;
    private String onLoseTimes;
    private String secondOnEventTime;
    private String firstOffResultMinutes;
    private String firstOffDoorName;
    private String salarySeconds;
    private String thirdOffResultMinutes;
    private String attDate;
    private String oneOnWork;
    private String firstOffResult;
    private String acturalOnSeconds;
    /**
     * Primitive float, so a new instance starts at 0.0f rather than null, and the getter needs no
     * null check, unlike every String and Long field here.
     */
    private float overSeconds;
    private String thirdOnEventTime;
    private String outLateMinutes;
    private String outLateTimes;
    private String updateTime;
    private String secondOnResultMinutes;
    private String threeOnWork;
    private String lateTimes;
    private String thirdOffEventTime;
    private String secondOffEventResult;
    private String secondOffDoorName;
    private String offLoseTimes;
    private String secondOnCorrectFlag;
    private String shouldOnSeconds;
    private String threeOffWork;
    private String twoOnWork;
    private String createTime;
    private String secondOffEventTime;
    private String overTimes;
    private String oaLeaveThingSeconds;
    private String outDay;
    private String username;

    /**
     * Swaps a null field for 0L, so a record never given a start date reads the same as one
     * explicitly set to 0L. For example, a fresh instance and one after setOvertimeStartDate(0L)
     * both return 0.
     */
    public Long getOvertimeStartDate() {
        if (overtimeStartDate==null){
            return 0L;
        }
        return overtimeStartDate;
    }

    /**
     * Stores the argument as given, null included. The getter, not the setter, supplies the 0L
     * default, so passing null here resets the field to unset.
     */
    public void setOvertimeStartDate(Long overtimeStartDate) {
        this.overtimeStartDate = overtimeStartDate;
    }

    /**
     * Same null-to-0L rule as the start date. Nothing in this class compares the two dates, so an
     * end earlier than the start, or a start with a 0L end, is kept as given.
     */
    public Long getOvertimeEndDate() {
        if (overtimeEndDate==null){
            return 0L;
        }
        return overtimeEndDate;
    }

    public void setOvertimeEndDate(Long overtimeEndDate) {
        this.overtimeEndDate = overtimeEndDate;
    }

    /**
     * The usual pattern for the string fields: a null field reads as "", so callers can call
     * length() or equals() on the result without a null check. An explicit empty string and an
     * unset field look the same.
     */
    public String getThirdOnEventResult() {
        if (thirdOnEventResult == null){
            return "";
        }
        return thirdOnEventResult;
    }

    /**
     * Stores the reference directly. Strings are immutable, so the caller cannot later change the
     * value held here.
     */
    public void setThirdOnEventResult(String thirdOnEventResult) {
        this.thirdOnEventResult = thirdOnEventResult;
    }

    public String getThirdOnResultMinutes() {
        if (thirdOnResultMinutes == null){
            return "";
        }
        return thirdOnResultMinutes;
    }

    public void setThirdOnResultMinutes(String thirdOnResultMinutes) {
        this.thirdOnResultMinutes = thirdOnResultMinutes;
    }

    public String getThirdOffDoorName() {
        if (thirdOffDoorName == null){
            return "";
        }
        return thirdOffDoorName;
    }

    public void setThirdOffDoorName(String thirdOffDoorName) {
        this.thirdOffDoorName = thirdOffDoorName;
    }

    /**
     * Kept as text although the name suggests a count. Because the fallback is "", a caller that
     * passes the result to Integer.parseInt must handle the empty case, since parseInt("") throws
     * NumberFormatException.
     */
    public String getSignCount() {
        if (signCount == null){
            return "";
        }
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getSecondOnDoorName() {
        if (secondOnDoorName == null){
            return "";
        }
        return secondOnDoorName;
    }

    public void setSecondOnDoorName(String secondOnDoorName) {
        this.secondOnDoorName = secondOnDoorName;
    }

    /**
     * One of the few getters that fall back to "0" instead of "". An unset value therefore parses
     * cleanly: Integer.parseInt(getOaOutSeconds()) yields 0 rather than throwing.
     */
    public String getOaOutSeconds() {
        if (oaOutSeconds == null){
            return "0";
        }
        return oaOutSeconds;
    }

    public void setOaOutSeconds(String oaOutSeconds) {
        this.oaOutSeconds = oaOutSeconds;
    }

    public String getAttWeek() {
        if (attWeek == null){
            return "";
        }
        return attWeek;
    }

    public void setAttWeek(String attWeek) {
        this.attWeek = attWeek;
    }

    public String getRestDays() {
        if (restDays == null){
            return "";
        }
        return restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    /**
     * Each of the first, second and third on and off flag fields uses the "" fallback. An unset
     * flag is indistinguishable from an empty one, so a comparison against a specific flag string
     * is simply false for both.
     */
    public String getSecondOffCorrectFlag() {
        if (secondOffCorrectFlag == null){
            return "";
        }
        return secondOffCorrectFlag;
    }

    public void setSecondOffCorrectFlag(String secondOffCorrectFlag) {
        this.secondOffCorrectFlag = secondOffCorrectFlag;
    }

    /**
     * Stored as free text with no format check. Whatever string the setter received comes back
     * unchanged, and the getter returns "" when the field was never set.
     */
    public String getFirstOffEventTime() {
        if (firstOffEventTime == null){
            return "";
        }
        return firstOffEventTime;
    }

    public void setFirstOffEventTime(String firstOffEventTime) {
        this.firstOffEventTime = firstOffEventTime;
    }

    public String getFirstOnCorrectFlag() {
        if (firstOnCorrectFlag == null){
            return "";
        }
        return firstOnCorrectFlag;
    }

    public void setFirstOnCorrectFlag(String firstOnCorrectFlag) {
        this.firstOnCorrectFlag = firstOnCorrectFlag;
    }

    /**
     * Unlike getOaOutSeconds and getOaBusinessSeconds, this falls back to "", not "0". Code that
     * sums the oa seconds fields by parsing each one must guard this getter separately, or an
     * unset value will throw.
     */
    public String getOaLeaveSeconds() {
        if (oaLeaveSeconds == null){
            return "";
        }
        return oaLeaveSeconds;
    }

    public void setOaLeaveSeconds(String oaLeaveSeconds) {
        this.oaLeaveSeconds = oaLeaveSeconds;
    }

    /**
     * A null id reads as "", so an empty result means either never assigned or assigned the empty
     * string. Code keying records by this value would merge all such records under the same ""
     * key.
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorrectFlagStr() {
        if (correctFlagStr == null) {
            return "";
        }
        return correctFlagStr;
    }

    public void setCorrectFlagStr(String correctFlagStr) {
        this.correctFlagStr = correctFlagStr;
    }

    public String getFirstOnDoorName() {
        if (firstOnDoorName == null) {
            return "";
        }
        return firstOnDoorName;
    }

    public void setFirstOnDoorName(String firstOnDoorName) {
        this.firstOnDoorName = firstOnDoorName;
    }

    public String getSecondOnEventResult() {
        if (secondOnEventResult == null) {
            return "";
        }
        return secondOnEventResult;
    }

    public void setSecondOnEventResult(String secondOnEventResult) {
        this.secondOnEventResult = secondOnEventResult;
    }

    public String getThirdOnDoorName() {
        if (thirdOnDoorName == null) {
            return "";
        }
        return thirdOnDoorName;
    }

    public void setThirdOnDoorName(String thirdOnDoorName) {
        this.thirdOnDoorName = thirdOnDoorName;
    }

    public String getFirstOnResultMinutes() {
        if (firstOnResultMinutes == null) {
            return "";
        }
        return firstOnResultMinutes;
    }

    public void setFirstOnResultMinutes(String firstOnResultMinutes) {
        this.firstOnResultMinutes = firstOnResultMinutes;
    }

    /**
     * Falls back to "0", while getSeriousLateTimes below falls back to "". Within the same
     * late-related pair, only the seconds value is safe to parse when unset.
     */
    public String getSeriousLateSeconds() {
        if (seriousLateSeconds == null) {
            return "0";
        }
        return seriousLateSeconds;
    }

    public void setSeriousLateSeconds(String seriousLateSeconds) {
        this.seriousLateSeconds = seriousLateSeconds;
    }

    public String getCorrectFlag() {
        if (correctFlag == null) {
            return "";
        }
        return correctFlag;
    }

    public void setCorrectFlag(String correctFlag) {
        this.correctFlag = correctFlag;
    }

    public String getFirstOnResult() {
        if (firstOnResult == null) {
            return "";
        }
        return firstOnResult;
    }

    public void setFirstOnResult(String firstOnResult) {
        this.firstOnResult = firstOnResult;
    }

    public String getOaLeaveType() {
        if (oaLeaveType == null) {
            return "";
        }
        return oaLeaveType;
    }

    public void setOaLeaveType(String oaLeaveType) {
        this.oaLeaveType = oaLeaveType;
    }

    public String getOneOffWork() {
        if (oneOffWork == null) {
            return "";
        }
        return oneOffWork;
    }

    public void setOneOffWork(String oneOffWork) {
        this.oneOffWork = oneOffWork;
    }

    public String getThirdOffEventResult() {
        if (thirdOffEventResult == null) {
            return "";
        }
        return thirdOffEventResult;
    }

    public void setThirdOffEventResult(String thirdOffEventResult) {
        this.thirdOffEventResult = thirdOffEventResult;
    }

    public String getFirstOffCorrectFlag() {
        if (firstOffCorrectFlag == null) {
            return "";
        }
        return firstOffCorrectFlag;
    }

    public void setFirstOffCorrectFlag(String firstOffCorrectFlag) {
        this.firstOffCorrectFlag = firstOffCorrectFlag;
    }

    public String getTwoOffWork() {
        if (twoOffWork == null) {
            return "";
        }
        return twoOffWork;
    }

    public void setTwoOffWork(String twoOffWork) {
        this.twoOffWork = twoOffWork;
    }

    /**
     * Uses the "0" fallback, matching oaOutSeconds. A null field gives "0", which parses to 0 and
     * adds nothing to a numeric total.
     */
    public String getOaBusinessSeconds() {
        if (oaBusinessSeconds == null) {
            return "0";
        }
        return oaBusinessSeconds;
    }

    public void setOaBusinessSeconds(String oaBusinessSeconds) {
        this.oaBusinessSeconds = oaBusinessSeconds;
    }

    public String getScheduleType() {
        if (scheduleType == null) {
            return "";
        }
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getFirstOnEventTime() {
        if (firstOnEventTime == null) {
            return "";
        }
        return firstOnEventTime;
    }

    public void setFirstOnEventTime(String firstOnEventTime) {
        this.firstOnEventTime = firstOnEventTime;
    }

    /**
     * Uses the "0" fallback, whereas getLateTimes uses "". So for a fresh instance,
     * Long.parseLong(getLateSeconds()) returns 0, but Long.parseLong(getLateTimes()) throws
     * NumberFormatException.
     */
    public String getLateSeconds() {
        if (lateSeconds == null) {
            return "0";
        }
        return lateSeconds;
    }

    public void setLateSeconds(String lateSeconds) {
        this.lateSeconds = lateSeconds;
    }

    public String getThirdOnCorrectFlag() {
        if (thirdOnCorrectFlag == null) {
            return "";
        }
        return thirdOnCorrectFlag;
    }

    public void setThirdOnCorrectFlag(String thirdOnCorrectFlag) {
        this.thirdOnCorrectFlag = thirdOnCorrectFlag;
    }

    public String getThirdOffCorrectFlag() {
        if (thirdOffCorrectFlag == null) {
            return "";
        }
        return thirdOffCorrectFlag;
    }

    public void setThirdOffCorrectFlag(String thirdOffCorrectFlag) {
        this.thirdOffCorrectFlag = thirdOffCorrectFlag;
    }

    /**
     * Uses the "" fallback, like the other oaLeave seconds getters except none. Only oaOutSeconds
     * and oaBusinessSeconds among the oa fields default to "0".
     */
    public String getOaLeaveIllSeconds() {
        if (oaLeaveIllSeconds == null) {
            return "";
        }
        return oaLeaveIllSeconds;
    }

    public void setOaLeaveIllSeconds(String oaLeaveIllSeconds) {
        this.oaLeaveIllSeconds = oaLeaveIllSeconds;
    }

    /**
     * Uses the "" fallback. Pair it with getSeriousLateSeconds carefully, since the two differ in
     * what an unset field returns.
     */
    public String getSeriousLateTimes() {
        if (seriousLateTimes == null) {
            return "";
        }
        return seriousLateTimes;
    }

    public void setSeriousLateTimes(String seriousLateTimes) {
        this.seriousLateTimes = seriousLateTimes;
    }

    public String getAbnormalDays() {
        if (abnormalDays == null) {
            return "";
        }
        return abnormalDays;
    }

    public void setAbnormalDays(String abnormalDays) {
        this.abnormalDays = abnormalDays;
    }

    public String getSecondOffResultMinutes() {
        if (secondOffResultMinutes == null) {
            return "";
        }
        return secondOffResultMinutes;
    }

    public void setSecondOffResultMinutes(String secondOffResultMinutes) {
        this.secondOffResultMinutes = secondOffResultMinutes;
    }

    public String getEmployeeNonEmp() {
        if (employeeNonEmp == null) {
            return "";
        }
        return employeeNonEmp;
    }

    public void setEmployeeNonEmp(String employeeNonEmp) {
        this.employeeNonEmp = employeeNonEmp;
    }

    public String getEmployeeStatus() {
        if (employeeStatus == null) {
            return "";
        }
        return employeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    /**
     * Uses the "" fallback, so a numeric parse of an unset value fails just as for oaLeaveSeconds
     * and oaLeaveIllSeconds.
     */
    public String getOaLeaveSalarySeconds() {
        if (oaLeaveSalarySeconds == null) {
            return "";
        }
        return oaLeaveSalarySeconds;
    }

    public void setOaLeaveSalarySeconds(String oaLeaveSalarySeconds) {
        this.oaLeaveSalarySeconds = oaLeaveSalarySeconds;
    }

    public String getOnLoseTimes() {
        if (onLoseTimes == null) {
            return "";
        }
        return onLoseTimes;
    }

    public void setOnLoseTimes(String onLoseTimes) {
        this.onLoseTimes = onLoseTimes;
    }

    public String getSecondOnEventTime() {
        if (secondOnEventTime == null) {
            return "";
        }
        return secondOnEventTime;
    }

    public void setSecondOnEventTime(String secondOnEventTime) {
        this.secondOnEventTime = secondOnEventTime;
    }

    public String getFirstOffResultMinutes() {
        if (firstOffResultMinutes == null) {
            return "";
        }
        return firstOffResultMinutes;
    }

    public void setFirstOffResultMinutes(String firstOffResultMinutes) {
        this.firstOffResultMinutes = firstOffResultMinutes;
    }

    public String getFirstOffDoorName() {
        if (firstOffDoorName == null) {
            return "";
        }
        return firstOffDoorName;
    }

    public void setFirstOffDoorName(String firstOffDoorName) {
        this.firstOffDoorName = firstOffDoorName;
    }

    /**
     * Uses the "" fallback. There is no arithmetic here tying this value to the other seconds
     * fields; any total is computed by callers.
     */
    public String getSalarySeconds() {
        if (salarySeconds == null) {
            return "";
        }
        return salarySeconds;
    }

    public void setSalarySeconds(String salarySeconds) {
        this.salarySeconds = salarySeconds;
    }

    public String getThirdOffResultMinutes() {
        if (thirdOffResultMinutes == null) {
            return "";
        }
        return thirdOffResultMinutes;
    }

    public void setThirdOffResultMinutes(String thirdOffResultMinutes) {
        this.thirdOffResultMinutes = thirdOffResultMinutes;
    }

    /**
     * Kept as a plain string with no parsing or validation. Sorting records by this getter
     * compares text, so order follows character order, and unset dates ("") sort first.
     */
    public String getAttDate() {
        if (attDate == null) {
            return "";
        }
        return attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public String getOneOnWork() {
        if (oneOnWork == null) {
            return "";
        }
        return oneOnWork;
    }

    public void setOneOnWork(String oneOnWork) {
        this.oneOnWork = oneOnWork;
    }

    public String getFirstOffResult() {
        if (firstOffResult == null) {
            return "";
        }
        return firstOffResult;
    }

    public void setFirstOffResult(String firstOffResult) {
        this.firstOffResult = firstOffResult;
    }

    /**
     * Uses the "" fallback, while its pair shouldOnSeconds does too. Subtracting one from the
     * other by parsing needs an empty-string guard on both sides.
     */
    public String getActuralOnSeconds() {
        if (acturalOnSeconds == null) {
            return "";
        }
        return acturalOnSeconds;
    }

    public void setActuralOnSeconds(String acturalOnSeconds) {
        this.acturalOnSeconds = acturalOnSeconds;
    }

    /**
     * Returns the primitive directly, so an untouched instance gives 0.0. A float holds whole
     * numbers exactly only up to 16,777,216. Setting 16,777,217f, for example, stores 16,777,216,
     * so very large second counts lose their last digits.
     */
    public float getOverSeconds() {
        return overSeconds;
    }

    /**
     * Accepts any float, including negative values, NaN and infinities. Nothing here clamps or
     * rejects them, and the getter returns them unchanged.
     */
    public void setOverSeconds(float overSeconds) {
        this.overSeconds = overSeconds;
    }

    public String getThirdOnEventTime() {
        if (thirdOnEventTime == null) {
            return "";
        }
        return thirdOnEventTime;
    }

    public void setThirdOnEventTime(String thirdOnEventTime) {
        this.thirdOnEventTime = thirdOnEventTime;
    }

    /**
     * One of the five getters with a "0" fallback, alongside oaOutSeconds, seriousLateSeconds,
     * oaBusinessSeconds and lateSeconds. Its neighbour getOutLateTimes falls back to "".
     */
    public String getOutLateMinutes() {
        if (outLateMinutes == null) {
            return "0";
        }
        return outLateMinutes;
    }

    public void setOutLateMinutes(String outLateMinutes) {
        this.outLateMinutes = outLateMinutes;
    }

    /**
     * Uses the "" fallback, unlike the minutes getter just above. Check which getter you parse
     * before relying on an unset value reading as zero.
     */
    public String getOutLateTimes() {
        if (outLateTimes == null) {
            return "";
        }
        return outLateTimes;
    }

    public void setOutLateTimes(String outLateTimes) {
        this.outLateTimes = outLateTimes;
    }

    /**
     * Stored as text rather than a Long like the overtime dates. The value is returned exactly as
     * set, with "" when it was never set.
     */
    public String getUpdateTime() {
        if (updateTime == null) {
            return "";
        }
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSecondOnResultMinutes() {
        if (secondOnResultMinutes == null) {
            return "";
        }
        return secondOnResultMinutes;
    }

    public void setSecondOnResultMinutes(String secondOnResultMinutes) {
        this.secondOnResultMinutes = secondOnResultMinutes;
    }

    public String getThreeOnWork() {
        if (threeOnWork == null) {
            return "";
        }
        return threeOnWork;
    }

    public void setThreeOnWork(String threeOnWork) {
        this.threeOnWork = threeOnWork;
    }

    public String getLateTimes() {
        if (lateTimes == null) {
            return "";
        }
        return lateTimes;
    }

    public void setLateTimes(String lateTimes) {
        this.lateTimes = lateTimes;
    }

    public String getThirdOffEventTime() {
        if (thirdOffEventTime == null) {
            return "";
        }
        return thirdOffEventTime;
    }

    public void setThirdOffEventTime(String thirdOffEventTime) {
        this.thirdOffEventTime = thirdOffEventTime;
    }

    public String getSecondOffEventResult() {
        if (secondOffEventResult == null) {
            return "";
        }
        return secondOffEventResult;
    }

    public void setSecondOffEventResult(String secondOffEventResult) {
        this.secondOffEventResult = secondOffEventResult;
    }

    public String getSecondOffDoorName() {
        if (secondOffDoorName == null) {
            return "";
        }
        return secondOffDoorName;
    }

    public void setSecondOffDoorName(String secondOffDoorName) {
        this.secondOffDoorName = secondOffDoorName;
    }

    public String getOffLoseTimes() {
        if (offLoseTimes == null) {
            return "";
        }
        return offLoseTimes;
    }

    public void setOffLoseTimes(String offLoseTimes) {
        this.offLoseTimes = offLoseTimes;
    }

    public String getSecondOnCorrectFlag() {
        if (secondOnCorrectFlag == null) {
            return "";
        }
        return secondOnCorrectFlag;
    }

    public void setSecondOnCorrectFlag(String secondOnCorrectFlag) {
        this.secondOnCorrectFlag = secondOnCorrectFlag;
    }

    /**
     * Uses the "" fallback. Ratios built from this and acturalOnSeconds must also guard against a
     * parsed value of zero before dividing.
     */
    public String getShouldOnSeconds() {
        if (shouldOnSeconds == null) {
            return "";
        }
        return shouldOnSeconds;
    }

    public void setShouldOnSeconds(String shouldOnSeconds) {
        this.shouldOnSeconds = shouldOnSeconds;
    }

    public String getThreeOffWork() {
        if (threeOffWork == null) {
            return "";
        }
        return threeOffWork;
    }

    public void setThreeOffWork(String threeOffWork) {
        this.threeOffWork = threeOffWork;
    }

    public String getTwoOnWork() {
        if (twoOnWork == null) {
            return "";
        }
        return twoOnWork;
    }

    public void setTwoOnWork(String twoOnWork) {
        this.twoOnWork = twoOnWork;
    }

    /**
     * Same handling as updateTime: opaque text, with no check that it precedes updateTime and no
     * format enforced.
     */
    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSecondOffEventTime() {
        if (secondOffEventTime == null) {
            return "";
        }
        return secondOffEventTime;
    }

    public void setSecondOffEventTime(String secondOffEventTime) {
        this.secondOffEventTime = secondOffEventTime;
    }

    /**
     * A String field with a "" fallback, while overSeconds is a float defaulting to 0.0. The two
     * overtime-related values therefore have different types and different unset behaviour.
     */
    public String getOverTimes() {
        if (overTimes == null) {
            return "";
        }
        return overTimes;
    }

    public void setOverTimes(String overTimes) {
        this.overTimes = overTimes;
    }

    /**
     * Uses the "" fallback, in line with the other oaLeave seconds fields.
     */
    public String getOaLeaveThingSeconds() {
        if (oaLeaveThingSeconds == null) {
            return "";
        }
        return oaLeaveThingSeconds;
    }

    public void setOaLeaveThingSeconds(String oaLeaveThingSeconds) {
        this.oaLeaveThingSeconds = oaLeaveThingSeconds;
    }

    public String getOutDay() {
        if (outDay == null) {
            return "";
        }
        return outDay;
    }

    public void setOutDay(String outDay) {
        this.outDay = outDay;
    }

    /**
     * An unset username reads as "", so display code shows a blank rather than the word "null". A
     * lookup by this value cannot tell a missing name from an empty one.
     */
    public String getUsername() {
        if (username == null){
            return "";
        }
        return username;
    }

    /**
     * Stores the value as given, null included. The getter masks null afterwards, so setting null
     * and never setting the field behave identically for readers.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
