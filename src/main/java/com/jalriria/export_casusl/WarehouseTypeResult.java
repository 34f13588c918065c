/*
 * A serializable record for one warehouse entry that holds codes, a department, an id, a display
 * name, a selection flag and an optional nested list of entries of the same type. Beyond plain
 * accessors, it derives and caches an index letter from the first character of the name using the
 * Pinyin library. toString returns the name.
 */
package com.jalriria.export_casusl;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class WarehouseTypeResult implements Serializable{

    private String wmsCode;
    private String ycCode;
    private String departId;
    private String departname;
    private String id;
    private List<WarehouseTypeResult> assistYcList;
    private boolean isSelect=false;

    private String  ycName;
    /**
     * Cache for getFirstPinYin. Once it is non-empty it is returned as is, so a later setYcName
     * does not refresh it unless setFirstPinYin clears it.
     */
    private String  firstPinYin;//首字母拼音

    public List<WarehouseTypeResult> getAssistYcList() {
        return assistYcList;
    }

    public void setAssistYcList(List<WarehouseTypeResult> assistYcList) {
        this.assistYcList = assistYcList;
    }

    public String getWmsCode() {
        return wmsCode;
    }

    public void setWmsCode(String wmsCode) {
        this.wmsCode = wmsCode;
    }

    public String getYcCode() {
        return ycCode;
    }

    public void setYcCode(String ycCode) {
        this.ycCode = ycCode;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYcName() {

        return ycName;
    }

    /**
     * An empty name gives "#". Otherwise the method reads the first letter of the first
     * character's Pinyin: lower-case letters are upper-cased in the default locale, upper-case
     * letters and digits are kept, and anything else gives "#". For example, a Pinyin of "bei"
     * yields "B".
     */
    public String getFirstPinYin() {
        if (!TextUtils.isEmpty(firstPinYin)) {
            return firstPinYin;
        }
        if (TextUtils.isEmpty(ycName)) return firstPinYin = "#";
        String pinYin = Pinyin.toPinyin(ycName.charAt(0));
        if (!TextUtils.isEmpty(pinYin)) {
            char c = pinYin.charAt(0);
            // 97 to 122 and 65 to 90 are the ASCII codes of a to z and A to Z.
            if (c >= 97 && c <= 122) {
                firstPinYin = String.valueOf(c).toUpperCase(Locale.getDefault());
            } else if ((c >= 65 && c <= 90) || Character.isDigit(c)) {
                firstPinYin = String.valueOf(c);
            } else {
                firstPinYin = "#";
            }
        } else {
            firstPinYin = "#";
        }
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public void setYcName(String ycName) {
        this.ycName = ycName;
    }

    @Override
    public String toString() {
        return ycName;
    }
}
