package com.elnevio.designposter.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * @description 设计风格
 */
@Parcelize
data class DesignStyle(
    // icon
    var iconName: String,
    // 名称
    var titles: String
) : Parcelable {
    // 是否选择
    @IgnoredOnParcel
    var isSelect: ObservableBoolean = ObservableBoolean(false)
}
