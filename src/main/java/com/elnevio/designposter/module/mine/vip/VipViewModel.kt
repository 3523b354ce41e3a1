/*
 * Holds the VIP page's state on top of AhzyVipViewModel: the chosen and launch-provided products,
 * the pay type, a fixed list of benefits and the countdown value. The countdown is seeded in init
 * from a start time stored in preferences, so it continues across page openings in 30-minute
 * cycles, and the fragment then lowers it each second. initArguments reads the launch Bundle, and
 * selectGoodInfo moves the single selected flag from one wrap to another.
 */
package com.elnevio.designposter.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.elnevio.designposter.R
import com.elnevio.designposter.data.bean.VipToolsBean
import com.squareup.moshi.Moshi
import java.util.Calendar

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val goodInfoWraps get() = goodInfoList
    val selectedGoodInfo = MutableLiveData<GoodInfo>()
    val goodInfo = MutableLiveData<GoodInfo>()
    val payType = MutableLiveData<Int>()
    val toolList = arrayListOf(
        VipToolsBean("多风格海报", R.mipmap.ic_hb),
        VipToolsBean("海报裁剪", R.mipmap.ic_cjhx),
        VipToolsBean("滤镜美化", R.mipmap.ic_bj),
        VipToolsBean("黑白上色", R.mipmap.ic_bs),
        VipToolsBean("免除广告", R.mipmap.ic_q),
        VipToolsBean("实时更新", R.mipmap.ic_add)
    )
    val countDownMillis get() = oCountDown

    // 以 30 分钟为一个周期计算剩余毫秒数
    init {
        val startMillis = com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils.getLong(app, "sp_vip_count_down_start", 0L)
        // A stored value of zero means no start time has been saved yet, so the current time is
        // stored and the countdown starts one millisecond short of 30 minutes.
        if (startMillis == 0L) {
            com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils.putLong(
                app,
                "sp_vip_count_down_start",
                Calendar.getInstance().timeInMillis
            )
            countDownMillis.value = 1799999L
        } else {
            // The remainder keeps the result between 1 and 1800000 ms: 10 minutes after the start
            // gives 1200000, and exactly 30 minutes gives a full 1800000.
            countDownMillis.value =
                1800000L - (Calendar.getInstance().timeInMillis - startMillis) % 1800000L
        }
    }

    override fun initArguments(bundle: Bundle?) {
        val goodInfoJson = bundle?.getString("goodInfo")

        // getInt returns 0 when the key is absent, and payType stays null when there is no Bundle
        // at all, so the channel is only preselected when the key is actually present.
        payType.value = bundle?.getInt("PAY_TYPE")
        // The Home offer's choice (0 Alipay, 1 WeChat) preselects the pay channel.
        if (bundle?.containsKey("PAY_TYPE") == true) selectPayChannel(if (payType.value == 1) PayChannel.WEPAY else PayChannel.ALIPAY)

        goodInfoJson?.let {

            // An empty string clears goodInfo, and a missing "goodInfo" key leaves the current
            // value untouched.
            goodInfo.value = if (it.isEmpty()) {
                null
            } else {
                // The JSON is parsed into GoodInfo with a Moshi adapter obtained from a_2.a.
                com.bytedance.sdk.commonsdk.biz.proguard.zl.a_2.a(Moshi::class.java, null, null)
                    .adapter(GoodInfo::class.java).fromJson(it)
            }

        }
    }

    override fun selectGoodInfo(position: Int) {
        // The old wrap's flag is cleared before the new wrap is assigned, so only one wrap carries
        // select set to true at a time.
        selectedWrap.value?.select?.set(false)
        selectedWrap.value = goodInfoWraps.value?.get(position)
        selectedWrap.value?.select?.set(true)
    }
}
