/*
 * Holds one storage key string; changing its value leaves anything saved under the old key unread.
 */
package com.jalriria.export_seaweed;

/**
 * SP Constants
 */

public class SeaweedSPConstants {


    public static final String SP_SHOW_KPI_DOWN = "sp_show_kpi_down";  //判断kpi是否展开过

}
