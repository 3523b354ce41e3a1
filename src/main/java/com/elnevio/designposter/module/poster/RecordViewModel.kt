package com.elnevio.designposter.module.poster

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class RecordViewModel(app: Application) : MYBaseViewModel(app) {
}
