/*
 * Holds the design screen's state: the free-generation count, the selected style, light, lens and
 * size texts, the member goods item, and fixed option lists for style, lighting, composition and
 * aspect ratio. loadData runs a coroutine through LoadGoodInfoCoroutine, which calls
 * loadAdvertiserGoods. A successful result goes to ApplyMemberGoodsCollector, which fills
 * memberGood. Any failure goes to ErrorHandlerCoroutine. The dialog action classes read freeCount
 * and memberGood, and ConsumeFreeCountAction writes freeCount.
 */
package com.elnevio.designposter.module.home.design

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.util.AdSwitchUtil
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppStorage
import com.elnevio.designposter.data.bean.DesignStyle
import com.elnevio.designposter.data.bean.DesignTitles
import com.elnevio.designposter.module.base.MYBaseViewModel
import org.json.JSONObject

class DesignViewModel(app: Application) : MYBaseViewModel(app) {

    // 免费次数，默认3次
    val freeCount: MutableLiveData<Int> = MutableLiveData(AppStorage.prefs.preferences.getInt("FREE_GENERATED", 3))
    val styleText: MutableLiveData<String> = MutableLiveData("")
    val lightText: MutableLiveData<String> = MutableLiveData("")
    val lensText: MutableLiveData<String> = MutableLiveData("")
    /**
     * Unlike the three texts above, this one starts with no value, so it reads as null until
     * something sets it.
     */
    val sizeText: MutableLiveData<String> = MutableLiveData()
    // 会员商品信息
    val memberGood: MutableLiveData<GoodInfo> = MutableLiveData()

    // 风格列表
    val styleList: List<DesignStyle> = listOf(
        DesignStyle("design_style_ic1", "羊毛毡"),
        DesignStyle("design_style_ic2", "敦煌壁画"),
        DesignStyle("design_style_ic3", "水墨写意"),
        DesignStyle("design_style_ic4", "水彩"),
        DesignStyle("design_style_ic5", "工笔画"),
        DesignStyle("design_style_ic6", "漫画风"),
        DesignStyle("design_style_ic7", "折纸"),
        DesignStyle("design_style_ic8", "儿童画"),
        DesignStyle("design_style_ic9", "古埃及壁画")
    )

    // 光影：硬光 柔光 赛博朋克光 窗光 明暗分明 戏剧光 电影照明 丁达尔效应 暖光
    val lightingList: List<DesignTitles> = listOf(
        DesignTitles("硬光"),
        DesignTitles("柔光"),
        DesignTitles("赛博朋克光"),
        DesignTitles("窗光"),
        DesignTitles("明暗分明"),
        DesignTitles("戏剧光"),
        DesignTitles("电影照明"),
        DesignTitles("丁达尔效应"),
        DesignTitles("暖光")
    )

    // 构图：四分之三侧 焦点构图  头像  长焦镜头 平铺俯拍  全景镜头  鱼眼镜头 特写 前景虚化
    val compositionList: List<DesignTitles> = listOf(
        DesignTitles("四分之三侧"),
        DesignTitles("焦点构图"),
        DesignTitles("头像"),
        DesignTitles("长焦镜头"),
        DesignTitles("平铺俯拍"),
        DesignTitles("全景镜头"),
        DesignTitles("鱼眼镜头"),
        DesignTitles("特写"),
        DesignTitles("前景虚化")
    )

    // 比例：9：16 16：9 2：3 4：3  1：1
    val aspectRatioList: List<DesignTitles> = listOf(
        DesignTitles("9:16"),
        DesignTitles("16:9"),
        DesignTitles("2:3"),
        DesignTitles("4:3"),
        DesignTitles("1:1")
    )

    // 加载会员商品，结果（memberType为空的商品）用于弹窗的会员价格
    fun loadData() {
        // Each call starts a new load. A later success replaces whatever memberGood already holds.
        launch { LoadGoodInfoCoroutine(this@DesignViewModel)() }
            .onSuccess { ApplyMemberGoodsCollector(this@DesignViewModel)(it) }
            .onError { ErrorHandlerCoroutine()(it) }
    }

    // 加载广告商会员商品信息
    suspend fun loadAdvertiserGoods(): MutableList<GoodInfo> {
        // Anything in the block that returns early or throws gives null. So goodInfoStr is null
        // when the switch value, the user info or the advertiser entry is missing.
        val goodInfoStr = runCatching {
            val goodGroup = AdSwitchUtil.getString("gravity_ad_plan_good_group_json") ?: return@runCatching null
            // Reads user_info and then its advertiser_id. A null user info ends the block early.
            val advertiserId = CommonLib.fetchUserInfo()?.getJSONObject("user_info")?.getString("advertiser_id")
                ?: return@runCatching null
            // The switch value is parsed as a JSON object keyed by advertiser id. For example,
            // {"A1": "..."} with advertiser_id A1 yields the string stored under A1.
            val groupsJson = JSONObject(goodGroup)
            groupsJson.getString(advertiserId)
        }.getOrNull()
        // goodInfoStr may be null here. The list from getGoodList is copied into a new MutableList
        // for the caller.
        return CommonLib.getGoodList(goodInfoStr, "BUY_DURATION").toMutableList()
    }
}
