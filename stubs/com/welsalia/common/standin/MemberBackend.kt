// Stand-in for the framework's login / goods / billing / feedback backend: a fixed goods list, every payment answers UNPAID.
package com.welsalia.common.standin

import android.content.Context
import com.welsalia.common.CommonRepository
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import org.json.JSONObject

object MemberBackend {

    enum class PayResult { PAID, UNPAID }

    fun channel(context: Context): String = "official"

    /** The user info the server would send; the advertiser id is empty, so no goods group applies. */
    fun userInfo(): JSONObject = JSONObject().put("user_info", JSONObject().put("advertiser_id", ""))

    /** The goods of [type] (group ignored): one discounted lifetime plan and two plain ones. */
    fun goodList(group: String?, type: String): List<GoodInfo> = listOf(
        GoodInfo("永久会员", "", 298.0, 88.0, "限时特惠", true, false, null),
        GoodInfo("年度会员", "1", 198.0, 58.0, "", false, false, null),
        GoodInfo("月度会员", "3", 68.0, 28.0, "", false, false, null)
    )

    /** Signs in a local guest (not a member). */
    fun login(context: Context) {
        if (CommonRepository.getUser(context) == null) CommonRepository.saveUser(context, User())
    }

    /** Any order or renewal contract: never paid. */
    fun pay(context: Context, good: GoodInfo?, channel: PayChannel?): PayResult = PayResult.UNPAID

    fun renew(context: Context, good: GoodInfo?, defaultScene: Boolean): PayResult = PayResult.UNPAID

    /** Each feedback received: (time in ms, text). */
    val feedbacks = mutableListOf<Pair<Long, String>>()

    /** Keeps a feedback and answers with the message to show. */
    fun feedback(text: String): String {
        feedbacks += System.currentTimeMillis() to text
        return "感谢您的反馈"
    }

    /** For tests only: marks the signed-in user as a member of [mType] until [expireTime]. */
    fun markPaidForTest(context: Context, mType: String, expireTime: String?) {
        CommonRepository.saveUser(context, User(true, mType, expireTime))
    }
}
