package com.dortanex.core;

/**
 * 各种日志等级(按照日志重要程度排序,越来越严重)
 *
 */
public enum SVSDK_LOG_LEVEL {
    /**
     * Keep this order: it runs from least to most severe.
     */
    DBG,///<debug
    INF,///<internal call info,ex timeout
    WAR,///<warning
    ERR,///<error
    CRIT///<critical error
}
