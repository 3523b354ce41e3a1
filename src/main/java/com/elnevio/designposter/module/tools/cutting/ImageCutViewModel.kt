package com.elnevio.designposter.module.tools.cutting

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

/**
 * [ImageCutFragment] 的 ViewModel。
 */
class ImageCutViewModel(app: Application) : MYBaseViewModel(app)
