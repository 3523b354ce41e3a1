/*
 * Subclass of ClickCallback with the same click forwarding; its Listener only extends
 * ClickCallback.Listener and adds nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

/** Same as [ClickCallback] (the other name the bindings use). */
class OnClickListener(listener: Listener, sourceId: Int) : ClickCallback(listener, sourceId) {
    interface Listener : ClickCallback.Listener
}
