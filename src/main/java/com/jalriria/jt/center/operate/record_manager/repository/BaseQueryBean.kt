/*
 * Generic Serializable wrapper that places any value under a queryBean field.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

class BaseQueryBean<T>(val queryBean: T) : Serializable
