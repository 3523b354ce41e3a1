/*
 * Holds the guide's state as LiveData: the current page, starting at 0, and the drawable id of the
 * guide image.
 */
package com.elnevio.designposter.module.splash.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevio.designposter.R
import com.elnevio.designposter.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app) {
    val currentPage = MutableLiveData(0)
    val guideImage = MutableLiveData(R.drawable.img_guide_top_text)
}
