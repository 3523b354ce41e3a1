/*
 * Shows one padded TextView inside a ScrollView so long benefit text scrolls; a missing argument
 * leaves it empty. The text is read from the fragment's arguments each time the view is created.
 */
package com.welsalia.common.module.mine.vip.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

/** VIP service page for members: shows the benefits text passed as extra "ahzy_vip_service". */
class AhzyVipServiceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        return ScrollView(ctx).apply {
            addView(TextView(ctx).apply {
                setPadding(pad, pad, pad, pad)
                text = arguments?.getString("ahzy_vip_service").orEmpty()
            })
        }
    }
}
