/*
 * Keeps the VIP page's selection state. The goods are loaded into wrapList, selectGoodInfo moves
 * the single selected flag between the GoodInfoWrap items of goodInfoList, and pay or renew turn
 * the backend's PayResult into a payMessage string. indexOfOrAdd lets a good chosen elsewhere be
 * matched in the list or inserted at its front.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonRepository
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.standin.MemberBackend

/**
 * State of the framework's VIP page: the goods (wrapped for selection), the selected good, the pay
 * channel and the offer countdown (ms left). Paying goes to the billing backend.
 */
open class AhzyVipViewModel(private val vipApp: Application) : BaseViewModel(vipApp) {
    /** The goods as last loaded. */
    var wrapList: List<GoodInfoWrap>? = null
    val goodInfoList = MutableLiveData<List<GoodInfoWrap>>()
    val selectedWrap = MutableLiveData<GoodInfoWrap>()
    val selectGood: LiveData<GoodInfoWrap> get() = selectedWrap
    val payChannel = MutableLiveData(PayChannel.ALIPAY)
    val oCountDown = MutableLiveData(0L)

    /** Message of the last payment for the page to show; set after every pay/renew answer. */
    val payMessage = MutableLiveData<String>()

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    /** Selects the good at [position] of the shown list; only one stays selected. */
    open fun selectGoodInfo(position: Int) {
        // Clears the old wrap's flag before replacing it, so at most one item shows as selected.
        // get throws for a position outside the list, which is why selectGood checks the range
        // first.
        selectedWrap.value?.select?.set(false)
        selectedWrap.value = goodInfoList.value?.get(position)
        selectedWrap.value?.select?.set(true)
    }

    /** Click on a good item; an index outside the shown list is ignored. */
    fun selectGood(index: Int?) {
        val size = goodInfoList.value?.size ?: 0
        // Example: with 3 goods, index 3 or -1 does nothing, while index 2 selects the last good.
        if (index != null && index in 0 until size) selectGoodInfo(index)
    }

    suspend fun loadGoodList(): List<GoodInfoWrap> {
        val list = CommonRepository.getGoodList(null, "BUY_DURATION").map { GoodInfoWrap(it) }
        wrapList = list
        return list
    }

    fun pay(channel: PayChannel) {
        val good = selectGood.value?.goodInfo
        if (good == null) {
            // With no good selected there is no backend call, only this prompt message.
            payMessage.value = "请选择会员套餐"
            return
        }
        answer(MemberBackend.pay(vipApp, good, channel))
    }

    fun renew(defaultScene: Boolean) {
        // A null selection is passed to the backend unchanged.
        answer(MemberBackend.renew(vipApp, selectGood.value?.goodInfo, defaultScene))
    }

    fun isVip(): Boolean = CommonRepository.isVip(vipApp)

    private fun answer(result: MemberBackend.PayResult) {
        // The when covers every PayResult, so adding a new result kind fails to compile until it
        // is mapped here.
        payMessage.value = when (result) {
            MemberBackend.PayResult.PAID -> PAID_MESSAGE
            MemberBackend.PayResult.UNPAID -> "支付未完成"
        }
    }

    companion object {
        /**
         * The fragment compares payMessage against this text to finish the activity, so changing
         * it changes both places.
         */
        const val PAID_MESSAGE = "开通会员成功"
    }

    /** The index of the wrap showing [goodInfo] (same good, or same name and type); added in front when missing. */
    internal fun indexOfOrAdd(goodInfo: GoodInfo): Int {
        // Prefers the shown list and falls back to the last loaded one, so a good can be matched
        // before goodInfoList is set.
        val list = goodInfoList.value ?: wrapList ?: emptyList()
        val found = list.indexOfFirst {
            // Two goods with null names and the same memberType count as the same good.
            it.goodInfo == goodInfo || (it.goodInfo.name == goodInfo.name && it.goodInfo.memberType == goodInfo.memberType)
        }
        if (found >= 0) return found
        // Prepending shifts every old index by one: for example, the wrap at 2 moves to 3, while
        // the returned 0 points to the new wrap.
        val newList = listOf(GoodInfoWrap(goodInfo)) + list
        wrapList = newList
        goodInfoList.value = newList
        return 0
    }
}
