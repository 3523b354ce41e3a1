package com.bytedance.sdk.commonsdk.biz.proguard.oj

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/** Filter group; [i] = its filter list, [j] = rebuild the merged list after adding to [i]. */
class e : GPUImageFilterGroup {
    constructor() : super()
    constructor(filters: List<GPUImageFilter>) : super(filters)

    val i: MutableList<GPUImageFilter>
        get() = filters

    fun j() = updateMergedFilters()
}
