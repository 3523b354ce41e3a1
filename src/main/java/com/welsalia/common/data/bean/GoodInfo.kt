package com.welsalia.common.data.bean

/**
 * One price plan of the membership shop. Travels between pages as Moshi JSON (extra "goodInfo"),
 * so it needs the Kotlin adapter factory on the Moshi instance.
 */
data class GoodInfo(
    val name: String? = null,
    val memberType: String = "",
    val originalPrice: Double? = null,
    val realPrice: Double = 0.0,
    val angleCopy: String? = null,
    val reducedSwitch: Boolean? = null,
    val isAlipayRenewal: Boolean? = null,
    val renewalScene: String? = null
)
