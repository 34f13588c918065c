/*
 * Validates identity numbers in the 18-character form (a six-digit prefix, a yyyyMMdd birth date,
 * three digits and a check character) and the 15-digit form. It also converts 15 digits to 18 and
 * derives age from the birth date. Checks apply a regular expression and then the birth date or
 * the check character, taken from a weighted digit sum modulo 11. The conversion path uses
 * getPowerSum, getCheckCodeBySum and converCharToInt, while the validators compute the sum inline.
 */
package com.jalriria.library_base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 校验身份证有效性
 */
public class IdNumberUtils {
    private int code = 0;

    /**
     * Returned by getAgeByIDNumber for a wrong length or an unparseable birth date.
     */
    private static final int invalidAge = 0;

    private IdNumberUtils(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Weights for the first 17 digits; getPowerSum requires its input to have this same length.
     */
    private static int[] POWER = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    /**
     * 校验身份证有效性
     */
    public static boolean isValidatedIdCard(String identityCard) {
        boolean isValid = false;
        // A 15-character number is converted first; a non-digit one converts to null, which the
        // 18-character check rejects. identityCard must be non-null, because its length is read
        // here.
        if (identityCard.length() == 15) {
            identityCard = convertIdcarBy15bit(identityCard);
        }
        isValid = isValidate18Idcard(identityCard);
        return isValid;
    }

    /**
     * 判断18位身份证的合法性
     */
    public static boolean isValidate18Idcard(String idcard) {
        if (idcard == null || TextUtils.isEmpty(idcard) || idcard.length() != 18) {
            return false;
        }
        boolean bTrue = true;
        // 正则表达式判断基本信息
        String regx = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
        // The pattern bounds month and day only loosely (a 31st passes in any month), so the
        // non-lenient parse below rejects dates that don't exist.
        bTrue = idcard.matches(regx);
        if (bTrue) {
            SimpleDateFormat birthFormat = new SimpleDateFormat("yyyyMMdd");
            birthFormat.setLenient(false);
            try {
                birthFormat.parse(idcard.substring(6, 14));
            } catch (ParseException e) {
                return false;
            }
            try {
                char[] cs = idcard.toCharArray();
                // 计算加权因子
                int[] m = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
                // 校验值
                String[] v = { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" };
                int n = 0;
                for (int i = 0; i < 17; i++) {
                    n += Integer.parseInt(String.valueOf(cs[i]))*m[i];
                }
                char lastChar = cs[17];
                // The remainder picks the expected character from v: a sum of 100 gives 100 % 11 =
                // 1 and "0", while remainder 2 gives "X". The comparison ignores case, so a
                // trailing x passes.
                int result = n % 11; //得到验证码所位置
                String value = v[result];  //得到最后一位应该是什么
                if (value.toUpperCase().equals(String.valueOf(lastChar).toUpperCase())) {
                    return true;
                }
                System.out.println("身份证最后一位:" + String.valueOf(lastChar).toUpperCase() + "错误,正确的应该是:" + v[result].toUpperCase());
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("异常:" + idcard);
                return false;
            }
        } else {
            return bTrue;
        }
    }

    /**
     * 验证身份证是否合法
     */
    public static boolean isIDCard(String certNo, boolean validateOrigin) {
        boolean status = false;
        if (certNo != null && !certNo.isEmpty()) {
            // The second alternative is the 15-digit form, with a two-digit year and no check
            // character.
            String reg = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
            status = certNo.matches(reg);
            // Only 18-character numbers with validateOrigin set get the check-character test;
            // otherwise the pattern alone decides, and the birth date is never parsed.
            if (status && certNo.length() == 18 && validateOrigin) {
                try {
                    char[] cs = certNo.toCharArray();
                    // 计算加权因子
                    int[] m = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
                    // 校验值
                    String[] v = { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" };
                    int n = 0;
                    for (int i = 0; i < 17; i++) {
                        n += Integer.parseInt(String.valueOf(cs[i]))*m[i];
                    }
                    char lastChar = cs[17];
                    int result = n % 11; //得到验证码所位置
                    String value = v[result];  //得到最后一位应该是什么
                    if (value.toUpperCase().equals(String.valueOf(lastChar).toUpperCase())) {
                        return true;
                    }
                    System.out.println("身份证最后一位:" + String.valueOf(lastChar).toUpperCase() + "错误,正确的应该是:" + v[result].toUpperCase());
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return status;
            }
        } else {
            return false;
        }
    }

    /**
     * 将15位身份证号码转换为18位
     *
     * @param idCard 15位身份编号
     * @return 18位身份编号
     */
    public static String convertIdcarBy15bit(String idCard) {
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 15 && idCard.matches("^[0-9]*$")) {
            String idcard17 = null;
            // Characters 6 to 11 hold yyMMdd. The 15-digit form carries a 19xx year, so the
            // century is prefixed before parsing.
            String proStr = "19" + idCard.substring(6, idCard.length() - 3);
            Date birthdate = null;
            String sdf = "yyyyMMdd";
            try {
                SimpleDateFormat format = new SimpleDateFormat(sdf);
                birthdate = format.parse(proStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar cday = Calendar.getInstance();
            cday.setTime(birthdate);
            String year = String.valueOf(cday.get(Calendar.YEAR));
            // substring(8) skips the two-digit year, so the 6-character prefix, the four-digit
            // year and the last 7 characters make 17 digits; the appended check character makes
            // 18.
            idcard17 = idCard.substring(0, 6) + year + idCard.substring(8);
            // Remainder 2 yields lowercase "x" here, which isValidate18Idcard accepts since it
            // ignores case.
            String checkCode18 = getCheckCodeBySum(getPowerSum(converCharToInt(idcard17.toCharArray())));
            if (checkCode18 == null) {
                return null;
            }
            return idcard17 + checkCode18;
        } else {
            return null;
        }
    }


    /**
     * 将身份证的每位和对应位的加权因子相乘之后，再得到和值
     *
     * @return 加权和值，长度不符时为0
     */
    public static int getPowerSum(int[] iArr) {
        int iSum = 0;
        // The inner loop adds only when i equals j, so the result is the sum of iArr[i] *
        // POWER[i]; a length other than 17 yields 0, which getCheckCodeBySum maps to "1".
        if (POWER.length == iArr.length) {
            for (int i = 0; i < iArr.length; i++) {
                for (int j = 0; j < POWER.length; j++) {
                    if (i == j) {
                        iSum = iSum + iArr[i]*POWER[j];
                    }
                }
            }
        }
        return iSum;
    }

    /**
     * 将power和值与11取模获得余数进行校验码判断
     *
     * @return 校验位
     */
    public static String getCheckCodeBySum(int iSum) {
        String szVerCode = null;
        // Remainder r maps to (12 - r) mod 11, with 10 written as "x": r 0 gives "1" and r 3 gives
        // "9". A negative sum gives a negative remainder, and null is returned.
        switch (iSum % 11) {
            case 10:
                szVerCode = "2";
                break;
            case 9:
                szVerCode = "3";
                break;
            case 8:
                szVerCode = "4";
                break;
            case 7:
                szVerCode = "5";
                break;
            case 6:
                szVerCode = "6";
                break;
            case 5:
                szVerCode = "7";
                break;
            case 4:
                szVerCode = "8";
                break;
            case 3:
                szVerCode = "9";
                break;
            case 2:
                szVerCode = "x";
                break;
            case 1:
                szVerCode = "0";
                break;
            case 0:
                szVerCode = "1";
                break;
            default:
                break;
        }
        return szVerCode;
    }

    /**
     * 将字符数组转为整型数组
     *
     * @throws NumberFormatException 含非数字字符时
     */
    public static int[] converCharToInt(char[] ca) throws NumberFormatException {
        int len = ca.length;
        int[] iArr = new int[len];
        for (int i = 0, k = 0; i < len; i++, k++) {
            String strCh = String.valueOf(ca[i]);
            // Every character must be a digit or Integer.parseInt throws; k always equals i.
            iArr[k] = Integer.parseInt(strCh);
        }
        return iArr;
    }
    /**
     * Runs isValidatedIdCard on a fixed sample number and prints whether it passed.
     */
    public static void main(String[] args) throws Exception {
        String identityCardNo = "110101199001010000";
        boolean value = isValidatedIdCard(identityCardNo);
        if (value) {
            System.out.println("身份证号码合法");
        } else {
            System.out.println("身份证号码不合法！");
        }
    }

    /**
     * 根据身份证号码中的出生日期计算周岁年龄
     *
     * @return 周岁年龄，号码长度或日期无效时为0
     */
    public static int getAgeByIDNumber(String idcard) {
        String birthDate = "";
        // Other lengths return invalidAge, and idcard must be non-null.
        if (idcard.length() == 15) {
            // 15位身份证的出生年份补全为19xx
            birthDate = "19" + idcard.substring(6, 6 + 6);
        } else if (idcard.length() == 18) {
            birthDate = idcard.substring(6, 6 + 8);
        } else {
            return invalidAge;
        }

        String sdf = "yyyyMMdd";
        SimpleDateFormat format = new SimpleDateFormat(sdf);
        Date birthdate = null;
        try {
            // The default lenient parse rolls an out-of-range month or day into a later date
            // instead of failing.
            birthdate = format.parse(birthDate);
        } catch (ParseException e) {
            return invalidAge;
        }
        return getAgeByDate(birthdate);
    }

    public static int getAgeByDateString(String dateStr) {
        String sdf = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(sdf);
        Date birthdate = null;
        try {
            birthdate = format.parse(dateStr);
        } catch (ParseException e) {
            // Unparseable yyyy-MM-dd text gives -1 here, unlike the 0 from getAgeByIDNumber.
            return -1;
        }
        return getAgeByDate(birthdate);
    }

    public static int getAgeByDate(Date birthdate) {
        int birthYear;
        int birthMonth;
        int birthDay;
        // 计算当前年月日
        final Calendar now = Calendar.getInstance();
        final long current = now.getTimeInMillis();
        final long birth = birthdate.getTime();
        if (current - birth < 0) {
            return 0;
        }
        final int currentYear = now.get(Calendar.YEAR);
        final int currentMonth = now.get(Calendar.MONTH);
        final int currentDay = now.get(Calendar.DATE);

        // The current year, month and day must be read before the same Calendar is reused for the
        // birth date.
        now.setTime(birthdate);
        birthYear = now.get(Calendar.YEAR);
        birthMonth = now.get(Calendar.MONTH);
        birthDay = now.get(Calendar.DATE);

        int age = currentYear - birthYear;

        // 今年生日还没到则减一岁
        if ((currentMonth <= birthMonth && currentDay < birthDay && currentMonth == birthMonth) || currentMonth < birthMonth) {
            age -= 1;
        }
        return age;
    }
}
