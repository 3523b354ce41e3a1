/*
 * Chooses the offered good from a loaded list by writing the last good whose memberType is blank
 * into goodInfo. For example, with memberTypes "vip", "" and " ", the third wins because
 * whitespace counts as blank. An empty list leaves goodInfo unchanged.
 */
package com.elnevio.designposter.module.home

import com.welsalia.common.data.bean.GoodInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Success of the goods load: the good with a blank memberType (the last one, if several) becomes
 * [HomeViewModel.goodInfo], which shows the home offer dialog.
 */
class GoodsSuccessAction(
    private val model: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, MutableList<GoodInfo>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, goods: MutableList<GoodInfo>) {
        goods.lastOrNull { it.memberType.isBlank() }?.let { model.goodInfo.value = it }
    }
}
