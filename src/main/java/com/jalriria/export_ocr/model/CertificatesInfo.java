/*
 * Carries one visitor's recognised certificate fields (name, birthday, number, sex text and an int
 * type code) through plain getters and setters. Implementing Serializable lets the whole object
 * travel as a single Intent extra. The setters store values as given, with no check, so type can
 * hold any int.
 */
package com.jalriria.export_ocr.model;

import java.io.Serializable;

/**
 * 访客证件识别结果，经 Intent 的 "visitor_info" 传给访客登记页
 */
public class CertificatesInfo implements Serializable {
    private String birthday;
    private String name;
    /**
     * 证件类型：1 身份证，2 驾驶证，3 二维码
     */
    private int type;
    private String number;
    /**
     * 性别文字：男/女
     */
    private String sex;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
