/*
 * Adds row clicks to BaseAdapter: each bind sets a fresh row listener that throttles, finds the
 * current position and passes the item on.
 */
package com.welsalia.base.arch.list.adapter

import android.os.SystemClock
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bytedance.sdk.commonsdk.biz.proguard.n3.ItemBinder

/**
 * A [BaseAdapter] whose rows are clickable: a click (at most one per [clickThrottleMs]) goes to
 * [onItemClick] (row view, item, position) and to [listener] (row view, clicked view, item).
 * The row layout is [layoutId], or what [getItemLayoutId] (= [getLayoutId]) gives.
 */
abstract class CommonAdapter<T>(
    variableId: Int,
    private val layoutId: Int = 0,
    private val clickThrottleMs: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClick: ((View, T, Int) -> Unit)? = null,
    private val listener: ItemBinder? = null
) : BaseAdapter<T, ViewDataBinding>(variableId, diffCallback) {

    /**
     * Shared by all rows, so one row's click also blocks other rows within the window.
     */
    private var lastClick = 0L

    open fun getItemLayoutId(): Int = layoutId

    override fun getLayoutId(): Int = getItemLayoutId()

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            // Example with 500 ms: a click 300 ms after the last accepted one is dropped without
            // moving lastClick; one at 600 ms passes. Zero or less disables it.
            if (clickThrottleMs > 0 && now - lastClick < clickThrottleMs) return@setOnClickListener
            lastClick = now
            // The position is read at click time, so moved rows still give the right item;
            // NO_POSITION drops the click.
            val index = holder.bindingAdapterPosition
            if (index == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(index)
            onItemClick?.invoke(view, item, index)
            if (item != null) listener?.onVipToolClick(holder.itemView, view, item)
        }
    }
}
