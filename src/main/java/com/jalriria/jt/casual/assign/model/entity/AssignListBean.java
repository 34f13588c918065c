/*
 * Holds one page of the staff-list response: paging totals at the top level, and one RowsBean per
 * staff record, each of which may carry AcquisitionListDtosBean entries. ViewModelAssign reads
 * only getTotal, getRows and getTotalPage; every other member is a plain accessor with no logic.
 * Until a value is set, int fields stay 0, the boolean stays false and object fields stay null.
 */
package com.jalriria.jt.casual.assign.model.entity;

import java.io.Serializable;
import java.util.List;

public class AssignListBean implements Serializable {

    /**
     * Published unchanged to totalCountLive once a response with data arrives.
     */
    private int total;
    /**
     * size and page are not read by ViewModelAssign, which tracks its own page number and always
     * requests size 10.
     */
    private int size;
    private PagerBean pager;
    /**
     * Compared with the requested page number: for example, with 3 pages in total, loading page 3
     * ends paging while loading page 2 allows more.
     */
    private int totalPage;
    private int page;
    /**
     * A null or empty list makes ViewModelAssign post dataEmpty; otherwise the whole list is
     * wrapped as one display item.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Setters store the value with no check, so negative or zero counts pass through as they are.
     */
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
     * Returns the stored list itself, so changes made through the returned reference also change
     * this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Has only a page number and a size, each with a plain getter and setter.
     */
    public static class PagerBean {

        private int page;
        private int size;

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
     * One staff record; ViewModelAssign passes the whole list of these to ViewTypeStaffCollect.
     */
    public static class RowsBean {

        private String address;
        private String ycName;
        private String ycId;
        private String createName;
        private String teamName;
        /**
         * jointParam, bId and teamHeadTel are typed Object and hold whatever value is assigned,
         * with no conversion here.
         */
        private Object jointParam;
        private String companyName;
        private String workCard;
        /**
         * isUnbind, isDispatch, sex and age are ints and read 0 when never set.
         */
        private int isUnbind;
        private String namePy;
        private String idNumber;
        private String bindingDate;
        private String createDate;
        private String birthDate;
        private String createDateStr;
        /**
         * bindingDateStr and createDateStr are separate strings; nothing here derives them from
         * bindingDate or createDate.
         */
        private String bindingDateStr;
        private String id;
        private String createId;
        private int isDispatch;
        private String image;
        private String national;
        private String teamHeadId;
        private int sex;
        private String companyId;
        private int age;
        private Object bId;
        private String bDate;
        private String cDate;
        private String teamHeadName;
        private Object teamHeadTel;
        /**
         * Shares its name with the tmpWorkerName key that ViewModelAssign sends as the search
         * filter.
         */
        private String tmpWorkerName;
        private List<AcquisitionListDtosBean> acquisitionListDtos;
        /**
         * The wildcard type means elements can only be read as Object.
         */
        private List<?> listDtoList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getYcName() {
            return ycName;
        }

        public void setYcName(String ycName) {
            this.ycName = ycName;
        }

        public String getYcId() {
            return ycId;
        }

        public void setYcId(String ycId) {
            this.ycId = ycId;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public Object getJointParam() {
            return jointParam;
        }

        public void setJointParam(Object jointParam) {
            this.jointParam = jointParam;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getWorkCard() {
            return workCard;
        }

        public void setWorkCard(String workCard) {
            this.workCard = workCard;
        }

        public int getIsUnbind() {
            return isUnbind;
        }

        public void setIsUnbind(int isUnbind) {
            this.isUnbind = isUnbind;
        }

        public String getNamePy() {
            return namePy;
        }

        public void setNamePy(String namePy) {
            this.namePy = namePy;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getBindingDate() {
            return bindingDate;
        }

        public void setBindingDate(String bindingDate) {
            this.bindingDate = bindingDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getBindingDateStr() {
            return bindingDateStr;
        }

        public void setBindingDateStr(String bindingDateStr) {
            this.bindingDateStr = bindingDateStr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public int getIsDispatch() {
            return isDispatch;
        }

        public void setIsDispatch(int isDispatch) {
            this.isDispatch = isDispatch;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public String getTeamHeadId() {
            return teamHeadId;
        }

        public void setTeamHeadId(String teamHeadId) {
            this.teamHeadId = teamHeadId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * getBId and getbId both read the same bId field, and both setters write it, so either
         * pair sees the other's changes.
         */
        public Object getBId() {
            return bId;
        }

        public void setBId(Object bId) {
            this.bId = bId;
        }

        public Object getbId() {
            return bId;
        }

        public void setbId(Object bId) {
            this.bId = bId;
        }

        public String getbDate() {
            return bDate;
        }

        public void setbDate(String bDate) {
            this.bDate = bDate;
        }

        public String getcDate() {
            return cDate;
        }

        public void setcDate(String cDate) {
            this.cDate = cDate;
        }

        public String getTeamHeadName() {
            return teamHeadName;
        }

        public void setTeamHeadName(String teamHeadName) {
            this.teamHeadName = teamHeadName;
        }

        public Object getTeamHeadTel() {
            return teamHeadTel;
        }

        public void setTeamHeadTel(Object teamHeadTel) {
            this.teamHeadTel = teamHeadTel;
        }

        public String getTmpWorkerName() {
            return tmpWorkerName;
        }

        public void setTmpWorkerName(String tmpWorkerName) {
            this.tmpWorkerName = tmpWorkerName;
        }

        public List<AcquisitionListDtosBean> getAcquisitionListDtos() {
            return acquisitionListDtos;
        }

        public void setAcquisitionListDtos(List<AcquisitionListDtosBean> acquisitionListDtos) {
            this.acquisitionListDtos = acquisitionListDtos;
        }

        public List<?> getListDtoList() {
            return listDtoList;
        }

        public void setListDtoList(List<?> listDtoList) {
            this.listDtoList = listDtoList;
        }
    }

    /**
     * Unlike the other nested classes, this one implements Serializable; it holds two dates as
     * strings, a teamHeadName, an int flag and a showMonthDay switch.
     */
    public static class AcquisitionListDtosBean implements Serializable {

        private String teamHeadName;
        private String workDate;
        private int flag;
        private String monthDay;
        /**
         * Defaults to false until set.
         */
        private boolean showMonthDay;


        public String getMonthDay() {
            return monthDay;
        }

        public void setMonthDay(String monthDay) {
            this.monthDay = monthDay;
        }

        /**
         * The boolean getter uses the is prefix, while every other getter here uses get.
         */
        public boolean isShowMonthDay() {
            return showMonthDay;
        }

        public void setShowMonthDay(boolean showMonthDay) {
            this.showMonthDay = showMonthDay;
        }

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
}
