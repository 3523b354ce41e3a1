package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.future.FutureSource
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.module.collect.CollectFragment
import com.elnevio.designposter.module.tools.cutting.ImageCutFragment
import com.elnevio.designposter.module.tools.filter.FilterColorFragment
import com.elnevio.designposter.module.tools.toning.BWColorFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.c

/**
 * One adapter serves three callback roles; each override casts target to the type its role needs,
 * so a target of another type throws ClassCastException.
 */
class FragmentCallbackAdapter(
    @JvmField val target: Any
) : ActivityResultCallback<Any>, CallbackToFutureAdapter.Resolver<Any>, BaseQuickAdapter.b {
    override fun a(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment: CollectFragment = target as CollectFragment
        // Nothing happens while the list adapter is not set up yet
        val itemAdapter = fragment.adapter ?: return
        // Position must lie within the adapter's item list.
        val data = itemAdapter.n[position] as CollectData
        // A comeType outside 0 to 2 launches nothing, but the page still closes below.
        when (fragment.comeType) {
            0 -> {
                FilterColorFragment.Launcher.start(fragment.requireContext(), data.path)
            }

            1 -> {
                ImageCutFragment.ImageCutLauncher.start(fragment.requireContext(), data.path)
            }

            2 -> {
                BWColorFragment.Starter.launch(fragment.requireContext(), data.path)
            }
        }
        // Runs after any launch, so the collect page closes once an item is picked.
        fragment.closePage()
    }

    override fun onActivityResult(result: Any) {
        val fragment = target as InvisibleFragment
        val activityResult = result as ActivityResult
        fragment.b(c(fragment))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        return Futures.a(target as FutureSource, completer)
    }
}
