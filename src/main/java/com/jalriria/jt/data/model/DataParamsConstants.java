/*
 * Pairs a string key with an int code for each of two data warehouse types, reset (2001) and
 * content (2002).
 */
package com.jalriria.jt.data.model;

public class DataParamsConstants {

    public static final String DATA_WAREHOUSE_TYPE_RESET = "data_warehouse_type_reset";

    public static final int DATA_WAREHOUSE_TYPE_RESET_VALUE = 2001;

    public static final String DATA_WAREHOUSE_TYPE_CONTENT = "data_warehouse_type_content";

    public static final int DATA_WAREHOUSE_TYPE_CONTENT_VALUE = 2002;
}
