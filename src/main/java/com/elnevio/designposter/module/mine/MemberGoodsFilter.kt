/*
 * Sets goodInfo to the last good with a blank memberType; null changes nothing.
 */
package com.elnevio.designposter.module.mine

import com.welsalia.common.data.bean.GoodInfo

suspend fun MineViewModel.filterMemberGoods(list: List<GoodInfo>?) {
    list?.forEach {
        if (it.memberType.isBlank()) {
            goodInfo.value = it
        }
    }
}
