/*
 * Models one page of check-detail results: counts, the current page and size (both as flat fields
 * and inside PagerBean), and the rows as BlItemDetailRowBean items. RowsBean1 is a separate nested
 * row type. Most of its string getters replace a null or empty value with "-", so a view can bind
 * them directly. PagerBean, RowsBean1 and the outer class all implement Serializable.
 */
package com.jalriria.jt.center.baldetail.model.entity;

import android.text.TextUtils;

import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the default constructor exists, so every field stays 0 or null until set, and getRows
 * returns null rather than an empty list when no rows were set.
 */
public class BlitemDetailListResult implements Serializable {

    /**
     * total and totalPage are stored independently; nothing here computes totalPage from total and
     * size, so with total 45 and size 20 the value 3 appears only if it was set.
     */
    private int total;
    /**
     * page and size exist both here and inside pager as separate fields, and no code keeps the two
     * copies in step.
     */
    private PagerBean pager;
    private int totalPage;
    private int page;
    private int size;
    private List<BlItemDetailRowBean> rows;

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

    public List<BlItemDetailRowBean> getRows() {
        return rows;
    }

    public void setRows(List<BlItemDetailRowBean> rows) {
        this.rows = rows;
    }


    /**
     * Plain holder for a page number and size, both defaulting to 0.
     */
    public static class PagerBean implements Serializable {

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
     * Row type with snake_case fields; it is not the element type of rows, which holds
     * BlItemDetailRowBean.
     */
    public static class RowsBean1 implements Serializable {

        private String id;
        private String asset_number;
        private String asset_category_name;
        private String user_name;
        private String asset_manager_name;
        private String asset_net_value;
        private String maxDate;
        private String remark;
        private String brand;
        /**
         * status and asset_state are ints whose getters pass 0 through unchanged, unlike the
         * string getters.
         */
        private int status;

        private String upload;

        private String use_department_name;
        private String asset_subject_name;
        private String product_name;
        private String create_date;
        private String specification_type;
        private String asset_original_value;
        private String buy_date;
        private String equipment_code;
        private String buy_type;

        private String useDate;

        private String deposit_site;

        private int asset_state;

        /**
         * Returns "-" for null or "", while the setter stores the raw value, so the field and the
         * getter can differ.
         */
        public String getAsset_net_value() {
            return TextUtils.isEmpty(asset_net_value) ? "-" : asset_net_value;
        }

        public void setAsset_net_value(String asset_net_value) {
            this.asset_net_value = asset_net_value;
        }

        /**
         * upload, id and asset_original_value are returned raw with no "-" fallback, so callers
         * must handle null or "" before display.
         */
        public String getUpload() {
            return upload;
        }

        public void setUpload(String upload) {
            this.upload = upload;
        }

        public String getMaxDate() {
            return TextUtils.isEmpty(maxDate) ? "-" : maxDate;
        }

        public void setMaxDate(String maxDate) {
            this.maxDate = maxDate;
        }

        public String getBuy_type() {
            return TextUtils.isEmpty(buy_type) ? "-" : buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getEquipment_code() {
            return TextUtils.isEmpty(equipment_code) ? "-" : equipment_code;
        }

        public void setEquipment_code(String equipment_code) {
            this.equipment_code = equipment_code;
        }

        public String getAsset_manager_name() {
            return TextUtils.isEmpty(asset_manager_name) ? "-" : asset_manager_name;

        }

        public void setAsset_manager_name(String asset_manager_name) {
            this.asset_manager_name = asset_manager_name;
        }

        public String getAsset_category_name() {
            return TextUtils.isEmpty(asset_category_name) ? "-" : asset_category_name;
        }

        public void setAsset_category_name(String asset_category_name) {
            this.asset_category_name = asset_category_name;
        }

        public String getAsset_number() {
            return TextUtils.isEmpty(asset_number) ? "-" : asset_number;
        }

        public void setAsset_number(String asset_number) {
            this.asset_number = asset_number;
        }

        public String getUser_name() {
            return TextUtils.isEmpty(user_name) ? "-" : user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        //资产原值
        public String getAsset_original_value() {
            return asset_original_value;
        }

        public void setAsset_original_value(String asset_original_value) {
            this.asset_original_value = asset_original_value;
        }

        public String getRemark() {
            // An empty remark shows as "-", so a caller cannot tell from the getter whether "-"
            // was stored or nothing was.
            return TextUtils.isEmpty(remark) ? "-" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUse_department_name() {
            return TextUtils.isEmpty(use_department_name) ? "-" : use_department_name;
        }

        public void setUse_department_name(String use_department_name) {
            this.use_department_name = use_department_name;
        }

        public String getProduct_name() {
            return TextUtils.isEmpty(product_name) ? "-" : product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSpecification_type() {
            return TextUtils.isEmpty(specification_type) ? "-" : specification_type;
        }

        public void setSpecification_type(String specification_type) {
            this.specification_type = specification_type;
        }

        public String getBuy_date() {
            return TextUtils.isEmpty(buy_date) ? "-" : buy_date;
        }

        public void setBuy_date(String buy_date) {
            this.buy_date = buy_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAsset_subject_name() {
            return TextUtils.isEmpty(asset_subject_name) ? "-" : asset_subject_name;
        }

        public void setAsset_subject_name(String asset_subject_name) {
            this.asset_subject_name = asset_subject_name;
        }

        public String getCreate_date() {
            return TextUtils.isEmpty(create_date) ? "-" : create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getBrand() {
            return TextUtils.isEmpty(brand) ? "-" : brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * useDate and maxDate are the only camelCase string fields, and their getters still fall
         * back to "-".
         */
        public String getUseDate() {
            return TextUtils.isEmpty(useDate) ? "-" : useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public String getDeposit_site() {
            return TextUtils.isEmpty(deposit_site) ? "-" : deposit_site;
        }

        public void setDeposit_site(String deposit_site) {
            this.deposit_site = deposit_site;
        }

        /**
         * asset_state is separate from status, and both read 0 when never set.
         */
        public int getAsset_state() {
            return asset_state;
        }

        public void setAsset_state(int asset_state) {
            this.asset_state = asset_state;
        }
    }
}
