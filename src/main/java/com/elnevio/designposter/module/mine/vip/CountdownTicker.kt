package com.elnevio.designposter.module.mine.vip

import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun countdownTicker(vm:VipViewModel) {
    var delay = Random.nextLong(10, 50)
    delay(delay)
    while (true) {
        val countDown = vm.countDownMillis.value!!.minus(delay)
        vm.countDownMillis.value = if (countDown <= 0) {
            30 * 60 * 1000L - 1
        } else {
            vm.countDownMillis.value!!.minus(delay)
        }
        delay = Random.nextLong(10, 50)
        delay(delay)
    }
}
