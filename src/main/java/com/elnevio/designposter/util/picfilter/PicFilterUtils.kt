package com.elnevio.designposter.util.picfilter

import com.bytedance.sdk.commonsdk.biz.proguard.oj.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.oj.b
import com.bytedance.sdk.commonsdk.biz.proguard.oj.c
import com.bytedance.sdk.commonsdk.biz.proguard.oj.d
import com.bytedance.sdk.commonsdk.biz.proguard.oj.e
import com.bytedance.sdk.commonsdk.biz.proguard.oj.f
import com.bytedance.sdk.commonsdk.biz.proguard.oj.g
import com.bytedance.sdk.commonsdk.biz.proguard.oj.h
import com.bytedance.sdk.commonsdk.biz.proguard.oj.i
import com.bytedance.sdk.commonsdk.biz.proguard.oj.j
import com.bytedance.sdk.commonsdk.biz.proguard.oj.l
import com.bytedance.sdk.commonsdk.biz.proguard.oj.m
import com.elnevio.designposter.MyApplication
import com.elnevio.designposter.R
import jp.co.cyberagent.android.gpuimage.GPUImageView
import java.util.LinkedList

/**
 * Each call builds new filter instances and replaces the view's filter, so no group is shared
 * between calls or views.
 */
object PicFilterUtils {
    fun applyFilter(imageView: GPUImageView, mode: PicFilterMode) {
        when (mode) {
            PicFilterMode.MODE1 -> {
                // Filters are passed to e in the order they are added, so reordering the adds
                // changes what e receives.
                val filters = LinkedList<d>()
                val exposure = a_2(0.0f)
                filters.add(exposure)
                val contrastFilter = j(1.4f)
                filters.add(contrastFilter)
                val grayscaleFilter = b()
                filters.add(grayscaleFilter)
                val temperatureFilter = m(5000f)
                filters.add(temperatureFilter)
                val rgbFilter = i(1f, 1f, 1.1f)
                filters.add(rgbFilter)
                val highlightShadowFilter = h()
                // The field and the i(l, ...) call both get 4f; keep the two values equal.
                highlightShadowFilter.k = 4f
                highlightShadowFilter.i(highlightShadowFilter.l, 4f)
                filters.add(highlightShadowFilter)
                val sepiaFilter = c()
                filters.add(sepiaFilter)
                val filterGroup = e(filters)
                imageView.filter = filterGroup
            }

            PicFilterMode.MODE2 -> {
                val filters = LinkedList<d>()
                val contrastFilter = j(1.25f)
                filters.add(contrastFilter)
                val rgbFilter = i(0.8039f, 0.7529f, 0.6902f)
                filters.add(rgbFilter)
                val lookupFilter = l()
                // A new raw resource stream is opened on every call of this mode.
                lookupFilter.l(MyApplication.instance.resources.openRawResource(R.raw.lookup_amatorka))
                filters.add(lookupFilter)
                val filterGroup = e(filters)
                imageView.filter = filterGroup
            }

            PicFilterMode.MODE3 -> {
                val filters = LinkedList<d>()
                val exposure = a_2(0.0f)
                filters.add(exposure)
                val contrastFilter = j(0.75f)
                filters.add(contrastFilter)
                val grayscaleFilter = b()
                filters.add(grayscaleFilter)
                val temperatureFilter = m(8000f)
                filters.add(temperatureFilter)
                val rgbFilter = i(1.35f, 1.2f, 1f)
                filters.add(rgbFilter)
                val filterGroup = e(filters)
                imageView.filter = filterGroup
            }

            PicFilterMode.MODE4 -> {
                val filters = LinkedList<d>()
                val exposure = a_2(0.0f)
                filters.add(exposure)
                val contrastFilter = j(0.75f)
                filters.add(contrastFilter)
                val grayscaleFilter = b()
                filters.add(grayscaleFilter)
                val temperatureFilter = m(5000f)
                filters.add(temperatureFilter)
                val rgbFilter = i(1f, 1f, 1f)
                filters.add(rgbFilter)
                val filterGroup = e(filters)
                imageView.filter = filterGroup
            }

            PicFilterMode.MODE5 -> {
                val filters = LinkedList<d>()
                val exposure = a_2(0.18f)
                filters.add(exposure)
                val temperatureFilter = m(4700f)
                filters.add(temperatureFilter)
                val rgbFilter = i(1f, 1f, 1.1f)
                filters.add(rgbFilter)
                val sharpenFilter = g()
                // The field and the i(l, ...) call both get 0.1f; keep the two values equal.
                sharpenFilter.k = 0.1f
                sharpenFilter.i(sharpenFilter.l, 0.1f)
                filters.add(sharpenFilter)
                val lookupFilter = l()
                lookupFilter.l(MyApplication.instance.resources.openRawResource(R.raw.lookup_amatorka))
                filters.add(lookupFilter)
                val filterGroup = e(filters)
                imageView.filter = filterGroup
            }

            PicFilterMode.MODE6 -> {
                val filter1 = j(1.5f)
                val filter2 = a_2(0.0f)
                val filter3 = f()
                // Here the group is built empty and filled through its list i, not through the
                // constructor.
                val filterGroup = e()
                // each add is followed by a refresh of the group's merged filters
                filterGroup.i.add(filter1)
                filterGroup.j()
                filterGroup.i.add(filter2)
                filterGroup.j()
                filterGroup.i.add(filter3)
                filterGroup.j()
                imageView.filter = filterGroup
            }
        }
    }

    /**
     * Each constant selects one branch of applyFilter.
     */
    enum class PicFilterMode {
        MODE1, MODE2, MODE3, MODE4, MODE5, MODE6
    }
}
