package com.elnevio.designposter.data.bean

import androidx.annotation.DrawableRes

/**
 * @description vip提示内容
 */
data class VipToolsBean(
    // 名称
    var name: String,
    // icon
    @DrawableRes var resId: Int,
)
