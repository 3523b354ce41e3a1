/*
 * Shows an image on a details page and offers to redo it or save it. initView binds the view model
 * and this page to the layout and loads the image named by the "intent_path" argument into
 * ivCover. It then wires the two buttons. ShowSaveOptionsAction opens a two-choice picker. Its
 * choices run SaveToAlbumAction or SaveToPosterAction, and each of those captures whatever ivCover
 * currently shows.
 */
package com.elnevio.designposter.module.home.details

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.click.IndexedClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.details.DetailsFragmentClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.elnevio.designposter.R
import com.elnevio.designposter.databinding.FragmentDetailsBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import com.elnevio.designposter.module.dialog.SelectPicDialogHelper
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class DetailsFragment : MYBaseFragment<FragmentDetailsBinding, DetailsViewModel>() {

    val viewModel: DetailsViewModel by viewModel()
    var dialog: Dialog? = null

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Using the view lifecycle rather than the fragment's own lifecycle stops the layout's
        // LiveData observers when the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        dialog = Dialog(requireContext(), R.style.InputDialog)
        val root = LayoutInflater.from(requireContext()).inflate(R.layout.yc_popup, null)
        dialog!!.setContentView(root)
        // A missing argument becomes an empty string. That string neither exists as a file nor has
        // a scheme, so it ends in the error branch below.
        val path = arguments?.getString("intent_path") ?: ""
        binding.ivCover.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        val pathFile = File(path)
        // A path without a scheme (empty, or a file that does not exist) is no Uri.
        val pathUri : Uri? = Uri.parse(path).takeIf { it.scheme != null }
        if(pathFile.exists()){
            binding.ivCover.setImage(pathFile)
        }else if (pathUri!=null){
            binding.ivCover.setImage(pathUri)
        }else{
            ToastUtil.showToast(this,"图片错误")
            // The page is closed right after the toast, so no empty details page stays on screen.
            closePage()
        }
        // 重新编辑
        binding.anew.setOnClickListener(IndexedClickListener(this, 1))
        // 保存
        binding.save.setOnClickListener(DetailsFragmentClickListener(this))
    }

    // 显示保存选项弹窗
    class ShowSaveOptionsAction(private val fragment: DetailsFragment) : Function0<Unit> {
        /**
         * requireContext throws if the fragment is no longer attached when the action runs.
         */
        override fun invoke() {
            val context = fragment.requireContext()
            SelectPicDialogHelper(context).showSelectPicDialog(
                "保存到本地相册",
                "保存到我的海报",
                SaveToAlbumAction(fragment),
                SaveToPosterAction(fragment)
            )
        }
    }

}
