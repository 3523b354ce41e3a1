/*
 * Shows a local image whose path comes from the fragment arguments, lets the user mark a
 * horizontal strip with cutView, and turns that strip into a bitmap that the save actions store.
 * initView loads the original into ivCover. Confirming draws the marked part of ivCover into
 * cutBitmap and shows it. Saving opens a dialog whose actions read cutBitmap. Cancelling, or a
 * successful save, calls resetCutView, which restores the original image and the frame and clears
 * cutBitmap. cutBitmap is null until a confirm, so a save before that only shows the failure
 * toast.
 */
package com.elnevio.designposter.module.tools.cutting

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.ImageLoader
import com.bytedance.sdk.commonsdk.biz.proguard.util.setClickAction
import com.elnevio.designposter.databinding.FragmentImageCutBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 图片剪切页面。
 * 用于预览剪裁框、展示剪裁结果，并提供取消和保存操作。
 */
class ImageCutFragment : MYBaseFragment<FragmentImageCutBinding, ImageCutViewModel>() {

    /**
     * 图片剪切页面的 ViewModel。
     */
    private val viewModel by viewModel<ImageCutViewModel>()

    /**
     * 待剪切图片的本地路径。
     */
    private var imagePath = ""

    /**
     * 当前剪切产生的位图。
     */
    var cutBitmap: Bitmap? = null

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        ActivityUtil.setup(activity)
        val binding = getBinding()
        //读取待剪切图片路径并加载原图
        imagePath = arguments?.getString(ImageCutLauncher.INTENT_PATH).orEmpty()
        ImageLoader.loadImageBitmap(binding.ivCover, imagePath)
        binding.save.setOnClickListener {
            // A new action is built on each click, bound to this fragment, so the dialog choice
            // reads whatever cutBitmap holds when the user picks.
            ShowSaveDialogAction(this).invoke()
        }

        //取消, 初始要显示需要剪切的图片,然后剪切完保存或者取消都重新加载原始图的
        binding.ivCancel.setClickAction {
            this.resetCutView()
        }

        //确定
        binding.ivSure.setClickAction {
            //截图区域：偏移量（offsetY） + 裁剪高度（cutHeight）
            //剪裁的控件：ivCover
            val binding = getBinding()
            binding.cutView.visibility = View.GONE
            // The pair holds the strip's top offset first and its height second, both as floats.
            val params = binding.cutView.getCutParams()
            // 3. 获取父容器顶部偏移量和截取高度
            val offsetY = params.first
            val cutHeight = params.second
            // 4. 获取ivCover（作为背景/可见内容的控件）
            val ivCover = binding.ivCover
            // 5. 创建屏幕宽度、剪裁高度的空白位图（作为截取目标）
            val displayMetrics = requireContext().resources.displayMetrics
            // The width comes from the screen, not from ivCover, so any ivCover columns past the
            // screen width are not captured.
            val screenWidth = displayMetrics.widthPixels
            // Screen-wide strip cutHeight pixels tall, fraction dropped; createBitmap throws below
            // 1. E.g. offsetY 200, cutHeight 600 on a 1080-wide screen gives 1080x600.
            val cutBitmap = Bitmap.createBitmap(screenWidth, cutHeight.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(cutBitmap)
            //偏移画布（偏移量为负的offsetY，将内容向上移动）
            canvas.translate(0f, -offsetY)
            // After the shift, ivCover rows from offsetY land at the bitmap top and rows beyond
            // offsetY + cutHeight are clipped: here rows 200 to 799.
            ivCover.draw(canvas)
            // The local val shadows the field, so the explicit this is needed to hand the bitmap
            // to SaveToAlbumAction and SaveToPosterAction.
            this.cutBitmap = cutBitmap
            // ivCover now holds the cut strip instead of the original, which is why resetCutView
            // reloads from imagePath.
            binding.ivCover.setImageBitmap(cutBitmap)
        }
    }

    /**
     * 恢复到剪切前的原始图片和剪切框状态。
     */
    fun resetCutView() {
        val binding = getBinding()
        ImageLoader.loadImageBitmap(binding.ivCover, imagePath)
        binding.cutView.visibility = View.VISIBLE
        // Clearing this makes any later save show the failure toast until the user confirms a new
        // cut.
        this.cutBitmap = null
    }

    /**
     * 图片剪切页启动入口。
     */
    companion object ImageCutLauncher {

        /**
         * 传递待剪切图片路径的参数键。
         */
        const val INTENT_PATH = "intent_path"

        /**
         * 打开图片剪切页。
         */
        fun start(context: Context, path: String) {
            // The path travels under INTENT_PATH, the same key initView reads back from arguments.
            val starter = IntentStarter.from(context)
            starter.putExtra(INTENT_PATH, path)
            IntentStarter.start(starter, ImageCutFragment::class.java)
        }
    }
}
