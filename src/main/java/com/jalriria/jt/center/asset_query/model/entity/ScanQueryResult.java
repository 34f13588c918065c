/*
 * Holds the assets found by a scan or number query: total and the rows list, each row a RowsBean
 * of plain properties. total is kept apart from rows, and nothing here keeps it equal to the list
 * size. Setters store whatever they are given and getters return it, so the field defaults hold
 * only until a setter or parser writes over them.
 */
package com.jalriria.jt.center.asset_query.model.entity;

import java.util.List;
import java.io.Serializable;

/**
 * 扫码或编号查询资产的结果：rows 为匹配到的资产
 */
public class ScanQueryResult implements Serializable {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int total;
    /**
     * Null until set, unlike the row's text fields, which start as empty strings.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static and Serializable, so a result serializes together with its rows, and a row can be
     * built without an enclosing result.
     */
    public static class RowsBean implements Serializable {

        /**
         * Every String field of a row starts empty, so a row built without data returns "" rather
         * than null from these getters.
         */
        private String id = "";
        private String assetNumber = "";
        private String productName = "";
        private String brand = "";
        private String specificationType = "";
        /**
         * Stored separately from assetCategoryName, so setting one leaves the other unchanged; the
         * same holds for useDepartment and useDepartmentName.
         */
        private String assetCategory = "";
        private String assetCategoryName = "";
        /**
         * An int, so an asset whose state is never set reads 0.
         */
        private int assetState;
        private String userId = "";
        private String userName = "";
        private String empNo = "";
        private String useDepartment = "";
        private String useDepartmentName = "";
        /**
         * Kept as text, as is buyDate; nothing in this class parses these dates or fixes their
         * format.
         */
        private String useDate = "";
        private String depositSite = "";
        private String assetManagerName = "";
        /**
         * Kept as text, as is assetOriginalValue. Comparing or adding these values needs parsing,
         * and Double.parseDouble on the empty default throws NumberFormatException.
         */
        private String assetNetValue = "";
        private String assetOriginalValue = "";
        /**
         * Also held as text, like the values above.
         */
        private String expectedLife = "";
        /**
         * The only boxed number, so it stays null until set, unlike assetState, which reads 0.
         */
        private Integer unit;
        private String equipmentCode = "";
        private String buyType = "";
        private String buyDate = "";
        private String remark = "";
        private String upload = "";

        public String getId() {
            return id;
        }

        /**
         * Like every setter here, it accepts null, which replaces the empty default and makes the
         * getter return null.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getAssetNumber() {
            return assetNumber;
        }

        public void setAssetNumber(String assetNumber) {
            this.assetNumber = assetNumber;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSpecificationType() {
            return specificationType;
        }

        public void setSpecificationType(String specificationType) {
            this.specificationType = specificationType;
        }

        public String getAssetCategory() {
            return assetCategory;
        }

        public void setAssetCategory(String assetCategory) {
            this.assetCategory = assetCategory;
        }

        public String getAssetCategoryName() {
            return assetCategoryName;
        }

        public void setAssetCategoryName(String assetCategoryName) {
            this.assetCategoryName = assetCategoryName;
        }

        public int getAssetState() {
            return assetState;
        }

        public void setAssetState(int assetState) {
            this.assetState = assetState;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getEmpNo() {
            return empNo;
        }

        public void setEmpNo(String empNo) {
            this.empNo = empNo;
        }

        public String getUseDepartment() {
            return useDepartment;
        }

        public void setUseDepartment(String useDepartment) {
            this.useDepartment = useDepartment;
        }

        public String getUseDepartmentName() {
            return useDepartmentName;
        }

        public void setUseDepartmentName(String useDepartmentName) {
            this.useDepartmentName = useDepartmentName;
        }

        public String getUseDate() {
            return useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public String getDepositSite() {
            return depositSite;
        }

        public void setDepositSite(String depositSite) {
            this.depositSite = depositSite;
        }

        public String getAssetManagerName() {
            return assetManagerName;
        }

        public void setAssetManagerName(String assetManagerName) {
            this.assetManagerName = assetManagerName;
        }

        public String getAssetNetValue() {
            return assetNetValue;
        }

        public void setAssetNetValue(String assetNetValue) {
            this.assetNetValue = assetNetValue;
        }

        public String getAssetOriginalValue() {
            return assetOriginalValue;
        }

        public void setAssetOriginalValue(String assetOriginalValue) {
            this.assetOriginalValue = assetOriginalValue;
        }

        public String getExpectedLife() {
            return expectedLife;
        }

        public void setExpectedLife(String expectedLife) {
            this.expectedLife = expectedLife;
        }

        /**
         * May return null, so assigning the result to an int unboxes it and throws
         * NullPointerException when unit was never set.
         */
        public Integer getUnit() {
            return unit;
        }

        public void setUnit(Integer unit) {
            this.unit = unit;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public void setEquipmentCode(String equipmentCode) {
            this.equipmentCode = equipmentCode;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpload() {
            return upload;
        }

        public void setUpload(String upload) {
            this.upload = upload;
        }
    }
}
