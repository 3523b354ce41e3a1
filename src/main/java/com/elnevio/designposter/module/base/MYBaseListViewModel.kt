/*
 * Empty list view-model base that inherits everything from AhzyListViewModel.
 */
package com.elnevio.designposter.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {
}
