package com.elnevio.designposter

import com.elnevio.designposter.module.main.MainViewModel
import com.elnevio.designposter.module.mine.MineViewModel
import com.elnevio.designposter.module.mine.vip.VipViewModel
import com.elnevio.designposter.module.splash.guide.GuideViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the screens resolve through Koin: the JSON mapper and every view model (each made from the
 * Application).
 */
val appModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    viewModel { MainViewModel(androidApplication()) }
    viewModel { GuideViewModel(androidApplication()) }
    viewModel { MineViewModel(androidApplication()) }
    viewModel { VipViewModel(androidApplication()) }
}
