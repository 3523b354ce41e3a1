/*
 * Inflates each row from the data-binding layout given by getLayoutId and binds it by putting the
 * item into one binding variable; ListAdapter does the diffing.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list of binding rows: each row is the layout [getLayoutId], its item is set as the binding
 * variable [variableId] (a BR id).
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseViewHolder<VB>>(diffCallback) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        // A layout without a binding root yields null and fails here with an
        // IllegalStateException.
        val binding = checkNotNull(
            DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        ) { "layout ${getLayoutId()} has no binding" }
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        // Applies the bindings now instead of on the next frame, so the row shows its new item
        // before it is measured.
        holder.binding.executePendingBindings()
    }
}
