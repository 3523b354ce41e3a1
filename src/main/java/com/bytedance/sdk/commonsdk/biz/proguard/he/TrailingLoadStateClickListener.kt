/*
 * A click listener that passes every click to its trailing load-state adapter by calling e with
 * a_2.a_3.b.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.he

import android.view.View
import com.chad.library.adapter4.loadState.a_2
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter

class TrailingLoadStateClickListener(
    val loadStateAdapter: DefaultTrailingLoadStateAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        loadStateAdapter.e(a_2.a_3.b)
    }
}
