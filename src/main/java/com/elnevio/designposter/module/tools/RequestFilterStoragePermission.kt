/*
 * A callable that requests storage read and write access on the fragment's activity and, when the
 * helper runs its callback, opens the filter colour screen with the value it receives.
 */
package com.elnevio.designposter.module.tools

import com.elnevio.designposter.module.tools.filter.FilterColorFragment
import com.elnevio.designposter.util.StoragePermissionHelper

class RequestFilterStoragePermission(private val fragment: ToolsFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity and requireContext throw if the fragment is no longer attached when this
        // runs.
        StoragePermissionHelper.requestStorageReadWrite(
            fragment.requireActivity(),
            "\u5199\u5165\u5916\u90e8\u5b58\u50a8\u8bf4\u660e\uff1a\u4e3a\u4e86\u6ee4\u955c\u8c03\u8272\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u7167\u7247\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd"
        ) {
            FilterColorFragment.Launcher.start(
                fragment.requireContext(),
                it
            )
        }
    }
}
