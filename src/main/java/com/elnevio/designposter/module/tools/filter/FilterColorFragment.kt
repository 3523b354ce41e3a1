/*
 * Shows one image in a GPUImage view and lets the user apply one of five color filters to it. The
 * launcher puts the path in the intent extras, and initView reads it back from the fragment
 * arguments. It loads the image as a file when one exists at that path, and otherwise parses the
 * path as a URI. It then binds five select views. Each select view's callback clears all five
 * through clearSelections, then marks itself and applies its own filter mode to the cover view, so
 * the last tapped view is the one shown as selected.
 */
package com.elnevio.designposter.module.tools.filter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.n
import com.bytedance.sdk.commonsdk.biz.proguard.s3.ToastHelper
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.FragmentFilterColorBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import com.elnevio.designposter.util.picfilter.PicFilterUtils
import jp.co.cyberagent.android.gpuimage.GPUImage
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * Opens for one image path, passed under "intent_path" and read back in initView.
 */
class FilterColorFragment : MYBaseFragment<FragmentFilterColorBinding, FilterColorViewModel>() {
    companion object Launcher {
        /** Opens this fragment for the image at [path]. */
        fun start(context: Context, path: String) {
            val starter = IntentStarter.from(context)
            // The key must match the one initView reads from the arguments; if they differ, the
            // path comes back empty.
            starter.putExtra("intent_path", path)
            IntentStarter.start(starter, FilterColorFragment::class.java)
        }
    }

    // View model resolved through the injector, scoped to this fragment
    private val viewModel: FilterColorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy mode NONE does no synchronization, so the first access has to come from one
        // thread, here the main thread during initView.
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            FilterColorViewModel::class,
            null
        )
    }

    /**
     * Returns the same lazy instance that initView assigns to the binding, so the base class and
     * the layout share one view model.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        // The view's lifecycle owner is used rather than the fragment itself, so bound observers
        // stop when the view is destroyed, even if the fragment instance lives on.
        getBinding().lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
        val binding = getBinding()

        // A missing argument or key gives an empty path, which matches no existing file and so
        // falls through to the URI branch.
        val intentPath: String = this.arguments?.getString("intent_path") ?: ""

        // CENTER_INSIDE fits the whole image inside the view without cropping.
        binding.ivCover.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)

        val imageFile = File(intentPath)
        val imageUri = Uri.parse(intentPath)
        // The file check comes first, so a plain filesystem path is loaded directly; any other
        // string, such as a content URI, goes through Uri.parse.
        if (imageFile.exists()) {
            binding.ivCover.setImage(imageFile)
        } else if (imageUri != null) {
            binding.ivCover.setImage(imageUri)
        } else {
            ToastHelper.show(this, "图片错误")
            closePage()
        }

        binding.save.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.widget.FragmentClickListener(this, 1))

        // Computed once while the view is built and passed to every select view, so a later change
        // is not seen until initView runs again.
        val isOpen = n.O(requireContext()) || com.welsalia.common.util.a_2.c()
        binding.selectView1.bind(
            R.drawable.shape_mode_1,
            "FQS R",
            isOpen
        ) { selectedItem ->
            clearSelections(this)
            // Marking comes after clearSelections; in the other order, the clear would also unmark
            // the item just chosen.
            selectedItem.setSelect(true)
            PicFilterUtils.applyFilter(
                binding.ivCover,
                PicFilterUtils.PicFilterMode.MODE1
            )
        }
        binding.selectView2.bind(
            R.drawable.shape_mode_2,
            "GRD R",
            isOpen
        ) { selectedItem ->
            clearSelections(this)
            selectedItem.setSelect(true)
            PicFilterUtils.applyFilter(
                binding.ivCover,
                PicFilterUtils.PicFilterMode.MODE2
            )
        }
        binding.selectView3.bind(
            R.drawable.shape_mode_3,
            "D FunS",
            isOpen
        ) { selectedItem ->
            clearSelections(this)
            selectedItem.setSelect(true)
            PicFilterUtils.applyFilter(
                binding.ivCover,
                PicFilterUtils.PicFilterMode.MODE3
            )
        }
        binding.selectView4.bind(
            R.drawable.shape_mode_4,
            "CPM35",
            isOpen
        ) { selectedItem ->
            clearSelections(this)
            selectedItem.setSelect(true)
            PicFilterUtils.applyFilter(
                binding.ivCover,
                PicFilterUtils.PicFilterMode.MODE4
            )
        }
        binding.selectView5.bind(
            R.drawable.shape_mode_5,
            "S Classic",
            isOpen
        ) { selectedItem ->
            clearSelections(this)
            selectedItem.setSelect(true)
            PicFilterUtils.applyFilter(
                binding.ivCover,
                PicFilterUtils.PicFilterMode.MODE5
            )
        }

        runAfterAd("tools_ad_inter") { }
    }

    /**
     * Resets all five select views; every filter callback calls this before marking its own view,
     * so an earlier choice never stays highlighted.
     */
    private fun clearSelections(fragment: FilterColorFragment) {
        val binding = fragment.getBinding()
        binding.selectView1.setSelect(false)
        binding.selectView2.setSelect(false)
        binding.selectView3.setSelect(false)
        binding.selectView4.setSelect(false)
        binding.selectView5.setSelect(false)
    }
}
