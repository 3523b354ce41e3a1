/*
 * Holds mine-page state: the app version, the user and VIP expiry, a 30-minute offer countdown and
 * the first goods item. The countdown start is stored once in preferences, so the remaining time
 * carries over across restarts and repeats every half hour. fetchGoodList picks a goods group by
 * the user's advertiser id from a remote switch value.
 */
package com.elnevio.designposter.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonRepository
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.AdSwitchUtil
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
    val vipExpireTime get() = mUserTime
    val countDown get() = oCountDown

    init {
        //以30分钟为周期计算剩余倒计时
        val countDownPeriod = 30 * 60 * 1000L
        val defaultCountDown = countDownPeriod - 1
        val cacheTimeMillis = SpUtils.getLong(app, "sp_vip_count_down_start", 0L)
        // On the first run, the current time is stored as the start and the countdown begins one
        // millisecond under the full period.
        val formatCountDown = if (cacheTimeMillis == 0L) {
            SpUtils.putLong(app, "sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
            defaultCountDown
        } else {
            // Example: 2,000,000 ms since the stored start gives 2,000,000 % 1,800,000 = 200,000
            // elapsed in this cycle, so 1,600,000 ms remain.
            countDownPeriod - (Calendar.getInstance().timeInMillis - cacheTimeMillis) % countDownPeriod
        }
        countDown.value = formatCountDown
    }

    val goodInfo = MutableLiveData<GoodInfo>()

    override fun refreshUser() {
        user.value = CommonRepository.getUser(appContext)
        user.value?.run {
            // Expiry is parsed only when mStatus is set; a null or unparsable date is swallowed,
            // and vipExpireTime keeps its previous value.
            if (mStatus) runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                user.value!!.expireTime)!!.time }.onSuccess { vipExpireTime.value = it }
        }
    }

    /**
     * 按广告主ID从配置中取出商品分组，再获取"BUY_DURATION"的商品列表
     */
    suspend fun fetchGoodList(): MutableList<GoodInfo> {
        val goodInfoStr = runCatching {
            val goodGroupJson = AdSwitchUtil.getSwitchValue("gravity_ad_plan_good_group_json")
                ?: return@runCatching null
            val userInfo = CommonRepository.fetchUserInfoJson()?.getJSONObject("user_info")
            val advertiserId = userInfo?.getString("advertiser_id")
            // A missing switch value, user info, advertiser id or matching key yields null, which
            // is still passed on to getGoodList.
            userInfo?.run { advertiserId?.let { JSONObject(goodGroupJson).getString(it) } }
        }.getOrNull()
        return CommonRepository.getGoodList(goodInfoStr, "BUY_DURATION").toMutableList()
    }
}
