package com.elnevio.designposter.module.poster

import android.app.Application
import com.elnevio.designposter.module.base.MYBaseViewModel

class MyPosterViewModel(app: Application) : MYBaseViewModel(app) {
}
