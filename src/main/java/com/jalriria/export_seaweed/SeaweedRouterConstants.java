/*
 * Holds route path strings for KPI, statistics, warehouse, sampling and promotion monitoring
 * screens. Every value starts with a slash and no two are equal.
 */
package com.jalriria.export_seaweed;

public class SeaweedRouterConstants {
    public static final String JUMP_B2C_KPI = "/b2c_kpi";   //B2C KPI
    public static final String JUMP_B2B_KPI = "/b2b_kpi";   //B2B KPI
    public static final String JUMP_JOIN_KPI = "/join_kpi"; // 进仓 KPI
    public static final String JUMP_ABNORMAL_WAREHOUSE = "/abnormal_warehouse"; // 异常出仓
    public static final String JUMP_BUSINESS_STATISTICS = "/business_statistics"; // 业务统计
    public static final String JUMP_BUSINESS_KPI = "/business_kpi"; // 业务 KPI
    public static final String JUMP_BATCH_SAMPLING = "/batch_sampling"; // 批量抽检
    public static final String JUMP_WAVE_ANALYSIS = "/wave_analysis"; // 波次分析
    public static final String JUMP_WAREHOUSE_SCREEN = "/warehouse_screen"; // 大屏
    public static final String JUMP_LARGE_PROMOTION_OPERATION_MONITOR = "/large_promotion_operation_monitor"; // 大促运行监控
    public static final String JUMP_LARGE_PROMOTION_OPERATION_LIVE = "/large_promotion_operation_live"; // 大促运行实况
    /**
     * The path text is order_prescription, not order_timeliness like the constant name, so search
     * code by the constant rather than by the path.
     */
    public static final String JUMP_ORDER_TIMELINESS = "/order_prescription";//订单时效
}
