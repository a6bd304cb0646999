/*
 * Writes the library's debug messages to Android's log.
 */
package com.teltarix

import android.util.Log

object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
