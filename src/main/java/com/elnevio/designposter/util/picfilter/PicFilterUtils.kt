/*
 * Builds a chain of image filters for one of six PicFilterMode presets and sets it as the filter
 * of the given GPUImageView. Each call creates new filter instances and a new FilterGroup, and
 * assigning imageView.filter replaces the chain the view had before. MODE2 and MODE5 read the same
 * raw lookup table through MyApplication.instance, so the application instance must exist before
 * either mode is applied. MODE6 fills an empty group one filter at a time, while the other modes
 * hand a ready list to the FilterGroup constructor.
 */
package com.elnevio.designposter.util.picfilter

import com.bytedance.sdk.commonsdk.biz.proguard.oj.BlackAndWhiteFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.ContrastFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.ExposureFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.FilterGroup
import com.bytedance.sdk.commonsdk.biz.proguard.oj.GrayscaleFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.HighlightShadowFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.LookupFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.RGBFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.SepiaToneFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.SharpenFilter
import com.bytedance.sdk.commonsdk.biz.proguard.oj.WhiteBalanceFilter
import com.elnevio.designposter.MyApplication
import com.elnevio.designposter.R
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.util.LinkedList

object PicFilterUtils {
    fun applyFilter(imageView: GPUImageView, mode: PicFilterMode) {
        when (mode) {
            // MODE1 starts with the same five kinds of stages as MODE3 and MODE4: exposure,
            // contrast, grayscale, white balance and RGB. It differs in their values and adds
            // highlight/shadow and sepia stages at the end, for seven stages in all.
            PicFilterMode.MODE1 -> {
                // Filters are passed to FilterGroup in the order they are added, so reordering
                // the adds changes what FilterGroup receives.
                val filters = LinkedList<GPUImageFilter>()
                // MODE1, MODE3, MODE4 and MODE6 all pass 0 to exposure; only MODE5 uses a nonzero
                // value (0.18).
                val exposure = ExposureFilter(0.0f)
                filters.add(exposure)
                val contrastFilter = ContrastFilter(1.4f)
                filters.add(contrastFilter)
                val grayscaleFilter = GrayscaleFilter()
                filters.add(grayscaleFilter)
                // The white balance value of 5000 is shared with MODE4; MODE3 uses 8000 and MODE5
                // uses 4700.
                val temperatureFilter = WhiteBalanceFilter(5000f)
                filters.add(temperatureFilter)
                val rgbFilter = RGBFilter(1f, 1f, 1.1f)
                filters.add(rgbFilter)
                val highlightShadowFilter = HighlightShadowFilter()
                // The field and the setUniform call both get 4f; keep the two values equal.
                highlightShadowFilter.shadowsValue = 4f
                highlightShadowFilter.setUniform(highlightShadowFilter.shadowsLocation, 4f)
                filters.add(highlightShadowFilter)
                val sepiaFilter = SepiaToneFilter()
                filters.add(sepiaFilter)
                val filterGroup = FilterGroup(filters)
                imageView.filter = filterGroup
            }

            // MODE2 has three stages: contrast 1.25, then RGB with all three factors below 1, then
            // the lookup table. MODE5 ends with the same lookup table.
            PicFilterMode.MODE2 -> {
                val filters = LinkedList<GPUImageFilter>()
                val contrastFilter = ContrastFilter(1.25f)
                filters.add(contrastFilter)
                val rgbFilter = RGBFilter(0.8039f, 0.7529f, 0.6902f)
                filters.add(rgbFilter)
                val lookupFilter = LookupFilter()
                // Uses the application's resources rather than the view's context. openRawResource
                // throws Resources.NotFoundException if the raw resource is absent.
                lookupFilter.setLookupTable(MyApplication.instance.resources.openRawResource(R.raw.lookup_amatorka))
                filters.add(lookupFilter)
                val filterGroup = FilterGroup(filters)
                imageView.filter = filterGroup
            }

            // MODE3 has the same five stages and the same contrast (0.75) as MODE4. Only the white
            // balance (8000 against 5000) and the RGB factors (1.35, 1.2, 1 against all ones)
            // differ.
            PicFilterMode.MODE3 -> {
                val filters = LinkedList<GPUImageFilter>()
                val exposure = ExposureFilter(0.0f)
                filters.add(exposure)
                val contrastFilter = ContrastFilter(0.75f)
                filters.add(contrastFilter)
                val grayscaleFilter = GrayscaleFilter()
                filters.add(grayscaleFilter)
                val temperatureFilter = WhiteBalanceFilter(8000f)
                filters.add(temperatureFilter)
                val rgbFilter = RGBFilter(1.35f, 1.2f, 1f)
                filters.add(rgbFilter)
                val filterGroup = FilterGroup(filters)
                imageView.filter = filterGroup
            }

            PicFilterMode.MODE4 -> {
                val filters = LinkedList<GPUImageFilter>()
                val exposure = ExposureFilter(0.0f)
                filters.add(exposure)
                val contrastFilter = ContrastFilter(0.75f)
                filters.add(contrastFilter)
                val grayscaleFilter = GrayscaleFilter()
                filters.add(grayscaleFilter)
                val temperatureFilter = WhiteBalanceFilter(5000f)
                filters.add(temperatureFilter)
                // The RGB stage with every factor at 1 is still added, so MODE4's group keeps five
                // stages.
                val rgbFilter = RGBFilter(1f, 1f, 1f)
                filters.add(rgbFilter)
                val filterGroup = FilterGroup(filters)
                imageView.filter = filterGroup
            }

            // MODE5 is the only mode with a sharpen stage. Because the lookup table is added after
            // it, the table is the last stage, applied after sharpening.
            PicFilterMode.MODE5 -> {
                val filters = LinkedList<GPUImageFilter>()
                val exposure = ExposureFilter(0.18f)
                filters.add(exposure)
                val temperatureFilter = WhiteBalanceFilter(4700f)
                filters.add(temperatureFilter)
                val rgbFilter = RGBFilter(1f, 1f, 1.1f)
                filters.add(rgbFilter)
                val sharpenFilter = SharpenFilter()
                // The field and the setUniform call both get 0.1f; keep the two values equal.
                sharpenFilter.sharpnessValue = 0.1f
                sharpenFilter.setUniform(sharpenFilter.sharpnessLocation, 0.1f)
                filters.add(sharpenFilter)
                val lookupFilter = LookupFilter()
                lookupFilter.setLookupTable(MyApplication.instance.resources.openRawResource(R.raw.lookup_amatorka))
                filters.add(lookupFilter)
                val filterGroup = FilterGroup(filters)
                imageView.filter = filterGroup
            }

            // The variables are numbered by position, and the adds below follow that order:
            // contrast 1.5, exposure 0, then black-and-white.
            PicFilterMode.MODE6 -> {
                val filter1 = ContrastFilter(1.5f)
                val filter2 = ExposureFilter(0.0f)
                val filter3 = BlackAndWhiteFilter()
                // Here the group is built empty and filled through its filter list, not through the
                // constructor.
                val filterGroup = FilterGroup()
                // each add is followed by a refresh of the group's merged filters
                filterGroup.filters.add(filter1)
                filterGroup.updateMergedFilters()
                filterGroup.filters.add(filter2)
                filterGroup.updateMergedFilters()
                filterGroup.filters.add(filter3)
                filterGroup.updateMergedFilters()
                imageView.filter = filterGroup
            }
        }
    }

    /**
     * The constants carry no data; the filters and values for each one are set only in
     * applyFilter's branches.
     */
    enum class PicFilterMode {
        MODE1, MODE2, MODE3, MODE4, MODE5, MODE6
    }
}
