/*
 * Holds one business-trip detail record with a list of nested detail rows. Top-level getters
 * substitute fallbacks for null: flowNo and id become an empty string, field0011, field0050 and
 * field0008 become "-", and the row list becomes a fresh empty ArrayList. The nested
 * PoDetaiListBean getters return their fields unchanged. Setters store exactly what they receive,
 * so the fallbacks apply only on reads.
 */
package com.jalriria.page.oa.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * description:      出差详情
 */
public class OnBusinessDetailResult {

    private String id;
    /**
     * A double that reads 0.0 when never set; it has no fallback marker like the String fields do.
     */
    private double field0040;
    private String field0050;
    private String field0008;
    private String field0011;
    /**
     * 0 待提交
     * 30 通过
     * -1 驳回
     * 40 预启动
     */
    private int state;
    private String flowNo;
    /**
     * 出差明细
     */
    private List<PoDetaiListBean> poDetaiList;

    public String getFlowNo() {
        return flowNo == null ? "" : flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getField0011() {
        // Returns "-" rather than an empty string, so a display shows a dash for a missing value;
        // a stored empty string is returned as empty, not as a dash.
        return field0011 == null ? "-" : field0011;
    }

    public void setField0011(String field0011) {
        this.field0011 = field0011;
    }

    public String getField0050() {
        return field0050 == null ? "-" : field0050;
    }

    public void setField0050(String field0050) {
        this.field0050 = field0050;
    }

    public String getField0008() {
        return field0008 == null ? "-" : field0008;
    }

    public void setField0008(String field0008) {
        this.field0008 = field0008;
    }

    public double getField0040() {
        return field0040;
    }

    public void setField0040(double field0040) {
        this.field0040 = field0040;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PoDetaiListBean> getPoDetaiList() {
        // When the field is null, each call returns a new empty list that is not stored, so items
        // added to it are lost and the next call returns another empty list. When a list is set,
        // the same instance is returned, and changes to it affect this object.
        return poDetaiList == null ? new ArrayList<>() : poDetaiList;
    }

    public void setPoDetaiList(List<PoDetaiListBean> poDetaiList) {
        // Stores the given reference; null brings back the empty-list fallback in the getter.
        this.poDetaiList = poDetaiList;
    }

    /**
     * One detail row of the trip; unlike the enclosing class, its getters apply no null fallbacks,
     * so String and Object fields may read null.
     */
    public static class PoDetaiListBean {

        private String id;
        /**
         * An int here, while LeaveDetailResult keeps jtStatus as a String.
         */
        private int jtStatus;
        private String attDate;
        private String createDate;
        /**
         * Object-typed fields accept any value; callers must check the runtime type before
         * casting, or a ClassCastException follows.
         */
        private Object field0027;
        private String field0028;
        private String field0029;
        private String field0030;
        private String field0031;
        /**
         * A double, 0.0 when unset.
         */
        private double field0032;
        private String field0033;
        private String field0034;
        private Object field0035;
        private String field0038;
        private Object field0045;
        private Object field0046;
        private Object field0047;
        /**
         * updateDate is an Object here, while createDate and attDate in this row are Strings.
         */
        private Object updateDate;
        private Object sort;
        /**
         * Stored as given; this class keeps no link between a row and the enclosing object.
         */
        private String formmainId;
        /**
         * field0045Time and field0046Time are Strings stored apart from the Object fields
         * field0045 and field0046; setting one member of a pair never changes the other.
         */
        private String field0045Time;
        private String field0046Time;
        private Object programName;
        private Object programId;

        public String getField0031() {
            return field0031;
        }

        public void setField0031(String field0031) {
            this.field0031 = field0031;
        }

        public double getField0032() {
            return field0032;
        }

        public void setField0032(double field0032) {
            this.field0032 = field0032;
        }

        /**
         * Returns the Object as stored, without converting it to a String.
         */
        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getField0033() {
            return field0033;
        }

        public void setField0033(String field0033) {
            this.field0033 = field0033;
        }

        public String getField0034() {

            return field0034;
        }

        public void setField0034(String field0034) {
            this.field0034 = field0034;
        }

        public Object getField0035() {
            return field0035;
        }

        public void setField0035(Object field0035) {
            this.field0035 = field0035;
        }

        public String getField0038() {
            return field0038;
        }

        public void setField0038(String field0038) {
            this.field0038 = field0038;
        }

        public String getField0030() {
            return field0030;
        }

        public void setField0030(String field0030) {
            this.field0030 = field0030;
        }

        public Object getProgramName() {
            return programName;
        }

        public void setProgramName(Object programName) {
            this.programName = programName;
        }

        public String getField0028() {
            return field0028;
        }

        public void setField0028(String field0028) {
            this.field0028 = field0028;
        }

        public String getField0029() {
            return field0029;
        }

        public void setField0029(String field0029) {
            this.field0029 = field0029;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getField0045Time() {
            return field0045Time;
        }

        public void setField0045Time(String field0045Time) {
            this.field0045Time = field0045Time;
        }

        /**
         * Returns 0 when never set.
         */
        public int getJtStatus() {
            return jtStatus;
        }

        public void setJtStatus(int jtStatus) {
            this.jtStatus = jtStatus;
        }

        public String getAttDate() {
            return attDate;
        }

        public void setAttDate(String attDate) {
            this.attDate = attDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Object getField0045() {
            return field0045;
        }

        public void setField0045(Object field0045) {
            this.field0045 = field0045;
        }

        public Object getField0046() {
            return field0046;
        }

        public void setField0046(Object field0046) {
            this.field0046 = field0046;
        }

        public Object getField0047() {
            return field0047;
        }

        public void setField0047(Object field0047) {
            this.field0047 = field0047;
        }

        public Object getField0027() {
            return field0027;
        }

        public void setField0027(Object field0027) {
            this.field0027 = field0027;
        }

        public String getField0046Time() {
            return field0046Time;
        }

        public void setField0046Time(String field0046Time) {
            this.field0046Time = field0046Time;
        }

        /**
         * sort is an Object, so ordering rows by it needs a cast or conversion by the caller.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getFormmainId() {
            return formmainId;
        }

        public void setFormmainId(String formmainId) {
            this.formmainId = formmainId;
        }

        public Object getProgramId() {
            return programId;
        }

        public void setProgramId(Object programId) {
            this.programId = programId;
        }
    }
}
