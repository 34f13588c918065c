/*
 * Holds one page of clock correction requests as the server returns it: a page count and a list of
 * VerifyClockBean rows. Each row field is a plain property whose setter stores the value without
 * checks and whose getter returns it unchanged. Both classes implement Serializable, so a page and
 * its rows can be written out together by Java serialization; a row type that did not implement it
 * would make that fail with NotSerializableException.
 */
package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of clock corrections (jt.hr.correctcard.getlist), in the shape of
 * VerifyRewardListResult.
 */
public class VerifyClockListResult implements Serializable {

    /**
     * A primitive int, so it reads 0 until something sets it and is never null.
     */
    private int totalPage;
    /**
     * Null until set rather than an empty list, so callers that iterate the rows must check for
     * null first.
     */
    private List<VerifyClockBean> rows;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<VerifyClockBean> getRows() {
        return rows;
    }

    public void setRows(List<VerifyClockBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so a row holds no reference to an enclosing page and can be created and serialized
     * on its own.
     */
    public static class VerifyClockBean implements Serializable {

        private String id;
        private String code;
        private String cardNo;
        private String realName;
        private String ycName;
        private String companyName;
        /**
         * 1 cancelled, 2 waiting for review, 3 approved, 4 rejected.
         */
        private int status;
        /**
         * 1 corrects the clock-on, 2 the clock-off.
         */
        private int type;
        /**
         * Kept as text exactly as received, as are offWorkDate, createDate and updateDate; nothing
         * here parses them or checks their format.
         */
        private String onWorkDate;
        private String offWorkDate;
        /**
         * Text, not a number, so adding or comparing hours needs parsing by the caller.
         */
        private String correctHours;
        private String reason;
        private String createDate;
        private String updateDate;
        private String refuseRemark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        /**
         * Returns 0 when the reply leaves status out, which matches none of the codes listed on
         * the field.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Likewise 0 when absent, so a row with no type is neither a clock-on nor a clock-off
         * correction.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getCorrectHours() {
            return correctHours;
        }

        public void setCorrectHours(String correctHours) {
            this.correctHours = correctHours;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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
    }
}
