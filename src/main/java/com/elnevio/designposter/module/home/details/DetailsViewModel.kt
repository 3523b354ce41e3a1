/*
 * Holds the style, light, lens and size strings passed to the details page, a nullable progress
 * value and a free generation count, all as LiveData the layout can observe.
 */
package com.elnevio.designposter.module.home.details

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.PrefsHolder
import com.elnevio.designposter.module.base.MYBaseViewModel

class DetailsViewModel(app: Application) : MYBaseViewModel(app) {

    val styleData = MutableLiveData<String>()
    val lightData = MutableLiveData<String>()
    val lensData = MutableLiveData<String>()
    val sizeData = MutableLiveData<String>()
    val drawDrawerProgress = MutableLiveData<Float?>()
    // 免费生成次数
    val freeGenerateData =
        MutableLiveData<Int>(PrefsHolder.store.preferences.getInt("FREE_GENERATED", 3))

    /**
     * A null bundle or a missing key sets that value to null. freeGenerateData is not touched
     * here; it starts from the stored FREE_GENERATED count, or from 3 when nothing is stored.
     */
    override fun loadArguments(arguments: Bundle?) {
        styleData.value = arguments?.getString("INTENT_STYLE")
        lightData.value = arguments?.getString("INTENT_LIGHT")
        lensData.value = arguments?.getString("INTENT_LENS")
        sizeData.value = arguments?.getString("INTENT_SIZE")
    }

}
