/*
 * A StateAdapter over RecordData that loads each record's image and fills two text views from its
 * fields: a title and a summary line joined with dots.
 */
package com.elnevio.designposter.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.tools.DateFormatUtil
import com.bytedance.sdk.commonsdk.biz.proguard.tools.ImageLoader
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elnevio.designposter.data.bean.RecordData
import com.elnevio.designposter.databinding.ItemRecordBinding

/**
 * Generation records: the generated image (its URL), the style as title and the size, light and
 * lens with the date below; "再次创作" (record_anew) is a child click.
 */
class RecordAdapter : StateAdapter<RecordData, ItemRecordBinding>("还没有创作记录") {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRecordBinding> =
        DataBindingHolder(ItemRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DataBindingHolder<ItemRecordBinding>, position: Int, item: RecordData?) {
        item ?: return
        val binding = holder.binding
        ImageLoader.loadImageWithTransform(binding.ivCover, item.path, 8)
        // An empty imgStyle falls back to the fixed default title instead of leaving the title
        // blank.
        binding.recordTitle.text = item.imgStyle.ifEmpty { "AI海报" }
        // Empty parts are dropped before joining, so no doubled separators appear. For example,
        // size "1:1", an empty light, lens "wide" and date "D" give "1:1 · wide · D".
        binding.recordSize.text = listOf(item.imgSize, item.imgLight, item.imgLens, DateFormatUtil.formatDate(item.createTime))
            .filter { it.isNotEmpty() }
            .joinToString(" · ")
    }
}
