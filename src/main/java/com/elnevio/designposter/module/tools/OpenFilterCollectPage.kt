/*
 * A no-argument callback that opens collect page 0 from its tools fragment each time it runs, so
 * it can be stored and passed around.
 */
package com.elnevio.designposter.module.tools

import com.elnevio.designposter.module.collect.CollectFragment

class OpenFilterCollectPage(private val fragment: ToolsFragment) : () -> Unit {
    override fun invoke() {
        // requireContext() throws IllegalStateException if the fragment is detached when this
        // runs.
        CollectFragment.Launcher.start(0, fragment.requireContext())
    }
}
