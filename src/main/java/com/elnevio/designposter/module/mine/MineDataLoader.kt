/*
 * Delegates to fetchGoodList and returns whatever that call returns.
 */
package com.elnevio.designposter.module.mine

suspend fun MineViewModel.loadMineData() = fetchGoodList()
