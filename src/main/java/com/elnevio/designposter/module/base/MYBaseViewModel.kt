/*
 * Open, empty view-model base that adds nothing to AhzyViewModel.
 */
package com.elnevio.designposter.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
}
