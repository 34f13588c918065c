/*
 * Passes page and size on to PageParams and keeps three private `Int` flags of its own.
 */
package com.jalriria.jt.center.operate.record_manager.repository

class RecordListParams(
    private val isMine: Int,
    private val isMineFiling: Int,
    private val isMineEliminate: Int,
    page: Int,
    size: Int
) :
    PageParams(
        page, size
    )
