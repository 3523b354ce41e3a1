package com.elnevio.designposter.data.bean

import androidx.databinding.ObservableBoolean

/**
 * @description 设计名称
 */
data class DesignTitles(
    // 名称
    var titles: String,
) {
    // 是否选择
    var isSelect: ObservableBoolean = ObservableBoolean(false)
}
