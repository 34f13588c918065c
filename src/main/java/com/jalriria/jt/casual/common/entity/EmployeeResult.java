/*
 * Carries one worker's record as a Serializable bean: id number, age, sex, company and team
 * contacts, binding and report details, plus two nested lists. Most accessors return the stored
 * field unchanged. getAge and getSex turn int fields into display strings, and three getters of
 * the nested BindingListBean replace null strings with empty ones. Both nested classes are also
 * Serializable, so the whole object, lists included, can go through Java serialization as long as
 * the list implementations allow it.
 */
package com.jalriria.jt.casual.common.entity;

import java.io.Serializable;
import java.util.List;

public class EmployeeResult implements Serializable {

    private String id;
    private String idNumber;
    /**
     * Stored as an int; getSex maps 0 to 男 and any other value to 女.
     */
    private int sex;
    /**
     * Kept as an int but returned as a String by getAge, so an unset age reads as "0".
     */
    private int age;
    private String companyName;
    private String teamHeadName;
    private String teamHeadTel;
    private String workCard;
    private String ycName;
    private String teamName;
    /**
     * Date and its "Str" twin are separate strings for both binding and report; nothing here
     * converts one into the other.
     */
    private String bindingDate;
    private String reportDate;
    private String reportDateStr;
    private String bindingDateStr;
    private String reportReasonDetailed;
    private String reportCreateName;
    private String reportImage;
    /**
     * An int code, while reportReasonDetailed holds free text; this class keeps the two
     * independent.
     */
    private int reportReason;
    private String tmpWorkerName;
    //人员工作类型
    private String workType;
    /**
     * Int flags returned unchanged, unlike sex and age, which are converted for display.
     */
    private int isDispatch;
    private int isUnbind;
    private String bindingId;

    /**
     * Both lists stay null until set, and their getters return the stored reference, so callers
     * need a null check.
     */
    private List<BindingListBean> bindingAppDtoList;
    private List<AcquisitionListDtosBean> acquisitionListDtos;

    public List<BindingListBean> getBindingAppDtoList() {
        return bindingAppDtoList;
    }

    public void setBindingAppDtoList(List<BindingListBean> bindingAppDtoList) {
        this.bindingAppDtoList = bindingAppDtoList;
    }

    public List<AcquisitionListDtosBean> getAcquisitionListDtos() {
        return acquisitionListDtos;
    }

    public void setAcquisitionListDtos(List<AcquisitionListDtosBean> acquisitionListDtos) {
        this.acquisitionListDtos = acquisitionListDtos;
    }

    public int getIsUnbind() {
        return isUnbind;
    }

    public void setIsUnbind(int isUnbind) {
        this.isUnbind = isUnbind;
    }

    public int getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(int isDispatch) {
        this.isDispatch = isDispatch;
    }

    public String getReportImage() {
        return reportImage;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    public String getReportDateStr() {
        return reportDateStr;
    }

    public void setReportDateStr(String reportDateStr) {
        this.reportDateStr = reportDateStr;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportReasonDetailed() {
        return reportReasonDetailed;
    }

    public void setReportReasonDetailed(String reportReasonDetailed) {
        this.reportReasonDetailed = reportReasonDetailed;
    }

    public int getReportReason() {
        return reportReason;
    }

    public void setReportReason(int reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportCreateName() {
        return reportCreateName;
    }

    public void setReportCreateName(String reportCreateName) {
        this.reportCreateName = reportCreateName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }


    public String getBindingDateStr() {
        return bindingDateStr;
    }

    public void setBindingDateStr(String bindingDateStr) {
        this.bindingDateStr = bindingDateStr;
    }

    public String getBindingDate() {
        return bindingDate;
    }

    public void setBindingDate(String bindingDate) {
        this.bindingDate = bindingDate;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    /**
     * Returns the decimal text of the int, e.g. 35 gives "35", so this getter's type differs from
     * the setter's int parameter.
     */
    public String getAge() {
        return String.valueOf(age);
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getWorkCard() {
        return workCard;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public String getTeamHeadName() {
        return teamHeadName;
    }

    public void setTeamHeadName(String teamHeadName) {
        this.teamHeadName = teamHeadName;
    }

    public String getTeamHeadTel() {
        return teamHeadTel;
    }

    public void setTeamHeadTel(String teamHeadTel) {
        this.teamHeadTel = teamHeadTel;
    }

    public String getYcName() {
        return ycName;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only 0 yields 男; every other value, e.g. 1 or 2, yields 女. A record never given a sex keeps
     * the default 0 and therefore reads 男.
     */
    public String getSex() {
        if (sex == 0) {
            return "男";
        } else {
            return "女";
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTmpWorkerName() {
        return tmpWorkerName;
    }

    public void setTmpWorkerName(String tmpWorkerName) {
        this.tmpWorkerName = tmpWorkerName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * One dated entry of acquisitionListDtos; its int flag is returned unchanged.
     */
    public static class AcquisitionListDtosBean implements Serializable {
        private String workDate;
        private String teamHeadName;
        private int flag;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getTeamHeadName() {
            return teamHeadName;
        }

        public void setTeamHeadName(String teamHeadName) {
            this.teamHeadName = teamHeadName;
        }
    }

    /**
     * One entry of bindingAppDtoList. Unlike the outer class, age and sex are already strings
     * here. Their getters, like getTmpWorkerName, return an empty string for null so the values
     * can be shown without a null check.
     */
    public static class BindingListBean implements Serializable {

        private String tmpWorkerName;

        private String teamName;
        private String teamHeadName;
        private String ycName;
        private String companyName;
        private String bindingDateStr;
        private String createName;
        private String idNumber;
        /**
         * A String here, not an int as in the outer class, so no numeric conversion happens.
         */
        private String age;
        private String sex;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamHeadName() {
            return teamHeadName;
        }

        public void setTeamHeadName(String teamHeadName) {
            this.teamHeadName = teamHeadName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getYcName() {
            return ycName;
        }

        public void setYcName(String ycName) {
            this.ycName = ycName;
        }

        public String getBindingDateStr() {
            return bindingDateStr;
        }

        public void setBindingDateStr(String bindingDateStr) {
            this.bindingDateStr = bindingDateStr;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        /**
         * Null becomes an empty string; any other value is returned as stored.
         */
        public String getTmpWorkerName() {
            if (tmpWorkerName == null) {
                return "";
            } else {
                return tmpWorkerName;
            }
        }

        public void setTmpWorkerName(String tmpWorkerName) {
            this.tmpWorkerName = tmpWorkerName;
        }

        public String getAge() {
            // Same null-to-empty rule as getTmpWorkerName.
            if (age == null) {
                return "";
            } else {
                return age;
            }
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            // Same null-to-empty rule; the text is returned as stored, with no code mapping as in
            // the outer getSex.
            if (sex == null) {
                return "";
            } else {
                return sex;
            }
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
