package com.elnevio.designposter.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * @description 设计名称
 */
@Parcelize
data class DesignTitles(
    // 名称
    var titles: String,
) : Parcelable {
    // 是否选择
    @IgnoredOnParcel
    var isSelect: ObservableBoolean = ObservableBoolean(false)
}
