/*
 * Open, empty Serializable base type that parameter classes can extend.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

open class BaseParams : Serializable
