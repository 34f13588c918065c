/*
 * Holds one attendance scheduling record as a plain mutable bean: top-level schedule fields, seven
 * per-day shift objects, and a list of free-rest intervals. Every field is private and reached
 * only through get/set pairs, and nothing checks or converts a value, so callers own the meaning
 * and format of each one. Each weekday has a String field and a separate nested shift type; all
 * seven shift types have the same members. getFreeRestList is the only accessor that does more
 * than return its field: it replaces a null list with a new empty one. None of the classes
 * overrides equals, hashCode or toString, so two instances with the same values still compare
 * unequal.
 */
package com.jalriria.page.timecard.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-arg one exists. A new instance has
 * every String, Object and List field set to null and every int field set to 0 until a setter
 * runs.
 */
public class ClockExplainResult {
    /**
     * This is one of seven String fields named after weekdays (saturday, tuseday, wednesday,
     * monday, firday, thursday, sunday). Each sits beside a shift object of a day-specific type.
     * Nothing here keeps the String and the shift object consistent, so setting one does not
     * change the other.
     */
    private String saturday;
    private String holidayStatus;
    private String sysCompanyCode;
    /**
     * This field holds a reference, not a copy. The caller that passes an object to
     * setSaturdayShift keeps sharing it, and later changes through either reference are seen by
     * both.
     */
    private SaturdayShiftBean saturdayShift;
    /**
     * It is stored as raw text and never parsed here. Any ordering or comparison against other
     * time values has to be done by the caller, after a parse that can fail on null or malformed
     * text.
     */
    private String takeEffectTime;
    private String tuseday;
    private String updateBy;
    private WednesdayShiftBean wednesdayShift;
    private String freeSalaryTime;
    private String wednesday;
    private String id;
    private MondayShiftBean mondayShift;
    private String progarmName;
    private String depart;
    private String createDate;
    private String departName;
    private String monday;
    private String cycleContent;
    /**
     * Because this is an int, an unset value and an explicit 0 look the same. A new instance
     * returns 0 from getAppAgree, exactly as it would after setAppAgree(0).
     */
    private int appAgree;
    /**
     * It is a String rather than a boolean, so any text, the empty string or null can be stored. A
     * caller testing it must compare strings and handle null itself.
     */
    private String isDelete;
    private String firday;
    private TusedayShiftBean tusedayShift;
    private String thursday;
    private String shiftNames;
    private String updateName;
    private String sunday;
    private SundayShiftBean sundayShift;
    private String createBy;
    private FirdayShiftBean firdayShift;
    /**
     * It is held as a String, so using it in arithmetic needs a parse by the caller. That parse
     * throws on null or non-numeric text. Nothing in this class converts or checks the value.
     */
    private String staMinMinutes;
    /**
     * Its type is Object, so a value of any type can be stored. Callers must check its runtime
     * type with instanceof before casting, or risk a ClassCastException.
     */
    private Object cycleDays;
    private String scheduleType;
    private String createId;
    private ThursdayShiftBean thursdayShift;
    private String sysOrgCode;
    private String cycleName;
    private String checkCardType;
    private String createName;
    /**
     * Its type is a wildcard list, so a caller can read elements only as Object and cannot add
     * anything except null. Unlike freeRestList, its getter hands back null when no list was set.
     */
    private List<?> onWorkDateList;
    /**
     * It has the same wildcard typing and null behaviour as onWorkDateList. Elements come back as
     * Object, and the field stays null until setRestDateList is called.
     */
    private List<?> restDateList;
    /**
     * This is the only collection here with a concrete element type. It is the only field whose
     * getter replaces null with an empty list, so getFreeRestList never returns null.
     */
    private List<FreeRestListBean> freeRestList;

    /**
     * If no list is stored, this returns a brand-new empty ArrayList on each call and does not
     * save it. For example, getFreeRestList().add(x) on a fresh instance is lost, and the next
     * call again returns size 0. Once a list L is set, the method returns L itself, so adds and
     * removes through the result change the stored list.
     */
    public List<FreeRestListBean> getFreeRestList() {
        return freeRestList == null ? new ArrayList<>() : freeRestList;
    }

    /**
     * The given list is stored as-is, with no copy and no null check. Passing null brings back the
     * behaviour of getFreeRestList that returns a fresh empty list each time.
     */
    public void setFreeRestList(List<FreeRestListBean> freeRestList) {
        this.freeRestList = freeRestList;
    }

    /**
     * This field is declared between methods, but its position has no effect. A new instance reads
     * 0 from getProType until setProType is called.
     */
    private int proType;

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    /**
     * This accessor comes before its field's declaration, which Java allows for instance fields
     * used inside methods. Both of these accessors behave like every other plain accessor here.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Its placement after its accessors changes nothing at run time. Like the other audit-style
     * strings, it is stored unparsed and starts as null.
     */
    private String updateDate;

    public String getSaturday() {
        return saturday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public String getHolidayStatus() {
        return holidayStatus;
    }

    public void setHolidayStatus(String holidayStatus) {
        this.holidayStatus = holidayStatus;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    /**
     * This can return null, because nothing ever assigns a default shift object. Callers that read
     * fields of the result must check for null first. The same holds for the other six day-shift
     * getters.
     */
    public SaturdayShiftBean getSaturdayShift() {
        return saturdayShift;
    }

    /**
     * The setter stores the reference directly. Setting the same SaturdayShiftBean on two results
     * makes them share one object, so changing its fields through one result shows in the other.
     */
    public void setSaturdayShift(SaturdayShiftBean saturdayShift) {
        this.saturdayShift = saturdayShift;
    }

    public String getTakeEffectTime() {
        return takeEffectTime;
    }

    public void setTakeEffectTime(String takeEffectTime) {
        this.takeEffectTime = takeEffectTime;
    }

    public String getTuseday() {
        return tuseday;
    }

    public void setTuseday(String tuseday) {
        this.tuseday = tuseday;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public WednesdayShiftBean getWednesdayShift() {
        return wednesdayShift;
    }

    public void setWednesdayShift(WednesdayShiftBean wednesdayShift) {
        this.wednesdayShift = wednesdayShift;
    }

    public String getFreeSalaryTime() {
        return freeSalaryTime;
    }

    public void setFreeSalaryTime(String freeSalaryTime) {
        this.freeSalaryTime = freeSalaryTime;
    }

    public String getWednesday() {
        return wednesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MondayShiftBean getMondayShift() {
        return mondayShift;
    }

    public void setMondayShift(MondayShiftBean mondayShift) {
        this.mondayShift = mondayShift;
    }

    public String getProgarmName() {
        return progarmName;
    }

    public void setProgarmName(String progarmName) {
        this.progarmName = progarmName;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public String getCycleContent() {
        return cycleContent;
    }

    public void setCycleContent(String cycleContent) {
        this.cycleContent = cycleContent;
    }

    public int getAppAgree() {
        return appAgree;
    }

    public void setAppAgree(int appAgree) {
        this.appAgree = appAgree;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getFirday() {
        return firday;
    }

    public void setFirday(String firday) {
        this.firday = firday;
    }

    public TusedayShiftBean getTusedayShift() {
        return tusedayShift;
    }

    public void setTusedayShift(TusedayShiftBean tusedayShift) {
        this.tusedayShift = tusedayShift;
    }

    public String getThursday() {
        return thursday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public String getShiftNames() {
        return shiftNames;
    }

    public void setShiftNames(String shiftNames) {
        this.shiftNames = shiftNames;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public SundayShiftBean getSundayShift() {
        return sundayShift;
    }

    public void setSundayShift(SundayShiftBean sundayShift) {
        this.sundayShift = sundayShift;
    }

    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public FirdayShiftBean getFirdayShift() {
        return firdayShift;
    }

    public void setFirdayShift(FirdayShiftBean firdayShift) {
        this.firdayShift = firdayShift;
    }

    public String getStaMinMinutes() {
        return staMinMinutes;
    }

    public void setStaMinMinutes(String staMinMinutes) {
        this.staMinMinutes = staMinMinutes;
    }

    /**
     * This returns whatever object was stored, with its runtime type unchanged, or null. The
     * declared Object type gives no hint of the element type if it turns out to be a collection.
     */
    public Object getCycleDays() {
        return cycleDays;
    }

    public void setCycleDays(Object cycleDays) {
        this.cycleDays = cycleDays;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public ThursdayShiftBean getThursdayShift() {
        return thursdayShift;
    }

    public void setThursdayShift(ThursdayShiftBean thursdayShift) {
        this.thursdayShift = thursdayShift;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getCycleName() {
        return cycleName;
    }

    public void setCycleName(String cycleName) {
        this.cycleName = cycleName;
    }

    public String getCheckCardType() {
        return checkCardType;
    }

    public void setCheckCardType(String checkCardType) {
        this.checkCardType = checkCardType;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Unlike getFreeRestList, this returns null when nothing was set. Code that iterates the
     * result without a null check will throw a NullPointerException on a new instance.
     */
    public List<?> getOnWorkDateList() {
        return onWorkDateList;
    }

    public void setOnWorkDateList(List<?> onWorkDateList) {
        this.onWorkDateList = onWorkDateList;
    }

    /**
     * It behaves like getOnWorkDateList: null when unset, otherwise the stored list itself.
     * Elements can be read only as Object, and adding anything except null does not compile.
     */
    public List<?> getRestDateList() {
        return restDateList;
    }

    public void setRestDateList(List<?> restDateList) {
        this.restDateList = restDateList;
    }

    /**
     * A static nested type, so it is created with new ClockExplainResult.SaturdayShiftBean() and
     * keeps no link to an enclosing result. It has 44 private fields: 5 ints and 39 Strings. The
     * other six day-shift types declare the same members, yet they are unrelated types. One cannot
     * be assigned to another, and copying a shift between days needs a field-by-field copy.
     */
    public static class SaturdayShiftBean {
        /**
         * This is the first of five int/String pairs that share a prefix: absenteeisnLate,
         * allowLate, leaveLate, overtimeBegin and severelyLate. Each Minute is an int and each
         * Status is a String, and nothing here links the two values of a pair.
         */
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        private int allowLateMinute;
        private String allowLateStatus;
        /**
         * It is stored as free text with no parsing. Its relation to the numbered on/off groups
         * below is not enforced in this class.
         */
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        /**
         * As in the outer class, this is text, not a boolean. Null, the empty string and any other
         * value can all be stored.
         */
        private String isDelete;
        private int leaveLateMinute;
        private String leaveLateStatus;
        /**
         * This starts three numbered groups (one, two, three). Each has an OnWork and an OffWork
         * String, and each of those has Begin and End Strings. There are 18 Strings in total, none
         * parsed or checked for order, so a Begin after its End is stored as given.
         */
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        /**
         * This is the only Status field without a matching int Minute field.
         */
        private String punchRangeStatus;
        private int severelyLateMinute;
        private String severelyLateStatus;
        /**
         * It is independent of the outer shiftNames field. Setting one does not update the other.
         */
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        /**
         * The accessors are not in field order: this getter's setter comes after another
         * property's pair. Order has no effect, but when editing, search by name rather than by
         * position.
         */
        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        /**
         * This returns 0 for a shift that was never given a value. Callers that must tell "not
         * configured" apart from a real 0 cannot do so from this int alone.
         */
        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        /**
         * No range check is made, so a negative or very large int is stored as given. For example,
         * setOvertimeBeginMinute(-15) followed by the getter returns -15.
         */
        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * This has the same 44-member layout as SaturdayShiftBean. Because it is a separate class,
     * code that handles every day's shift must either repeat itself for each of the seven types or
     * treat them as Object.
     */
    public static class WednesdayShiftBean {
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        private int allowLateMinute;
        private String allowLateStatus;
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        private String isDelete;
        private int leaveLateMinute;
        private String leaveLateStatus;
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        /**
         * It starts at 0 like every other int in the shift types. The value is kept exactly as
         * set, and no other field is derived from it.
         */
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        private String punchRangeStatus;
        private int severelyLateMinute;
        private String severelyLateStatus;
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        /**
         * A plain getter that returns the stored reference, or null if setUpdateName was never
         * called.
         */
        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * Again a standalone static type with the shared 44-member layout. An instance is reached from
     * the outer result only through getMondayShift, which stays null until setMondayShift is
     * called.
     */
    public static class MondayShiftBean {
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        /**
         * Reads and writes of this int are plain field access with no side effects. The getter
         * gives back exactly the last value set, which is 0 on a new instance.
         */
        private int allowLateMinute;
        private String allowLateStatus;
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        private String isDelete;
        private int leaveLateMinute;
        private String leaveLateStatus;
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        private String punchRangeStatus;
        private int severelyLateMinute;
        private String severelyLateStatus;
        /**
         * Each shift type holds its own copy of this name, so two days can carry different names
         * even when they describe the same kind of shift.
         */
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * This type matches the others member for member and is reached through getTusedayShift and
     * setTusedayShift. It shares no superclass or interface with its siblings beyond Object.
     */
    public static class TusedayShiftBean {
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        private int allowLateMinute;
        private String allowLateStatus;
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        private String isDelete;
        private int leaveLateMinute;
        private String leaveLateStatus;
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        private String punchRangeStatus;
        /**
         * Like the other Minute fields, it has no link to its matching Status string. Setting one
         * of the pair never changes the other.
         */
        private int severelyLateMinute;
        private String severelyLateStatus;
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * This is the same layout as the other day-shift types, stored through setFirdayShift. Because
     * equals is not overridden, two instances with equal field values still compare unequal.
     */
    public static class FirdayShiftBean {
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        private int allowLateMinute;
        private String allowLateStatus;
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        private String isDelete;
        /**
         * It is plain int storage with no bounds. Any value from Integer.MIN_VALUE to
         * Integer.MAX_VALUE is accepted and returned unchanged.
         */
        private int leaveLateMinute;
        private String leaveLateStatus;
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        private String punchRangeStatus;
        private int severelyLateMinute;
        private String severelyLateStatus;
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * This is the Sunday counterpart, reached through getSundayShift and setSundayShift. Like the
     * other six, it defaults to null in the outer object, and its own fields default to null and
     * 0.
     */
    public static class SundayShiftBean {
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        private int allowLateMinute;
        private String allowLateStatus;
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        private String isDelete;
        private int leaveLateMinute;
        private String leaveLateStatus;
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        /**
         * It is free text like the other Status fields. A caller that compares it should use
         * equals and guard against null.
         */
        private String punchRangeStatus;
        private int severelyLateMinute;
        private String severelyLateStatus;
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * This is the last of the seven day-shift types, with the same members and the same lack of
     * validation. Code changing the layout of one type must change all seven to keep them alike.
     */
    public static class ThursdayShiftBean {
        private int absenteeisnLateMinute;
        private String absenteeisnLateStatus;
        private int allowLateMinute;
        private String allowLateStatus;
        private String commutes;
        private String createBy;
        private String createDate;
        private String createId;
        private String createName;
        private String depart;
        private String departName;
        private String id;
        private String isDelete;
        private int leaveLateMinute;
        private String leaveLateStatus;
        private String oneOffWork;
        private String oneOffWorkBegin;
        private String oneOffWorkEnd;
        private String oneOnWork;
        private String oneOnWorkBegin;
        private String oneOnWorkEnd;
        private int overtimeBeginMinute;
        private String overtimeBeginStatus;
        private String punchRangeStatus;
        /**
         * This is the fifth int field in the shift layout. Its getter and setter are plain field
         * access, and 0 means either unset or explicitly zero.
         */
        private int severelyLateMinute;
        private String severelyLateStatus;
        private String shiftName;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String threeOffWork;
        private String threeOffWorkBegin;
        private String threeOffWorkEnd;
        private String threeOnWork;
        private String threeOnWorkBegin;
        private String threeOnWorkEnd;
        private String twoOffWork;
        private String twoOffWorkBegin;
        private String twoOffWorkEnd;
        private String twoOnWork;
        private String twoOnWorkBegin;
        private String twoOnWorkEnd;
        private String updateBy;
        private String updateDate;
        private String updateName;

        public String getUpdateName() {
            return updateName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public int getAllowLateMinute() {
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }

        public String getAllowLateStatus() {
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

    }

    /**
     * This static element type is used only by freeRestList. It holds one interval as startTime
     * and endTime Strings, plus an id and a programId. Nothing here parses the times or checks
     * that start comes before end.
     */
    public static class FreeRestListBean {

        /**
         * It is typed as Object, like updateTime, while the interval bounds are Strings. A caller
         * must inspect the runtime type before treating either value as a date or a number.
         */
        private Object createTime;
        /**
         * This is stored as unparsed text. Comparing it with endTime or with shift times needs
         * parsing by the caller, which fails on null or malformed values.
         */
        private String startTime;
        private Object updateTime;
        private String endTime;
        private String id;
        /**
         * Nothing here checks this reference against the id of the enclosing result. An element
         * can hold any programId, including null.
         */
        private String programId;

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }
    }
}
