/*
 * A StateAdapter over CollectData whose items inflate ItemCollectBinding and bind nothing but the
 * image at item.path.
 */
package com.elnevio.designposter.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.tools.ImageLoader
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.databinding.ItemCollectBinding

/**
 * Grid of saved posters (my posters, and the pick-from-my-posters page): each item shows the
 * saved image file.
 */
class CollectAdapter : StateAdapter<CollectData, ItemCollectBinding>("还没有保存的海报") {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCollectBinding> =
        DataBindingHolder(ItemCollectBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCollectBinding>, position: Int, item: CollectData?) {
        // A null item is skipped, so no image load is started for it.
        item ?: return
        // Loads the file at item.path into ivCover through ImageLoader, with the same transform
        // argument, 8, that RecordAdapter uses.
        ImageLoader.loadImageWithTransform(holder.binding.ivCover, item.path, 8)
    }
}
