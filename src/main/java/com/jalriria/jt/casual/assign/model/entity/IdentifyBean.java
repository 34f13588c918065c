/*
 * Carries one worker's identity details together with the entry method, the source type and a
 * ycId, as a Serializable value. It is built in one step through its fourteen-argument
 * constructor, after which each field can be read or replaced through its accessor; it does no
 * work beyond storing values.
 */
package com.jalriria.jt.casual.assign.model.entity;

import java.io.Serializable;

public class IdentifyBean implements Serializable {
    private String idNumber;
    private String workCard;
    private String tmpWorkerName;
    private int flag;
    private boolean isAuto;
    /**
     * sex and age are strings here, while RowsBean holds them as ints, so copying between the two
     * needs a conversion.
     */
    private String sex;
    private String age;
    private String image;
    private String national;
    private String birthDate;
    private String address;
    private int entryMethod;//录入方式--0 手动录入，1 扫描录入
    private String ycId;
    private int type;//从哪里跳过来的 0从指派跳过来的， 1从入场登记跳过来的


    /**
     * This is the only constructor, so Java supplies no no-argument one. Arguments are positional,
     * and several Strings sit next to each other, so swapping sex and age, for example, still
     * compiles.
     */
    public IdentifyBean(String idNumber, String workCard, String tmpWorkerName, int flag, boolean isAuto, String sex, String age, String image, String national, String birthDate, String address,int entryMethod,String ycId,int type) {
        this.idNumber = idNumber;
        this.workCard = workCard;
        this.tmpWorkerName = tmpWorkerName;
        this.flag = flag;
        this.isAuto = isAuto;
        this.sex = sex;
        this.age = age;
        this.image = image;
        this.national = national;
        this.birthDate = birthDate;
        this.address = address;
        this.entryMethod = entryMethod;
        this.ycId = ycId;
        this.type = type;
    }

    /**
     * Despite its name, it returns ycId and is the counterpart of setYcId.
     */
    public String getYcIdr() {
        return ycId;
    }

    public void setYcId(String ycId) {
        this.ycId = ycId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getWorkCard() {
        return workCard;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public String getTmpWorkerName() {
        return tmpWorkerName;
    }

    public void setTmpWorkerName(String tmpWorkerName) {
        this.tmpWorkerName = tmpWorkerName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean getIsAuto() {
        return isAuto;
    }

    /**
     * The argument named auto is stored in isAuto, which getIsAuto returns.
     */
    public void setIsAuto(boolean auto) {
        isAuto = auto;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getEntryMethod() {
        return entryMethod;
    }

    public void setEntryMethod(int entryMethod) {
        this.entryMethod = entryMethod;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
