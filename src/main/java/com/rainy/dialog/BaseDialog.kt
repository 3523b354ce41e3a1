/*
 * Applies a dialog's plain settings at fixed lifecycle points: cancel rules when the Dialog is
 * created, the rounded clip once the content view exists, and size, position, dim, alpha and
 * animation in every onStart, so a setting changed while open shows at the next start. Subclasses
 * provide the content view.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A configurable dialog (a DialogFragment). Settings: [widthScale] (share of the screen width),
 * [heightShare] (share of the screen height; [heightScale] also sets the mode) and [heightPx],
 * [heightMode] (0 wrap content, 1 by [heightShare], 2 by [heightPx]), [dimAmount], [gravity],
 * [cornerRadius] (dp) of the content, [windowAlpha], [windowAnimations] (style), [cancelable],
 * [cancelOnTouchOutside], [fragmentTag].
 * Shown by show (activity or fragment).
 */
abstract class BaseDialog : DialogFragment() {

    @JvmField var cornerRadius: Float = 0f
    @JvmField var windowAlpha: Float = 1f
    @JvmField var heightShare: Float = 0f
    @JvmField var heightPx: Int = 0
    @JvmField var heightMode: Int = 0
    @JvmField var windowAnimations: Int = 0
    @JvmField var fragmentTag: String? = null

    /**
     * Defaults: dim 0.5, 80% of the screen width, centered, and cancelable both by back and by
     * touching outside.
     */
    private var dimAmount = 0.5f
    private var widthShare = 0.8f
    private var gravity = android.view.Gravity.CENTER
    private var cancelableSet = true
    private var cancelOutside = true

    var widthScale: Float
        get() = widthShare
        set(value) { widthShare = value }

    var heightScale: Float
        get() = heightShare
        set(value) {
            heightShare = value
            // Assigning heightShare directly leaves heightMode unchanged, so only this setter
            // makes a share alone take effect.
            heightMode = 1
        }

    /** dim amount behind the dialog */
    fun dimAmount(amount: Float) { dimAmount = amount }

    fun gravity(gravity: Int) { this.gravity = gravity }

    /** cancelable (back) */
    fun cancelable(cancelable: Boolean) { cancelableSet = cancelable }

    fun cancelOnTouchOutside(cancelOnTouchOutside: Boolean) { cancelOutside = cancelOnTouchOutside }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cancel rules are read only here, so calling cancelable or cancelOnTouchOutside after
        // the Dialog exists has no effect on it.
        isCancelable = cancelableSet
        dialog.setCanceledOnTouchOutside(cancelOutside)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (cornerRadius > 0f) {
            // Example: 8 dp at density 2.75 gives a 22 px corner radius; a radius of zero or less
            // leaves the view unclipped.
            val radius = cornerRadius * view.resources.displayMetrics.density
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(target: View, outline: Outline) = outline.setRoundRect(0, 0, target.width, target.height, radius)
            }
            view.clipToOutline = true
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example on a 1080 by 2340 px screen: mode 1 with share 0.6 gives 1404 px and mode 2
        // takes heightPx as it is, while the default 0.8 width share gives 864 px.
        val height = when (heightMode) {
            1 -> (metrics.heightPixels * heightShare).toInt()
            2 -> heightPx
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.setLayout((metrics.widthPixels * widthShare).toInt(), height)
        window.setGravity(gravity)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = window.attributes.also {
            it.dimAmount = dimAmount
            it.alpha = windowAlpha
            // Zero stands for no style set, so the window keeps its default animations.
            if (windowAnimations != 0) it.windowAnimations = windowAnimations
        }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, fragmentTag)
    }

    fun show(fragment: Fragment) {
        // The child fragment manager ties the dialog to that fragment's lifecycle rather than the
        // activity's.
        show(fragment.childFragmentManager, fragmentTag)
    }
}
