/*
 * Wraps loadAdvertiserGoods as a callable that the view model's launch block can invoke.
 */
package com.elnevio.designposter.module.home.design

class LoadGoodInfoCoroutine(private val model: DesignViewModel) {
    suspend operator fun invoke() = model.loadAdvertiserGoods()
}
