/*
 * Holds one flow record: String fields, a few Object fields and a list of picture URL strings,
 * each with a getter and setter. Every String getter turns null into an empty string, and
 * getPicUrls turns a null list into a new empty list, so callers reading those never get null. The
 * Object getters return null as stored. Setters store values unchanged, so the fallback happens
 * only on read.
 */
package com.jalriria.jt.mine.model.entity;

import java.util.ArrayList;
import java.util.List;

public class NodeFlowResult {
    private String createName;
    private String createDate;
    private String operatingType;
    private String fileUrl;
    private String description;
    private String problemType;
    private String oldProblemType;
    private String refuseType;
    private String planDate;
    private String id;
    private String problemId;
    /**
     * Object-typed fields have no fallback and return exactly what was assigned, null included.
     */
    private Object temporaryAccess;
    private Object createBy;
    private Object acceptance;
    private Object createId;
    private Object repeatedProblemCode;
    private List<String> picUrls;

    public List<String> getPicUrls() {
        // When the field is null, a fresh empty ArrayList is built on every call and not stored,
        // so items added to it are lost. When the field is set, the stored list itself is returned
        // and edits to it persist.
        return picUrls == null ? new ArrayList<>() : picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }
    public String getCreateName() {
        // Null gives "", and an empty string is returned as it is; either way the result is never
        // null.
        return createName==null?"":createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateDate() {
        return createDate==null?"":createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOperatingType() {
        return operatingType==null?"":operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public String getFileUrl() {
        return fileUrl==null?"":fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDescription() {
        return description==null?"":description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProblemType() {
        return problemType==null?"":problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public String getOldProblemType() {
        // Null gives "", so comparing this with getProblemType never dereferences null.
        return oldProblemType==null?"":oldProblemType;
    }

    public void setOldProblemType(String oldProblemType) {
        this.oldProblemType = oldProblemType;
    }

    public String getRefuseType() {
        return refuseType==null?"":refuseType;
    }

    public void setRefuseType(String refuseType) {
        this.refuseType = refuseType;
    }

    public String getPlanDate() {
        return planDate==null?"":planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getId() {
        // Returns "" rather than null when unset, so an empty result cannot tell an unset id from
        // an explicitly empty one.
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProblemId() {
        return problemId==null?"":problemId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public Object getTemporaryAccess() {
        return temporaryAccess;
    }

    public void setTemporaryAccess(Object temporaryAccess) {
        this.temporaryAccess = temporaryAccess;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getAcceptance() {
        return acceptance;
    }

    public void setAcceptance(Object acceptance) {
        this.acceptance = acceptance;
    }

    public Object getCreateId() {
        return createId;
    }

    public void setCreateId(Object createId) {
        this.createId = createId;
    }

    public Object getRepeatedProblemCode() {
        return repeatedProblemCode;
    }

    public void setRepeatedProblemCode(Object repeatedProblemCode) {
        this.repeatedProblemCode = repeatedProblemCode;
    }
}
