/*
 * A suspending function object that runs the home goods load, so an instance can stand as the
 * block passed to the view model's launch.
 */
package com.elnevio.designposter.module.home

import com.welsalia.common.data.bean.GoodInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The goods load of the home tab, as the block of [HomeViewModel.launch]. The second argument is
 * the continuation slot of the compiled lambda (unused).
 */
class LoadGoodsAction(
    private val model: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> MutableList<GoodInfo> {
    /**
     * Whatever loadAdvertiserGoods returns or throws passes straight to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): MutableList<GoodInfo> = model.loadAdvertiserGoods()
}
