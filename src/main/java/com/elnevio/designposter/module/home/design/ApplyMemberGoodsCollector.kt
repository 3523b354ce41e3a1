/*
 * Picks the member goods item from a loaded list and stores it in the view model's memberGood.
 */
package com.elnevio.designposter.module.home.design

import com.welsalia.common.data.bean.GoodInfo

class ApplyMemberGoodsCollector(private val model: DesignViewModel) {
    operator fun invoke(goods: List<GoodInfo?>?) {
        goods?.forEach {
            if (it!!.memberType.isBlank()) {
                // Every item with a blank memberType overwrites the previous one, so the last such
                // item wins; a null list leaves memberGood unchanged.
                model.memberGood.value = it
            }
        }
    }
}
