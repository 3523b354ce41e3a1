package com.elnevio.designposter.data.bean

import android.graphics.drawable.Drawable

/**
 * @description vip的权益
 */
data class VipPower(
    // 左侧的icon
    var leftIcon: Drawable? = null,
    // 说明
    var title: String
)
