/*
 * Adds nothing to MYBaseViewModel; the filter fragment uses it as its typed view model.
 */
package com.elnevio.designposter.module.tools.filter

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class FilterColorViewModel(app: Application) : MYBaseViewModel(app) {
}
