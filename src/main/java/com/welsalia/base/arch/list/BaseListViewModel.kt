/*
 * Holds a list page's items and refresh flag as LiveData, starting as an empty list and false, and
 * maps the base reload onto refresh so a retry reloads the list.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** A view model holding one list page: the items and whether a refresh is running. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val list = MutableLiveData<List<T>>(emptyList())

    val refreshing = MutableLiveData(false)

    /** Loads the items again; a list page overrides it. */
    open fun refresh() {
    }

    override fun reload() = refresh()
}
