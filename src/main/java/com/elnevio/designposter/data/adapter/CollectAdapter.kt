package com.elnevio.designposter.data.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.tools.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elnevio.designposter.data.bean.CollectData
import com.elnevio.designposter.databinding.ItemCollectBinding

/**
 * Grid of saved posters (my posters, and the pick-from-my-posters page): each item shows the
 * saved image file.
 */
class CollectAdapter : BaseQuickAdapter<CollectData, DataBindingHolder<ItemCollectBinding>>() {

    private var boundContext: Context? = null

    /** the page context used for the empty-state view */
    fun bindContext(context: Context) {
        boundContext = context
    }

    /** [bindContext] under its other name */
    fun k(context: Context) = bindContext(context)

    /** shows a "no posters yet" text while the list is empty */
    fun j() {
        val context = boundContext ?: return
        stateView = TextView(context).apply {
            text = "还没有保存的海报"
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        isStateViewEnable = true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCollectBinding> =
        DataBindingHolder(ItemCollectBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCollectBinding>, position: Int, item: CollectData?) {
        item ?: return
        ImageLoader.loadImageWithTransform(holder.binding.ivCover, item.path, 8)
    }
}
