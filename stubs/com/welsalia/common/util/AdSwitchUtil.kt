// Stand-in for the framework's remote switch config (ad / goods / VIP / free-mode switches fetched from a server).
package com.welsalia.common.util

/**
 * Offline switch values, read from system properties (`switch.main`, `switch.goods`, `switch.enabled`,
 * `switch.vip`, `switch.<key>`; "true" opens one): by default every switch closed and VIP off.
 * Free mode stays off: no setting turns it on. A test may flip a field through its own call.
 */
object AdSwitchUtil {
    /** the main ad switch (screenshot blocking while closed, real-name dialog while open) */
    @JvmField
    var switchOpen: Boolean = java.lang.Boolean.getBoolean("switch.main")

    /** switches by key (tab_ad_inter, record_ad_inter, design_ad_inter, watch_ad_inter, poster_ad_native, ...) */
    @JvmField
    val switches: MutableMap<String, Boolean> = HashMap()

    /** string values by key (e.g. gravity_ad_plan_good_group_json) */
    @JvmField
    val values: MutableMap<String, String> = HashMap()

    @JvmField
    var goodsSwitchOpen: Boolean = java.lang.Boolean.getBoolean("switch.goods")

    @JvmField
    var enabled: Boolean = java.lang.Boolean.getBoolean("switch.enabled")

    @JvmField
    var vipEnabled: Boolean = java.lang.Boolean.getBoolean("switch.vip")

    @JvmField
    var freeMode: Boolean = false

    @JvmStatic
    fun isSwitchOpen(): Boolean = switchOpen

    @JvmStatic
    fun isSwitchOpen(key: String): Boolean = switches[key] ?: java.lang.Boolean.getBoolean("switch.$key")

    @JvmStatic
    fun isGoodsSwitchOpen(): Boolean = goodsSwitchOpen

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isVipEnabled(): Boolean = vipEnabled

    @JvmStatic
    fun isFreeMode(): Boolean = freeMode

    @JvmStatic
    fun getSwitchValue(key: String): String? = values[key]

    @JvmStatic
    fun getString(key: String): String? = values[key]
}
