/*
 * Holds event codes as numeric strings.
 */
package com.jalriria.export_seaweed;

/**
 * eventbus Constants
 */

public class SeaweedEventConstants {


    /**
     * Codes are strings, so compare them with equals, not by numeric value.
     */
    public static final String SEAWEED_CLICK_KPI_RIGHT_ACTION = "3001";                       //KPI展开项右侧的明细图标点击事件

    public static final String SEAWEED_CLICK_STATISTICS_RIGHT_ACTION = "3002";               //统计卡片展开项右侧的明细图标点击事件

}
