package com.elnevio.designposter.data.bean

import androidx.databinding.ObservableBoolean

/**
 * @description 设计风格
 */
data class DesignStyle(
    // icon
    var iconName: String,
    // 名称
    var titles: String
) {
    // 是否选择
    var isSelect: ObservableBoolean = ObservableBoolean(false)
}
