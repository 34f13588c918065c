package com.jalriria.jt.casual.scan.model.entity

/**
 * 播放声音播报类
 * @ClassName SoundTipBean
 */
class SoundTipBean(
    var soundRedId: Int,
    var vibrator: Boolean = false
)
