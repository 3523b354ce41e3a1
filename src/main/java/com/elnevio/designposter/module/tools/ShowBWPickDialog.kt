/*
 * Shows the picture-choice dialog for the BWColorFragment tool each time it runs. Its first
 * callback asks for storage read and write and starts that screen only from the grant callback;
 * its second opens collect page 2. Both callbacks touch the fragment only when chosen, not when
 * the dialog is built.
 */
package com.elnevio.designposter.module.tools

import com.elnevio.designposter.module.collect.CollectFragment
import com.elnevio.designposter.module.dialog.SelectPicDialogHelper
import com.elnevio.designposter.module.tools.toning.BWColorFragment
import com.elnevio.designposter.util.StoragePermissionHelper

class ShowBWPickDialog(private val fragment: ToolsFragment) : () -> Unit {
    override fun invoke() {
        // A new helper and dialog are built on every run from the fragment's context at that
        // moment, so the fragment must be attached when this is called.
        SelectPicDialogHelper(fragment.requireContext()).showSelectPicDialog(
            "", "", {
                // requireActivity() and requireContext() throw if the fragment has detached before
                // the user picks.
                StoragePermissionHelper.requestStorageReadWrite(
                    fragment.requireActivity(),
                    "\u5199\u5165\u5916\u90e8\u5b58\u50a8\u8bf4\u660e\uff1a\u4e3a\u4e86\u9ed1\u767d\u4e0a\u8272\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u7167\u7247\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd"
                ) {
                    // The screen opens only after the grant, using the value from the callback.
                    BWColorFragment.Starter.launch(
                        fragment.requireContext(),
                        it
                    )
                }
            }, {
                // Collect page 2 is opened here; cutting uses 1 and the plain collect action uses
                // 0.
                CollectFragment.Launcher.start(2, fragment.requireContext())
            }
        )
    }
}
