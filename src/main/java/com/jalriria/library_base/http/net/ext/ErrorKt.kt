/*
 * Network error code, equal to the 1002 shared by four Error entries.
 */
@file:JvmName("ErrorKt")

package com.jalriria.library_base.http.net.ext

const val ERROR_TYPE_NETWORK_CODE = 1002
