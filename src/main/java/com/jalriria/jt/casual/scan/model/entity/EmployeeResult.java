/*
 * Carries one employee's record as fields with getters and setters, covering report details,
 * binding details and two nested lists. Most accessors pass values through unchanged. getAge and
 * getSex turn int fields into display strings, and three BindingListBean getters turn null into an
 * empty string. The class and both nested classes implement Serializable, so a whole instance,
 * lists included, can go through Java serialization.
 */
package com.jalriria.jt.casual.scan.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The no-argument constructor leaves every object field null and every int field 0 until setters
 * or a deserializer fill them in.
 */
public class EmployeeResult implements Serializable {

    /**
     * Elements must also be Serializable, as AcquisitionListDtosBean is, or serializing the outer
     * object would fail.
     */
    private List<AcquisitionListDtosBean> acquisitionListDtos;
    private String workType;
    private String bindingId;
    private String bindingDate;
    private String bindingDateStr;
    private String teamName;
    private String reportCreateName;
    private String reportReasonDetailed;
    /**
     * Int fields such as reportReason, isDispatch and isUnbind read 0 when never set, so a real 0
     * cannot be told apart from a missing value.
     */
    private int reportReason;
    private String reportDate;
    private String reportDateStr;
    private String reportImage;
    private int isDispatch;
    private int isUnbind;
    /**
     * Its entries carry their own team, company, worker and binding-time fields beside the
     * same-named fields of this class, read through separate accessors.
     */
    private List<BindingListBean> bindingAppDtoList;

    public EmployeeResult() {
    }

    public List<BindingListBean> getBindingAppDtoList() {
        return bindingAppDtoList;
    }

    public void setBindingAppDtoList(List<BindingListBean> bindingAppDtoList) {
        this.bindingAppDtoList = bindingAppDtoList;
    }

    public List<AcquisitionListDtosBean> getAcquisitionListDtos() {
        return acquisitionListDtos;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * this object too.
     */
    public void setAcquisitionListDtos(List<AcquisitionListDtosBean> acquisitionListDtos) {
        this.acquisitionListDtos = acquisitionListDtos;
    }

    public int getIsUnbind() {
        return isUnbind;
    }

    public void setIsUnbind(int isUnbind) {
        this.isUnbind = isUnbind;
    }

    /**
     * These pairs do no checking: any int is stored and returned exactly as given.
     */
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
     * Returns the age as text, so an age that was never set reads "0" rather than an empty string.
     * For example, setAge(35) followed by getAge() gives "35".
     */
    public String getAge() {
        return String.valueOf(age);
    }

    public void setAge(int age) {
        this.age = age;
    }

    private int age;
    private String workCard;
    private String companyName;
    private String teamHeadName;
    private String teamHeadTel;
    private String ycName;
    private String tmpWorkerName;
    private String id;
    private String idNumber;
    /**
     * Stored as a raw int but only read back as a text label through getSex.
     */
    private int sex;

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
     * Returns the first label for 0, which is also the value when sex was never set. Any other
     * number, such as 1 or -1, gives the second label.
     */
    public String getSex() {
        if (sex == 0) {
            return "男";
        }
        return "女";
    }

    /**
     * Takes the raw int, while getSex returns a String. Copying sex from one object to another
     * therefore needs the label mapped back to a number first.
     */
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
     * One entry of the acquisition list. flag is kept as a raw int whose values are not
     * interpreted anywhere in this class.
     */
    public static class AcquisitionListDtosBean implements Serializable {
        private int flag;
        private String workDate;
        private String teamHeadName;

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
     * Unlike the outer class, age and sex are Strings here and are returned as given, not mapped
     * from numbers.
     */
    public static class BindingListBean implements Serializable {
        private String teamName; //班组名称
        private String teamHeadName;//班组负责人
        private String companyName;//外协公司
        private String ycName;//养车主任
        private String bindingDateStr;//绑定时间
        private String createName;//绑定人
        private String idNumber;

        /**
         * tmpWorkerName, age and sex are the only fields here whose getters replace null with "".
         * The remaining getters in this class can still return null.
         */
        private String tmpWorkerName; // 临时工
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

        public String getTmpWorkerName() {
            // A value never set, or set to null, comes back as "", while any other string comes
            // back unchanged.
            return (tmpWorkerName == null) ? "" : tmpWorkerName;
        }

        public void setTmpWorkerName(String tmpWorkerName) {
            this.tmpWorkerName = tmpWorkerName;
        }

        public String getAge() {
            // Same null-to-empty rule as getTmpWorkerName, so an unset age reads "" here but "0"
            // through the outer class's getAge.
            return (this.age == null) ? "" : age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            // An unset sex reads "" here, while the outer getSex always returns one of its two
            // labels.
            return (sex == null) ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
