/*
 * Holds one page of daily records as plain mutable beans: the outer object carries paging numbers
 * and a list of RowsBean entries, and each row may carry an AppAttDetailVoBean that in turn holds
 * a ShiftPOBean and a ProgramPOBean. No method derives one field from another; each setter stores
 * its argument as given and each getter hands back what was stored. The one exception is that
 * String getters in the nested classes turn a null field into an empty string. Object and list
 * getters return null when nothing was set, so code that walks from a row to appAttDetailVo to
 * shiftPO must null-check each step. No call order is needed beyond setting a nested object before
 * reading through it.
 */
package com.jalriria.page.timecard.model.entity;

import java.util.List;

/**
 * Top-level container for one page. The paging values are independent fields with no cross-checks,
 * so the caller that fills them is responsible for keeping them consistent with each other and
 * with the size of rows.
 */
public class DailyClockResult {

    /**
     * Stored exactly as set. Nothing here ties it to rows.size() or to totalPage. For example, a
     * page with 20 rows can still report total 0 if setTotal was never called, because an unset
     * int field reads as 0.
     */
    private int total;
    private int size;
    /**
     * Holds its own size and page, separate from the outer size and page fields. Setting one pair
     * never updates the other, so the two can disagree. getPager returns null until setPager is
     * called.
     */
    private PagerBean pager;
    /**
     * Not computed from total and size. If total is 45 and size is 20, totalPage stays whatever
     * was stored, or 0 if never set, rather than the 3 one might expect.
     */
    private int totalPage;
    private int page;
    /**
     * The list of per-day rows. It starts as null, not as an empty list, so iterating getRows() on
     * an object whose rows were never set throws a NullPointerException.
     */
    private List<RowsBean> rows;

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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list reference itself. Adding to or removing from the returned list
     * changes this object's rows, and the result is null if setRows was never called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getRows. Passing null puts the field back into its unset state.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Paging pair nested under the outer object. Both ints default to 0, so an unset pager and a
     * pager set to page 0 with size 0 look the same to a reader.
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
     * One record per row of the page. Its fields repeat in three slots named first, second and
     * third, each with an On and an Off side. Most String getters here return an empty string for
     * null, while int, long and float fields read as 0 when unset. The nested appAttDetailVo and
     * the six correction flags near the end also belong to each row.
     */
    public static class RowsBean {
        private String attDate;
        /**
         * Explicitly initialised to 0, which is the same value a long field gets by default. A row
         * that never had this set therefore reports 0 seconds, not a missing value.
         */
        private long businesstripWorkOvertimeSeconds = 0;
        private String attWeek;
        private String departname;
        private String realname;
        /**
         * The first slot's Off side. Its group includes door name, event time, image URLs,
         * position, remark, result, result-app and type, and the first slot's On side mirrors the
         * same set.
         */
        private String firstOffDoorName;
        private String firstOffEventTime;
        private String firstOffImageUrls;
        private String firstOffPosition;
        private String firstOffRemark;
        /**
         * The first slot names its result fields firstOffResult and firstOnResult, while the
         * second and third slots use secondOffEventResult, thirdOnEventResult and so on. Code that
         * loops over the three slots must call differently named getters for the first slot.
         */
        private String firstOffResult;
        private String firstOffResultApp;
        private String firstOffType;
        private String firstOnDoorName;
        private String firstOnEventTime;
        private String firstOnImageUrls;
        private String firstOnPosition;
        private String firstOnRemark;
        private String firstOnResult;
        private String firstOnResultApp;
        private String firstOnType;
        /**
         * Plain ints with no lower or upper bound enforced. A negative value passed to the setter
         * is stored and returned unchanged, and an unset count reads as 0.
         */
        private int offLoseTimes;
        private int onLoseTimes;
        private int overTimes;
        private String scheduleType;
        /**
         * The second slot's Off side, named with the EventResult and EventResultApp forms. Its On
         * counterpart follows from secondOnDoorName onward.
         */
        private String secondOffDoorName;
        private String secondOffEventResult;
        private String secondOffEventResultApp;
        private String secondOffEventTime;
        private String secondOffImageUrls;
        private String secondOffPosition;
        private String secondOffRemark;
        private String secondOffType;
        private String secondOnDoorName;
        private String secondOnEventResult;
        private String secondOnEventResultApp;
        private String secondOnEventTime;
        private String secondOnImageUrls;
        private String secondOnPosition;
        private String secondOnRemark;
        private String secondOnType;
        private String shiftName;
        /**
         * The third slot's Off side. It uses the same field set and naming as the second slot, and
         * the On side follows from thirdOnDoorName.
         */
        private String thirdOffDoorName;
        private String thirdOffEventResult;
        private String thirdOffEventResultApp;
        private String thirdOffEventTime;
        private String thirdOffImageUrls;
        private String thirdOffPosition;
        private String thirdOffRemark;
        private String thirdOffType;
        private String thirdOnDoorName;
        private String thirdOnEventResult;
        private String thirdOnEventResultApp;
        private String thirdOnEventTime;
        private String thirdOnImageUrls;
        private String thirdOnPosition;
        private String thirdOnRemark;
        private String thirdOnType;
        /**
         * An int that defaults to 0. The code has no separate marker for "not provided", so an
         * unset value and an explicit 0 cannot be told apart.
         */
        private int outDay;
        private String username;
        private String createTime;
        private String updateTime;
        /**
         * These six fields share their names with fields in ShiftPOBean but are separate storage
         * on the row. Setting a row's oneOnWork does not change appAttDetailVo.shiftPO.oneOnWork,
         * and the reverse is also true.
         */
        private String oneOnWork;
        private String oneOffWork;
        private String twoOnWork;
        private String twoOffWork;
        /**
         * Declared in the order threeOffWork then threeOnWork, the reverse of the one and two
         * pairs above. Declaration order has no effect on the getters or setters.
         */
        private String threeOffWork;
        private String threeOnWork;
        /**
         * Nested detail object. It stays null until setAppAttDetailVo is called, and
         * getAppAttDetailVo does not substitute a default.
         */
        private AppAttDetailVoBean appAttDetailVo;
        /**
         * Despite its name, this is a float with a default of 0. Its getter returns the float
         * directly and does no string conversion.
         */
        private float overSecondsStr = 0;
        /**
         * Held as a String, and its getter returns an empty string when the field is null. Code
         * that parses this into a number must handle the empty-string case, for example by
         * treating "" as absent rather than passing it to Float.parseFloat, which would throw.
         */
        private String salarySeconds;

        /**
         * Row-level id, programName and orgCode. The row's id is independent of the id inside
         * appAttDetailVo and of the id inside its shiftPO.
         */
        private String id;
        private String programName;
        private String orgCode;


        /**
         * Detail object hung off a row. It has its own id, username and attDate, which are stored
         * separately from the row fields of the same names. Its String getters return an empty
         * string for null, while shiftPO and programPO are returned as stored and may be null.
         */
        public static class AppAttDetailVoBean {

            private String createDate;
            private String id;
            private String updateDate;
            private String attShiftId;
            private String programId;
            /**
             * Int with default 0, so a detail object whose attType was never set reports 0. No
             * range check is applied in the setter.
             */
            private int attType;
            private String attDate;
            /**
             * Both nested objects start as null. A chain such as
             * getAppAttDetailVo().getShiftPO().getShiftName() needs a null check on each of the
             * first two links before the final String getter can apply its empty-string fallback.
             */
            private ShiftPOBean shiftPO;
            private ProgramPOBean programPO;
            private String username;

            public int getAttType() {
                return attType;
            }

            public void setAttType(int attType) {
                this.attType = attType;
            }

            /**
             * Returns an empty string when updateDate is null. For example, after
             * setUpdateDate(null), getUpdateDate() is "" and isEmpty() is true, the same result as
             * after setUpdateDate("").
             */
            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * No fallback applies here, unlike the String getters. The result is null until
             * setProgramPO is given an object.
             */
            public ProgramPOBean getProgramPO() {
                return programPO;
            }

            public void setProgramPO(ProgramPOBean programPO) {
                this.programPO = programPO;
            }

            /**
             * Returns an empty string for a null id, so an id that was never set and one set to ""
             * look identical to callers. Code that must tell the two apart has to avoid this
             * getter.
             */
            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored ShiftPOBean or null. No empty object is created on demand.
             */
            public ShiftPOBean getShiftPO() {
                return shiftPO;
            }

            public void setShiftPO(ShiftPOBean shiftPO) {
                this.shiftPO = shiftPO;
            }

            public String getProgramId() {
                return programId == null ? "" : programId;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
            }

            /**
             * The null-to-empty rule matches the row's own getAttDate, but the two fields are
             * separate and can hold different values.
             */
            public String getAttDate() {
                return attDate == null ? "" : attDate;
            }

            public void setAttDate(String attDate) {
                this.attDate = attDate;
            }

            public String getUsername() {
                return username == null ? "" : username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getAttShiftId() {
                return attShiftId == null ? "" : attShiftId;
            }

            public void setAttShiftId(String attShiftId) {
                this.attShiftId = attShiftId;
            }

            /**
             * Shift settings attached to a detail object. It holds minute thresholds as ints,
             * status values as Strings, and three numbered work pairs (one, two, three), each with
             * On and Off entries plus Begin and End variants. Its String getters return an empty
             * string for null, and its int getters return 0 when unset.
             */
            public static class ShiftPOBean {

                /**
                 * The five minute fields (absenteeisnLate, overtimeBegin, severelyLate, allowLate,
                 * leaveLate) are ints with no range check and a default of 0. A threshold that was
                 * never set is therefore indistinguishable from a threshold of zero minutes.
                 */
                private int absenteeisnLateMinute;
                /**
                 * The status fields are plain Strings with no fixed set of allowed values in this
                 * code. Their getters return an empty string for null, so comparisons against a
                 * specific status value on an unset field simply fail to match.
                 */
                private String absenteeisnLateStatus;
                private String allowLateStatus;
                private String commutes;
                private String createBy;
                private String createDate;
                private String createId;
                private String createName;
                private String depart;
                private String departName;
                private String id;
                private int overtimeBeginMinute;
                private String isDelete;
                private String leaveLateStatus;
                private int severelyLateMinute;
                /**
                 * For each of the one, two and three pairs, the base On or Off field sits beside
                 * separate Begin and End fields. All of these are independent Strings, and no
                 * getter compares or orders them against each other.
                 */
                private String oneOffWork;
                private String oneOffWorkBegin;
                private String oneOffWorkEnd;
                private String oneOnWork;
                private String oneOnWorkBegin;
                private String oneOnWorkEnd;
                private String overtimeBeginStatus;
                private String severelyLateStatus;
                private String sysCompanyCode;
                private int allowLateMinute;
                private String shiftName;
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
                private int leaveLateMinute;
                private String punchRangeStatus;

                /**
                 * Follows the same pattern as the other String getters in this class: a null field
                 * yields "", and any other value is returned unchanged.
                 */
                public String getThreeOnWorkBegin() {
                    return threeOnWorkBegin == null ? "" : threeOnWorkBegin;
                }

                public void setThreeOnWorkBegin(String threeOnWorkBegin) {
                    this.threeOnWorkBegin = threeOnWorkBegin;
                }

                /**
                 * Returns 0 when unset, because an int field defaults to 0 and has no null state.
                 */
                public int getOvertimeBeginMinute() {
                    return overtimeBeginMinute;
                }

                public void setOvertimeBeginMinute(int overtimeBeginMinute) {
                    this.overtimeBeginMinute = overtimeBeginMinute;
                }

                public String getUpdateDate() {
                    return updateDate == null ? "" : updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }

                public String getOneOffWorkEnd() {
                    return oneOffWorkEnd == null ? "" : oneOffWorkEnd;
                }

                public void setOneOffWorkEnd(String oneOffWorkEnd) {
                    this.oneOffWorkEnd = oneOffWorkEnd;
                }

                public String getCommutes() {
                    return commutes == null ? "" : commutes;
                }

                public void setCommutes(String commutes) {
                    this.commutes = commutes;
                }

                public String getOneOffWorkBegin() {
                    return oneOffWorkBegin == null ? "" : oneOffWorkBegin;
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
                    return sysCompanyCode == null ? "" : sysCompanyCode;
                }

                public void setSysCompanyCode(String sysCompanyCode) {
                    this.sysCompanyCode = sysCompanyCode;
                }

                public String getTwoOffWorkBegin() {
                    return twoOffWorkBegin == null ? "" : twoOffWorkBegin;
                }

                public void setTwoOffWorkBegin(String twoOffWorkBegin) {
                    this.twoOffWorkBegin = twoOffWorkBegin;
                }

                public String getThreeOffWorkBegin() {
                    return threeOffWorkBegin == null ? "" : threeOffWorkBegin;
                }

                public void setThreeOffWorkBegin(String threeOffWorkBegin) {
                    this.threeOffWorkBegin = threeOffWorkBegin;
                }

                public String getLeaveLateStatus() {
                    return leaveLateStatus == null ? "" : leaveLateStatus;
                }

                public void setLeaveLateStatus(String leaveLateStatus) {
                    this.leaveLateStatus = leaveLateStatus;
                }

                public String getShiftName() {
                    return shiftName == null ? "" : shiftName;
                }

                public void setShiftName(String shiftName) {
                    this.shiftName = shiftName;
                }

                public String getOvertimeBeginStatus() {
                    return overtimeBeginStatus == null ? "" : overtimeBeginStatus;
                }

                public void setOvertimeBeginStatus(String overtimeBeginStatus) {
                    this.overtimeBeginStatus = overtimeBeginStatus;
                }

                public String getUpdateBy() {
                    return updateBy == null ? "" : updateBy;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public String getPunchRangeStatus() {
                    return punchRangeStatus == null ? "" : punchRangeStatus;
                }

                public void setPunchRangeStatus(String punchRangeStatus) {
                    this.punchRangeStatus = punchRangeStatus;
                }

                public String getTwoOnWorkEnd() {
                    return twoOnWorkEnd == null ? "" : twoOnWorkEnd;
                }

                public void setTwoOnWorkEnd(String twoOnWorkEnd) {
                    this.twoOnWorkEnd = twoOnWorkEnd;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getDepart() {
                    return depart == null ? "" : depart;
                }

                public void setDepart(String depart) {
                    this.depart = depart;
                }

                public String getOneOnWork() {
                    return oneOnWork == null ? "" : oneOnWork;
                }

                public void setOneOnWork(String oneOnWork) {
                    this.oneOnWork = oneOnWork;
                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getDepartName() {
                    return departName == null ? "" : departName;
                }

                public void setDepartName(String departName) {
                    this.departName = departName;
                }

                public String getOneOnWorkEnd() {
                    return oneOnWorkEnd == null ? "" : oneOnWorkEnd;
                }

                public void setOneOnWorkEnd(String oneOnWorkEnd) {
                    this.oneOnWorkEnd = oneOnWorkEnd;
                }

                public String getThreeOnWorkEnd() {
                    return threeOnWorkEnd == null ? "" : threeOnWorkEnd;
                }

                public void setThreeOnWorkEnd(String threeOnWorkEnd) {
                    this.threeOnWorkEnd = threeOnWorkEnd;
                }

                public String getTwoOffWorkEnd() {
                    return twoOffWorkEnd == null ? "" : twoOffWorkEnd;
                }

                public void setTwoOffWorkEnd(String twoOffWorkEnd) {
                    this.twoOffWorkEnd = twoOffWorkEnd;
                }

                /**
                 * Kept as a String rather than a boolean. An unset value reads as an empty string,
                 * and any interpretation of the text is left to the caller.
                 */
                public String getIsDelete() {
                    return isDelete == null ? "" : isDelete;
                }

                public void setIsDelete(String isDelete) {
                    this.isDelete = isDelete;
                }

                public String getAbsenteeisnLateStatus() {
                    return absenteeisnLateStatus == null ? "" : absenteeisnLateStatus;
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
                    return threeOnWork == null ? "" : threeOnWork;
                }

                public void setThreeOnWork(String threeOnWork) {
                    this.threeOnWork = threeOnWork;
                }

                public String getThreeOffWorkEnd() {
                    return threeOffWorkEnd == null ? "" : threeOffWorkEnd;
                }

                public void setThreeOffWorkEnd(String threeOffWorkEnd) {
                    this.threeOffWorkEnd = threeOffWorkEnd;
                }

                public String getOneOffWork() {
                    return oneOffWork == null ? "" : oneOffWork;
                }

                public void setOneOffWork(String oneOffWork) {
                    this.oneOffWork = oneOffWork;
                }

                public String getUpdateName() {
                    return updateName == null ? "" : updateName;
                }

                public void setUpdateName(String updateName) {
                    this.updateName = updateName;
                }

                public String getTwoOffWork() {
                    return twoOffWork == null ? "" : twoOffWork;
                }

                public void setTwoOffWork(String twoOffWork) {
                    this.twoOffWork = twoOffWork;
                }

                public String getTwoOnWorkBegin() {
                    return twoOnWorkBegin == null ? "" : twoOnWorkBegin;
                }

                public void setTwoOnWorkBegin(String twoOnWorkBegin) {
                    this.twoOnWorkBegin = twoOnWorkBegin;
                }

                public String getThreeOffWork() {
                    return threeOffWork == null ? "" : threeOffWork;
                }

                public void setThreeOffWork(String threeOffWork) {
                    this.threeOffWork = threeOffWork;
                }

                public String getOneOnWorkBegin() {
                    return oneOnWorkBegin == null ? "" : oneOnWorkBegin;
                }

                public void setOneOnWorkBegin(String oneOnWorkBegin) {
                    this.oneOnWorkBegin = oneOnWorkBegin;
                }

                public String getCreateBy() {
                    return createBy == null ? "" : createBy;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public String getTwoOnWork() {
                    return twoOnWork == null ? "" : twoOnWork;
                }

                public void setTwoOnWork(String twoOnWork) {
                    this.twoOnWork = twoOnWork;
                }

                public String getCreateId() {
                    return createId == null ? "" : createId;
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
                    return sysOrgCode == null ? "" : sysOrgCode;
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
                    return allowLateStatus == null ? "" : allowLateStatus;
                }

                public void setAllowLateStatus(String allowLateStatus) {
                    this.allowLateStatus = allowLateStatus;
                }

                public String getCreateName() {
                    return createName == null ? "" : createName;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                public String getSeverelyLateStatus() {
                    return severelyLateStatus == null ? "" : severelyLateStatus;
                }

                public void setSeverelyLateStatus(String severelyLateStatus) {
                    this.severelyLateStatus = severelyLateStatus;
                }
            }

            /**
             * Holds a single String field. Its getter follows the null-to-empty rule, and the
             * whole object is absent, not empty, when AppAttDetailVoBean.programPO is null.
             */
            public static class ProgramPOBean {

                private String takeEffectTime;

                /**
                 * A null takeEffectTime is returned as "", so callers that parse this as a time
                 * must treat the empty string as absent.
                 */
                public String getTakeEffectTime() {
                    return takeEffectTime == null ? "" : takeEffectTime;
                }

                public void setTakeEffectTime(String takeEffectTime) {
                    this.takeEffectTime = takeEffectTime;
                }
            }
        }


        // 判断打卡是否被修改过
        private int firstOnCorrectFlag = 0;
        /**
         * Together with firstOnCorrectFlag, these make six int flags, one for each On and Off side
         * of the three slots. Each defaults to 0, and the setters accept any int without
         * restricting it to 0 or 1.
         */
        private int firstOffCorrectFlag = 0;
        private int secondOnCorrectFlag = 0;
        private int secondOffCorrectFlag = 0;
        private int thirdOnCorrectFlag = 0;
        private int thirdOffCorrectFlag = 0;

        /**
         * Returns the stored int unchanged. A row whose flag was never set reads 0, the same as
         * one explicitly set to 0.
         */
        public int getFirstOnCorrectFlag() {
            return firstOnCorrectFlag;
        }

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
         * Returns the long as stored. It reads 0 both by the explicit initialiser and when the
         * field was never set.
         */
        public long getBusinesstripWorkOvertimeSeconds() {
            return businesstripWorkOvertimeSeconds;
        }

        public void setBusinesstripWorkOvertimeSeconds(long businesstripWorkOvertimeSeconds) {
            this.businesstripWorkOvertimeSeconds = businesstripWorkOvertimeSeconds;
        }

        /**
         * Returns the stored int with no clamping, so a negative value set earlier comes back as
         * is.
         */
        public int getOverTimes() {
            return overTimes;
        }

        public void setOverTimes(int overTimes) {
            this.overTimes = overTimes;
        }

        /**
         * Returns the float as stored. A row that never had this set returns 0.0f because of the
         * field initialiser.
         */
        public float getOverSecondsStr() {
            return overSecondsStr;
        }

        public void setOverSecondsStr(float overSecondsStr) {
            this.overSecondsStr = overSecondsStr;
        }

        /**
         * Event-time getters for the second and third slots return "" for null, so code that
         * checks whether a slot has a time should test isEmpty(), not null.
         */
        public String getSecondOnEventTime() {
            return secondOnEventTime == null ? "" : secondOnEventTime;
        }

        public void setSecondOnEventTime(String secondOnEventTime) {
            this.secondOnEventTime = secondOnEventTime;
        }

        public String getSecondOffEventTime() {
            return secondOffEventTime == null ? "" : secondOffEventTime;
        }

        public void setSecondOffEventTime(String secondOffEventTime) {
            this.secondOffEventTime = secondOffEventTime;
        }

        public String getThirdOnEventTime() {
            return thirdOnEventTime == null ? "" : thirdOnEventTime;
        }

        public void setThirdOnEventTime(String thirdOnEventTime) {
            this.thirdOnEventTime = thirdOnEventTime;
        }

        public String getThirdOffEventTime() {
            return thirdOffEventTime == null ? "" : thirdOffEventTime;
        }

        public void setThirdOffEventTime(String thirdOffEventTime) {
            this.thirdOffEventTime = thirdOffEventTime;
        }

        /**
         * The ...ResultApp getters sit alongside the plain result getters for the same slot and
         * side. Each reads its own field, so the two values can differ for the same slot.
         */
        public String getFirstOnResultApp() {
            return firstOnResultApp == null ? "" : firstOnResultApp;
        }

        public void setFirstOnResultApp(String firstOnResultApp) {
            this.firstOnResultApp = firstOnResultApp;
        }

        public String getFirstOffResultApp() {
            return firstOffResultApp == null ? "" : firstOffResultApp;
        }

        public void setFirstOffResultApp(String firstOffResultApp) {
            this.firstOffResultApp = firstOffResultApp;
        }

        public String getSecondOnEventResultApp() {
            return secondOnEventResultApp == null ? "" : secondOnEventResultApp;
        }

        public void setSecondOnEventResultApp(String secondOnEventResultApp) {
            this.secondOnEventResultApp = secondOnEventResultApp;
        }

        public String getSecondOffEventResultApp() {
            return secondOffEventResultApp == null ? "" : secondOffEventResultApp;
        }

        public void setSecondOffEventResultApp(String secondOffEventResultApp) {
            this.secondOffEventResultApp = secondOffEventResultApp;
        }

        public String getThirdOnEventResultApp() {
            return thirdOnEventResultApp == null ? "" : thirdOnEventResultApp;
        }

        public void setThirdOnEventResultApp(String thirdOnEventResultApp) {
            this.thirdOnEventResultApp = thirdOnEventResultApp;
        }

        public String getThirdOffEventResultApp() {
            return thirdOffEventResultApp == null ? "" : thirdOffEventResultApp;
        }

        public void setThirdOffEventResultApp(String thirdOffEventResultApp) {
            this.thirdOffEventResultApp = thirdOffEventResultApp;
        }

        /**
         * The first slot's time getters follow the same empty-string rule as the other slots. Only
         * its result fields use a different name pattern.
         */
        public String getFirstOnEventTime() {
            return firstOnEventTime == null ? "" : firstOnEventTime;
        }

        public void setFirstOnEventTime(String firstOnEventTime) {
            this.firstOnEventTime = firstOnEventTime;
        }

        public String getFirstOffEventTime() {
            return firstOffEventTime == null ? "" : firstOffEventTime;
        }

        public void setFirstOffEventTime(String firstOffEventTime) {
            this.firstOffEventTime = firstOffEventTime;
        }

        public String getThirdOnEventResult() {
            return thirdOnEventResult == null ? "" : thirdOnEventResult;
        }

        public void setThirdOnEventResult(String thirdOnEventResult) {
            this.thirdOnEventResult = thirdOnEventResult;
        }

        public String getAttWeek() {
            return attWeek == null ? "" : attWeek;
        }

        public void setAttWeek(String attWeek) {
            this.attWeek = attWeek;
        }

        public int getOnLoseTimes() {
            return onLoseTimes;
        }

        public void setOnLoseTimes(int onLoseTimes) {
            this.onLoseTimes = onLoseTimes;
        }

        /**
         * Row-level shiftName is stored apart from appAttDetailVo.shiftPO.shiftName. Both getters
         * return "" for null, but setting one leaves the other untouched.
         */
        public String getShiftName() {
            return shiftName == null ? "" : shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getOrgCode() {
            return orgCode == null ? "" : orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getProgramName() {
            return programName == null ? "" : programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        /**
         * Returns "" when the row id is null. Because two rows that never received an id both
         * return "", using this value as a map key would merge them under the same entry.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttDate() {
            return attDate == null ? "" : attDate;
        }

        public void setAttDate(String attDate) {
            this.attDate = attDate;
        }

        public String getSecondOnEventResult() {
            return secondOnEventResult == null ? "" : secondOnEventResult;
        }

        public void setSecondOnEventResult(String secondOnEventResult) {
            this.secondOnEventResult = secondOnEventResult;
        }

        public String getFirstOffResult() {
            return firstOffResult == null ? "" : firstOffResult;
        }

        public void setFirstOffResult(String firstOffResult) {
            this.firstOffResult = firstOffResult;
        }

        public String getFirstOnResult() {
            return firstOnResult == null ? "" : firstOnResult;
        }

        public void setFirstOnResult(String firstOnResult) {
            this.firstOnResult = firstOnResult;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getThirdOffEventResult() {
            return thirdOffEventResult == null ? "" : thirdOffEventResult;
        }

        public void setThirdOffEventResult(String thirdOffEventResult) {
            this.thirdOffEventResult = thirdOffEventResult;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSecondOffEventResult() {
            return secondOffEventResult == null ? "" : secondOffEventResult;
        }

        public void setSecondOffEventResult(String secondOffEventResult) {
            this.secondOffEventResult = secondOffEventResult;
        }

        public String getDepartname() {
            return departname == null ? "" : departname;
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

        public String getScheduleType() {
            return scheduleType == null ? "" : scheduleType;
        }

        public void setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getOutDay() {
            return outDay;
        }

        public void setOutDay(int outDay) {
            this.outDay = outDay;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns the String form, or "" if null. A caller needing a number must parse it and
         * decide how to treat the empty case.
         */
        public String getSalarySeconds() {
            return salarySeconds == null ? "" : salarySeconds;
        }

        public void setSalarySeconds(String salarySeconds) {
            this.salarySeconds = salarySeconds;
        }

        /**
         * These getters read the row's own copies of the work-pair fields, not the shiftPO ones,
         * and return "" for null.
         */
        public String getOneOnWork() {
            return oneOnWork == null ? "" : oneOnWork;
        }

        public void setOneOnWork(String oneOnWork) {
            this.oneOnWork = oneOnWork;
        }

        public String getOneOffWork() {
            return oneOffWork == null ? "" : oneOffWork;
        }

        public void setOneOffWork(String oneOffWork) {
            this.oneOffWork = oneOffWork;
        }

        public String getTwoOnWork() {
            return twoOnWork == null ? "" : twoOnWork;
        }

        public void setTwoOnWork(String twoOnWork) {
            this.twoOnWork = twoOnWork;
        }

        public String getTwoOffWork() {
            return twoOffWork == null ? "" : twoOffWork;
        }

        public void setTwoOffWork(String twoOffWork) {
            this.twoOffWork = twoOffWork;
        }

        public String getThreeOffWork() {
            return threeOffWork == null ? "" : threeOffWork;
        }

        public void setThreeOffWork(String threeOffWork) {
            this.threeOffWork = threeOffWork;
        }

        public String getThreeOnWork() {
            return threeOnWork == null ? "" : threeOnWork;
        }

        public void setThreeOnWork(String threeOnWork) {
            this.threeOnWork = threeOnWork;
        }

        /**
         * Position, image URLs, type and remark for the first slot's On side. They follow the same
         * null-to-empty rule, and the Off side and the other two slots repeat this block below.
         */
        public String getFirstOnPosition() {
            return firstOnPosition == null ? "" : firstOnPosition;
        }

        public void setFirstOnPosition(String firstOnPosition) {
            this.firstOnPosition = firstOnPosition;
        }

        /**
         * Returned as a single String. This code does not split it, so any separation into
         * multiple URLs happens elsewhere.
         */
        public String getFirstOnImageUrls() {
            return firstOnImageUrls == null ? "" : firstOnImageUrls;
        }

        public void setFirstOnImageUrls(String firstOnImageUrls) {
            this.firstOnImageUrls = firstOnImageUrls;
        }

        public String getFirstOnType() {
            return firstOnType == null ? "" : firstOnType;
        }

        public void setFirstOnType(String firstOnType) {
            this.firstOnType = firstOnType;
        }

        public String getFirstOnRemark() {
            return firstOnRemark == null ? "" : firstOnRemark;
        }

        public void setFirstOnRemark(String firstOnRemark) {
            this.firstOnRemark = firstOnRemark;
        }

        public String getFirstOffPosition() {
            return firstOffPosition == null ? "" : firstOffPosition;
        }

        public void setFirstOffPosition(String firstOffPosition) {
            this.firstOffPosition = firstOffPosition;
        }

        public String getFirstOffImageUrls() {
            return firstOffImageUrls == null ? "" : firstOffImageUrls;
        }

        public void setFirstOffImageUrls(String firstOffImageUrls) {
            this.firstOffImageUrls = firstOffImageUrls;
        }

        public String getFirstOffType() {
            return firstOffType == null ? "" : firstOffType;
        }

        public void setFirstOffType(String firstOffType) {
            this.firstOffType = firstOffType;
        }

        public String getFirstOffRemark() {
            return firstOffRemark == null ? "" : firstOffRemark;
        }

        public void setFirstOffRemark(String firstOffRemark) {
            this.firstOffRemark = firstOffRemark;
        }

        public String getSecondOnPosition() {
            return secondOnPosition == null ? "" : secondOnPosition;
        }

        public void setSecondOnPosition(String secondOnPosition) {
            this.secondOnPosition = secondOnPosition;
        }

        public String getSecondOnImageUrls() {
            return secondOnImageUrls == null ? "" : secondOnImageUrls;
        }

        public void setSecondOnImageUrls(String secondOnImageUrls) {
            this.secondOnImageUrls = secondOnImageUrls;
        }

        public String getSecondOnType() {
            return secondOnType == null ? "" : secondOnType;
        }

        public void setSecondOnType(String secondOnType) {
            this.secondOnType = secondOnType;
        }

        public String getSecondOnRemark() {
            return secondOnRemark == null ? "" : secondOnRemark;
        }

        public void setSecondOnRemark(String secondOnRemark) {
            this.secondOnRemark = secondOnRemark;
        }

        public String getSecondOffPosition() {
            return secondOffPosition == null ? "" : secondOffPosition;
        }

        public void setSecondOffPosition(String secondOffPosition) {
            this.secondOffPosition = secondOffPosition;
        }

        public String getSecondOffImageUrls() {
            return secondOffImageUrls == null ? "" : secondOffImageUrls;
        }

        public void setSecondOffImageUrls(String secondOffImageUrls) {
            this.secondOffImageUrls = secondOffImageUrls;
        }

        public String getSecondOffType() {
            return secondOffType == null ? "" : secondOffType;
        }

        public void setSecondOffType(String secondOffType) {
            this.secondOffType = secondOffType;
        }

        public String getSecondOffRemark() {
            return secondOffRemark == null ? "" : secondOffRemark;
        }

        public void setSecondOffRemark(String secondOffRemark) {
            this.secondOffRemark = secondOffRemark;
        }

        /**
         * The third slot's Off remark getter appears before its On side. Getter order has no
         * effect on behaviour.
         */
        public String getThirdOffRemark() {
            return thirdOffRemark == null ? "" : thirdOffRemark;
        }

        public void setThirdOffRemark(String thirdOffRemark) {
            this.thirdOffRemark = thirdOffRemark;
        }

        public String getThirdOnRemark() {
            return thirdOnRemark == null ? "" : thirdOnRemark;
        }

        public void setThirdOnRemark(String thirdOnRemark) {
            this.thirdOnRemark = thirdOnRemark;
        }

        public String getThirdOnPosition() {
            return thirdOnPosition == null ? "" : thirdOnPosition;
        }

        public void setThirdOnPosition(String thirdOnPosition) {
            this.thirdOnPosition = thirdOnPosition;
        }

        public String getThirdOnImageUrls() {
            return thirdOnImageUrls == null ? "" : thirdOnImageUrls;
        }

        public void setThirdOnImageUrls(String thirdOnImageUrls) {
            this.thirdOnImageUrls = thirdOnImageUrls;
        }

        public String getThirdOnType() {
            return thirdOnType == null ? "" : thirdOnType;
        }

        public void setThirdOnType(String thirdOnType) {
            this.thirdOnType = thirdOnType;
        }

        public String getThirdOffPosition() {
            return thirdOffPosition == null ? "" : thirdOffPosition;
        }

        public void setThirdOffPosition(String thirdOffPosition) {
            this.thirdOffPosition = thirdOffPosition;
        }

        public String getThirdOffImageUrls() {
            return thirdOffImageUrls == null ? "" : thirdOffImageUrls;
        }

        public void setThirdOffImageUrls(String thirdOffImageUrls) {
            this.thirdOffImageUrls = thirdOffImageUrls;
        }

        public String getThirdOffType() {
            return thirdOffType == null ? "" : thirdOffType;
        }

        public void setThirdOffType(String thirdOffType) {
            this.thirdOffType = thirdOffType;
        }

        /**
         * Door-name getters for all six slot sides follow the null-to-empty rule, so an unset door
         * name and an explicit empty one read the same.
         */
        public String getFirstOnDoorName() {
            return firstOnDoorName == null ? "" : firstOnDoorName;
        }

        public void setFirstOnDoorName(String firstOnDoorName) {
            this.firstOnDoorName = firstOnDoorName;
        }

        public String getFirstOffDoorName() {
            return firstOffDoorName == null ? "" : firstOffDoorName;
        }

        public void setFirstOffDoorName(String firstOffDoorName) {
            this.firstOffDoorName = firstOffDoorName;
        }

        public String getSecondOnDoorName() {
            return secondOnDoorName == null ? "" : secondOnDoorName;
        }

        public void setSecondOnDoorName(String secondOnDoorName) {
            this.secondOnDoorName = secondOnDoorName;
        }

        public String getSecondOffDoorName() {
            return secondOffDoorName == null ? "" : secondOffDoorName;
        }

        public void setSecondOffDoorName(String secondOffDoorName) {
            this.secondOffDoorName = secondOffDoorName;
        }

        public String getThirdOnDoorName() {
            return thirdOnDoorName == null ? "" : thirdOnDoorName;
        }

        public void setThirdOnDoorName(String thirdOnDoorName) {
            this.thirdOnDoorName = thirdOnDoorName;
        }

        public String getThirdOffDoorName() {
            return thirdOffDoorName == null ? "" : thirdOffDoorName;
        }

        public void setThirdOffDoorName(String thirdOffDoorName) {
            this.thirdOffDoorName = thirdOffDoorName;
        }

        /**
         * Returns the nested detail object or null, with no substitution. Reading through it to a
         * shift or program requires checking this result first.
         */
        public AppAttDetailVoBean getAppAttDetailVo() {
            return appAttDetailVo;
        }

        /**
         * Stores the given object reference as is, so later changes made through that reference
         * are visible from this row.
         */
        public void setAppAttDetailVo(AppAttDetailVoBean appAttDetailVo) {
            this.appAttDetailVo = appAttDetailVo;
        }

    }
}
