/*
 * Carries a serializable request made of one user-info record and three lists of shipper, company
 * and warehouse entries. Each entry has a code and a name, plus parent codes where present. It is
 * a plain holder: setters store what they are given, and the getters decide how nulls reach
 * callers. Every nested class also implements Serializable, so the whole graph can go through Java
 * serialization as long as the list objects themselves are serializable.
 */
package com.jalriria.export_data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class H5For11Request implements Serializable {
    // 用户信息
    private SeaweedSign userInfo;

    // 业主数据
    private List<ShipperListBean> shipperList;

    // 公司数据
    private List<CompanyBean> company;

    // 库房数据
    private List<WareHouseBean> warehouse;


    public SeaweedSign getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SeaweedSign userInfo) {
        this.userInfo = userInfo;
    }

    public List<ShipperListBean> getShipperList() {
        // When no list was set, this returns a fresh empty ArrayList that is not stored, so items
        // added to the result are lost; set the list through setShipperList instead.
        return shipperList == null ? new ArrayList<>() : shipperList;
    }

    public void setShipperList(List<ShipperListBean> shipperList) {
        this.shipperList = shipperList;
    }

    /**
     * Unlike getShipperList, this returns null when no company list was set, so callers must check
     * before iterating; getWarehouse behaves the same way.
     */
    public List<CompanyBean> getCompany() {
        return company;
    }

    public void setCompany(List<CompanyBean> company) {
        this.company = company;
    }

    public List<WareHouseBean> getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(List<WareHouseBean> warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Shipper entry whose getters, like those of CompanyBean and WareHouseBean, return an empty
     * string for any unset field, so callers need no null check but cannot tell an unset field
     * from an empty one.
     */
    public static class ShipperListBean implements Serializable {

        private String code;
        private String name;
        private String parent_code;

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParent_code() {
            return parent_code == null ? "" : parent_code;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }
    }

    public static class CompanyBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class WareHouseBean implements Serializable {
        private String code;
        private String parent_code1; // 多级时候
        private String name;
        private String parent_code;

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParent_code1() {
            return parent_code1 == null ? "" : parent_code1;
        }

        public void setParent_code1(String parent_code1) {
            this.parent_code1 = parent_code1;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParent_code() {
            return parent_code == null ? "" : parent_code;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }
    }

    /**
     * User-info record whose getters, unlike those of the list entries, return null for unset
     * fields, so customerId and userAttribute need a null check before use.
     */
    public static class SeaweedSign implements Serializable {

        private String customerId;

        private String userAttribute;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getUserAttribute() {
            return userAttribute;
        }

        public void setUserAttribute(String userAttribute) {
            this.userAttribute = userAttribute;
        }
    }

}
