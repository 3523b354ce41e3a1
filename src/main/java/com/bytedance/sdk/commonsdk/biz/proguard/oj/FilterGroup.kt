/*
 * Runs several GPUImage filters in sequence; a group is created empty or from a given list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oj

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/** Filter group. */
class FilterGroup : GPUImageFilterGroup {
    constructor() : super()
    constructor(filters: List<GPUImageFilter>) : super(filters)
}
