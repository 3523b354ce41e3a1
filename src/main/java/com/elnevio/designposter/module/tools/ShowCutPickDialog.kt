/*
 * Shows the picture-choice dialog of the image cutting tool each time it runs, in the same shape
 * as the BWColorFragment action; only the permission text, the started screen and the collect page
 * number differ.
 */
package com.elnevio.designposter.module.tools

import com.elnevio.designposter.module.collect.CollectFragment
import com.elnevio.designposter.module.dialog.SelectPicDialogHelper
import com.elnevio.designposter.module.tools.cutting.ImageCutFragment
import com.elnevio.designposter.util.StoragePermissionHelper

/**
 * As a () -> Unit, an instance can be passed as a plain callback while keeping its fragment.
 */
class ShowCutPickDialog(private val fragment: ToolsFragment) : () -> Unit {
    override fun invoke() {
        // requireContext() throws IllegalStateException when the fragment is detached, so the
        // tools fragment must be attached at the moment the action runs.
        SelectPicDialogHelper(fragment.requireContext()).showSelectPicDialog(
            "", "", {
                // The first choice opens cutting only from the grant callback, passing on the
                // value it receives.
                StoragePermissionHelper.requestStorageReadWrite(
                    fragment.requireActivity(),
                    "\u5199\u5165\u5916\u90e8\u5b58\u50a8\u8bf4\u660e\uff1a\u4e3a\u4e86\u667a\u80fd\u88c1\u526a\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u7167\u7247\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd"
                ) {
                    // The context is fetched again when the grant arrives, so this throws if the
                    // fragment detached while the permission request was open.
                    ImageCutFragment.ImageCutLauncher.start(
                        fragment.requireContext(),
                        it
                    )
                }
            }, {
                // Collect page 1 is opened here; the other tool actions pass 0 and 2.
                CollectFragment.Launcher.start(1, fragment.requireContext())
            }
        )
    }
}
