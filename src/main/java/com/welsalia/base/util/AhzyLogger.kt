/*
 * Logs debug lines tagged with the caller's simple class name; Formatter gives "null" for a null
 * value.
 */
package com.welsalia.base.util

import android.util.Log

/** Debug log lines tagged with the caller's class. */
object AhzyLogger {
    @JvmStatic
    fun log(message: String, caller: Class<*>) {
        Log.d(caller.simpleName, message)
    }

    object Formatter {
        @JvmStatic
        fun format(any: Any?): String = any.toString()
    }
}
