/*
 * Callback that receives a socket message as text, possibly null.
 */
package com.jalriria.library_base.http.socket

interface SocketParser {
    fun onMessage(message: String?)
}
