/*
 * Pairs one filter view with its select callback so the pair can be stored and run later as a
 * plain no-argument action.
 */
package com.elnevio.designposter.widget

/** Selecting one filter item (run after the VIP gate): hands the item to its select callback. */
class FilterColorSelectAction(
    private val view: FilterColorSelectView,
    private val select: (FilterColorSelectView) -> Unit
) : () -> Unit {
    override fun invoke() {
        select(view)
    }
}
