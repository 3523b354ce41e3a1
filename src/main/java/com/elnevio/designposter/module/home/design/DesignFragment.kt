/*
 * Builds a poster-design screen where the user picks a style, lighting, lens and size option from
 * four grids and sends the picks as a text prompt to a text-to-image service. initView connects
 * each RecyclerView to one of the view model's option lists. Tapping an item clears that
 * category's flags through clearSelections and stores the item's titles in the matching LiveData.
 * onGenerateClick hands control to VipGuard along with two action objects that wrap this fragment.
 * requestImage reads the four values, calls the service, saves a history record in shared
 * preferences and opens the details page.
 */
package com.elnevio.designposter.module.home.design

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.record.RecordUtils
import com.bytedance.sdk.commonsdk.biz.proguard.screen.ScreenUtils
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.VipGuard
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq
import com.bytedance.sdk.pai.model.PAIText2ImageConfig
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.elnevio.designposter.BR
import com.elnevio.designposter.R
import com.elnevio.designposter.data.bean.DesignStyle
import com.elnevio.designposter.data.bean.DesignTitles
import com.elnevio.designposter.data.bean.RecordData
import com.elnevio.designposter.databinding.FragmentDesignBinding
import com.elnevio.designposter.module.base.MYBaseFragment
import com.elnevio.designposter.module.home.details.DetailsFragment
import com.elnevio.designposter.module.mine.vip.VipViewModel
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.get

class DesignFragment : MYBaseFragment<FragmentDesignBinding, DesignViewModel>() {

    /**
     * Koin supplies this instance, and provideViewModel returns the same one, so the base fragment
     * and the layout binding share state.
     */
    val viewModel: DesignViewModel by viewModel()
    val vipViewModel by viewModel<VipViewModel>()

    /**
     * Created in initView. requestImage and both callbacks use it with !!, so they depend on
     * initView having run first.
     */
    var loadingDialog: Dialog? = null

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        // The layout can observe LiveData such as styleText only once a lifecycle owner is set, so
        // the bindings would not refresh without this line.
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("") // 清空顶部栏标题

        // Only the themed dialog and its content are set up here. It is not shown until
        // requestImage runs.
        loadingDialog = Dialog(requireContext(), R.style.dialog)
        val loadingView = LayoutInflater.from(requireContext()).inflate(R.layout.ahzy_dialog_loading,null)
        loadingDialog!!.setContentView(loadingView)
        //风格
        binding.recyclerStyle.layoutManager = GridLayoutManager(requireContext(), 5)
        // Converts 2 dp to pixels and rounds by adding 0.5 before truncating. At density 2.75, 5.5
        // + 0.5 = 6.0 gives 6 px.
        val itemDecorationStyle = GridSpacingItemDecoration(5, (2 * ScreenUtils.density + 0.5f).toInt())
        binding.recyclerStyle.addItemDecoration(itemDecorationStyle)
        // The tap handler resets every style flag before it sets the tapped one, so at most one
        // style shows as selected. Tapping the same item again keeps it selected and writes the
        // same titles again.
        binding.recyclerStyle.adapter =
            object : CommonAdapter<DesignStyle>(BR.bean, 0, 476, ListHelper.getSimpleItemCallback(), { _, item, _ ->
                clearSelections(1)
                // isSelect is an observable field, so the item's bound view updates without the
                // list being submitted again.
                item.isSelect.set(true)
                viewModel.styleText.value = item.titles
            }, null) {
                override fun getItemLayoutId() = R.layout.item_design_style
            }.apply { submitList(viewModel.styleList) }

        //灯光
        binding.recyclerLight.layoutManager = GridLayoutManager(requireContext(), 4)
        // 8 dp between cells. At density 2.75 that is 22 + 0.5, which truncates to 22 px.
        val itemDecorationLight = GridSpacingItemDecoration(4, (8 * ScreenUtils.density + 0.5f).toInt())
        binding.recyclerLight.addItemDecoration(itemDecorationLight)
        // Works like the style grid, but category 2 clears lightingList and the pick goes into
        // lightText.
        binding.recyclerLight.adapter =
            object : CommonAdapter<DesignTitles>(BR.bean, 0, 476, ListHelper.getSimpleItemCallback(), { _, item, _ ->
                clearSelections(2)
                item.isSelect.set(true)
                viewModel.lightText.value = item.titles
            }, null) {
                override fun getItemLayoutId() = R.layout.item_titles
            }.apply { submitList(viewModel.lightingList) }

        //镜头
        binding.recyclerLens.layoutManager = GridLayoutManager(requireContext(), 4)
        val itemDecorationLens = GridSpacingItemDecoration(4, (8 * ScreenUtils.density + 0.5f).toInt())
        binding.recyclerLens.addItemDecoration(itemDecorationLens)
        // The lens grid lists compositionList items and writes to lensText. Category 3 clears the
        // same list.
        binding.recyclerLens.adapter =
            object : CommonAdapter<DesignTitles>(BR.bean, 0, 476, ListHelper.getSimpleItemCallback(), { _, item, _ ->
                clearSelections(3)
                item.isSelect.set(true)
                viewModel.lensText.value = item.titles
            }, null) {
                override fun getItemLayoutId() = R.layout.item_titles
            }.apply { submitList(viewModel.compositionList) }

        //尺寸
        binding.recyclerSize.layoutManager = GridLayoutManager(requireContext(), 4)
        val itemDecorationSize = GridSpacingItemDecoration(4, (8 * ScreenUtils.density + 0.5f).toInt())
        binding.recyclerSize.addItemDecoration(itemDecorationSize)
        // The size grid lists aspectRatioList items and writes to sizeText. Category 4 clears the
        // same list.
        binding.recyclerSize.adapter =
            object : CommonAdapter<DesignTitles>(BR.bean, 0, 476, ListHelper.getSimpleItemCallback(), { _, item, _ ->
                clearSelections(4)
                item.isSelect.set(true)
                viewModel.sizeText.value = item.titles
            }, null) {
                override fun getItemLayoutId() = R.layout.item_titles
            }.apply { submitList(viewModel.aspectRatioList) }

        viewModel.loadData()
        runAfterAd("design_ad_inter"){}
    }

    // 生成：会员直接生成，否则弹出免费次数/看广告/开通会员弹窗
    fun onGenerateClick() {
        VipGuard.checkVipOrRun(requireContext(), RefreshAction(this), ShowPosterDialogAction(this))
    }

    fun requestImage() {
        // This needs the dialog built in initView, so it must not be called before the view
        // exists.
        loadingDialog!!.show()
        // These values are read once to build the prompt. The success callback reads the LiveData
        // again, so a pick changed while the request runs ends up in the record and extras but not
        // in the prompt.
        val style = viewModel.styleText.value
        val light = viewModel.lightText.value
        val lens = viewModel.lensText.value
        val size = viewModel.sizeText.value
        // Kotlin string templates turn a null value into the text "null", so an unset field still
        // adds a segment. The lens segment has no space after its comma, e.g. "cat, red,soft,
        // ink".
        val prompt = "$style, $light"+ ",$lens" + ", $size"
        // With URLs returned, onSuccess can keep a string link instead of image data. Only the
        // first URL is used.
        val config = PAIText2ImageConfig.Builder()
            .returnUrl(true)  // 返回图片URL
            .build()
        val unlockModel = PAIUnlockModel.Builder("free")
            .mediaConsumeId("")
            .build()
        val request =
            PAIText2ImageCompletionsReq.Builder().prompt(prompt)
                .config(config)
                .build()

        // 通过 PAISdk.service() 获取 IPAIService 实例进行调用（SDK未启动时为null）
        val service = PAISdk.service()
        // The record is saved even when the user has left the page before the answer.
        val context = requireContext().applicationContext
        // When the SDK service is absent, no request is sent. The dialog is closed so the screen
        // does not stay blocked.
        if (service == null) {
            loadingDialog!!.dismiss()
            ToastUtil.showToast(this, "生成图片失败，请重试")
            return
        }
        service.text2ImageCompletions(
            unlockModel,
            request,
            object : IPAIService.IPAICallback<PAIText2ImageCompletionsModel> {

                /**
                 * 请求成功时回调，返回 PAIText2ImageCompletionsModel
                 */
                override fun onSuccess(data: PAIText2ImageCompletionsModel, others: PAIOthers?) {
                    val imageUrls = data.imageUrls
                    Logger.forest.logDebug("图片url===$imageUrls")
                    loadingDialog!!.dismiss()

                    // The record stores the creation time in epoch milliseconds.
                    val time = System.currentTimeMillis()
                    val record =
                        RecordData(imageUrls[0], time,
                            viewModel.styleText.value ?: "",
                            viewModel.lightText.value?:"",
                            viewModel.lensText.value?:"",
                            viewModel.sizeText.value?:"")
                    // 新记录插入列表头部后保存
                    val records = RecordUtils.getRecordList(context)
                    // Inserting at index 0 keeps the list newest first. The whole list is then
                    // turned into JSON again and replaces the stored value.
                    records.add(0, record)
                    val editor = RecordUtils.getSharedPreferences(context).edit()
                    // The Moshi instance comes from Koin, and the adapter is built for a raw List
                    // rather than for RecordData.
                    val json = get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(records)
                    // apply writes to disk asynchronously, so the save does not wait for storage
                    // before moving on.
                    editor.putString("sp_record", json).apply()
                    // The record is already saved at this point. Navigation is skipped once the
                    // fragment is detached, because IntentStarter needs this fragment.
                    if (!isAdded) return
                    // 跳转到详情页并传值
                    val starter = IntentStarter.create(this@DesignFragment)
                    // The details page gets the first generated URL under intent_path.
                    starter.putExtra("intent_path", imageUrls[0])
                    // The four extras carry the style, light, lens and size picks under the keys as
                    // named.
                    starter.putExtra("INTENT_STYLE", viewModel.styleText.value)
                    starter.putExtra("INTENT_LIGHT", viewModel.lightText.value)
                    starter.putExtra("INTENT_LENS", viewModel.lensText.value)
                    starter.putExtra("INTENT_SIZE", viewModel.sizeText.value)
                    starter.startFragment(DetailsFragment::class.java)
                }

                // On failure nothing is recorded. The dialog closes and a retry toast appears.
                override fun onError(error: PAIError) {
                    loadingDialog!!.dismiss()
                    ToastUtil.showToast(this@DesignFragment,"生成图片失败，请重试")
                }
            }
        )
    }

    /**
     * Resets the selection flags of one category: 1 is style, 2 lighting, 3 composition (lens) and
     * 4 aspect ratio (size). For example, clearSelections(3) clears the lens grid only. Any other
     * value matches no branch and changes nothing.
     */
    fun clearSelections(categoryIndex: Int) {
        when (categoryIndex) {
            1 -> viewModel.styleList.forEach { it.isSelect.set(false) }
            2 -> viewModel.lightingList.forEach { it.isSelect.set(false) }
            3 -> viewModel.compositionList.forEach { it.isSelect.set(false) }
            4 -> viewModel.aspectRatioList.forEach { it.isSelect.set(false) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
