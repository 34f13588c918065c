/*
 * Holds string keys, a page size stored as the text "10", and one mutable static flag,
 * isTokenChecked, whose value is shared by every caller in the process.
 */
package com.jalriria.jt.casual.helper;

public class CasualConstant {
    public static boolean isTokenChecked;
    //用工人员信息类
    public static final String EMPLOYEE_INFO_BEAN = "employeeInfo";
    public static final String EMPLOYEE_INFO_TYPE = "type";
    public static final String SCANNUM = "scanNum";
    public static final String IDENTIFYNUM = "identifynum";
    /**
     * 身份证分析数据
     */
    public static final String IDENTITY_DATA = "identity_data";
    public static final String PAGE_SIZE = "10";
}
