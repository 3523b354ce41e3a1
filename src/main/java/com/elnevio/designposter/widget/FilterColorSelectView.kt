/*
 * A FrameLayout that inflates ItemFilterColorBinding into itself at construction and exposes that
 * binding. bind sets the image and label and shows the VIP sign only when isUnlocked is false. It
 * also passes contentPanel and a lambda to d.a, and that lambda calls j.a with a
 * FilterColorSelectAction built from this view and select.
 */
package com.elnevio.designposter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.commonsdk.biz.proguard.tools.d
import com.bytedance.sdk.commonsdk.biz.proguard.tools.j
import com.elnevio.designposter.databinding.ItemFilterColorBinding

class FilterColorSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ItemFilterColorBinding

    init {
        binding = ItemFilterColorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(imageRes: Int, des: String, isUnlocked: Boolean, select: (FilterColorSelectView) -> Unit) {
        binding.apply {
            ivColor.setImageResource(imageRes)
            tvDes.text = des
            icVipSign.visibility = if (isUnlocked) View.GONE else View.VISIBLE
            // Each bind call passes a new lambda that captures the select given to that call.
            d.a(contentPanel) { j.a(context, FilterColorSelectAction(this@FilterColorSelectView, select), null) }
        }
    }

    fun setSelect(value: Boolean) {
        // Changes only ivColor's selected flag; the label and the VIP sign keep their state.
        binding.ivColor.isSelected = value
    }
}
