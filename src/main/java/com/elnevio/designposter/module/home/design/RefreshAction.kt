/*
 * A click action that only asks the fragment to request another image, without touching the free
 * count.
 */
package com.elnevio.designposter.module.home.design

class RefreshAction(private val fragment: DesignFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestImage()
    }
}
