/*
 * Immutable download request holding the url, destination path, name, a range defaulting to 0, a
 * buffer size in bytes and an optional tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.downloads

internal data class DownRequest(
    val range: Long = 0,
    val destPath: String,
    val url: String,
    val name: String,
    val bufferSize: Long = 1024, // 缓冲区大小 单位字节 默认大小1024Byte
    val tag: String? = null
)
