/*
 * Declares the Koin definitions the app resolves: one shared Moshi instance and a factory for each
 * screen's view model. Every view model gets the Application from androidApplication(), so Koin
 * must be started with the Android context before any of them is requested.
 */
package com.elnevio.designposter

import com.elnevio.designposter.module.collect.CollectViewModel
import com.elnevio.designposter.module.home.HomeViewModel
import com.elnevio.designposter.module.home.design.DesignViewModel
import com.elnevio.designposter.module.home.details.DetailsViewModel
import com.elnevio.designposter.module.main.MainViewModel
import com.elnevio.designposter.module.mine.MineViewModel
import com.elnevio.designposter.module.mine.vip.VipViewModel
import com.elnevio.designposter.module.poster.MyPosterViewModel
import com.elnevio.designposter.module.poster.RecordViewModel
import com.elnevio.designposter.module.splash.guide.GuideViewModel
import com.elnevio.designposter.module.tools.ToolsViewModel
import com.elnevio.designposter.module.tools.cutting.ImageCutViewModel
import com.elnevio.designposter.module.tools.filter.FilterColorViewModel
import com.elnevio.designposter.module.tools.toning.BWColorViewModel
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
    // single makes one Moshi for the whole app; KotlinJsonAdapterFactory lets it handle Kotlin
    // classes by reflection, including default values and nullability.
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    // viewModel definitions are created per owner through the ViewModel machinery, so an instance
    // survives configuration changes and is reused for the same activity or fragment.
    viewModel { MainViewModel(androidApplication()) }
    viewModel { GuideViewModel(androidApplication()) }
    viewModel { MineViewModel(androidApplication()) }
    viewModel { VipViewModel(androidApplication()) }
    viewModel { HomeViewModel(androidApplication()) }
    viewModel { DesignViewModel(androidApplication()) }
    viewModel { DetailsViewModel(androidApplication()) }
    viewModel { ToolsViewModel(androidApplication()) }
    viewModel { ImageCutViewModel(androidApplication()) }
    viewModel { BWColorViewModel(androidApplication()) }
    viewModel { FilterColorViewModel(androidApplication()) }
    viewModel { MyPosterViewModel(androidApplication()) }
    viewModel { RecordViewModel(androidApplication()) }
    viewModel { CollectViewModel(androidApplication()) }
}
