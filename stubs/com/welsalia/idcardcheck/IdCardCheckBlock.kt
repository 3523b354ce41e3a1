// Stand-in for the real-name (ID card) verification service: checks the input's form locally and records success.
package com.welsalia.idcardcheck

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SpUtils
import com.elnevio.designposter.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.idcardcheck.databinding.IdcardCheckDialogBinding

/**
 * Fills a bind dialog with the real-name form (name + ID number). Submit with a well-formed name
 * and 18-character ID number stores SUCCESSFUL_CERTIFICATION = true and closes the dialog.
 */
class IdCardCheckBlock(
    private val activity: FragmentActivity,
    private val callback: (() -> Unit)?,
    private val viewModel: BaseViewModel
) : (CommonBindDialog<IdcardCheckDialogBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<IdcardCheckDialogBinding>) {
        dialog.layoutId = R.layout.idcard_check_dialog
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.bind = { binding, shown ->
            binding.btnSubmit.setOnClickListener {
                val name = binding.etName.text.toString().trim()
                val number = binding.etIdNumber.text.toString().trim()
                if (name.isEmpty() || !ID_NUMBER.matches(number)) {
                    Toast.makeText(activity, R.string.idcard_check_invalid, Toast.LENGTH_SHORT).show()
                } else {
                    SpUtils.putBoolean(activity, KEY_CERTIFIED, true)
                    shown.dismiss()
                    callback?.invoke()
                }
            }
        }
    }

    companion object {
        const val KEY_CERTIFIED = "SUCCESSFUL_CERTIFICATION"
        private val ID_NUMBER = Regex("\\d{17}[\\dXx]")
    }
}
