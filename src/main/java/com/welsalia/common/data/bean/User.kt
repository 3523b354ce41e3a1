package com.welsalia.common.data.bean

/**
 * The signed-in user as stored on the device. [mStatus] true marks a member, [mType] "0".."3" the
 * membership kind ("0" lifetime) and [expireTime] ("yyyy-MM-dd HH:mm:ss") its end.
 */
data class User(
    val mStatus: Boolean = false,
    val mType: String? = null,
    val expireTime: String? = null
)
