/*
 * Turns phone numbers into a "cloud" form that starts with 00, validates them, and turns them back
 * into a display form. getCloudNumber changes a leading + to 00, keeps numbers already starting
 * with 00, and prefixes 0086 to everything else. It then checks the length of mobiles, 400/800
 * numbers and landlines, and completes short local numbers with a configured area code by calling
 * itself. getDisplayNumber runs that normalisation first (skipped for server numbers), then turns
 * 00 into + and, for 0086 landlines, into a leading 0. The area code and local length are static
 * fields that must be set before the one-argument getCloudNumber is called.
 */
package com.common.tool;

import android.text.TextUtils;

import java.util.ArrayList;

public class NumberUtil {
    public static final byte PCED_NO_ERR = 0;   // 没有错误, 转换后的号码存储在 buf 中
    public static final byte PCED_INVALID_LEN = 1;  // 无效的长度
    public static final byte PCED_ILLEGAL_CHAR = 2; // 包含非法字符
    public static final byte PCED_NO_AREA_CODE = 3; // 缺少区域码(短号码必须要用配置文件指标的区域码拼装成长号码)
    public static final byte PCED_INVALID_NUM = 4;  // 无效的号码

    /**
     * Set by setAreaCode. A non-empty PREF_ pair overrides this pair in getCloudNumber(String) and
     * is checked first in hasAddAreaCode.
     */
    private static String AREA_CODE = "";
    private static int    TELEPHONE_LEN;
    private static String PREF_AREA_CODE = "";
    private static int    PREF_TELEPHONE_LEN;
    /**
     * Holds only "00" after class initialisation; see isUnSupportNumber.
     */
    private static ArrayList<String> SPECIAL_PREFIX_LIST = new ArrayList<String>();
    
    static {
        SPECIAL_PREFIX_LIST.add("00");
    }

    public static void setAreaCode(String areaCode, int telLen) {
        AREA_CODE = areaCode;
        TELEPHONE_LEN = telLen;
    }
    
    public static void setPrefAreaCode(String areaCode, int telLen) {
        PREF_AREA_CODE = areaCode;
        PREF_TELEPHONE_LEN = telLen;
    }
    
    /**
     * True when normalisation added a configured area code, meaning the original lacks it but the
     * cloud form starts with it. These are plain prefix tests, so the code must be stored in the
     * same form as the start of the cloud number.
     */
    public static boolean hasAddAreaCode(String number, String cloudNumber) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(cloudNumber)) {
            return false;
        }
        if (!TextUtils.isEmpty(PREF_AREA_CODE) && !number.startsWith(PREF_AREA_CODE) && cloudNumber.startsWith(PREF_AREA_CODE)) {
            return true;
        }
        if (!TextUtils.isEmpty(AREA_CODE) && !number.startsWith(AREA_CODE) && cloudNumber.startsWith(AREA_CODE)) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns true at the first character that is not a digit, '-' or '+'. getCloudNumber reports
     * that as PCED_ILLEGAL_CHAR. An empty string returns false.
     */
    public static boolean hasLegalChar(String tel) {
        int len = tel.length();
        char ch;
        for (int i = 0; i < len; i++) {
            ch = tel.charAt(i);
            if ((ch < '0' || ch > '9') && ch != '-' && ch != '+') {
                return true;
            }
        }
        return false;
    }
    
    public static String getCloudNumber(String number) {
        String linkAreaCode = AREA_CODE;
        int linkTelephoneLen = TELEPHONE_LEN;
        if (!TextUtils.isEmpty(PREF_AREA_CODE)) {
            linkAreaCode = PREF_AREA_CODE;
            linkTelephoneLen = PREF_TELEPHONE_LEN;
        }
        return getCloudNumber(number, linkAreaCode, linkTelephoneLen);
    }
    
    /**
     * Any non-zero code clears the buffer, so on error the caller sees only an empty string, not
     * which code was returned.
     */
    public static String getCloudNumber(String number, String linkAreaCode, int linkTelephoneLen) {
        StringBuffer buffer = new StringBuffer();
        if (getCloudNumber(number, buffer, linkAreaCode, linkTelephoneLen) != NumberUtil.PCED_NO_ERR) {
            buffer.delete(0, buffer.length());
        }
        return buffer.toString();
    }
    
    public static String getDisplayNumber(String cloudNumber) {
        return getDisplayNumber(cloudNumber, false);
    }

    public static String getDisplayNumber(String cloudNumber, boolean isNimServerNumber) {
        StringBuffer buffer = new StringBuffer();
        if (getDisplayNumber(cloudNumber, buffer, isNimServerNumber) != NumberUtil.PCED_NO_ERR) {
            buffer.delete(0, buffer.length());
        }
        return buffer.toString();
    }

    /**
     * Returns a PCED_ code and leaves the display text in buffer.
     */
    public static int getDisplayNumber(String cloudNumber, StringBuffer buffer, boolean isNimServerNumber) {
        int charCount = 0;
        if (isNimServerNumber) {
            // Server numbers skip validation and are assumed to be in 00 form already.
            buffer.append(cloudNumber);
        } else {
            // From here on buffer holds the cloud form, not the input.
            charCount = getCloudNumber(cloudNumber, buffer, null, 0);
            if (charCount != NumberUtil.PCED_NO_ERR) {
                return charCount;
            }
        }
        
        // Reachable with an empty number only on the server path, because getCloudNumber already
        // rejects empty input.
        if (Tools.isStringEmpty(cloudNumber)) {
            return NumberUtil.PCED_INVALID_LEN;
        }
        
        // Tests the argument, not the buffer, so a 95 number keeps exactly the buffer
        // getCloudNumber produced.
        if (cloudNumber.startsWith("95")) {
            // 95开头号码
            // doNothing: reserve original cloud number to display
            return NumberUtil.PCED_NO_ERR;
        }

        // 0086的处理
        buffer.delete(0, 2);
        // Replaces the leading two characters with +, e.g. 008613912345678 becomes +8613912345678.
        buffer.insert(0, "+");
        if (buffer.charAt(1) == '8' && buffer.charAt(2) == '6') {
            // Removes +86. A mobile returns here without it: +8613912345678 displays as
            // 13912345678.
            buffer.delete(0, 3);
            String temp = buffer.substring(0, 1);
            if (isChinaMobile(buffer.toString())) {
                // doNothing: reserve +86
                return NumberUtil.PCED_NO_ERR;
            } else if (buffer.length() >= 3) {
                temp = buffer.substring(0, 3);
                if (temp.equals("400") || temp.equals("800")) {
                    // doNothing: reserve +86
                    return NumberUtil.PCED_NO_ERR;
                }
            }
            // A landline gets a trunk 0: +8675512345678 becomes 075512345678.
            buffer.insert(0, "0");
        }
        return NumberUtil.PCED_NO_ERR;
    }

    /**
     * Writes the cloud form into buffer and returns a PCED_ code. On error the buffer may hold
     * partial text.
     */
    public static int getCloudNumber(String number, StringBuffer buffer, String linkAreaCode, int linkTelephoneLen) {
        if (Tools.isStringEmpty(number)) {
            return NumberUtil.PCED_INVALID_LEN;
        }
        if (hasLegalChar(number)) {
            return NumberUtil.PCED_ILLEGAL_CHAR;
        }
        // Checked before charAt(1) is read, so that lookahead cannot overrun.
        if (number.length() < 3) {
            return NumberUtil.PCED_INVALID_LEN;
        }

        // Clears the buffer left by the caller; the recursive call below reuses this same buffer.
        buffer.setLength(0);
        buffer.append(number);
        // 95开头号码特殊处理
        if (number.startsWith("95")) {
            // This is added on top of the 0086 prefix below. For example, 95555 becomes
            // 0086075595555, then the trunk-0 step makes it 008675595555.
            buffer.insert(0, "0755");
        }
        
        boolean areaCodeAdded = true;
        char ch1, ch2;
        // +0... is rejected. +cc becomes 00cc and is treated as already having a full prefix, so
        // no area code is added.
        if (number.charAt(0) == '+') {
            if (number.charAt(1) == '0') {
                return NumberUtil.PCED_INVALID_NUM;
            } else {
                buffer.deleteCharAt(0);
                // 接口中增加 00 到 特殊小号码，或者 国际号码
                buffer.insert(0, "00");
                areaCodeAdded = false;
            }
        } else if (number.charAt(0) == '0' && number.charAt(1) == '0') {
            // demo:ok 00********
            areaCodeAdded = false;// 国际固话
        } else {
            // Demo:ok 中国号码或短号码
            buffer.insert(0, "0086");
        }

        // The prefix plus at least two more characters are needed before positions 2 to 4 are
        // read.
        if (buffer.length() < 6) {
            return NumberUtil.PCED_INVALID_LEN;
        }
        // 根据 00 判断是否是国内电话
        ch1 = buffer.charAt(2);
        ch2 = buffer.charAt(3);
        // Only 00 followed by 86 gets domestic validation; other international numbers go straight
        // to the 32-character cap.
        if (ch1 == '8' && ch2 == '6') {
            // 有 0086 前缀的，再判断是否是手机号
            if (isChinaMobile(buffer.toString())) {
                // A domestic mobile must be 0086 plus 11 digits.
                if (buffer.length() != 15) {
                    return PCED_INVALID_LEN; // 手机长度不是 15
                }
                return NumberUtil.PCED_NO_ERR;
            } else {
                // 呼叫的号码已经是座机电话
                boolean hasExtractZero = true;
                // A 0 after 0086 means the caller dialled a full area code. It is removed, and no
                // configured code is added.
                if (buffer.charAt(4) == '0') {
                    hasExtractZero = false;
                    buffer.deleteCharAt(4); // demo:ok 003-12345
                }
                
                //处理 400, 800 的情况!
                if (buffer.length() >= 7) {
                    // 400 and 800 numbers must be 0086 plus 10 digits.
                    String temp = buffer.substring(4, 7);
                    if (temp.equals("400") || temp.equals("800")) {
                        if (buffer.length() != 14) {
                            return PCED_INVALID_LEN; // 长度不是 14
                        }
                        return NumberUtil.PCED_NO_ERR;
                    }
                }

                // Only input that got 0086 here and had no leading 0 is treated as a short local
                // number.
                if (areaCodeAdded && hasExtractZero) {
                    // 必须要配置区域码
                    if (!TextUtils.isEmpty(linkAreaCode)) {
                        // 如果是短号, 就必须判断长度也要符合区域码指定的长度. 比如拨打区域码为075512345, 必须长度 = 9, 而不是 5 个 byte
                        if (number.length() != linkTelephoneLen) {
                            return PCED_INVALID_LEN;
                        }
                        // With area code 0755 and length 8, input 12345678 restarts as
                        // 075512345678 and ends as 008675512345678. A code starting with 0 takes
                        // the trunk-0 branch on the second pass, so it does not come back here.
                        return getCloudNumber(linkAreaCode + number, buffer, linkAreaCode, linkTelephoneLen); // 只是短号码而已，需要加区号, demo:ok 123456
                    } else {
                        return NumberUtil.PCED_NO_AREA_CODE;
                    }
                }
                
                // After one trunk 0 has been removed, a second 0 is rejected.
                if (buffer.charAt(4) == '0') {
                    return PCED_INVALID_NUM;
                }

                // The display form starts with 0 plus the area code. Its first 3 characters, then
                // its first 4, are looked up for a local length. If neither is known (telLen <=
                // 0), the length is not checked.
                String displayNumber = getDisplayNumber(buffer.toString(), true);
                String temp = displayNumber.substring(0, 3);
                int telLen = AreaCodeHelper.findTelephoneLen(temp);
                if (telLen <= 0) {
                    if (displayNumber.length() < 4) {
                        return NumberUtil.PCED_INVALID_LEN;
                    }
                    // 查 4 位区码
                    temp = displayNumber.substring(0, 4);
                    telLen = AreaCodeHelper.findTelephoneLen(temp);
                }
                
                if (telLen > 0 && displayNumber.length() != temp.length() + telLen) {
                    return NumberUtil.PCED_INVALID_LEN;
                }
            } // 检查 0086 区码
        } // 有 0086 前缀的，再判断是否是手机号

        // Overall cap for every path that reaches here, including international numbers.
        if (buffer.length() > 32) {
            return NumberUtil.PCED_INVALID_LEN;
        }
        return NumberUtil.PCED_NO_ERR;
    }
    
    /**
     * Looks at the two digits after an optional 0086: '1' followed by 3 to 9 is a mobile. Input
     * that is too short uses '0' placeholders and so returns false.
     */
    private static boolean isChinaMobile(String number) {
        char ch1 = '0', ch2 = '0';
        if (number.startsWith("0086")) {
            ch1 = number.length() >= 6 ? number.charAt(4) : '0';
            ch2 = number.length() >= 6 ? number.charAt(5) : '0';
        } else {
            ch1 = number.length() >= 2 ? number.charAt(0) : '0';
            ch2 = number.length() >= 2 ? number.charAt(1) : '0';
        }
        if (ch1 == '1' && ch2 >= '3' && ch2 <= '9') {
            return true;
        }
        return false;
    }

    public static boolean isChinaNumber(String cloudNumber) {
        if (cloudNumber.startsWith("0086")) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same +86 conversion as getDisplayNumber. Returns true only for 0086 numbers that
     * are neither mobiles nor 400/800 numbers.
     */
    public static boolean isChinaTelephoneNumber(String number) {
        StringBuffer buffer = new StringBuffer(number);
        if (TextUtils.isEmpty(number)) {
            return false;
        }

        // 0086的处理
        buffer.delete(0, 2);
        buffer.insert(0, "+");
        if (buffer.charAt(1) == '8' && buffer.charAt(2) == '6') {
            buffer.delete(0, 3);
            String temp = buffer.substring(0, 1);
            if (isChinaMobile(buffer.toString())) {
                return false;
            } else if (buffer.length() >= 3) {
                temp = buffer.substring(0, 3);
                if (temp.equals("400") || temp.equals("800")) {
                    return false;
                }
            }
            buffer.insert(0, "0");
            return true;
        }
        return false;
    }

    /** 判断是否是 国际拨号或特殊小号码当前不支持，需要修改*/
    public static boolean isUnSupportNumber(String cloudNumber) {
        // Numbers starting with +86 or 0086 are never unsupported. Any other number starting with
        // a listed prefix is, so every 00 international form counts.
        if (!cloudNumber.startsWith("+86") && !cloudNumber.startsWith("0086")) {
            for (String prefix : SPECIAL_PREFIX_LIST) {
                if (cloudNumber.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
