/*
 * Colours every non-overlapping occurrence of a substring in a text and shows the result in a
 * TextView. A loop first collects the start index of each match in the full text. Then one
 * ForegroundColorSpan per index is set over the match length, and the colour string is parsed only
 * when there is at least one match.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tools

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 实现字符串的高亮显示
 */
object SpanColorizer {

    // 参数：
    // - text：需要高亮显示的字符串
    // - specifiedTexts：需要高亮显示的特定文本
    // - color：高亮显示的颜色值
    // - textView：需要设置文本的TextView对象
    fun highlightText(
        textView: TextView,
        text: String,
        specifiedTexts: String,
        color: String
    ) {
        // 用于存储特定文本的开始索引
        val indexList = ArrayList<Int>()
        // 定义一个变量，表示特定文本的长度。
        val specifiedTextLength = specifiedTexts.length
        // 定义一个变量，表示需要处理的字符串
        var remainingText = text

        // 定义一个变量，表示已经处理过的文本的长度
        var processedTextLength = 0

        // Example: text abcab with specifiedTexts ab finds 0 and leaves cab at offset 2; index 1
        // there becomes 3 and leaves an empty rest, so the spans cover 0-2 and 3-5.
        do {
            // 获取第一个出现的特定文本的开始索引（特定文本为空时不查找）
            val startIndex = if (specifiedTextLength > 0) remainingText.indexOf(specifiedTexts) else -1
            if (startIndex != -1) {
                // indexOf runs on the remaining suffix, so the processed length is added back to
                // get a position in the full text.
                val startIndexWithOffset = startIndex + processedTextLength
                indexList.add(startIndexWithOffset)
                // Cutting text just past the match skips over it, so aaa with aa yields only index
                // 0.
                remainingText = text.substring(startIndexWithOffset + specifiedTextLength)
                processedTextLength = startIndexWithOffset + specifiedTextLength
            }
            // 如果找到了特定文本，则继续处理剩余的字符串
        } while (startIndex != -1)

        // 创建一个SpannableStringBuilder对象，用于设置高亮显示
        val spannableString = SpannableStringBuilder(text)

        // 遍历特定文本义的索引列表，并将其设置为高亮显示
        for (index in indexList) {
            // 使用ForegroundColorSpan设置文字颜色
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            // 将文字颜色设置为高亮颜色
            spannableString.setSpan(
                colorSpan,
                index,
                index + specifiedTextLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 将高亮显示后的文本设置到TextView中显示
        textView.setText(spannableString)
    }
}
