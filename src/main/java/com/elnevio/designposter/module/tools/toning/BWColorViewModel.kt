/*
 * Adds nothing to MYBaseViewModel; it gives BWColorFragment its own view model type.
 */
package com.elnevio.designposter.module.tools.toning

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class BWColorViewModel(app: Application) : MYBaseViewModel(app)
