/*
 * Holds one paged result of monthly attendance statistics as a plain getter/setter bean, with no
 * computation of its own. The outer object keeps paging counters (total, size, totalPage, page), a
 * nested PagerBean with its own size and page, and a list of RowsBean rows. Each row groups
 * categorized lists of MonthClockStatisticItem, integer counts and minute totals, fractional day
 * and hour values as floats, display strings, and a list of MessageDtoListBean entries. Many row
 * getters replace a null field with an empty list or an empty string, but the outer getters and
 * the Object- and Map-typed row getters return null as stored. No call order is required, since
 * every accessor only reads or writes its own field.
 */
package com.jalriria.page.timecard.model.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * describe:考勤统计数据对象
 */
public class MonthClockStatisticResult {

    /**
     * Stays 0 when never set, because int fields default to zero, so 0 can mean either an empty
     * result or a field that was never filled.
     */
    private int total;
    /**
     * Null until setPager is called, and getPager returns it unchanged, so callers must check for
     * null before reading size or page from it.
     */
    private PagerBean pager;
    /**
     * The outer size and page are separate from the PagerBean's size and page; no method here
     * copies one pair to the other, so they agree only if whoever fills the object sets both.
     */
    private int size;
    /**
     * Stored as given and never derived from total and size here; for example, total 45 with size
     * 20 gives 3 pages only if the producer set totalPage to 3.
     */
    private int totalPage;
    private int page;
    /**
     * Unlike the list getters in RowsBean, getRows below has no empty-list fallback, so an unset
     * rows field reaches the caller as null.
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
     * Returns the stored reference itself, which may be null, so iterating the result needs a null
     * check first.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Holds only a page size and a page number with int defaults of 0; it has no link to the outer
     * fields of the same names.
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
     * Holds one row of monthly figures: fourteen category lists of MonthClockStatisticItem,
     * counters and minute totals as ints, day and hour amounts as floats or strings, and a message
     * list. Every List getter here falls back to a new empty ArrayList when its field is null, and
     * most String getters fall back to "".
     */
    public static class RowsBean {
        private List<MonthClockStatisticItem> monthEarlyTimesDetail;//早退明细
        private List<MonthClockStatisticItem> monthAbnormalDaysDetail;//全月异常明细
        private List<MonthClockStatisticItem> workOvertimeList;//工作日加班列表
        private List<MonthClockStatisticItem> acturalDaysList;//正常上班列表
        private List<MonthClockStatisticItem> lateDaysList;  //迟到列表
        private List<MonthClockStatisticItem> seriousLateDaysList;  //严重迟到列表
        private List<MonthClockStatisticItem> outLateDaysList;  //旷工列表
        private List<MonthClockStatisticItem> loseOnDaysList;  //漏刷上班列表
        private List<MonthClockStatisticItem> loseOffDaysList;  //漏刷下班列表
        private List<MonthClockStatisticItem> leaveIllList;  //病假/年假/特殊假
        private List<MonthClockStatisticItem> leaveThingList;  //事假
        private List<MonthClockStatisticItem> leaveSalaryList;  //不上班列表
        private List<MonthClockStatisticItem> businessList;  //出差列表
        private List<MonthClockStatisticItem> outList;  //外出列表
        /**
         * Typed as Object, so its getter gives back whatever was stored, or null, and a caller
         * must cast it to use its contents.
         */
        private Object dailyRecordDtoList;
        private int lateMinutes;//迟到分钟数
        /**
         * Unlike createDate, which is a String with an empty-string fallback, this is an untyped
         * Object whose getter returns null when unset.
         */
        private Object updateDate;
        /**
         * Day counts such as this one, shouldOnDays and acturalOnDays are kept as strings, so
         * arithmetic on them needs parsing, and the fallbacks differ: this getter yields "" for
         * null.
         */
        private String abnormalDays;//缺勤天数
        private int fullLoseTimes;//全天漏刷次数
        private int seriousLateMinutes;//严重迟到分钟数
        private String dailyContent;//每日内容
        /**
         * These two ints sit beside employeeNonEmpStr and employeeStatusStr, but this class never
         * converts between the number and its string, so the pairs can disagree if set separately.
         */
        private int employeeNonEmp;
        private int employeeStatus;
        private String newEmpNo;
        private String restDays; //周休假期
        /**
         * A float, so fractional amounts such as 0.5 can be held, unlike the int counters.
         */
        private float leaveThingDay;
        private String shiftName;//班次名称
        /**
         * The getter has no null fallback, unlike the list fields, so a row without this map
         * returns null and a lookup on it throws NullPointerException.
         */
        private Map<String, Integer> monthAllAbnormalDaysDetail;//全月异常明细Map格式
        private String programName;//班别名称

        private String orgCode;//部门code
        private String attMonth;//月份
        private String id;
        private String createDate;
        private int salaryMinutes;//应出勤分钟数
        private String programType;
        private String acturalOnDays;//实出勤天数
        /**
         * A float, so partial hours such as 1.5 can be held; it is not linked to overTimes, which
         * counts occurrences as an int.
         */
        private float overHours;//加班时长
        private int outLateMinutes;//旷工分钟数
        private int outLateTimes;//旷工次数
        private float leaveSalaryDay;//不上班的假（公休功能中休假）
        private String employeeStatusStr;//在职状态
        private float businessDays;//出差天数
        private int loseOnTimes;//漏刷上班卡次数
        private String shouldOnDays;//应出勤天数
        private int outMinutes;//外出分钟数
        private int lateTimes;//迟到次数
        private int earlyTimes;//早退次数
        private String employeeNonEmpStr;
        private String realname;//姓名
        private String departname;//部门名称
        private String acturalOnHours;//实出勤
        private float leaveIllDay;//病假天数
        private String parentNames;//部门路径
        private int overTimes;//加班次数
        private int forgetTimes;//忘刷卡次数
        private int loseOffTimes;//漏刷下班卡
        private String shouldOnHours;//应出勤时长
        private String programTypeStr;
        private int seriousLateTimes;//严重迟到次数
        private String username;//账号
        private List<MessageDtoListBean> messageDtoList;

        public List<MonthClockStatisticItem> getMonthEarlyTimesDetail() {
            // When the field is null, a new empty ArrayList is made on every call and nothing
            // stores it, so adding to it is lost: getLateDaysList().add(item) on an unset row
            // lands in a throwaway list, and the next call returns another empty list. When the
            // field is set, the stored list itself is returned, so changes to it persist. The same
            // holds for every list getter in this row.
            return monthEarlyTimesDetail == null ? new ArrayList<>() : monthEarlyTimesDetail;
        }

        /**
         * Accepts null, which the getter above then turns into a fresh empty list on each read.
         */
        public void setMonthEarlyTimesDetail(List<MonthClockStatisticItem> monthEarlyTimesDetail) {
            this.monthEarlyTimesDetail = monthEarlyTimesDetail;
        }

        /**
         * Same null handling as the early-leave list: an unset field yields a new, unstored empty
         * list on each call.
         */
        public List<MonthClockStatisticItem> getMonthAbnormalDaysDetail() {
            return monthAbnormalDaysDetail == null ? new ArrayList<>() : monthAbnormalDaysDetail;
        }

        /**
         * Returns the stored overtime list, or a new empty list that is not kept when the field is
         * null.
         */
        public List<MonthClockStatisticItem> getWorkOvertimeList() {
            return workOvertimeList == null ? new ArrayList<>() : workOvertimeList;
        }

        public void setWorkOvertimeList(List<MonthClockStatisticItem> workOvertimeList) {
            this.workOvertimeList = workOvertimeList;
        }

        /**
         * The setter sits apart from its getter but only assigns the field; nothing in the row
         * checks that this list matches the map in monthAllAbnormalDaysDetail.
         */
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
         * Returns the raw stored value, which may be null because this getter has no fallback.
         */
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

        /**
         * An unset value comes back as "", so numeric parsing of the result must handle the empty
         * string, for example Integer.parseInt("") throws NumberFormatException.
         */
        public String getAbnormalDays() {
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

        /**
         * Returns "" rather than null when unset, so string operations on the result do not need a
         * null check.
         */
        public String getDailyContent() {
            return dailyContent == null ? "" : dailyContent;
        }

        public void setDailyContent(String dailyContent) {
            this.dailyContent = dailyContent;
        }

        public int getEmployeeNonEmp() {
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

        /**
         * Returns null when unset; callers wanting an empty map must substitute one themselves.
         */
        public Map<String, Integer> getMonthAllAbnormalDaysDetail() {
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

        /**
         * The row id is a String with a "" fallback, while MessageDtoListBean keeps its id as an
         * untyped Object with no fallback.
         */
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
            // This is the only String getter here whose null fallback is "0" instead of "", so
            // parsing the result as a number works on an unset row: Integer.parseInt("0") gives 0,
            // where "" would throw NumberFormatException.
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

        /**
         * Falls back to "", unlike getActuralOnDays, so code comparing expected against actual
         * days may get "" here and "0" there for the same unset state.
         */
        public String getShouldOnDays() {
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

        /**
         * Hours are stored as a string with an empty fallback, so summing or comparing them needs
         * parsing that copes with "".
         */
        public String getActuralOnHours() {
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

        /**
         * Same "" fallback as the other string hour and day fields; the int salaryMinutes is a
         * separate value that this class does not derive from it.
         */
        public String getShouldOnHours() {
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

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<MessageDtoListBean> getMessageDtoList() {
            // Falls back to a new, unstored empty list when unset, so messages added to that
            // returned list are dropped.
            return messageDtoList == null ? new ArrayList<>() : messageDtoList;
        }

        public void setMessageDtoList(List<MessageDtoListBean> messageDtoList) {
            this.messageDtoList = messageDtoList;
        }

        /**
         * Holds one message entry: a date string with a "" fallback, a padding flag, an int
         * correction flag, an untyped id and message, and a wildcard message list.
         */
        public static class MessageDtoListBean {

            private String date;
            /**
             * Exposed through isPadding() and setPadding(boolean), so bean tools that read
             * accessor names see a boolean property called padding; it is false until set.
             */
            private boolean isPadding;
            /**
             * An int with no fixed range here; it is 0 until set, so 0 cannot be told apart from a
             * value that was never filled.
             */
            private int correctFlag;
            /**
             * Both id and message are Object with no null fallback, so their getters may return
             * null and callers must cast to use them.
             */
            private Object id;
            private Object message;
            /**
             * The wildcard type means elements read from this list come out as Object, and the
             * compiler allows adding only null to it through this reference.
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
                // An unset list gives a new empty ArrayList on each call, which is not stored, as
                // with the row's list getters.
                return messageList == null ? new ArrayList<>() : messageList;
            }

            public void setMessageList(List<?> messageList) {
                this.messageList = messageList;
            }
        }
    }
}
