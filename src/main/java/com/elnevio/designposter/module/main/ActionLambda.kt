/*
 * Wraps a no-argument callback as a Function0 that runs it when invoked.
 */
package com.elnevio.designposter.module.main

class ActionLambda(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
