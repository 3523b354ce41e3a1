package com.welsalia.common.module.mine

/** Runs after a successful login on the Mine page: goes on with the VIP card's action. */
class LoginSuccessCallback(private val page: AhzyMineFragment<*>) : () -> Unit {
    override fun invoke() {
        page.onVipClick()
    }
}
