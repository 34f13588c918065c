/*
 * Holds one attendance clocking record as plain mutable data. The outer object carries
 * record-level strings such as ids, dates, a username and a shift id, plus an int type. It also
 * links to three nested holders: program settings, shift timing and the field clock state. Only
 * AttFieldClockVo.getSysCurrentDay derives a value, and it reads just its own sysTime; a few other
 * getters turn null into an empty string. No call order is needed: each field starts at its Java
 * default or the initializer shown, and each setter stores the passed value or reference as is,
 * with no validation.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity;

import android.text.TextUtils;

import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;

/**
 * The top-level record does not implement Serializable, and neither do ProgramPOBean and
 * ShiftPOBean. Passing any of them to Java serialization throws NotSerializableException; only the
 * nested AttFieldClockVo can go through that path on its own.
 */
public class WorkClockResult {

    /**
     * updateDate, attDate and createDate are kept as raw strings. Nothing in this class parses or
     * checks their format, so any date handling or comparison has to happen in the code that reads
     * them.
     */
    private String updateDate;
    /**
     * programPO, shiftPO and attFieldClockVo all start as null and stay null until their setters
     * run, so readers must null-check them before calling any of their getters.
     */
    private ProgramPOBean programPO;
    private String id;
    private ShiftPOBean shiftPO;
    private String programId;
    private String attDate;
    /**
     * attType is a primitive int, so a record whose type was never set reads as 0, which cannot be
     * told apart from an explicit 0.
     */
    private int attType;
    private String username;
    /**
     * attShiftId is the only outer field with an initializer, so a fresh record returns an empty
     * string here instead of null. setAttShiftId(null) still stores null, so the empty-string
     * default holds only until the first set.
     */
    private String attShiftId = "";
    private String createDate;
    private AttFieldClockVo attFieldClockVo;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this record as well.
     */
    public AttFieldClockVo getAttFieldClockVo() {
        return attFieldClockVo;
    }

    public void setAttFieldClockVo(AttFieldClockVo attFieldClockVo) {
        this.attFieldClockVo = attFieldClockVo;
    }

    public int getAttType() {
        return attType;
    }

    public void setAttType(int attType) {
        this.attType = attType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public ProgramPOBean getProgramPO() {
        return programPO;
    }

    /**
     * Stores the passed bean by reference. Later edits to that bean by the caller are visible
     * through getProgramPO, and passing null clears the link.
     */
    public void setProgramPO(ProgramPOBean programPO) {
        this.programPO = programPO;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ShiftPOBean getShiftPO() {
        return shiftPO;
    }

    /**
     * Stores the passed bean by reference, like setProgramPO, so the shift data is shared with
     * whoever passed it in.
     */
    public void setShiftPO(ShiftPOBean shiftPO) {
        this.shiftPO = shiftPO;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getAttDate() {
        return attDate;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAttShiftId() {
        return attShiftId;
    }

    /**
     * Accepts null and empty strings alike with no check, so after this call getAttShiftId may
     * return null even though the field started as an empty string.
     */
    public void setAttShiftId(String attShiftId) {
        this.attShiftId = attShiftId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Holds settings attached to the record's program: one string per weekday, schedule and cycle
     * fields, audit fields for who created or updated it and when, and two int values that start
     * at 2. Every value is stored and returned as given, except attAddressDetail, whose getter
     * maps null to an empty string.
     */
    public static class ProgramPOBean {

        /**
         * appAgree and addressAgree are initialized to 2 instead of the int default of 0. A bean
         * where they were never set therefore reports 2, so a reading of 2 can mean either an
         * explicit 2 or no value at all.
         */
        private int appAgree = 2;
        private String attAddressDetail;
        private int addressAgree = 2;
        private String cycleContent;
        /**
         * Seven weekday strings are held one per field and returned raw, and each may be null.
         * Their accessors keep the field spellings exactly, such as getFirday and getTuseday, so
         * callers must use those names.
         */
        private String firday;
        private String freeSalaryTime;
        private String holidayStatus;
        private String id;
        private String isDelete;
        private String monday;
        private String depart;
        /**
         * The accessors for this field are getProgarmName and setProgarmName, matching the field's
         * spelling.
         */
        private String progarmName;
        /**
         * proType is a primitive int, so an unset value reads as 0.
         */
        private int proType;
        private String saturday;
        private String scheduleType;
        private String shiftNames;
        private String staMinMinutes;
        private String sunday;
        private String sysCompanyCode;
        private String sysOrgCode;
        private String takeEffectTime;
        private String thursday;
        private String tuseday;
        private String updateBy;
        private String updateDate;
        private String updateName;
        private String wednesday;
        private String createId;
        private String createDate;
        private String createName;
        private String cycleName;
        private String checkCardType;
        private String departName;
        /**
         * cycleDays is declared as Object, so it can hold a value of any type or null. Callers
         * must check its runtime type before casting it.
         */
        private Object cycleDays;
        private String createBy;

        /**
         * A null detail becomes an empty string, so callers can append or measure the result
         * without a null guard; an explicit empty string passes through unchanged. The mapping
         * happens only on read, because the setter still stores null as given.
         */
        public String getAttAddressDetail() {
            return attAddressDetail == null ? "" : attAddressDetail;
        }

        public void setAttAddressDetail(String attAddressDetail) {
            this.attAddressDetail = attAddressDetail;
        }

        /**
         * Returns 2 for a bean where addressAgree was never set, because of the field initializer,
         * not 0.
         */
        public int getAddressAgree() {
            return addressAgree;
        }

        public void setAddressAgree(int addressAgree) {
            this.addressAgree = addressAgree;
        }

        public int getProType() {
            return proType;
        }

        public void setProType(int proType) {
            this.proType = proType;
        }

        public String getSaturday() {
            return saturday;
        }

        public void setSaturday(String saturday) {
            this.saturday = saturday;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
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

        public String getWednesday() {
            return wednesday;
        }

        public void setWednesday(String wednesday) {
            this.wednesday = wednesday;
        }

        public String getFreeSalaryTime() {
            return freeSalaryTime;
        }

        public void setFreeSalaryTime(String freeSalaryTime) {
            this.freeSalaryTime = freeSalaryTime;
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

        public String getProgarmName() {
            return progarmName;
        }

        public void setProgarmName(String progarmName) {
            this.progarmName = progarmName;
        }

        public String getMonday() {
            return monday;
        }

        public void setMonday(String monday) {
            this.monday = monday;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns 2 when appAgree was never set, for the same reason as getAddressAgree.
         */
        public int getAppAgree() {
            return appAgree;
        }

        public void setAppAgree(int appAgree) {
            this.appAgree = appAgree;
        }

        public String getCycleContent() {
            return cycleContent;
        }

        public void setCycleContent(String cycleContent) {
            this.cycleContent = cycleContent;
        }

        public String getFirday() {
            return firday;
        }

        public void setFirday(String firday) {
            this.firday = firday;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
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

        public String getStaMinMinutes() {
            return staMinMinutes;
        }

        public void setStaMinMinutes(String staMinMinutes) {
            this.staMinMinutes = staMinMinutes;
        }

        public String getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
        }

        /**
         * Returns the stored Object with no cast or conversion, so the caller decides how to
         * interpret it.
         */
        public Object getCycleDays() {
            return cycleDays;
        }

        /**
         * Accepts a value of any type, so nothing here limits what shape cycleDays takes.
         */
        public void setCycleDays(Object cycleDays) {
            this.cycleDays = cycleDays;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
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
         * Holds one location entry with a remark, a detail text, a distance and coordinates, all
         * as strings. Each of its five getters turns null into an empty string, so none of them
         * returns null, while the setters store whatever is passed, null included.
         */
        public static class AddressBean {

            private String addressRemark;
            private String addressDetail;
            /**
             * Distance and coordinates are held as text. Any numeric use needs parsing by the
             * caller, and an unset value reads as an empty string, which Double.parseDouble
             * rejects with NumberFormatException.
             */
            private String miles;
            private String longitude;
            private String latitude;

            public String getAddressRemark() {
                return addressRemark == null ? "" : addressRemark;
            }

            public void setAddressRemark(String addressRemark) {
                this.addressRemark = addressRemark;
            }

            public String getAddressDetail() {
                return addressDetail == null ? "" : addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            /**
             * An unset or null miles value reads as an empty string, not "0". A caller that needs
             * a number must handle the empty case before parsing.
             */
            public String getMiles() {
                return miles == null ? "" : miles;
            }

            public void setMiles(String miles) {
                this.miles = miles;
            }

            /**
             * Returns an empty string for a null longitude. For example, a fresh AddressBean gives
             * "" here, and parsing that result fails, so check isEmpty first.
             */
            public String getLongitude() {
                return longitude == null ? "" : longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            /**
             * Returns an empty string for a null latitude, so the same empty-before-parse rule as
             * for longitude applies.
             */
            public String getLatitude() {
                return latitude == null ? "" : latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }
        }
    }

    /**
     * Holds the timing rules for one shift: three work periods named one, two and three, each with
     * an on and an off time plus Begin and End strings. It also holds several int minute
     * thresholds, each paired with a String status. Nothing here checks that the periods are in
     * order or that a status agrees with its minute value.
     */
    public static class ShiftPOBean {
        /**
         * The int minute fields (absenteeisnLate, allowLate, leaveLate, overtimeBegin,
         * severelyLate) default to 0 when unset. Their String status partners default to null, so
         * a 0 minute value does not by itself show whether the rule was set.
         */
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
        /**
         * All on and off times and their Begin and End bounds are raw strings with no parsing
         * here. Any of them may be null, for example for a period the shift does not use.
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
         * punchRangeStatus starts as null and is returned exactly as stored.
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

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        /**
         * Returns 0 when overtimeBeginMinute was never set, because it is a primitive int.
         */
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

        /**
         * Returns the stored allowance in minutes, which is 0 if never set. Only this raw number
         * is kept here, and no lateness is computed in this class.
         */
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

        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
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

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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

        /**
         * Returns the stored severelyLateMinute threshold, 0 when unset. Nothing here checks that
         * it is larger or smaller than allowLateMinute or absenteeisnLateMinute.
         */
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

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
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

        /**
         * The accessor keeps the field's spelling, getAbsenteeisnLateMinute. It returns 0 when
         * unset.
         */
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

        /**
         * Returns leaveLateMinute as stored, 0 when unset, like the other int thresholds.
         */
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
     * Holds the current clock state: a system time string, start and end strings, a working flag
     * and a clock type. It implements Serializable and has only String and boolean fields, so the
     * default Java serialization covers all of its state.
     */
    public static class AttFieldClockVo implements Serializable {

        /**
         * sysTime, startTime and endTime start as empty strings, so a fresh instance never returns
         * null for them. The setters can still store null, after which the plain getters return
         * null.
         */
        private String sysTime = "";
        private String startTime = "";
        private String endTime = "";
        /**
         * working defaults to false and clockType to null until their setters run.
         */
        private boolean working;
        private String clockType;

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        /**
         * Uses the boolean-style name isWorking and returns the raw flag, which is false on a
         * fresh instance.
         */
        public boolean isWorking() {
            return working;
        }

        public void setWorking(boolean working) {
            this.working = working;
        }

        public String getClockType() {
            return clockType;
        }

        public void setClockType(String clockType) {
            this.clockType = clockType;
        }

        /**
         * Returns an empty string for a fresh instance and null only if setStartTime(null) was
         * called.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Returns an empty string for a fresh instance, and null only after setEndTime(null). Like
         * startTime, it is never checked against sysTime.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Reads sysTime each time it is called, with no cached result, so the value follows any
         * later setSysTime call. For null or zero-length sysTime it returns an empty string;
         * otherwise it passes the whole string to TimeUtils.interceptYMD and returns that result
         * unchanged.
         */
        public String getSysCurrentDay() {
            // TextUtils.isEmpty is true for both null and zero length, so a fresh instance ("")
            // and one after setSysTime(null) both return "" here without reaching TimeUtils.
            if (TextUtils.isEmpty(sysTime)) {
                return "";
            }
            // Only a non-empty sysTime gets here. A string of three spaces has length 3 and is not
            // treated as empty, so it is passed on to interceptYMD as is.
            return TimeUtils.interceptYMD(sysTime);
        }
    }
}
