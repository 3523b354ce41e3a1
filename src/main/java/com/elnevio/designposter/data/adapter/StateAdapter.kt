/*
 * A BaseQuickAdapter base class that can swap in a centered, full-size TextView as its state view.
 * A page must call bindContext before showEmptyView, because building the view needs a Context.
 */
package com.elnevio.designposter.data.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * A list adapter that shows [emptyText] while its list is empty (CollectAdapter, RecordAdapter).
 */
abstract class StateAdapter<T : Any, VB : ViewDataBinding>(private val emptyText: String) :
    BaseQuickAdapter<T, DataBindingHolder<VB>>() {

    /**
     * Held only to build the empty view. It stays null until bindContext runs.
     */
    private var boundContext: Context? = null

    /** the page context used for the empty-state view */
    fun bindContext(context: Context) {
        boundContext = context
    }

    /** shows [emptyText] while the list is empty */
    fun showEmptyView() {
        // Without a bound context the call does nothing, and the current state view is left
        // unchanged.
        val context = boundContext ?: return
        stateView = TextView(context).apply {
            text = emptyText
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        isStateViewEnable = true
    }
}
