package com.vallerex.netty.entry;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * An ID card as read: the text fields, the photo as the card stores it (wlt data, decoded by
 * jni.NativeUtils) and the decoded photo. Travels inside Info in 'F' frames; the decoded photo is
 * a Bitmap, which cannot be serialized, so it is set on this side only.
 */
public class IdCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String sex;
    private String nation;
    private String birthday;
    private String address;
    private String issue;
    private String startDate;
    private String endDate;
    private String passportNum;
    private String issueCount;
    private byte[] image;
    private transient Bitmap photo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPassportNum(String passportNum) {
        this.passportNum = passportNum;
    }

    public void setIssueCount(String issueCount) {
        this.issueCount = issueCount;
    }

    public byte[] getImage() {
        return image;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }
}
