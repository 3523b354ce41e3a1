package com.elnevio.designposter.data.bean

/**
 * @description 收藏
 */
data class CollectData(
    // 图片地址
    var path: String = "",
    // 创建时间
    var createTime: Long = 0L,
    // 日期字符串
    var timeDate: String = "",
    // 类型
    var type: Int = 0
)
