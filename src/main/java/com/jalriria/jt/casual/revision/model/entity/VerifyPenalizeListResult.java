/*
 * Holds one page of the list that getVerifyPenalizeList reads into this class: a total page count
 * and rows of type VerifyPenalizeBean. Each row bundles identifiers, the person and company it
 * concerns, the work period, hour amounts, remarks and an integer status. Every value except
 * status is kept as a string, so formatting and arithmetic stay with the caller. Its fields match
 * VerifyRewardListResult except that this type field is penaltyType rather than awardType, and
 * getVerifyPenalizeList posts to the same endpoint as getVerifyRewardList.
 */
package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;
import java.util.List;

public class VerifyPenalizeListResult implements Serializable {

    /**
     * Page count for the whole list, not the size of rows; it stays 0 if never set.
     */
    private int totalPage;
    /**
     * Only the rows of the requested page; this is null until setRows runs, so callers need a null
     * check before iterating.
     */
    private List<VerifyPenalizeBean> rows;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<VerifyPenalizeBean> getRows() {
        return rows;
    }

    public void setRows(List<VerifyPenalizeBean> rows) {
        this.rows = rows;
    }

    /**
     * Non-static inner class, so each row keeps a hidden reference to the VerifyPenalizeListResult
     * that created it. Creating one on its own needs outer.new VerifyPenalizeBean(), and
     * serializing a row also writes the enclosing page.
     */
    public class VerifyPenalizeBean implements Serializable {

        private String id;
        private String code;
        private String companyName;
        private String cardNo;
        private String awardRealname;
        private String ycName;
        /**
         * createDate, onWorkDate, offWorkDate, updateDate and awardDate are unparsed strings;
         * nothing here checks their format or that onWorkDate comes before offWorkDate.
         */
        private String createDate;
        private String onWorkDate;
        private String offWorkDate;
        private String updateDate;
        /**
         * The only numeric field; because it is a primitive int, a value that was never set cannot
         * be told apart from status 0.
         */
        private int status;
        /**
         * Kept apart from awardRemark; the two are set and read independently.
         */
        private String refuseRemark;
        private String penaltyType;
        /**
         * awardHours, correctHour and attHour are strings, so they must be parsed before comparing
         * or summing: joining "1.5" and "2" as text gives "1.52", not 3.5.
         */
        private String awardHours;
        private String awardRemark;
        private String awardDate;
        private String correctHour;
        private String attHour;


        public String getCorrectHour() {
            return correctHour;
        }

        public void setCorrectHour(String correctHour) {
            this.correctHour = correctHour;
        }

        public String getAttHour() {
            return attHour;
        }

        public void setAttHour(String attHour) {
            this.attHour = attHour;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getRefuseRemark() {
            return refuseRemark;
        }

        public void setRefuseRemark(String refuseRemark) {
            this.refuseRemark = refuseRemark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getOnWorkDate() {
            return onWorkDate;
        }

        public void setOnWorkDate(String onWorkDate) {
            this.onWorkDate = onWorkDate;
        }

        public String getOffWorkDate() {
            return offWorkDate;
        }

        public void setOffWorkDate(String offWorkDate) {
            this.offWorkDate = offWorkDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAwardDate() {
            return awardDate;
        }

        public void setAwardDate(String awardDate) {
            this.awardDate = awardDate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getAwardRealname() {
            return awardRealname;
        }

        public void setAwardRealname(String awardRealname) {
            this.awardRealname = awardRealname;
        }

        public String getYcName() {
            return ycName;
        }

        public void setYcName(String ycName) {
            this.ycName = ycName;
        }

        public String getPenaltyType() {
            return penaltyType;
        }

        public void setPenaltyType(String penaltyType) {
            this.penaltyType = penaltyType;
        }

        public String getAwardRemark() {
            return awardRemark;
        }

        public void setAwardRemark(String awardRemark) {
            this.awardRemark = awardRemark;
        }

        public String getAwardHours() {
            return awardHours;
        }

        public void setAwardHours(String awardHours) {
            this.awardHours = awardHours;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
