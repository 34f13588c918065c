/*
 * Holds one attendance clock-in record together with the rules that apply to it. An outer object
 * carries the record's own identifiers and dates. Three nested types carry the shift timing and
 * lateness thresholds, the scheduling program with its weekday values, and a field-clock snapshot
 * of server and window times. None of the types calls another; they are plain holders that a
 * caller fills through setters and reads back through getProgramPO, getShiftPO and
 * getAttFieldClockVo. Nearly every value, including times, dates, flags and coordinates, is stored
 * as text, so callers must parse before comparing.
 */
package com.jalriria.page.timecard.model.entity;

import android.text.TextUtils;

import com.jalriria.library_base.utils.TimeUtils;

import java.io.Serializable;

/**
 * Outer record whose own fields identify the attendance entry (id, programId, attShiftId,
 * username, attDate). Its three object references stay null until their setters run, because none
 * of them has an initializer, so a reader must null-check getProgramPO, getShiftPO and
 * getAttFieldClockVo before dereferencing.
 */
public class WorkClockResult {

    /**
     * Shift rules grouped into three numbered on/off blocks (one, two, three), each described by
     * text times. Lateness, absence and overtime thresholds follow one pattern: a String status
     * flag paired with an int minute count. When never set, the int counts read 0 and the String
     * flags read null, so neither kind can be assumed present.
     */
    public static class ShiftPOBean {


        /**
         * As an int this reads 0 when the source supplies nothing, so an unset value cannot be
         * told apart from an explicit zero-minute range.
         */
        private int overtimeBeginMinute;//加班打卡时间范围

        /**
         * The flag is text, so tests should compare strings, for example
         * "1".equals(getOvertimeBeginStatus()), which also returns false instead of throwing when
         * the field is null.
         */
        private String overtimeBeginStatus;//是否可加班（0-否；1-是）
        private String id;
        /**
         * Each block has six text times: OnWorkBegin, OnWork, OnWorkEnd and the matching OffWork
         * trio, with the End fields declared further down. Nothing here parses or validates them.
         * While both parts stay zero-padded two-digit HH:mm as in the samples, string order
         * matches clock order, e.g. "09:05".compareTo("12:30") is negative; a value like "9:05"
         * would break that.
         */
        private String threeOnWorkBegin;//09:05
        private String threeOnWork;//12:30
        private String threeOffWorkBegin;//19:30
        private String threeOffWork;//19:35
        private String twoOnWorkBegin;//07:30
        private String twoOnWork;//12:30
        private String twoOffWorkBegin;//08:30
        private String twoOffWork;//12:35
        private String oneOnWorkBegin;//07:30
        private String oneOnWork;//12:30
        private String oneOffWorkBegin;//08:30
        private String oneOffWork;//12:35
        /**
         * Each lateness rule pairs a text flag with an int threshold, but nothing here links them.
         * getAllowLateMinute can return 5 while getAllowLateStatus returns "0", so callers must
         * consult the flag before using the minutes.
         */
        private String allowLateStatus;//是否允许迟到（0-否；1-是）
        private int allowLateMinute;//允许迟到(分钟)
        private String absenteeisnLateStatus;//是否算旷工迟到（0-否；1-是）
        private int absenteeisnLateMinute;//超过未打卡算旷工迟到(分钟)
        private String leaveLateStatus;//是否算旷工或早退（0-否；1-是）
        private int leaveLateMinute;//超过未打卡算旷工早退(分钟)


        /**
         * End times for the six windows, declared apart from their Begin and nominal counterparts;
         * like the other times they are null until set and unchecked for format.
         */
        private String threeOnWorkEnd;//22:30
        private String threeOffWorkEnd;//22:30
        private String twoOnWorkEnd;//22:30
        private String twoOffWorkEnd;//22:30
        private String oneOnWorkEnd;//22:30
        private String oneOffWorkEnd;//22:30
        /**
         * Same flag-plus-minutes pattern as the other lateness rules; severelyLateMinute reads 0
         * when the source omits it.
         */
        private String severelyLateStatus;//是否允许严重迟到（0-否；1-是）
        private int severelyLateMinute;//严重迟到(分钟)


        private String commutes;


        /**
         * Creation and update metadata kept as plain text; the date strings are never parsed here,
         * so any date arithmetic must parse them first.
         */
        private String createId;
        private String createName;
        private String createBy;
        private String createDate;

        private String updateBy;
        private String updateName;
        private String updateDate;

        /**
         * Deletion marker stored as text, so a check must compare string values rather than test a
         * boolean.
         */
        private String isDelete;

        private String punchRangeStatus;//打卡范围的一个状态字段
        /**
         * 排班名称
         */
        private String shiftName;
        /**
         * 排班组织名称
         */
        private String departName;
        /**
         * 排班组织Code
         */
        private String depart;


        /**
         * 排班组织Code2
         */
        private String sysOrgCode;
        /**
         * 排班组织Code3
         */
        private String sysCompanyCode;


        /**
         * 是否允许迟到分钟（0-否；1-是）
         * @return
         */
        public String getAllowLateStatus() {
            // Returns the raw field, possibly null; unlike the address getters in ProgramPOBean,
            // no accessor in this class converts null to an empty string.
            return allowLateStatus;
        }

        public void setAllowLateStatus(String allowLateStatus) {
            this.allowLateStatus = allowLateStatus;
        }

        /**
         * 允许迟到(分钟)
         * @return
         */
        public int getAllowLateMinute() {
            // Backed by an int, so this returns 0 rather than null when no value was ever set.
            return allowLateMinute;
        }

        public void setAllowLateMinute(int allowLateMinute) {
            this.allowLateMinute = allowLateMinute;
        }

        /**
         * 是否算旷工迟到（0-否；1-是）
         * @return
         */
        public String getAbsenteeisnLateStatus() {
            return absenteeisnLateStatus;
        }

        public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
            this.absenteeisnLateStatus = absenteeisnLateStatus;
        }

        /** 超过未打卡算旷工迟到(分钟)
         */
        public int getAbsenteeisnLateMinute() {
            return absenteeisnLateMinute;
        }

        public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
            this.absenteeisnLateMinute = absenteeisnLateMinute;
        }

        /** 是否算旷工或早退（0-否；1-是）
         * @return
         */
        public String getLeaveLateStatus() {
            return leaveLateStatus;
        }

        public void setLeaveLateStatus(String leaveLateStatus) {
            this.leaveLateStatus = leaveLateStatus;
        }

        /** 超过未打卡算旷工早退(分钟)
         * @return
         */
        public int getLeaveLateMinute() {
            return leaveLateMinute;
        }

        public void setLeaveLateMinute(int leaveLateMinute) {
            this.leaveLateMinute = leaveLateMinute;
        }




        /**是否允许严重迟到（0-否；1-是）
         *
         * @return
         */

        public String getSeverelyLateStatus() {
            return severelyLateStatus;
        }

        public void setSeverelyLateStatus(String severelyLateStatus) {
            this.severelyLateStatus = severelyLateStatus;
        }

        /**严重迟到(分钟)
         *
         * @return
         */
        public int getSeverelyLateMinute() {
            return severelyLateMinute;
        }

        public void setSeverelyLateMinute(int severelyLateMinute) {
            this.severelyLateMinute = severelyLateMinute;
        }


        public String getPunchRangeStatus() {
            return punchRangeStatus;
        }

        public void setPunchRangeStatus(String punchRangeStatus) {
            this.punchRangeStatus = punchRangeStatus;
        }

        public String getCommutes() {
            return commutes;
        }

        public void setCommutes(String commutes) {
            this.commutes = commutes;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }


        public String getOvertimeBeginStatus() {
            return overtimeBeginStatus;
        }

        public void setOvertimeBeginStatus(String overtimeBeginStatus) {
            this.overtimeBeginStatus = overtimeBeginStatus;
        }

        public int getOvertimeBeginMinute() {
            return overtimeBeginMinute;
        }

        public void setOvertimeBeginMinute(int overtimeBeginMinute) {
            this.overtimeBeginMinute = overtimeBeginMinute;
        }


        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public String getSysCompanyCode() {
            return sysCompanyCode;
        }

        public void setSysCompanyCode(String sysCompanyCode) {
            this.sysCompanyCode = sysCompanyCode;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getThreeOnWorkBegin() {
            return threeOnWorkBegin;
        }

        public void setThreeOnWorkBegin(String threeOnWorkBegin) {
            this.threeOnWorkBegin = threeOnWorkBegin;
        }

        public String getThreeOnWorkEnd() {
            return threeOnWorkEnd;
        }

        public void setThreeOnWorkEnd(String threeOnWorkEnd) {
            this.threeOnWorkEnd = threeOnWorkEnd;
        }

        public String getThreeOnWork() {
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        public String getThreeOffWorkBegin() {
            return threeOffWorkBegin;
        }

        public void setThreeOffWorkBegin(String threeOffWorkBegin) {
            this.threeOffWorkBegin = threeOffWorkBegin;
        }

        public String getThreeOffWorkEnd() {
            return threeOffWorkEnd;
        }

        public void setThreeOffWorkEnd(String threeOffWorkEnd) {
            this.threeOffWorkEnd = threeOffWorkEnd;
        }

        public String getThreeOffWork() {
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getTwoOnWorkBegin() {
            return twoOnWorkBegin;
        }

        public void setTwoOnWorkBegin(String twoOnWorkBegin) {
            this.twoOnWorkBegin = twoOnWorkBegin;
        }

        public String getTwoOnWorkEnd() {
            return twoOnWorkEnd;
        }

        public void setTwoOnWorkEnd(String twoOnWorkEnd) {
            this.twoOnWorkEnd = twoOnWorkEnd;
        }

        public String getTwoOnWork() {
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getTwoOffWorkBegin() {
            return twoOffWorkBegin;
        }

        public void setTwoOffWorkBegin(String twoOffWorkBegin) {
            this.twoOffWorkBegin = twoOffWorkBegin;
        }

        public String getTwoOffWorkEnd() {
            return twoOffWorkEnd;
        }

        public void setTwoOffWorkEnd(String twoOffWorkEnd) {
            this.twoOffWorkEnd = twoOffWorkEnd;
        }

        public String getTwoOffWork() {
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getOneOnWorkBegin() {
            return oneOnWorkBegin;
        }

        public void setOneOnWorkBegin(String oneOnWorkBegin) {
            this.oneOnWorkBegin = oneOnWorkBegin;
        }

        public String getOneOnWorkEnd() {
            return oneOnWorkEnd;
        }

        public void setOneOnWorkEnd(String oneOnWorkEnd) {
            this.oneOnWorkEnd = oneOnWorkEnd;
        }

        public String getOneOnWork() {
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getOneOffWorkBegin() {
            return oneOffWorkBegin;
        }

        public void setOneOffWorkBegin(String oneOffWorkBegin) {
            this.oneOffWorkBegin = oneOffWorkBegin;
        }

        public String getOneOffWorkEnd() {
            return oneOffWorkEnd;
        }

        public void setOneOffWorkEnd(String oneOffWorkEnd) {
            this.oneOffWorkEnd = oneOffWorkEnd;
        }

        public String getOneOffWork() {
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }


    /**
     * Scheduling program with names, seven weekday values, cycle details, a check-card type and
     * two permission codes. Most getters hand back the raw field, possibly null.
     * getAttAddressDetail is its only accessor that turns null into an empty string, and the
     * nested AddressBean applies that rule to every getter.
     */
    public static class ProgramPOBean {


        /**
         * 考勤地点描述
         */
        private String attAddressDetail;
        /**
         * 两人打卡允许范围（0-全部自由打卡；1-第一人打卡可提前；2-第一人打卡可提前-第二人不可以提前）
         */
        private String  staMinMinutes;
        /**
         * 工作日补休 （0-否1-是）
         */
        private String holidayStatus;
        /**
         * 生效时间
         */
        private String takeEffectTime;
        /** 对应的排班
         */
        private String id;
        /**
         * Plural name but a single String; any separator between several shift names is up to
         * whoever fills and reads it.
         */
        private String shiftNames;
        /** 周期名称
         */
        private String cycleName;
        /**
         * Declared as Object, so its runtime type is whatever was stored; callers must check it
         * with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object cycleDays;

        /**
         * 方案名称
         */
        private String progarmName;

        /** 周期内容
         */
        private String cycleContent;

        /**
         * One text value per weekday field, seven in all, each returned raw and possibly null. The
         * accessor names mirror the field names exactly, including getFirday and getTuseday, so
         * renaming a field means renaming its getter and setter as well.
         */
        private String firday;
        private String saturday;
        private String sunday;
        private String thursday;
        private String  wednesday;
        private String tuseday;
        private String monday;
        private String freeSalaryTime;
        private String depart;
        /**
         * 排班组织名
         */
        private String departName;
        /**
         * 方案类型（1-多人拼车打卡；2-单人单独打卡）
         */
        private int proType;
        /**
         * Audit metadata, kept as text with no date format enforced here.
         */
        private String createBy;
        private String createId;
        private String createName;
        private String isDelete;
        private String createDate;

        private String updateName;
        private String updateBy;

        private String updateDate;

        private String scheduleType;

        private String sysOrgCode;

        private String sysCompanyCode;


        private String checkCardType;

        /**
         * 应用允许（0-否；1-是）
         */
        private int appAgree = 2;
        /**
         * 地点允许（0-否1-是）
         */
        private int addressAgree = 2;

        /**
         * Address entry whose getters never return null: each turns a null field into "", so
         * callers may use length() or isEmpty() without a null check but cannot tell a missing
         * value from an empty one.
         */
        public static class AddressBean {
            /**
             * addressDetail : 深圳市
             */

            private String addressRemark;
            private String addressDetail;
            /**
             * Distance and coordinates are text and must be parsed, e.g.
             * Double.parseDouble(getLatitude()). Because a missing value comes back as "", that
             * parse throws NumberFormatException rather than NullPointerException, so a guard
             * should test isEmpty().
             */
            private String miles;
            private String longitude;
            private String latitude;

            public String getAddressRemark() {
                return addressRemark==null?"":addressRemark;
            }

            public void setAddressRemark(String addressRemark) {
                this.addressRemark = addressRemark;
            }

            public String getAddressDetail() {
                return addressDetail==null?"":addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getMiles() {
                return miles ==null?"": miles;
            }

            public void setMiles(String miles) {
                this.miles = miles;
            }

            public String getLongitude() {
                return longitude==null?"":longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude==null?"":latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }
        }

        public String getAttAddressDetail() {
            //null 时返回空字符串
            return attAddressDetail==null?"":attAddressDetail;
        }

        public void setAttAddressDetail(String attAddressDetail) {
            this.attAddressDetail = attAddressDetail;
        }

        /**
         * A fresh instance returns 2, the field initializer, which is neither of the 0/1 values
         * its field comment lists; getAppAgree behaves the same way. Code that branches only on 0
         * and 1 falls through both branches until a setter runs.
         */
        public int getAddressAgree() {
            return addressAgree;
        }

        public void setAddressAgree(int addressAgree) {
            this.addressAgree = addressAgree;
        }

        /**
         * proType has no initializer, so a fresh instance reports 0, outside the documented values
         * 1 and 2.
         */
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
         * Same initializer rule as addressAgree: 2 until setAppAgree is called.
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
         * Returns the stored Object unchanged; see the field for the cast requirement.
         */
        public Object getCycleDays() {
            return cycleDays;
        }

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
    }
    /**
     * Outer record fields. Dates here are text like everywhere else in the file, so ordering or
     * arithmetic on them requires parsing first.
     */
    private String updateDate;
    /*考勤基础*/
    private String attShiftId="";

    /**
     * attType is a primitive int, so it reads 0 until set; its code values are not defined in this
     * class.
     */
    private int attType;
    /**
     * Null until setAttFieldClockVo is called; this is the only path from the record to the
     * server-time helpers.
     */
    private AttFieldClockVo attFieldClockVo;
    /**
     * id : 7fd4a8b0ad20292d37df0db3286144d6
     */
    private String id;

    private String createDate;


    /**
     * Kept separately from programPO, and nothing here keeps it equal to getProgramPO().getId(),
     * so the two can disagree.
     */
    private String programId;


    private String username;

    /**
     * Attendance date as text; no format is enforced, so a comparison with a value from
     * getSysCurrentDay only works if both use the same layout.
     */
    private String attDate;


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
    /**
     * 对应的排班方案
     */
    private ProgramPOBean programPO;
    /**
     * 对应的排班人信息（状态和周期等）
     */
    private ShiftPOBean shiftPO;


    /**
     * 对应的排班方案
     */
    public ProgramPOBean getProgramPO() {
        // May return null, because the outer record never creates its nested objects itself.
        return programPO;
    }

    public void setProgramPO(ProgramPOBean programPO) {
        this.programPO = programPO;
    }



    /**
     * 对应的排班人信息（状态和周期等）
     */
    public ShiftPOBean getShiftPO() {
        // May return null for the same reason as getProgramPO; its lateness and time getters also
        // return null or 0 for absent values.
        return shiftPO;
    }

    public void setShiftPO(ShiftPOBean shiftPO) {
        this.shiftPO = shiftPO;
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


    /**
     * The field starts as "" rather than null, so this returns an empty string on a fresh
     * instance; only setAttShiftId(null) makes it return null.
     */
    public String getAttShiftId() {
        return attShiftId;
    }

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
     * Field-clock snapshot: three time strings that start as "", a working flag that starts false,
     * and a clock type. Implementing Serializable lets an instance go through Java serialization
     * on its own, apart from the enclosing record, which does not implement it.
     */
    public static class AttFieldClockVo implements Serializable {
        /**
         * The empty-string defaults on these three times mean their getters return "" on a fresh
         * instance; only an explicit setter call with null brings null back.
         */
        private String sysTime="";
        private String startTime="";
        private String endTime="";
        /**
         * Primitive boolean, false until setWorking(true) is called.
         */
        private boolean working;
        /**
         * Unlike the three times, clockType has no initializer, so getClockType can return null.
         */
        private String clockType;

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSysCurrentDay()
        {
            // TextUtils.isEmpty is true for both null and "", so either case yields "" without
            // calling TimeUtils. Any other sysTime goes to TimeUtils.interceptYMD, and whatever
            // that returns comes back unchanged, so a badly formatted sysTime is handled, or
            // fails, inside that call.
            return TextUtils.isEmpty(sysTime)?"":( TimeUtils.interceptYMD(sysTime)) ;
        }
    }

}
