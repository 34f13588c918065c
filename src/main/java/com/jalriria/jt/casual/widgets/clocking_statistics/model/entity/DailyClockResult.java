/*
 * Holds one page of daily clocking records as plain mutable beans. A DailyClockResult carries
 * paging counters and a list of RowsBean. Each RowsBean carries one day's punch times, results,
 * places and correction flags, plus an AppAttDetailVoBean that nests a ShiftPOBean (scheduled time
 * windows and thresholds) and a ProgramPOBean. Data enters only through setters and leaves only
 * through getters; no method computes a value from another field, and no field is kept in step
 * with another. Every String getter turns a null field into "", numeric getters return the stored
 * primitive (0 when never set), and object and list getters may return null.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity;

import java.util.List;

/**
 * Top level of a paged response with only the implicit no-argument constructor, so a fresh
 * instance has every counter at 0 and pager and rows null until the setters run. Page and size
 * exist twice, here and inside pager, and nothing keeps the two copies equal, so code that reads
 * one must not assume the other was set.
 */
public class DailyClockResult {

    /**
     * total : 0
     * size : 10
     * pager : {"page":1,"size":10}
     * totalPage : 0
     * page : 1
     * rows : [{"overSecondsStr":"0.0","firstOnResultApp":"已排班","secondOnEventTime":"","secondOffEventTime":"","attDate":"","thirdOnEventTime":"","thirdOffEventTime":"","shiftName":"删除测试","orgCode":"","outDay":0,"realname":"","appAttDetailVo":{"username":"","programId":"","attDate":"2018-12-19","programPO":{},"shiftPO":{"absenteeisnLateMinute":0,"sysOrgCode":"","leaveLateMinute":0,"sysCompanyCode":"","allowLateMinute":0,"shiftName":"","isDelete":"","id":"5e622dea25914a8b9f8aa74926b3339b","shiftType":0,"absenteeisnLateStatus":"N","allowLateStatus":"N","createDate":"","severelyLateMinute":0,"severelyLateStatus":"Y","leaveLateStatus":"N","createName":"","createId":"","createBy":"","updateDate":"","updateBy":"","updateName":""},"createDate":"","attType":1,"id":"","attShiftId":""},"firstOnEventTime":"00:01","offLoseTimes":0,"departname":"","department":"","id":"00010d139d9c46109d063eda7d78fcbc","secondOnEventResult":"","firstOffResult":"正常","firstOnResult":"迟到","twoOnWork":"","attWeek":"星期三","scheduleType":"1","onLoseTimes":1,"oneOnWork":"00:01:00","createTime":"","threeOffWork":"","overTimes":0,"threeOnWork":"","updateTime":"","oneOffWork":"01:01:00","salarySeconds":"","username":"","programName":"A班制"}]
     */

    private int total;
    /**
     * Page size at this level; the class Javadoc sample shows 10 both here and in pager.size, but
     * the two ints are stored and set separately.
     */
    private int size;
    private PagerBean pager;
    /**
     * Stored exactly as set, never derived here: with total 25 and size 10 a reader might expect
     * 3, but this field holds whatever setTotalPage received, or 0 if it was never called.
     */
    private int totalPage;
    /**
     * Current page as set; defaults to 0 rather than the 1 shown in the sample, so an unset object
     * looks like page 0.
     */
    private int page;
    /**
     * List of day rows; null until setRows is called, and no empty-list fallback exists in
     * getRows.
     */
    private List<RowsBean> rows;

    /**
     * Returns 0 both when the total really is zero and when it was never set; the two cases cannot
     * be told apart from this getter.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns null if no pager was set, unlike the String getters of the nested classes, which
     * never return null; callers must check before reading its page or size.
     */
    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Plain read of the int; nothing here ties it to pager.getPage(), so the two can differ.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Hands back the same list object that setRows stored, so a caller that adds to or removes
     * from it changes this object's rows too; returns null when unset.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference as given, not a copy; later changes to that list are seen
     * through getRows. Passing null clears the rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Paging echo with only page and size. Both default to 0, so a PagerBean with nothing set
     * reports page 0 and size 0; being static, it can be created without a DailyClockResult.
     */
    public static class PagerBean {
        /**
         * page : 1
         * size : 10
         */

        private int size;
        /**
         * Page number inside the pager, separate from the outer page field.
         */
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
     * One day of one person's attendance. Punches come in three slots (first, second, third), each
     * with an on side and an off side, and every side repeats the same set of fields: event time,
     * result, App result, position, image urls, type, remark, door name and correction flag. The
     * scheduled times oneOnWork through threeOffWork are kept here and again in
     * appAttDetailVo.shiftPO, and no code copies one into the other.
     */
    public static class RowsBean {
        /**
         * overSecondsStr : 0.0   //加班时长
         * firstOnResultApp : 已排班  //刷卡结果
         * secondOnEventTime :      //第二次签到时间
         * secondOffEventTime :     //第二次签退时间
         * attDate :
         * thirdOnEventTime :           //第三次签到时间
         * thirdOffEventTime :          //第三次签退时间
         * shiftName : 删除测试         //班次名称
         * orgCode :
         * outDay : 0                   //出差天数
         * realname :                   //手机用户名称
         * appAttDetailVo : {"username":"","programId":"","attDate":"2018-12-19","programPO":{},"shiftPO":{"absenteeisnLateMinute":0,"sysOrgCode":"","leaveLateMinute":0,"sysCompanyCode":"","allowLateMinute":0,"shiftName":"","isDelete":"","id":"5e622dea25914a8b9f8aa74926b3339b","shiftType":0,"absenteeisnLateStatus":"N","allowLateStatus":"N","createDate":"","severelyLateMinute":0,"severelyLateStatus":"Y","leaveLateStatus":"N","createName":"","createId":"","createBy":"","updateDate":"","updateBy":"","updateName":""},"createDate":"","attType":1,"id":"","attShiftId":""}
         * firstOnEventTime : 00:01     //第一次签到时间
         * offLoseTimes : 0             //没打下班卡数（0/1）
         * departname :                 //部门名称
         * id : 00010d139d9c46109d063eda7d78fcbc
         * secondOnEventResult :
         * firstOffResult : 正常         //卡的结果
         * firstOnResult : 迟到          //卡的结果
         * twoOnWork :                  //次日签到时间
         * attWeek : 星期三             //星期
         * scheduleType : 1
         * onLoseTimes : 1              //没打上班卡数（0/1）
         * oneOnWork : 00:01:00         //开始时间
         * createTime :
         * threeOffWork :               //第三下班时间
         * overTimes : 0
         * threeOnWork :                //第三上班时间
         * updateTime :
         * oneOffWork : 01:01:00        //结束时间
         * salarySeconds :              //薪资秒数
         * username :                   //用户名
         * programName : A班制          //班制名称
         */
        //出差加班时长
        private long businesstripWorkOvertimeSeconds;
        //用于标记是否被修改
        private int firstOnCorrectFlag;//第一次或迟到、早退的第二次上班打卡修改标记,0：未修改，1：已修改
        /**
         * These six flags, together with firstOnCorrectFlag above, each pair with one on or off
         * punch. Their notes allow only 0 or 1, but the fields are plain ints: the setters accept
         * any value, and an unset flag reads as 0, the same as the unmodified state.
         */
        private int firstOffCorrectFlag;//迟到、早退的第二次上班打卡修改标记，0：未修改，1：已修改
        private int secondOnCorrectFlag;//第一次下班打卡修改标记，0：未修改，1：已修改
        private int secondOffCorrectFlag;//异常早退的第二次下班打卡修改标记，0：未修改，1：已修改
        private int thirdOnCorrectFlag;//异常迟到的第二次上班打卡修改标记，0：未修改，1：已修改
        private int thirdOffCorrectFlag;//第二次下班打卡修改标记，0：未修改，1：已修改
        /**
         * Plain int defaulting to 0; nothing here relates it to overSecondsStr or
         * businesstripWorkOvertimeSeconds.
         */
        private int overTimes;


        /**
         * Held as a float even though the class Javadoc sample shows the value in quotes as "0.0",
         * so whatever fills the bean must supply a number. A float keeps about seven significant
         * digits, so a value such as 16777217 is stored as 16777216.
         */
        private float overSecondsStr;
        /**
         * Event times are raw text with no parsing or checking here; the sample shows hour and
         * minute such as "00:01", and an empty string and a missing value both read back as "".
         */
        private String secondOnEventTime;
        private String secondOffEventTime;
        /**
         * Row-level attendance date as text; appAttDetailVo.attDate is a separate field, and in
         * the sample this one is empty while the nested one holds a date, so the two can disagree.
         */
        private String attDate;
        private String thirdOnEventTime;
        private String thirdOffEventTime;
        private String shiftName;
        private String orgCode;
        /**
         * Int defaulting to 0; the sample also shows 0, so an unset value and a sent zero look the
         * same.
         */
        private int outDay;
        private String realname;
        /**
         * Nested detail object; it is not created by default, so a row built without it returns
         * null from getAppAttDetailVo.
         */
        private AppAttDetailVoBean appAttDetailVo;
        /**
         * The class Javadoc limits this to 0 or 1; it is stored as any int and defaults to 0.
         */
        private int offLoseTimes;
        private String departname;
        /**
         * Row identifier as text; the getter maps null to "", so every row without an id reports
         * "" and such rows compare equal by id.
         */
        private String id;
        private String secondOnEventResult;
        /**
         * Result texts come in pairs, a plain result such as firstOnResult and an App variant such
         * as firstOnResultApp. They are separate fields with no mapping between them, and in the
         * sample the two hold different text for the same first punch.
         */
        private String secondOffEventResult;
        private String firstOffResult;
        private String firstOnResult;
        private String firstOnResultApp;
        private String firstOffResultApp;
        private String secondOnEventResultApp;
        private String secondOffEventResultApp;
        private String thirdOnEventResultApp;
        private String thirdOffEventResultApp;
        /**
         * Scheduled times for up to three on/off pairs; the sample shows hour:minute:second such
         * as "00:01:00" for the first pair and empty text for the unused ones.
         */
        private String twoOnWork;
        private String attWeek;
        /**
         * Kept as a String although the sample value is a digit, so comparisons must use string
         * equality, for example "1".equals(getScheduleType()); an unset value reads as "" and
         * matches no code.
         */
        private String scheduleType;
        /**
         * Like offLoseTimes, the Javadoc limits this to 0 or 1; the sample shows 1 next to a first
         * on-duty result of late.
         */
        private int onLoseTimes;
        private String oneOnWork;
        private String firstOnEventTime;//第一次签到时间
        private String firstOffEventTime; //第一次签退时间
        private String thirdOnEventResult; //第二次签到结果
        private String thirdOffEventResult;
        private String createTime;
        private String threeOffWork;
        private String threeOnWork;
        private String updateTime;
        private String oneOffWork;
        /**
         * Seconds kept as text, unlike the numeric overSecondsStr and
         * businesstripWorkOvertimeSeconds. An unset value reads as "", so parsing it as a number
         * needs an empty check first or it throws NumberFormatException.
         */
        private String salarySeconds;
        private String username;
        private String programName;
        private String twoOffWork;
        private String firstOnPosition;//第一次签到位置
        /**
         * A single String despite the plural name; nothing in this class splits it into separate
         * entries, and the getter returns it unchanged.
         */
        private String firstOnImageUrls;//第一次签到照片
        /**
         * The codes are Strings, so compare with equals; an unset type reads as "", which matches
         * neither of the two codes in the note.
         */
        private String firstOnType;//第一次签到:1.正常签到，2.补打卡
        private String firstOnRemark;//第一次签到备注
        private String firstOffPosition;//第一次签退位置
        private String firstOffImageUrls;//第一次签退照片
        private String firstOffType;//第一次签退:1.正常签退，2.补打卡
        private String firstOffRemark;//第一次签退备注
        /**
         * The second-slot position, photo, type and remark fields mirror the first-slot ones field
         * for field and follow the same rule of reading null as "".
         */
        private String secondOnPosition;//签到位置
        private String secondOnImageUrls;//签到照片
        private String secondOnType;//签到:1.正常签到，2.补打卡
        private String secondOnRemark;//签到备注
        private String secondOffPosition;//签退位置
        private String secondOffImageUrls;//签退照片
        private String secondOffType;//签退:1.正常签退，2.补打卡
        private String secondOffRemark;//签退备注
        /**
         * The third-slot remarks are declared apart from the other third-slot fields, but their
         * getters follow the same null-to-"" rule.
         */
        private String thirdOffRemark;
        private String thirdOnRemark;
        private String thirdOnPosition;//第二次签到位置
        private String thirdOnImageUrls;//第二次签到照片
        private String thirdOnType;//第二次签到:1.正常签到，2.补打卡
        private String thirdOffPosition;//第二次签退位置
        private String thirdOffImageUrls;//第二次签退照片
        private String thirdOffType;//第二次签退:1.正常签退，2.补打卡

        /**
         * One door name per punch side, six in all, each independent of the matching position text
         * above.
         */
        private String firstOnDoorName;//签到考勤地点
        private String firstOffDoorName;//签退考勤地点
        private String secondOnDoorName;//签到考勤地点
        private String secondOffDoorName;//签退考勤地点
        private String thirdOnDoorName;//签到考勤地点
        private String thirdOffDoorName;//签退考勤地点



        /**
         * Returns the raw flag, which is 0 both when 0 was set and when the field was never set.
         */
        public int getFirstOnCorrectFlag() {
            return firstOnCorrectFlag;
        }

        /**
         * Stores any int; nothing restricts the value to the 0 or 1 described on the field.
         */
        public void setFirstOnCorrectFlag(int firstOnCorrectFlag) {
            this.firstOnCorrectFlag = firstOnCorrectFlag;
        }

        public int getFirstOffCorrectFlag() {
            return firstOffCorrectFlag;
        }

        public void setFirstOffCorrectFlag(int firstOffCorrectFlag) {
            this.firstOffCorrectFlag = firstOffCorrectFlag;
        }

        public int getSecondOnCorrectFlag() {
            return secondOnCorrectFlag;
        }

        public void setSecondOnCorrectFlag(int secondOnCorrectFlag) {
            this.secondOnCorrectFlag = secondOnCorrectFlag;
        }

        public int getSecondOffCorrectFlag() {
            return secondOffCorrectFlag;
        }

        public void setSecondOffCorrectFlag(int secondOffCorrectFlag) {
            this.secondOffCorrectFlag = secondOffCorrectFlag;
        }

        public int getThirdOnCorrectFlag() {
            return thirdOnCorrectFlag;
        }

        public void setThirdOnCorrectFlag(int thirdOnCorrectFlag) {
            this.thirdOnCorrectFlag = thirdOnCorrectFlag;
        }

        public int getThirdOffCorrectFlag() {
            return thirdOffCorrectFlag;
        }

        public void setThirdOffCorrectFlag(int thirdOffCorrectFlag) {
            this.thirdOffCorrectFlag = thirdOffCorrectFlag;
        }

        /**
         * Held as a long, so values above the int limit of 2147483647 fit; it reads 0 when unset.
         */
        public long getBusinesstripWorkOvertimeSeconds() {
            return businesstripWorkOvertimeSeconds;
        }

        public void setBusinesstripWorkOvertimeSeconds(long businesstripWorkOvertimeSeconds) {
            this.businesstripWorkOvertimeSeconds = businesstripWorkOvertimeSeconds;
        }

        /**
         * Returns the int as stored, 0 when never set.
         */
        public int getOverTimes() {
            return overTimes;
        }

        public void setOverTimes(int overTimes) {
            this.overTimes = overTimes;
        }

        /**
         * Returns the float as stored, 0.0f when unset; no String form is kept, so formatting for
         * display is left to the caller.
         */
        public float getOverSecondsStr() {
            return overSecondsStr;
        }

        public void setOverSecondsStr(float overSecondsStr) {
            this.overSecondsStr = overSecondsStr;
        }

        /**
         * Null becomes "", so callers can call isEmpty() or equals() directly without a null
         * check; a value explicitly set to "" and one never set look the same here.
         */
        public String getSecondOnEventTime() {
            if (secondOnEventTime == null){
                return "";
            }
            return secondOnEventTime;
        }

        /**
         * Stores null as given; only the getter substitutes "", so the field itself can still be
         * null inside the object.
         */
        public void setSecondOnEventTime(String secondOnEventTime) {
            this.secondOnEventTime = secondOnEventTime;
        }

        public String getSecondOffEventTime() {
            if (secondOffEventTime == null){
                return "";
            }
            return secondOffEventTime;
        }

        public void setSecondOffEventTime(String secondOffEventTime) {
            this.secondOffEventTime = secondOffEventTime;
        }

        public String getThirdOnEventTime() {
            if (thirdOnEventTime == null){
                return "";
            }
            return thirdOnEventTime;
        }

        public void setThirdOnEventTime(String thirdOnEventTime) {
            this.thirdOnEventTime = thirdOnEventTime;
        }

        public String getThirdOffEventTime() {
            if (thirdOffEventTime == null){
                return "";
            }
            return thirdOffEventTime;
        }

        public void setThirdOffEventTime(String thirdOffEventTime) {
            this.thirdOffEventTime = thirdOffEventTime;
        }

        /**
         * Same null-to-"" rule as the event-time getters; the sample gives this App result a
         * different text from firstOnResult.
         */
        public String getFirstOnResultApp() {
            if (this.firstOnResultApp == null) {
                return "";
            }
            return firstOnResultApp;
        }

        public void setFirstOnResultApp(String firstOnResultApp) {
            this.firstOnResultApp = firstOnResultApp;
        }

        public String getFirstOffResultApp() {
            if (this.firstOffResultApp == null) {
                return "";
            }
            return firstOffResultApp;
        }

        public void setFirstOffResultApp(String firstOffResultApp) {
            this.firstOffResultApp = firstOffResultApp;
        }

        public String getSecondOnEventResultApp() {
            if (this.secondOnEventResultApp == null) {
                return "";
            }
            return secondOnEventResultApp;
        }

        public void setSecondOnEventResultApp(String secondOnEventResultApp) {
            this.secondOnEventResultApp = secondOnEventResultApp;
        }

        public String getSecondOffEventResultApp() {
            if (this.secondOffEventResultApp == null) {
                return "";
            }
            return secondOffEventResultApp;
        }

        public void setSecondOffEventResultApp(String secondOffEventResultApp) {
            this.secondOffEventResultApp = secondOffEventResultApp;
        }

        public String getThirdOnEventResultApp() {
            if (this.thirdOnEventResultApp == null) {
                return "";
            }
            return thirdOnEventResultApp;
        }

        public void setThirdOnEventResultApp(String thirdOnEventResultApp) {
            this.thirdOnEventResultApp = thirdOnEventResultApp;
        }

        public String getThirdOffEventResultApp() {
            if (this.thirdOffEventResultApp == null) {
                return "";
            }
            return thirdOffEventResultApp;
        }

        public void setThirdOffEventResultApp(String thirdOffEventResultApp) {
            this.thirdOffEventResultApp = thirdOffEventResultApp;
        }

        /**
         * First on-duty punch time; when no punch exists, the empty string returned here is the
         * only sign of it at this level.
         */
        public String getFirstOnEventTime() {
            if (firstOnEventTime == null){
                return "";
            }
            return firstOnEventTime;
        }

        public void setFirstOnEventTime(String firstOnEventTime) {
            this.firstOnEventTime = firstOnEventTime;
        }

        public String getFirstOffEventTime() {
            if (firstOffEventTime == null){
                return "";
            }
            return firstOffEventTime;
        }

        public void setFirstOffEventTime(String firstOffEventTime) {
            this.firstOffEventTime = firstOffEventTime;
        }

        /**
         * Null becomes ""; this is the third-slot on result, read separately from
         * thirdOnEventResultApp.
         */
        public String getThirdOnEventResult() {
            if (thirdOnEventResult == null){
                return "";
            }
            return thirdOnEventResult;
        }

        public void setThirdOnEventResult(String thirdOnEventResult) {
            this.thirdOnEventResult = thirdOnEventResult;
        }

        /**
         * Weekday label as text; nothing derives it from attDate, so the two can disagree if they
         * are set separately.
         */
        public String getAttWeek() {
            if (attWeek == null){
                return "";
            }
            return attWeek;
        }

        public void setAttWeek(String attWeek) {
            this.attWeek = attWeek;
        }

        /**
         * Returns the stored count, 0 when unset, with no check against the 0 or 1 range in the
         * Javadoc.
         */
        public int getOnLoseTimes() {
            return onLoseTimes;
        }

        public void setOnLoseTimes(int onLoseTimes) {
            this.onLoseTimes = onLoseTimes;
        }

        /**
         * The row's shiftName is separate from appAttDetailVo.shiftPO.shiftName; the sample fills
         * this one and leaves the nested one empty.
         */
        public String getShiftName() {
            if (shiftName == null){
                return "";
            }
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getOrgCode() {
            if (orgCode == null){
                return "";
            }
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        /**
         * Null becomes ""; the program name is separate from any field of
         * appAttDetailVo.programPO.
         */
        public String getProgramName() {
            if (programName == null){
                return "";
            }
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        /**
         * Returns "" for a null id, so an empty result does not prove the server sent an empty
         * string.
         */
        public String getId() {
            if (id == null){
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttDate() {
            if (attDate == null){
                return "";
            }
            return attDate;
        }

        public void setAttDate(String attDate) {
            this.attDate = attDate;
        }

        public String getSecondOnEventResult() {
            if (secondOnEventResult == null){
                return "";
            }
            return secondOnEventResult;
        }

        public void setSecondOnEventResult(String secondOnEventResult) {
            this.secondOnEventResult = secondOnEventResult;
        }

        public String getFirstOffResult() {
            if (firstOffResult == null){
                return "";
            }
            return firstOffResult;
        }

        public void setFirstOffResult(String firstOffResult) {
            this.firstOffResult = firstOffResult;
        }

        public String getFirstOnResult() {
            if (firstOnResult == null){
                return "";
            }
            return firstOnResult;
        }

        public void setFirstOnResult(String firstOnResult) {
            this.firstOnResult = firstOnResult;
        }

        public String getUpdateTime() {
            if (updateTime == null){
                return "";
            }
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getThirdOffEventResult() {
            if (thirdOffEventResult == null){
                return "";
            }
            return thirdOffEventResult;
        }

        public void setThirdOffEventResult(String thirdOffEventResult) {
            this.thirdOffEventResult = thirdOffEventResult;
        }

        /**
         * Display name as text; returns "" when unset, so a blank label rather than null reaches
         * the caller.
         */
        public String getRealname() {
            if (realname == null){
                return "";
            }
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSecondOffEventResult() {
            if (secondOffEventResult == null){
                return "";
            }
            return secondOffEventResult;
        }

        public void setSecondOffEventResult(String secondOffEventResult) {
            this.secondOffEventResult = secondOffEventResult;
        }

        public String getDepartname() {
            if (departname == null){
                return "";
            }
            return departname;
        }

        public void setDepartname(String departname) {
            this.departname = departname;
        }

        public int getOffLoseTimes() {
            return offLoseTimes;
        }

        public void setOffLoseTimes(int offLoseTimes) {
            this.offLoseTimes = offLoseTimes;
        }

        /**
         * Returns the code text or ""; see the field note on comparing it as a String.
         */
        public String getScheduleType() {
            if (scheduleType == null){
                return "";
            }
            return scheduleType;
        }

        public void setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
        }

        public String getCreateTime() {
            if (createTime == null){
                return "";
            }
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the int as stored; 0 both for none and for unset.
         */
        public int getOutDay() {
            return outDay;
        }

        public void setOutDay(int outDay) {
            this.outDay = outDay;
        }

        public String getUsername() {
            if (username == null){
                return "";
            }
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns the text or ""; for example, "3600" would still need Long.parseLong before
         * arithmetic, and "" must be filtered out first.
         */
        public String getSalarySeconds() {
            if (salarySeconds == null){
                return "";
            }
            return salarySeconds;
        }

        public void setSalarySeconds(String salarySeconds) {
            this.salarySeconds = salarySeconds;
        }

        /**
         * Returns the row's own copy of the first scheduled start; ShiftPOBean.getOneOnWork holds
         * a separate value that may differ.
         */
        public String getOneOnWork() {
            if (oneOnWork == null){
                return "";
            }
            return oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getOneOffWork() {
            if (oneOffWork == null){
                return "";
            }
            return oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        /**
         * Returns "" when the shift has no second pair, as in the sample, so an empty result can
         * mean either unused or unset.
         */
        public String getTwoOnWork() {
            if (twoOnWork == null){
                return "";
            }
            return twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getTwoOffWork() {
            if (twoOffWork == null){
                return "";
            }
            return twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getThreeOffWork() {
            if (threeOffWork == null){
                return "";
            }
            return threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getThreeOnWork() {
            if (threeOnWork == null){
                return "";
            }
            return threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        /**
         * Free text for the punch place; the getter returns it as stored or "" and applies no
         * formatting.
         */
        public String getFirstOnPosition() {
            if (firstOnPosition == null){
                return "";
            }
            return firstOnPosition;
        }

        public void setFirstOnPosition(String firstOnPosition) {
            this.firstOnPosition = firstOnPosition;
        }

        public String getFirstOnImageUrls() {
            if (firstOnImageUrls == null){
                return "";
            }
            return firstOnImageUrls;
        }

        public void setFirstOnImageUrls(String firstOnImageUrls) {
            this.firstOnImageUrls = firstOnImageUrls;
        }

        /**
         * Returns the code text or "" when unset.
         */
        public String getFirstOnType() {
            if (firstOnType == null){
                return "";
            }
            return firstOnType;
        }

        public void setFirstOnType(String firstOnType) {
            this.firstOnType = firstOnType;
        }

        public String getFirstOnRemark() {
            if (firstOnRemark == null){
                return "";
            }
            return firstOnRemark;
        }

        public void setFirstOnRemark(String firstOnRemark) {
            this.firstOnRemark = firstOnRemark;
        }

        public String getFirstOffPosition() {
            if (firstOffPosition == null){
                return "";
            }
            return firstOffPosition;
        }

        public void setFirstOffPosition(String firstOffPosition) {
            this.firstOffPosition = firstOffPosition;
        }

        public String getFirstOffImageUrls() {
            if (firstOffImageUrls == null){
                return "";
            }
            return firstOffImageUrls;
        }

        public void setFirstOffImageUrls(String firstOffImageUrls) {
            this.firstOffImageUrls = firstOffImageUrls;
        }

        public String getFirstOffType() {
            if (firstOffType == null){
                return "";
            }
            return firstOffType;
        }

        public void setFirstOffType(String firstOffType) {
            this.firstOffType = firstOffType;
        }

        public String getFirstOffRemark() {
            if (firstOffRemark == null){
                return "";
            }
            return firstOffRemark;
        }

        public void setFirstOffRemark(String firstOffRemark) {
            this.firstOffRemark = firstOffRemark;
        }

        public String getSecondOnPosition() {
            if (secondOnPosition == null){
                return "";
            }
            return secondOnPosition;
        }

        public void setSecondOnPosition(String secondOnPosition) {
            this.secondOnPosition = secondOnPosition;
        }

        public String getSecondOnImageUrls() {
            if (secondOnImageUrls == null){
                return "";
            }
            return secondOnImageUrls;
        }

        public void setSecondOnImageUrls(String secondOnImageUrls) {
            this.secondOnImageUrls = secondOnImageUrls;
        }

        public String getSecondOnType() {
            if (secondOnType == null){
                return "";
            }
            return secondOnType;
        }

        public void setSecondOnType(String secondOnType) {
            this.secondOnType = secondOnType;
        }

        public String getSecondOnRemark() {
            if (secondOnRemark == null){
                return "";
            }
            return secondOnRemark;
        }

        public void setSecondOnRemark(String secondOnRemark) {
            this.secondOnRemark = secondOnRemark;
        }

        public String getSecondOffPosition() {
            if (secondOffPosition == null){
                return "";
            }
            return secondOffPosition;
        }

        public void setSecondOffPosition(String secondOffPosition) {
            this.secondOffPosition = secondOffPosition;
        }

        public String getSecondOffImageUrls() {
            if (secondOffImageUrls == null){
                return "";
            }
            return secondOffImageUrls;
        }

        public void setSecondOffImageUrls(String secondOffImageUrls) {
            this.secondOffImageUrls = secondOffImageUrls;
        }

        public String getSecondOffType() {
            if (secondOffType == null){
                return "";
            }
            return secondOffType;
        }

        public void setSecondOffType(String secondOffType) {
            this.secondOffType = secondOffType;
        }

        public String getSecondOffRemark() {
            if (secondOffRemark == null){
                return "";
            }
            return secondOffRemark;
        }

        public void setSecondOffRemark(String secondOffRemark) {
            this.secondOffRemark = secondOffRemark;
        }

        public String getThirdOffRemark() {
            if (thirdOffRemark == null){
                return "";
            }
            return thirdOffRemark;
        }

        public void setThirdOffRemark(String thirdOffRemark) {
            this.thirdOffRemark = thirdOffRemark;
        }

        public String getThirdOnRemark() {
            if (thirdOnRemark == null){
                return "";
            }
            return thirdOnRemark;
        }

        public void setThirdOnRemark(String thirdOnRemark) {
            this.thirdOnRemark = thirdOnRemark;
        }

        public String getThirdOnPosition() {
            if (thirdOnPosition == null){
                return "";
            }
            return thirdOnPosition;
        }

        public void setThirdOnPosition(String thirdOnPosition) {
            this.thirdOnPosition = thirdOnPosition;
        }

        public String getThirdOnImageUrls() {
            if (thirdOnImageUrls == null){
                return "";
            }
            return thirdOnImageUrls;
        }

        public void setThirdOnImageUrls(String thirdOnImageUrls) {
            this.thirdOnImageUrls = thirdOnImageUrls;
        }

        public String getThirdOnType() {
            if (thirdOnType == null){
                return "";
            }
            return thirdOnType;
        }

        public void setThirdOnType(String thirdOnType) {
            this.thirdOnType = thirdOnType;
        }

        public String getThirdOffPosition() {
            if (thirdOffPosition == null){
                return "";
            }
            return thirdOffPosition;
        }

        public void setThirdOffPosition(String thirdOffPosition) {
            this.thirdOffPosition = thirdOffPosition;
        }

        public String getThirdOffImageUrls() {
            if (thirdOffImageUrls == null){
                return "";
            }
            return thirdOffImageUrls;
        }

        public void setThirdOffImageUrls(String thirdOffImageUrls) {
            this.thirdOffImageUrls = thirdOffImageUrls;
        }

        public String getThirdOffType() {
            if (thirdOffType == null){
                return "";
            }
            return thirdOffType;
        }

        public void setThirdOffType(String thirdOffType) {
            this.thirdOffType = thirdOffType;
        }

        /**
         * Returns the door name or ""; each of the six door-name getters reads only its own field.
         */
        public String getFirstOnDoorName() {
            if (firstOnDoorName == null){
                return "";
            }
            return firstOnDoorName;
        }

        public void setFirstOnDoorName(String firstOnDoorName) {
            this.firstOnDoorName = firstOnDoorName;
        }

        public String getFirstOffDoorName() {
            if (firstOffDoorName == null){
                return "";
            }
            return firstOffDoorName;
        }

        public void setFirstOffDoorName(String firstOffDoorName) {
            this.firstOffDoorName = firstOffDoorName;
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

        public String getSecondOffDoorName() {
            if (secondOffDoorName == null){
                return "";
            }
            return secondOffDoorName;
        }

        public void setSecondOffDoorName(String secondOffDoorName) {
            this.secondOffDoorName = secondOffDoorName;
        }

        public String getThirdOnDoorName() {
            if (thirdOnDoorName == null){
                return "";
            }
            return thirdOnDoorName;
        }

        public void setThirdOnDoorName(String thirdOnDoorName) {
            this.thirdOnDoorName = thirdOnDoorName;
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
         * Returns null when no detail object was set, so a chain such as
         * getAppAttDetailVo().getShiftPO() needs a null check at each level.
         */
        public AppAttDetailVoBean getAppAttDetailVo() {
            return appAttDetailVo;
        }

        public void setAppAttDetailVo(AppAttDetailVoBean appAttDetailVo) {
            this.appAttDetailVo = appAttDetailVo;
        }

        /**
         * Ties a row to its scheduling: programId and attShiftId are text ids kept beside the
         * programPO and shiftPO objects, and nothing here checks that an id matches the nested
         * object's id.
         */
        public static class AppAttDetailVoBean {
            /**
             * username :
             * programId :
             * attDate : 2018-12-19
             * programPO : {}
             * shiftPO : {"absenteeisnLateMinute":0,"sysOrgCode":"","leaveLateMinute":0,
             * "sysCompanyCode":"","allowLateMinute":0,"shiftName":"","isDelete":"",
             * "id":"5e622dea25914a8b9f8aa74926b3339b","shiftType":0,"absenteeisnLateStatus":"N",
             * "allowLateStatus":"N","createDate":"","severelyLateMinute":0,
             * "severelyLateStatus":"Y","leaveLateStatus":"N","createName":"","createId":"",
             * "createBy":"","updateDate":"","updateBy":"","updateName":""}
             * createDate :
             * attType : 1
             * id :
             * attShiftId :
             */

            private String username;
            private String programId;
            private String attDate;
            private ProgramPOBean programPO;
            private ShiftPOBean shiftPO;
            private String createDate;
            /**
             * Int code; the sample shows 1, and it defaults to 0 when never set.
             */
            private int attType;
            private String id;
            private String attShiftId;
            /**
             * Not present in the class Javadoc sample; it reads back as "" when absent.
             */
            private String updateDate;

            public int getAttType() {
                return attType;
            }

            public void setAttType(int attType) {
                this.attType = attType;
            }

            public String getUpdateDate() {
                if (updateDate == null){
                    return "";
                }
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Returns null when unset; a ProgramPOBean with nothing set reports its takeEffectTime
             * as "".
             */
            public ProgramPOBean getProgramPO() {
                return programPO;
            }

            public void setProgramPO(ProgramPOBean programPO) {
                this.programPO = programPO;
            }

            public String getId() {
                if (id == null){
                    return "";
                }
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns null when unset; all shift rules and time windows are reached through this
             * object.
             */
            public ShiftPOBean getShiftPO() {
                return shiftPO;
            }

            public void setShiftPO(ShiftPOBean shiftPO) {
                this.shiftPO = shiftPO;
            }

            public String getProgramId() {
                if (programId == null){
                    return "";
                }
                return programId;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
            }

            public String getAttDate() {
                if (attDate == null){
                    return "";
                }
                return attDate;
            }

            public void setAttDate(String attDate) {
                this.attDate = attDate;
            }

            public String getUsername() {
                if (username == null){
                    return "";
                }
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreateDate() {
                if (createDate == null){
                    return "";
                }
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getAttShiftId() {
                if (attShiftId == null){
                    return "";
                }
                return attShiftId;
            }

            public void setAttShiftId(String attShiftId) {
                this.attShiftId = attShiftId;
            }

            /**
             * Rules of one shift: three on/off scheduled times, each with Begin and End window
             * strings, plus minute thresholds paired with Y/N status strings (allowLate,
             * severelyLate, absenteeisnLate, leaveLate, overtimeBegin). The minutes are ints
             * defaulting to 0 and the statuses are Strings defaulting to "", so an unset status is
             * neither "Y" nor "N".
             */
            public static class ShiftPOBean {
                /**
                 * absenteeisnLateMinute : 0   //迟到
                 * sysOrgCode :
                 * leaveLateMinute : 0   //早退
                 * sysCompanyCode :
                 * allowLateMinute : 0   //上次卡
                 * shiftName :
                 * isDelete :
                 * id : 5e622dea25914a8b9f8aa74926b3339b
                 * shiftType : 0
                 * absenteeisnLateStatus : N   //是否旷工
                 * allowLateStatus : N
                 * createDate :
                 * severelyLateMinute : 0    //旷工开始时间
                 * severelyLateStatus : Y
                 * leaveLateStatus : N  //是否旷工
                 * createName :
                 * createId :
                 * createBy :
                 * updateDate :
                 * updateBy : 更新人
                 * updateName : 更新人姓名
                 */

                private int absenteeisnLateMinute;
                /**
                 * Paired with overtimeBeginStatus, which is declared further down; the two are
                 * read independently, so a threshold can hold a value while its status is "" or
                 * "N".
                 */
                private int overtimeBeginMinute;

                public int getOvertimeBeginMinute() {
                    return overtimeBeginMinute;
                }

                public void setOvertimeBeginMinute(int overtimeBeginMinute) {
                    this.overtimeBeginMinute = overtimeBeginMinute;
                }

                /**
                 * The fields below are declared after the first accessor pair, which Java allows;
                 * the order of declarations in the class has no effect on how they are read or
                 * set.
                 */
                private String sysOrgCode;
                private int leaveLateMinute;
                private String sysCompanyCode;
                private int allowLateMinute;
                private String shiftName;
                private String isDelete;
                private String id;

                private String absenteeisnLateStatus;
                private String allowLateStatus;
                private String createDate;
                /**
                 * Minutes as an int; the sample shows 0 here while severelyLateStatus is "Y", so a
                 * set status does not imply a nonzero threshold.
                 */
                private int severelyLateMinute;
                private String severelyLateStatus;
                private String leaveLateStatus;
                private String createName;
                private String createId;
                private String createBy;
                private String updateDate;
                private String updateBy;
                private String updateName;

                /**
                 * The shift's own copies of the scheduled times, independent of the same-named
                 * fields in RowsBean.
                 */
                private String oneOnWork;
                private String oneOffWork;
                private String twoOnWork;
                private String twoOffWork;
                private String threeOffWork;
                private String threeOnWork;

                private String commutes;
                private String departName;
                private String depart;
                /**
                 * Each scheduled time has Begin and End window strings; nothing in this class
                 * parses them or checks that Begin is earlier than End.
                 */
                private String oneOnWorkBegin;
                private String oneOnWorkEnd;
                private String oneOffWorkBegin;
                private String oneOffWorkEnd;
                private String twoOnWorkBegin;
                private String twoOnWorkEnd;
                private String twoOffWorkBegin;
                private String twoOffWorkEnd;
                private String threeOnWorkBegin;
                private String threeOnWorkEnd;
                private String threeOffWorkBegin;
                private String threeOffWorkEnd;

                /**
                 * Because an unset value reads as "", a test for "Y" and a test for not "N" give
                 * different answers for an unset value.
                 */
                private String punchRangeStatus;//打卡范围限制状态 Y启用，N不启用



                /**
                 * Returns the window text or ""; an empty result means the window was not given.
                 */
                public String getThreeOnWorkBegin() {
                    if (threeOnWorkBegin == null){
                        return "";
                    }
                    return threeOnWorkBegin;
                }

                public void setThreeOnWorkBegin(String threeOnWorkBegin) {
                    this.threeOnWorkBegin = threeOnWorkBegin;
                }

                public String getUpdateDate() {
                    if (updateDate == null){
                        return "";
                    }
                    return updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }

                public String getOneOffWorkEnd() {
                    if (oneOffWorkEnd == null){
                        return "";
                    }
                    return oneOffWorkEnd;
                }

                public void setOneOffWorkEnd(String oneOffWorkEnd) {
                    this.oneOffWorkEnd = oneOffWorkEnd;
                }

                public String getCommutes() {
                    if (commutes == null){
                        return "";
                    }
                    return commutes;
                }

                public void setCommutes(String commutes) {
                    this.commutes = commutes;
                }

                public String getOneOffWorkBegin() {
                    if (oneOffWorkBegin == null){
                        return "";
                    }
                    return oneOffWorkBegin;
                }

                public void setOneOffWorkBegin(String oneOffWorkBegin) {
                    this.oneOffWorkBegin = oneOffWorkBegin;
                }

                /**
                 * Returns minutes, 0 when unset; with allowLateStatus also unset, an empty shift
                 * reports 0 minutes and status "".
                 */
                public int getAllowLateMinute() {
                    return allowLateMinute;
                }

                public void setAllowLateMinute(int allowLateMinute) {
                    this.allowLateMinute = allowLateMinute;
                }

                public String getSysCompanyCode() {
                    if (sysCompanyCode == null){
                        return "";
                    }
                    return sysCompanyCode;
                }

                public void setSysCompanyCode(String sysCompanyCode) {
                    this.sysCompanyCode = sysCompanyCode;
                }

                public String getTwoOffWorkBegin() {
                    if (twoOffWorkBegin == null){
                        return "";
                    }
                    return twoOffWorkBegin;
                }

                public void setTwoOffWorkBegin(String twoOffWorkBegin) {
                    this.twoOffWorkBegin = twoOffWorkBegin;
                }

                public String getThreeOffWorkBegin() {
                    if (threeOffWorkBegin == null){
                        return "";
                    }
                    return threeOffWorkBegin;
                }

                public void setThreeOffWorkBegin(String threeOffWorkBegin) {
                    this.threeOffWorkBegin = threeOffWorkBegin;
                }

                public String getLeaveLateStatus() {
                    if (leaveLateStatus == null){
                        return "";
                    }
                    return leaveLateStatus;
                }

                public void setLeaveLateStatus(String leaveLateStatus) {
                    this.leaveLateStatus = leaveLateStatus;
                }

                public String getShiftName() {
                    if (shiftName == null){
                        return "";
                    }
                    return shiftName;
                }

                public void setShiftName(String shiftName) {
                    this.shiftName = shiftName;
                }

                /**
                 * Declared among the methods but behaves like any other field; its getter below
                 * maps null to "".
                 */
                private String overtimeBeginStatus;
                public String getOvertimeBeginStatus() {
                    if (overtimeBeginStatus == null){
                        return "";
                    }
                    return overtimeBeginStatus;
                }

                public void setOvertimeBeginStatus(String overtimeBeginStatus) {
                    this.overtimeBeginStatus = overtimeBeginStatus;
                }

                public String getUpdateBy() {
                    if (updateBy == null){
                        return "";
                    }
                    return updateBy;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                /**
                 * Returns "Y", "N" or whatever text was set, and "" for null; see the field note
                 * for how an unset value compares.
                 */
                public String getPunchRangeStatus() {
                    if (punchRangeStatus == null){
                        return "";
                    }
                    return punchRangeStatus;
                }

                public void setPunchRangeStatus(String punchRangeStatus) {
                    this.punchRangeStatus = punchRangeStatus;
                }

                public String getTwoOnWorkEnd() {
                    if (twoOnWorkEnd == null){
                        return "";
                    }
                    return twoOnWorkEnd;
                }

                public void setTwoOnWorkEnd(String twoOnWorkEnd) {
                    this.twoOnWorkEnd = twoOnWorkEnd;
                }

                public String getId() {
                    if (id == null){
                        return "";
                    }
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getDepart() {
                    if (depart == null){
                        return "";
                    }
                    return depart;
                }

                public void setDepart(String depart) {
                    this.depart = depart;
                }

                public String getOneOnWork() {
                    if (oneOnWork == null){
                        return "";
                    }
                    return oneOnWork;
                }

                public void setOneOnWork(String oneOnWork) {
                    this.oneOnWork = oneOnWork;
                }

                public String getCreateDate() {
                    if (createDate == null){
                        return "";
                    }
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getDepartName() {
                    if (departName == null){
                        return "";
                    }
                    return departName;
                }

                public void setDepartName(String departName) {
                    this.departName = departName;
                }

                public String getOneOnWorkEnd() {
                    if (oneOnWorkEnd == null){
                        return "";
                    }
                    return oneOnWorkEnd;
                }

                public void setOneOnWorkEnd(String oneOnWorkEnd) {
                    this.oneOnWorkEnd = oneOnWorkEnd;
                }

                public String getThreeOnWorkEnd() {
                    if (threeOnWorkEnd == null){
                        return "";
                    }
                    return threeOnWorkEnd;
                }

                public void setThreeOnWorkEnd(String threeOnWorkEnd) {
                    this.threeOnWorkEnd = threeOnWorkEnd;
                }

                public String getTwoOffWorkEnd() {
                    if (twoOffWorkEnd == null){
                        return "";
                    }
                    return twoOffWorkEnd;
                }

                public void setTwoOffWorkEnd(String twoOffWorkEnd) {
                    this.twoOffWorkEnd = twoOffWorkEnd;
                }

                /**
                 * Delete marker as text; empty in the sample, and the getter also returns "" for
                 * null, so unset and empty read the same.
                 */
                public String getIsDelete() {
                    if (isDelete == null){
                        return "";
                    }
                    return isDelete;
                }

                public void setIsDelete(String isDelete) {
                    this.isDelete = isDelete;
                }

                /**
                 * Status text paired with absenteeisnLateMinute; the sample shows "N", and it is
                 * "" when unset.
                 */
                public String getAbsenteeisnLateStatus() {
                    if (absenteeisnLateStatus == null){
                        return "";
                    }
                    return absenteeisnLateStatus;
                }

                public void setAbsenteeisnLateStatus(String absenteeisnLateStatus) {
                    this.absenteeisnLateStatus = absenteeisnLateStatus;
                }

                /**
                 * Returns the threshold as stored; no bounds are checked against the other minute
                 * thresholds.
                 */
                public int getSeverelyLateMinute() {
                    return severelyLateMinute;
                }

                public void setSeverelyLateMinute(int severelyLateMinute) {
                    this.severelyLateMinute = severelyLateMinute;
                }

                public String getThreeOnWork() {
                    if (threeOnWork == null){
                        return "";
                    }
                    return threeOnWork;
                }

                public void setThreeOnWork(String threeOnWork) {
                    this.threeOnWork = threeOnWork;
                }

                public String getThreeOffWorkEnd() {
                    if (threeOffWorkEnd == null){
                        return "";
                    }
                    return threeOffWorkEnd;
                }

                public void setThreeOffWorkEnd(String threeOffWorkEnd) {
                    this.threeOffWorkEnd = threeOffWorkEnd;
                }

                public String getOneOffWork() {
                    if (oneOffWork == null){
                        return "";
                    }
                    return oneOffWork;
                }

                public void setOneOffWork(String oneOffWork) {
                    this.oneOffWork = oneOffWork;
                }

                public String getUpdateName() {
                    if (updateName == null){
                        return "";
                    }
                    return updateName;
                }

                public void setUpdateName(String updateName) {
                    this.updateName = updateName;
                }

                public String getTwoOffWork() {
                    if (twoOffWork == null){
                        return "";
                    }
                    return twoOffWork;
                }

                public void setTwoOffWork(String twoOffWork) {
                    this.twoOffWork = twoOffWork;
                }

                public String getTwoOnWorkBegin() {
                    if (twoOnWorkBegin == null){
                        return "";
                    }
                    return twoOnWorkBegin;
                }

                public void setTwoOnWorkBegin(String twoOnWorkBegin) {
                    this.twoOnWorkBegin = twoOnWorkBegin;
                }

                public String getThreeOffWork() {
                    if (threeOffWork == null){
                        return "";
                    }
                    return threeOffWork;
                }

                public void setThreeOffWork(String threeOffWork) {
                    this.threeOffWork = threeOffWork;
                }

                public String getOneOnWorkBegin() {
                    if (oneOnWorkBegin == null){
                        return "";
                    }
                    return oneOnWorkBegin;
                }

                public void setOneOnWorkBegin(String oneOnWorkBegin) {
                    this.oneOnWorkBegin = oneOnWorkBegin;
                }

                public String getCreateBy() {
                    if (createBy == null){
                        return "";
                    }
                    return createBy;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public String getTwoOnWork() {
                    if (twoOnWork == null){
                        return "";
                    }
                    return twoOnWork;
                }

                public void setTwoOnWork(String twoOnWork) {
                    this.twoOnWork = twoOnWork;
                }

                public String getCreateId() {
                    if (createId == null){
                        return "";
                    }
                    return createId;
                }

                public void setCreateId(String createId) {
                    this.createId = createId;
                }

                /**
                 * Returns 0 when unset, the same value as the sample's explicit 0.
                 */
                public int getAbsenteeisnLateMinute() {
                    return absenteeisnLateMinute;
                }

                public void setAbsenteeisnLateMinute(int absenteeisnLateMinute) {
                    this.absenteeisnLateMinute = absenteeisnLateMinute;
                }

                public String getSysOrgCode() {
                    if (sysOrgCode == null){
                        return "";
                    }
                    return sysOrgCode;
                }

                public void setSysOrgCode(String sysOrgCode) {
                    this.sysOrgCode = sysOrgCode;
                }

                /**
                 * Minutes threshold paired with leaveLateStatus; plain int, 0 by default.
                 */
                public int getLeaveLateMinute() {
                    return leaveLateMinute;
                }

                public void setLeaveLateMinute(int leaveLateMinute) {
                    this.leaveLateMinute = leaveLateMinute;
                }

                public String getAllowLateStatus() {
                    if (allowLateStatus == null){
                        return "";
                    }
                    return allowLateStatus;
                }

                public void setAllowLateStatus(String allowLateStatus) {
                    this.allowLateStatus = allowLateStatus;
                }

                public String getCreateName() {
                    if (createName == null){
                        return "";
                    }
                    return createName;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                /**
                 * Returns the status text or ""; the sample shows "Y".
                 */
                public String getSeverelyLateStatus() {
                    if (severelyLateStatus == null){
                        return "";
                    }
                    return severelyLateStatus;
                }

                public void setSeverelyLateStatus(String severelyLateStatus) {
                    this.severelyLateStatus = severelyLateStatus;
                }
            }

            /**
             * Holds only takeEffectTime; the field is declared after its accessors, which Java
             * allows.
             */
            public static class ProgramPOBean {
                /**
                 * Returns the text as stored or "" for null; the time is not parsed here.
                 */
                public String getTakeEffectTime() {
                    if (takeEffectTime == null){
                        return "";
                    }
                    return takeEffectTime;
                }

                public void setTakeEffectTime(String takeEffectTime) {
                    this.takeEffectTime = takeEffectTime;
                }

                /**
                 * 生效时间
                 */
                private String takeEffectTime;
            }
        }
    }
}
