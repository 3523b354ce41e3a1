// Stand-in for the framework's remote switch config under its short name (same values as AdSwitchUtil).
package com.welsalia.common.util

object a_2 {
    /** free mode */
    @JvmStatic
    fun c(): Boolean = AdSwitchUtil.isFreeMode()

    /** switch by key */
    @JvmStatic
    fun a(key: String): Boolean = AdSwitchUtil.isSwitchOpen(key)
}
