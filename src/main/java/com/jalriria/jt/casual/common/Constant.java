/*
 * Groups shared string constants and a paging size of 10 as static final fields.
 */
package com.jalriria.jt.casual.common;

public class Constant {

    //身份证
    public static final String IDENTIFYNUM = "identifynum";
    //劳务
    public static final String SCANNUM = "scanNum";

    /**
     * 本地保存的员工信息
     */
    public static final String IDENTITY_DATA = "identity_data";

    //分页大小
    public static final int PAGE_SIZE = 10;
}
