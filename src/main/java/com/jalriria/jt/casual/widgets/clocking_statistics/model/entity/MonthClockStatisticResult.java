/*
 * Holds one page of monthly clock-statistics results. The outer object carries paging numbers and
 * a list of RowsBean rows. Each row carries one person's month counters, as ints, floats and
 * strings, plus lists of MonthClockStatisticItem and MessageDtoListBean entries. Most String
 * getters turn null into an empty string (acturalOnDays into "0"), and list getters turn null into
 * a new empty ArrayList, so readers can skip null checks. A few getters return their field
 * unchanged, null included. Setters store whatever they are given, with no checks and no order of
 * calls required.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The paging envelope. total, size, totalPage and page are independent fields: nothing here
 * derives totalPage from total and size, so a caller that changes one must set the others itself.
 */
public class MonthClockStatisticResult {

    private int total;
    /**
     * pager repeats size and page, which also exist as fields of the outer object. Neither setter
     * updates the other copy, so the two pairs can disagree if set separately.
     */
    private PagerBean pager;
    private int size;
    private int totalPage;
    private int page;
    /**
     * Unlike the list fields inside RowsBean, rows has no empty-list fallback, so it stays null
     * until setRows is called.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, or null if setRows was never called. Callers iterating the
     * rows must check for null first.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A plain holder for the size and page pair. It has no defaults beyond Java's zero for int
     * fields.
     */
    public static class PagerBean {

        private int size;
        private int page;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * One person's statistics for one month. Scalar counters default to 0 or 0.0f when never set.
     * String getters mostly substitute "", and the MonthClockStatisticItem list getters substitute
     * a new empty list. Several fields are declared further down the class, between accessors,
     * rather than in this block.
     */
    public static class RowsBean {

        private String username;
        private String realname;
        private String departname;
        private String programTypeStr;
        private String attMonth;
        /**
         * shouldOnDays and acturalOnDays are both day counts held as strings, but their getters
         * differ on null: getShouldOnDays returns "" while getActuralOnDays returns "0".
         */
        private String shouldOnDays;
        private String acturalOnDays;
        private int lateTimes;
        private int earlyTimes;
        /**
         * Day and hour amounts are floats, so fractional values such as 0.5 days can be held,
         * while the *Times and *Minutes counters are ints.
         */
        private float leaveIllDay;
        private float overHours;
        private float leaveSalaryDay;
        private String restDays;
        private int fullLoseTimes;
        private int forgetTimes;
        /**
         * Every List<MonthClockStatisticItem> field stays null until its setter runs. Its getter
         * then hands back a new ArrayList on each call instead of null.
         */
        private List<MonthClockStatisticItem> lateDaysList;
        private List<MonthClockStatisticItem> leaveIllList;
        private List<MonthClockStatisticItem> leaveThingList;
        private List<MonthClockStatisticItem> monthAbnormalDaysDetail;
        private List<MonthClockStatisticItem> workOvertimeList;
        private List<MonthClockStatisticItem> businessList;


        private float leaveThingDay;
        private String shiftName;
        private String id;
        private String createDate;
        private int salaryMinutes;
        private String programType;
        private int seriousLateMinutes;
        private String dailyContent;
        private int employeeNonEmp;
        private int employeeStatus;
        private String newEmpNo;
        private int overTimes;
        private List<MonthClockStatisticItem> outLateDaysList;
        private String acturalOnHours;
        private String employeeNonEmpStr;
        private int seriousLateTimes;
        private int lateMinutes;

        private int loseOnTimes;
        private int loseOffTimes;

        private int outLateTimes;
        private float businessDays;

        private int outLateMinutes;
        private String employeeStatusStr;
        private int outMinutes;
        /**
         * messageDtoList holds nested MessageDtoListBean entries rather than
         * MonthClockStatisticItem, with the same empty-list fallback in its getter.
         */
        private List<MessageDtoListBean> messageDtoList;
        private String parentNames;
        /**
         * updateDate is typed Object, unlike createDate, which is a String. Its getter returns it
         * as is, with no default, so it may be null.
         */
        private Object updateDate;
        private String abnormalDays;

        private List<MonthClockStatisticItem> seriousLateDaysList;
        private List<MonthClockStatisticItem> loseOnDaysList;
        private List<MonthClockStatisticItem> loseOffDaysList;
        private List<MonthClockStatisticItem> leaveSalaryList;
        private List<MonthClockStatisticItem> outList;
        private List<MonthClockStatisticItem> acturalDaysList;
        private List<MonthClockStatisticItem> monthEarlyTimesDetail;

        private String orgCode;
        private String programName;
        /**
         * The only Map field. Its getter has no fallback, so it returns null when unset.
         */
        private Map<String, Integer> monthAllAbnormalDaysDetail;

        public List<MonthClockStatisticItem> getMonthEarlyTimesDetail() {
            // When the field is null, a new ArrayList is built and returned but never stored.
            // Adding to the result therefore changes nothing: getMonthEarlyTimesDetail().add(x) on
            // an unset row puts x in a throwaway list, and the next call returns another empty
            // list. Use the setter to attach items.
            return monthEarlyTimesDetail == null ? new ArrayList<>() : monthEarlyTimesDetail;
        }

        public void setMonthEarlyTimesDetail(List<MonthClockStatisticItem> monthEarlyTimesDetail) {
            this.monthEarlyTimesDetail = monthEarlyTimesDetail;
        }

        public List<MonthClockStatisticItem> getMonthAbnormalDaysDetail() {
            // Same rule as the other list getters. A non-null stored list is returned directly, so
            // changes to it are seen by later calls, while a null field yields a fresh,
            // unconnected list.
            return monthAbnormalDaysDetail == null ? new ArrayList<>() : monthAbnormalDaysDetail;
        }

        public List<MonthClockStatisticItem> getWorkOvertimeList() {
            return workOvertimeList == null ? new ArrayList<>() : workOvertimeList;
        }

        public void setWorkOvertimeList(List<MonthClockStatisticItem> workOvertimeList) {
            this.workOvertimeList = workOvertimeList;
        }

        public void setMonthAbnormalDaysDetail(List<MonthClockStatisticItem> monthAbnormalDaysDetail) {
            this.monthAbnormalDaysDetail = monthAbnormalDaysDetail;
        }

        public List<MonthClockStatisticItem> getActuralDaysList() {
            return acturalDaysList == null ? new ArrayList<>() : acturalDaysList;
        }

        public void setActuralDaysList(List<MonthClockStatisticItem> acturalDaysList) {
            this.acturalDaysList = acturalDaysList;
        }

        public List<MonthClockStatisticItem> getLateDaysList() {
            // When lateDaysList was set, callers receive that same list, not a copy. Removing
            // items from the result changes the row's data.
            return lateDaysList == null ? new ArrayList<>() : lateDaysList;
        }

        public void setLateDaysList(List<MonthClockStatisticItem> lateDaysList) {
            this.lateDaysList = lateDaysList;
        }

        public List<MonthClockStatisticItem> getSeriousLateDaysList() {
            return seriousLateDaysList == null ? new ArrayList<>() : seriousLateDaysList;
        }

        public void setSeriousLateDaysList(List<MonthClockStatisticItem> seriousLateDaysList) {
            this.seriousLateDaysList = seriousLateDaysList;
        }

        public List<MonthClockStatisticItem> getOutLateDaysList() {
            return outLateDaysList == null ? new ArrayList<>() : outLateDaysList;
        }

        public void setOutLateDaysList(List<MonthClockStatisticItem> outLateDaysList) {
            this.outLateDaysList = outLateDaysList;
        }

        public List<MonthClockStatisticItem> getLoseOnDaysList() {
            return loseOnDaysList == null ? new ArrayList<>() : loseOnDaysList;
        }

        public void setLoseOnDaysList(List<MonthClockStatisticItem> loseOnDaysList) {
            this.loseOnDaysList = loseOnDaysList;
        }

        public List<MonthClockStatisticItem> getLoseOffDaysList() {
            return loseOffDaysList == null ? new ArrayList<>() : loseOffDaysList;
        }

        public void setLoseOffDaysList(List<MonthClockStatisticItem> loseOffDaysList) {
            this.loseOffDaysList = loseOffDaysList;
        }

        public List<MonthClockStatisticItem> getLeaveIllList() {
            return leaveIllList == null ? new ArrayList<>() : leaveIllList;
        }

        public void setLeaveIllList(List<MonthClockStatisticItem> leaveIllList) {
            this.leaveIllList = leaveIllList;
        }

        public List<MonthClockStatisticItem> getLeaveThingList() {
            return leaveThingList == null ? new ArrayList<>() : leaveThingList;
        }

        public void setLeaveThingList(List<MonthClockStatisticItem> leaveThingList) {
            this.leaveThingList = leaveThingList;
        }

        public List<MonthClockStatisticItem> getLeaveSalaryList() {
            return leaveSalaryList == null ? new ArrayList<>() : leaveSalaryList;
        }

        public void setLeaveSalaryList(List<MonthClockStatisticItem> leaveSalaryList) {
            this.leaveSalaryList = leaveSalaryList;
        }

        public List<MonthClockStatisticItem> getBusinessList() {
            return businessList == null ? new ArrayList<>() : businessList;
        }

        public void setBusinessList(List<MonthClockStatisticItem> businessList) {
            this.businessList = businessList;
        }

        public List<MonthClockStatisticItem> getOutList() {
            return outList == null ? new ArrayList<>() : outList;
        }

        public void setOutList(List<MonthClockStatisticItem> outList) {
            this.outList = outList;
        }

        /**
         * This field is declared here, among the accessors, and typed Object. Its getter applies
         * no default and returns null until setDailyRecordDtoList is called.
         */
        private Object dailyRecordDtoList;

        public Object getDailyRecordDtoList() {
            return dailyRecordDtoList;
        }

        public void setDailyRecordDtoList(Object dailyRecordDtoList) {
            this.dailyRecordDtoList = dailyRecordDtoList;
        }

        public int getLateMinutes() {
            return lateMinutes;
        }

        public void setLateMinutes(int lateMinutes) {
            this.lateMinutes = lateMinutes;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getAbnormalDays() {
            // Null becomes "", so display code can concatenate or show the value without a null
            // check. An unset field and one set to "" look the same to readers.
            return abnormalDays == null ? "" : abnormalDays;
        }

        public void setAbnormalDays(String abnormalDays) {
            this.abnormalDays = abnormalDays;
        }

        public int getFullLoseTimes() {
            return fullLoseTimes;
        }

        public void setFullLoseTimes(int fullLoseTimes) {
            this.fullLoseTimes = fullLoseTimes;
        }

        public int getSeriousLateMinutes() {
            return seriousLateMinutes;
        }

        public void setSeriousLateMinutes(int seriousLateMinutes) {
            this.seriousLateMinutes = seriousLateMinutes;
        }

        public String getDailyContent() {
            return dailyContent == null ? "" : dailyContent;
        }

        public void setDailyContent(String dailyContent) {
            this.dailyContent = dailyContent;
        }

        public int getEmployeeNonEmp() {
            // employeeNonEmp and employeeStatus are raw ints. They default to 0 when never set,
            // which a reader cannot tell apart from an explicit 0.
            return employeeNonEmp;
        }

        public void setEmployeeNonEmp(int employeeNonEmp) {
            this.employeeNonEmp = employeeNonEmp;
        }

        public int getEmployeeStatus() {
            return employeeStatus;
        }

        public void setEmployeeStatus(int employeeStatus) {
            this.employeeStatus = employeeStatus;
        }

        public String getNewEmpNo() {
            return newEmpNo == null ? "" : newEmpNo;
        }

        public void setNewEmpNo(String newEmpNo) {
            this.newEmpNo = newEmpNo;
        }

        public String getRestDays() {
            return restDays == null ? "" : restDays;
        }

        public void setRestDays(String restDays) {
            this.restDays = restDays;
        }


        public float getLeaveThingDay() {
            return leaveThingDay;
        }

        public void setLeaveThingDay(float leaveThingDay) {
            this.leaveThingDay = leaveThingDay;
        }


        public String getShiftName() {
            return shiftName == null ? "" : shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public Map<String, Integer> getMonthAllAbnormalDaysDetail() {
            // Unlike the list getters, this returns the field directly, null included. Callers
            // must null-check before looking up keys, and an Integer value read from the map can
            // itself be null if stored so.
            return monthAllAbnormalDaysDetail;
        }

        public void setMonthAllAbnormalDaysDetail(Map<String, Integer> monthAllAbnormalDaysDetail) {
            this.monthAllAbnormalDaysDetail = monthAllAbnormalDaysDetail;
        }

        public String getProgramName() {
            return programName == null ? "" : programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public String getOrgCode() {
            return orgCode == null ? "" : orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getAttMonth() {
            return attMonth == null ? "" : attMonth;
        }

        public void setAttMonth(String attMonth) {
            this.attMonth = attMonth;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }


        public int getSalaryMinutes() {
            return salaryMinutes;
        }

        public void setSalaryMinutes(int salaryMinutes) {
            this.salaryMinutes = salaryMinutes;
        }

        public String getProgramType() {
            return programType == null ? "" : programType;
        }

        public void setProgramType(String programType) {
            this.programType = programType;
        }


        public String getActuralOnDays() {
            // The only String getter whose null fallback is "0" rather than "". A caller passing
            // the result to Integer.parseInt gets 0 for an unset field, where an empty string
            // would throw NumberFormatException.
            return acturalOnDays == null ? "0" : acturalOnDays;
        }

        public void setActuralOnDays(String acturalOnDays) {
            this.acturalOnDays = acturalOnDays;
        }


        public float getOverHours() {
            return overHours;
        }

        public void setOverHours(float overHours) {
            this.overHours = overHours;
        }

        public int getOutLateMinutes() {
            return outLateMinutes;
        }

        public void setOutLateMinutes(int outLateMinutes) {
            this.outLateMinutes = outLateMinutes;
        }

        public int getOutLateTimes() {
            return outLateTimes;
        }

        public void setOutLateTimes(int outLateTimes) {
            this.outLateTimes = outLateTimes;
        }

        public float getLeaveSalaryDay() {
            return leaveSalaryDay;
        }

        public void setLeaveSalaryDay(float leaveSalaryDay) {
            this.leaveSalaryDay = leaveSalaryDay;
        }


        public String getEmployeeStatusStr() {
            return employeeStatusStr == null ? "" : employeeStatusStr;
        }

        public void setEmployeeStatusStr(String employeeStatusStr) {
            this.employeeStatusStr = employeeStatusStr;
        }

        public float getBusinessDays() {
            return businessDays;
        }

        public void setBusinessDays(float businessDays) {
            this.businessDays = businessDays;
        }

        public int getLoseOnTimes() {
            return loseOnTimes;
        }

        public void setLoseOnTimes(int loseOnTimes) {
            this.loseOnTimes = loseOnTimes;
        }

        public String getShouldOnDays() {
            // Falls back to "", not "0" as getActuralOnDays does. Code that parses both day counts
            // must handle an empty string here.
            return shouldOnDays == null ? "" : shouldOnDays;
        }

        public void setShouldOnDays(String shouldOnDays) {
            this.shouldOnDays = shouldOnDays;
        }


        public int getOutMinutes() {
            return outMinutes;
        }

        public void setOutMinutes(int outMinutes) {
            this.outMinutes = outMinutes;
        }

        public int getLateTimes() {
            return lateTimes;
        }

        public void setLateTimes(int lateTimes) {
            this.lateTimes = lateTimes;
        }

        public int getEarlyTimes() {
            return earlyTimes;
        }

        public void setEarlyTimes(int earlyTimes) {
            this.earlyTimes = earlyTimes;
        }


        public String getEmployeeNonEmpStr() {
            return employeeNonEmpStr == null ? "" : employeeNonEmpStr;
        }

        public void setEmployeeNonEmpStr(String employeeNonEmpStr) {
            this.employeeNonEmpStr = employeeNonEmpStr;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDepartname() {
            return departname == null ? "" : departname;
        }

        public void setDepartname(String departname) {
            this.departname = departname;
        }

        public String getActuralOnHours() {
            // acturalOnHours uses the "" fallback too, while its companion shouldOnHours is
            // handled further down in the same way.
            return acturalOnHours == null ? "" : acturalOnHours;
        }

        public void setActuralOnHours(String acturalOnHours) {
            this.acturalOnHours = acturalOnHours;
        }

        public float getLeaveIllDay() {
            return leaveIllDay;
        }

        public void setLeaveIllDay(float leaveIllDay) {
            this.leaveIllDay = leaveIllDay;
        }

        public String getParentNames() {
            return parentNames == null ? "" : parentNames;
        }

        public void setParentNames(String parentNames) {
            this.parentNames = parentNames;
        }

        public int getOverTimes() {
            return overTimes;
        }

        public void setOverTimes(int overTimes) {
            this.overTimes = overTimes;
        }

        public int getForgetTimes() {
            return forgetTimes;
        }

        public void setForgetTimes(int forgetTimes) {
            this.forgetTimes = forgetTimes;
        }

        public int getLoseOffTimes() {
            return loseOffTimes;
        }

        public void setLoseOffTimes(int loseOffTimes) {
            this.loseOffTimes = loseOffTimes;
        }

        public String getShouldOnHours() {
            // Reads shouldOnHours, whose field declaration appears below this method. Java allows
            // an accessor to refer to a field declared later in the class body.
            return shouldOnHours == null ? "" : shouldOnHours;
        }

        public void setShouldOnHours(String shouldOnHours) {
            this.shouldOnHours = shouldOnHours;
        }

        public String getProgramTypeStr() {
            return programTypeStr == null ? "" : programTypeStr;
        }

        public void setProgramTypeStr(String programTypeStr) {
            this.programTypeStr = programTypeStr;
        }

        public int getSeriousLateTimes() {
            return seriousLateTimes;
        }

        public void setSeriousLateTimes(int seriousLateTimes) {
            this.seriousLateTimes = seriousLateTimes;
        }

        /**
         * Backing field for getShouldOnHours and setShouldOnHours above. Like the other Strings,
         * it is null until set, and the getter maps that to "".
         */
        private String shouldOnHours;

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<MessageDtoListBean> getMessageDtoList() {
            // Same fallback as the MonthClockStatisticItem lists. A fresh empty list is returned,
            // not stored, when messageDtoList is null.
            return messageDtoList == null ? new ArrayList<>() : messageDtoList;
        }

        public void setMessageDtoList(List<MessageDtoListBean> messageDtoList) {
            this.messageDtoList = messageDtoList;
        }


        /**
         * A single dated entry inside a row's messageDtoList. Only date and messageList get null
         * fallbacks; id and message are returned as stored.
         */
        public static class MessageDtoListBean {

            private String date;
            /**
             * The field is named isPadding, but its accessors isPadding() and setPadding()
             * describe a bean property called padding. A mapper that binds by field name and one
             * that binds by accessor therefore see different names for the same value.
             */
            private boolean isPadding;
            /**
             * correctFlag is a plain int, 0 when never set. Its meaning for other values is not
             * defined in this class.
             */
            private int correctFlag;
            /**
             * id and message are typed Object, so whatever value was set comes back unchanged,
             * including null, and callers must cast or inspect it themselves.
             */
            private Object id;
            private Object message;
            /**
             * Element type is a wildcard, so through a List<?> callers can read elements as Object
             * but cannot add anything except null.
             */
            private List<?> messageList;

            public String getDate() {
                return date == null ? "" : date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public boolean isPadding() {
                return isPadding;
            }

            public void setPadding(boolean padding) {
                // The assignment needs no "this." because the parameter is named padding and does
                // not shadow the field isPadding.
                isPadding = padding;
            }

            public int getCorrectFlag() {
                return correctFlag;
            }

            public void setCorrectFlag(int correctFlag) {
                this.correctFlag = correctFlag;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getMessage() {
                return message;
            }

            public void setMessage(Object message) {
                this.message = message;
            }

            public List<?> getMessageList() {
                // On a null field this returns a new ArrayList that is not stored, as the row list
                // getters do. A non-null field is returned as the same list that was set.
                return messageList == null ? new ArrayList<>() : messageList;
            }

            public void setMessageList(List<?> messageList) {
                this.messageList = messageList;
            }
        }
    }
}
