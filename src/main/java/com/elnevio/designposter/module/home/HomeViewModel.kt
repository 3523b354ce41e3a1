/*
 * Loads the member goods for the home offer and keeps the chosen good and pay option as LiveData;
 * payType starts at 0. loadAdvertiserGoods reads a JSON goods-group map from the ad switch
 * settings and takes the entry keyed by the user's advertiser_id. For example, with a map {"42":
 * …} and advertiser_id "42", it takes that value. It then passes that string with "BUY_DURATION"
 * to CommonLib.getGoodList and returns the result as a mutable list.
 */
package com.elnevio.designposter.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.util.AdSwitchUtil
import com.elnevio.designposter.module.base.MYBaseViewModel
import org.json.JSONObject

/**
 * Home tab: the member good offered in the home dialog ([goodInfo]) and the pay option chosen
 * there ([payType], 0 or 1; handed to the VIP page as PAY_TYPE).
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    // 首页弹窗展示的会员商品
    val goodInfo: MutableLiveData<GoodInfo> = MutableLiveData()
    // 弹窗里选择的支付方式
    val payType: MutableLiveData<Int> = MutableLiveData(0)

    // 加载广告商会员商品信息（与设计页相同的商品组）
    suspend fun loadAdvertiserGoods(): MutableList<GoodInfo> {
        // A missing switch value, user info or advertiser_id, a missing key or a JSON parse error
        // all become a null goodInfoStr instead of an exception; getGoodList still receives that
        // null.
        val goodInfoStr = runCatching {
            val goodGroup = AdSwitchUtil.getString("gravity_ad_plan_good_group_json") ?: return@runCatching null
            val advertiserId = CommonLib.fetchUserInfo()?.getJSONObject("user_info")?.getString("advertiser_id")
                ?: return@runCatching null
            JSONObject(goodGroup).getString(advertiserId)
        }.getOrNull()
        return CommonLib.getGoodList(goodInfoStr, "BUY_DURATION").toMutableList()
    }
}
