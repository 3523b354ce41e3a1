/*
 * Screen that lists collected items in a two-column grid. initView wires the data binding, reads
 * the come type from the arguments, and builds the adapter with an empty view. It then submits the
 * list read once from CollectStore, and item clicks go to a FragmentCallbackAdapter built on this
 * fragment. The Launcher companion starts the screen through IntentStarter.
 */
package com.elnevio.designposter.module.collect

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.bytedance.sdk.commonsdk.biz.proguard.tools.CollectStore
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.elnevio.designposter.data.adapter.CollectAdapter
import com.elnevio.designposter.databinding.FragmentCollectBinding
import com.elnevio.designposter.module.base.MYBaseFragment

class CollectFragment : MYBaseFragment<FragmentCollectBinding, CollectViewModel>() {

    internal var comeType = defaultComeType
    internal var adapter: CollectAdapter? = null

    /**
     * NONE mode skips locking, so touch this only on the main thread; provideViewModel and
     * initView share this one instance.
     */
    private val viewModel: CollectViewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.cl.KoinViewModels.getViewModel(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.yk.ViewModelOwner.from(this) },
            CollectViewModel::class,
            null
        )
    }

    override fun provideViewModel(): CollectViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBinding().viewModel = viewModel
        getBinding().page = this
        // With a lifecycle owner set, LiveData used in the layout is observed only while the view
        // is alive.
        getBinding().lifecycleOwner = viewLifecycleOwner

        // Falls back to defaultComeType when there are no arguments or the key is missing.
        comeType = arguments?.getInt(ARG_COME_TYPE, defaultComeType) ?: defaultComeType

        // init recyclerview
        val grid = QuickGridLayoutManager(requireContext(), 2)
        getBinding().recyclerView.layoutManager = grid

        adapter = CollectAdapter()
        adapter?.bindContext(requireContext())
        // Set before submitList, so it is already in place if the store returns an empty list.
        adapter?.showEmptyView()
        getBinding().recyclerView.adapter = adapter

        adapter?.setOnItemClickListener(com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.FragmentCallbackAdapter(this))

        // Read once here; nothing in this screen reloads it later.
        val collects = CollectStore.getCollects(requireContext())
        adapter?.submitList(collects)
    }

    companion object Launcher {

        const val defaultComeType = 0
        private const val ARG_COME_TYPE = "intent_come_type"

        /**
         * @param type 来源类型
         */
        fun start(type: Int, context: Context) {
            // The type travels as an int argument, and initView reads it back with defaultComeType as
            // fallback.
            val builder = IntentStarter.from(context)
            builder.putExtra(ARG_COME_TYPE, type)
            IntentStarter.start(builder, CollectFragment::class.java)
        }
    }
}
