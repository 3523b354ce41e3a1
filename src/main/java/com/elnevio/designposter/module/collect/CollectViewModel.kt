/*
 * Empty view model for the collect screen that adds nothing to MYBaseViewModel.
 */
package com.elnevio.designposter.module.collect

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class CollectViewModel(app: Application) : MYBaseViewModel(app) {}
