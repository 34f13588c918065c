/*
 * Carries one identity-document reading as a value object. The constructor sets all twelve fields
 * and there are no setters. Being Serializable lets it travel as an Intent extra. Getters exist
 * for every field except resourcesId and gender.
 */
package com.jalriria.module_base.entity;

import java.io.Serializable;

/**
 * 证件识别（OCR、读卡、人工录入）的结果，经 Intent 的 "result" 传给指派页
 */
public class ParseResultBean implements Serializable {
    /**
     * 资源库id
     */
    private String resourcesId;
    private String address;
    /**
     * 身份证号
     */
    private String identify;
    /**
     * 出生年、月、日
     */
    private String year;
    private String month;
    /**
     * Supplied by the caller rather than computed from year, month and day, so nothing here keeps
     * it consistent with them.
     */
    private int age;
    private String day;
    private String name;
    /**
     * 性别id：1 女，其余为男
     */
    private int sexId;
    private String nation;
    /**
     * 性别文字
     */
    private String gender;
    /**
     * 录入方式：1 OCR识别，2 人工录入，5 读卡
     */
    private int entryMethod;

    /**
     * Arguments are positional and several neighbours share a type, so a swapped pair compiles
     * silently. Runs of Strings such as identify, year and month are the main risk. Note also that
     * age sits between month and day.
     */
    public ParseResultBean(String resourcesId, String address, String identify, String year, String month, int age,
                           String day, String name, int sexId, String nation, String gender, int entryMethod) {
        this.resourcesId = resourcesId;
        this.address = address;
        this.identify = identify;
        this.year = year;
        this.month = month;
        this.age = age;
        this.day = day;
        this.name = name;
        this.sexId = sexId;
        this.nation = nation;
        this.gender = gender;
        this.entryMethod = entryMethod;
    }

    public String getAddress() {
        return address;
    }

    public String getIdentify() {
        return identify;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public int getAge() {
        return age;
    }

    public String getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public int getSexId() {
        return sexId;
    }

    public String getNation() {
        return nation;
    }

    public int getEntryMethod() {
        return entryMethod;
    }
}
