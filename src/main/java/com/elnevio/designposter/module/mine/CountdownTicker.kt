package com.elnevio.designposter.module.mine

import kotlinx.coroutines.delay
import kotlin.random.Random

private const val fullCountDown = 1799999
private const val minDelay = 10L

// Counts down by each random delay and starts over once the countdown runs out.
suspend fun MineViewModel.countdownTicker() {
    var currentDelay = Random.nextLong(minDelay, 50L)
    delay(currentDelay)
    while (true) {
        // Throws if countDown holds null, so it must be set before this runs.
        val newValue = countDown.value!! - currentDelay
        // Reaching zero or below restarts at fullCountDown, so the value stays positive.
        countDown.value = if (newValue > 0) newValue else fullCountDown.toLong()
        currentDelay = Random.nextLong(minDelay, 50L)
        delay(currentDelay)
    }
}
