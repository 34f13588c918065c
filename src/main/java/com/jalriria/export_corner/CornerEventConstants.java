package com.jalriria.export_corner;

/**
 * Event names shared across components. Sender and receiver must use the same string.
 */
public class CornerEventConstants {
//  规则: 为各自组件下 事件类别


    public static final String CORNER_ROSTER_BIND = "roster_bind";
}
