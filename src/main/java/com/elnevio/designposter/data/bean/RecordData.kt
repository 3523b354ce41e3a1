package com.elnevio.designposter.data.bean

/**
 * @description 记录
 */
data class RecordData(
    // 图片地址
    var path: String = "",
    // 创建时间
    var createTime: Long = 0L,
    // 图片风格
    var imgStyle: String = "",
    // 灯光
    var imgLight: String = "",
    // 镜头
    var imgLens: String = "",
    // 尺寸
    var imgSize: String = ""
)
