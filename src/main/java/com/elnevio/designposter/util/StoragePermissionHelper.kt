package com.elnevio.designposter.util

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseActivity
import com.bytedance.sdk.commonsdk.biz.proguard.cache.j
import com.bytedance.sdk.commonsdk.biz.proguard.cache.k
import com.bytedance.sdk.commonsdk.biz.proguard.lg.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.li.a_2.a_3
import com.bytedance.sdk.commonsdk.biz.proguard.s3.e

/**
 * Asks for storage write permission, then opens an image picker and hands the first chosen path to
 * select.
 */
object StoragePermissionHelper {
    /**
     * fragmentActivity must be a BaseActivity, or the failure callback throws ClassCastException.
     */
    fun requestStoragePermission(
        fragmentActivity: FragmentActivity,
        illustrate: String,
        select: (String) -> Unit
    ) {
        PermissionHelper.requestPermissions(
            fragmentActivity,
            arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            illustrate,
            "需要存储空间权限才能使用滤镜调色功能",
            f = {
                e.a(fragmentActivity as BaseActivity<*>, "请确保打开存储空间权限")
            },
            s = {
                val imagePicker = j(k(fragmentActivity))
                val pickerConfig = imagePicker.a
                pickerConfig.x = 1
                pickerConfig.P = false
                a_2.U0 = a_3.a
                imagePicker.a(ImagePickCallback(fragmentActivity, select))
            })
    }
}
