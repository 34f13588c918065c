/*
 * Mutable holder for soundRedId and a vibrate flag that defaults to off.
 */
package com.jalriria.jt.center.operate.support.model.entity

/**
 * Describe: 声音震动
 */
class ScanSoundTipBean(soundRedId: Int, vibrator: Boolean = false) {
    var soundRedId: Int = soundRedId
    var vibrator: Boolean = vibrator
}
