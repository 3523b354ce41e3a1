/*
 * Builds the privacy list in code: each ITEMS pair becomes a 16sp title above a 13sp description
 * inside a padded vertical LinearLayout. The switch appears only when the fragment's arguments set
 * the flag to true. It reads and writes its own preferences file, so any other code reading the
 * setting must use the same file and key.
 */
package com.welsalia.common.module.mine.privacylist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Privacy list page: what the app collects and why; with the extra "personalized_recommendation"
 * it also offers the personalised-recommendation switch (kept in preferences).
 */
class PrivacyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // This is 16 dp in pixels; for example, a density of 2.0 gives 32.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        ITEMS.forEach { (title, desc) ->
            list.addView(TextView(ctx).apply { text = title; textSize = 16f; setPadding(0, pad, 0, 0) })
            list.addView(TextView(ctx).apply { text = desc; textSize = 13f })
        }
        if (arguments?.getBoolean("personalized_recommendation", false) == true) {
            val prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            list.addView(Switch(ctx).apply {
                text = "个性化推荐"
                // The setting counts as on until the user first toggles it.
                isChecked = prefs.getBoolean(KEY_PERSONALIZED, true)
                setPadding(0, pad, 0, 0)
                // Every toggle is saved at once with apply, so no separate save step is needed.
                setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean(KEY_PERSONALIZED, checked).apply() }
            })
        }
        return list
    }

    companion object {
        private const val PREFS = "ahzy_privacy"
        private const val KEY_PERSONALIZED = "personalized_recommendation"
        private val ITEMS = listOf(
            "设备信息" to "用于保障账号与服务安全",
            "存储权限" to "用于保存海报到相册及从相册选择图片",
            "网络权限" to "用于生成海报和加载会员商品"
        )
    }
}
