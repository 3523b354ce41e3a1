/*
 * Carries no state of its own; all of its behaviour comes from MYBaseViewModel.
 */
package com.elnevio.designposter.module.tools

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class ToolsViewModel(app: Application) : MYBaseViewModel(app)
