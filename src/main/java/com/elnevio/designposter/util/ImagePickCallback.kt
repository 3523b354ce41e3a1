/*
 * Takes a picture-selector result and passes the first entry's available path to onSelect. An
 * empty result, or a null first entry, shows a toast instead. Cancel does nothing.
 */
package com.elnevio.designposter.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseActivity
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ImagePickCallback(private val activity: FragmentActivity, private val onSelect: (String) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
        if (result.isEmpty() || result[0] == null) {
            // The activity must be a BaseActivity subclass, or this cast throws
            // ClassCastException.
            ToastHelper.show(activity as BaseActivity<*>, "请选择照片")
        } else {
            // A null path reaches onSelect as an empty string.
            onSelect(result[0]?.availablePath ?: "")
        }
    }

    override fun onCancel() = Unit
}
