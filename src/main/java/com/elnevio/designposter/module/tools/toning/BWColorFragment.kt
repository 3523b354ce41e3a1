/*
 * Shows the image named by the "intent_path" argument in a GPUImage view, lets the user apply a
 * filter to it, and saves the rendered result. Starter.launch stores the path under the same key
 * that initView reads, so the two keys must stay in step. SaveDialogAction offers two save
 * choices, wired to SaveToAlbumAction and SaveToPosterAction. Both actions read the fragment's
 * viewBinding, so they depend on initView having set up the view.
 */
package com.elnevio.designposter.module.tools.toning

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.bytedance.sdk.commonsdk.biz.proguard.navigation.BWColorClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.tools.d
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.elnevio.designposter.databinding.FragmentBwColorBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import com.elnevio.designposter.module.dialog.SelectPicDialogHelper
import com.elnevio.designposter.util.picfilter.PicFilterUtils
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.io.File

class BWColorFragment : MYBaseFragment<FragmentBwColorBinding, BWColorViewModel>() {

    /**
     * Created on first access with no synchronisation, so it must be read from a single thread;
     * getViewModel hands it to the base class.
     */
    private val viewModel: BWColorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            BWColorViewModel::class,
            null
        )
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val binding = viewBinding
        // A missing argument becomes an empty string rather than null.
        val path = arguments?.getString("intent_path").orEmpty()

        binding.ivCover.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)

        // A path to an existing file is loaded as a file; any other string is tried as a URI
        // instead.
        val file = File(path)
        val uri = Uri.parse(path)
        if (file.exists()) binding.ivCover.setImage(file)
        else if (uri != null) binding.ivCover.setImage(uri)
        else {
            ToastHelper.show(this, "图片错误")
            finish()
        }

        // Saving is for members (VIP gate), then the album / my-posters choice.
        binding.save.setOnClickListener(BWColorClickListener(this, 1))
        d.a(binding.chromatically) {
            PicFilterUtils.applyFilter(binding.ivCover, PicFilterUtils.PicFilterMode.MODE6)
        }
    }

    object Starter {
        @JvmStatic
        fun launch(context: Context, path: String) {
            val starter = IntentStarter.from(context)
            starter.putExtra("intent_path", path)
            IntentStarter.start(starter, BWColorFragment::class.java)
        }
    }

    /**
     * Builds the two-choice save dialog; the first label maps to the album action and the second
     * to the poster action.
     */
    class SaveDialogAction(val fragment: BWColorFragment) : () -> Unit {
        override fun invoke() {
            SelectPicDialogHelper(fragment.requireContext()).showSelectPicDialog(
                "保存到本地相册",
                "保存到我的海报",
                SaveToAlbumAction(fragment),
                SaveToPosterAction(fragment),
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
