/*
 * Main screen view model that adds no members to those inherited from MYBaseViewModel.
 */
package com.elnevio.designposter.module.main

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
