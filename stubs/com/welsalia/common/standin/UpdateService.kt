// Stand-in for the framework's update service: compares the caller's version with the newest one it holds.
package com.welsalia.common.standin

object UpdateService {
    /** Whether a newer version than the caller's is held, and where to download it. */
    class Answer(val needUpdate: Boolean, val downloadUrl: String)

    /** The newest version held is the system property `update.newest_version`, by default [appVersion] (no update). */
    fun check(appVersion: String): Answer {
        val newest = System.getProperty("update.newest_version") ?: appVersion
        val (n, a) = listOf(newest, appVersion).map { v -> v.split('.').map { it.toIntOrNull() ?: 0 } }
        val diff = (0 until maxOf(n.size, a.size)).map { n.getOrElse(it) { 0 } - a.getOrElse(it) { 0 } }.firstOrNull { it != 0 }
        return Answer((diff ?: 0) > 0, "https://update.example/designposter-$newest.apk")
    }
}
