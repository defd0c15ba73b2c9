/*
 * Forwards debug and error messages to Android Log under the given tag.
 */
package com.selvebex.labs.sdk.utils

import android.util.Log

object AppLogger {
    fun d(tag: String, message: String) { Log.d(tag, message) }

    fun e(tag: String, message: String) { Log.e(tag, message) }
}
