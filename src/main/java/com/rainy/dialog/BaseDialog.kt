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
 * A configurable dialog (a DialogFragment). Settings (short name = long name):
 * l = widthScale (share of the screen width), z = heightScale (share of the screen height) and
 * u (height in px), D = height mode (0 wrap content, 1 by [z], 2 by [u]), j = dim amount,
 * k = gravity, A = corner radius (dp) of the content, v = window alpha, B = window animation
 * style, b = cancelable, g = cancel on touch outside, o = fragment tag.
 * Shown by show/n (activity) or show/m (fragment).
 */
abstract class BaseDialog : DialogFragment() {

    @JvmField var A: Float = 0f
    @JvmField var v: Float = 1f
    @JvmField var z: Float = 0f
    @JvmField var u: Int = 0
    @JvmField var D: Int = 0
    @JvmField var B: Int = 0
    @JvmField var o: String? = null

    private var dimAmount = 0.5f
    private var widthShare = 0.8f
    private var gravity = android.view.Gravity.CENTER
    private var cancelableSet = true
    private var cancelOutside = true

    var widthScale: Float
        get() = widthShare
        set(value) { widthShare = value }

    var heightScale: Float
        get() = z
        set(value) {
            z = value
            D = 1
        }

    /** dim amount behind the dialog */
    fun j(amount: Float) { dimAmount = amount }

    /** width share of the screen */
    fun l(share: Float) { widthShare = share }

    fun k(gravity: Int) { this.gravity = gravity }

    /** cancelable (back) */
    fun b(cancelable: Boolean) { cancelableSet = cancelable }

    fun g(cancelOnTouchOutside: Boolean) { cancelOutside = cancelOnTouchOutside }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = cancelableSet
        dialog.setCanceledOnTouchOutside(cancelOutside)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (A > 0f) {
            val radius = A * view.resources.displayMetrics.density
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
        val height = when (D) {
            1 -> (metrics.heightPixels * z).toInt()
            2 -> u
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.setLayout((metrics.widthPixels * widthShare).toInt(), height)
        window.setGravity(gravity)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = window.attributes.also {
            it.dimAmount = dimAmount
            it.alpha = v
            if (B != 0) it.windowAnimations = B
        }
    }

    fun show(activity: FragmentActivity) = n(activity)

    fun show(fragment: Fragment) = m(fragment)

    fun n(activity: FragmentActivity) {
        show(activity.supportFragmentManager, o)
    }

    fun m(fragment: Fragment) {
        show(fragment.childFragmentManager, o)
    }
}
