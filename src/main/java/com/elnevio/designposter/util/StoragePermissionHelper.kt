package com.elnevio.designposter.util

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseActivity
import com.bytedance.sdk.commonsdk.biz.proguard.imageloader.GlideImageLoader
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/**
 * Asks for the album permission, then opens an image picker and hands the first chosen path to
 * select.
 */
object StoragePermissionHelper {
    /**
     * fragmentActivity must be a BaseActivity, or the failure callback throws ClassCastException.
     */
    fun requestStorageReadWrite(
        fragmentActivity: FragmentActivity,
        illustrate: String,
        select: (String) -> Unit
    ) {
        PermissionHelper.requestPermissions(
            fragmentActivity,
            // the album's read permission of the running Android version (write access is only asked
            // up to Android 9, where the album is a public folder)
            arrayListOf(
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    else -> Manifest.permission.READ_EXTERNAL_STORAGE
                }
            ),
            illustrate,
            "需要存储空间权限才能使用滤镜调色功能",
            onRejected = {
                ToastHelper.showToast(fragmentActivity as BaseActivity<*>, "请确保打开存储空间权限")
            },
            onGranted = {
                // one image from the album, no camera, thumbnails through Glide
                PictureSelector.create(fragmentActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageLoader)
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(ImagePickCallback(fragmentActivity, select))
            })
    }
}
