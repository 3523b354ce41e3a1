/*
 * Holds the Mine page's LiveData. refreshUser reloads the user from CommonRepository on demand,
 * while the update answer is fetched once, when the view model is built, and copied into
 * oIsNeedUpdate. launchOnlyResult runs a suspend block in viewModelScope and sends its outcome to
 * the handlers registered on a ResultHandle.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonRepository
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.standin.UpdateService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the framework's Mine page: the stored user, the member expiry (epoch ms), the offer
 * countdown (ms left), the update check's answer and the contact e-mail.
 */
open class AhzyMineViewModel(private val mineApp: Application) : BaseViewModel(mineApp) {
    val user = MutableLiveData<User>()
    val oUser: LiveData<User> get() = user
    val mUserTime = MutableLiveData(0L)
    val oCountDown = MutableLiveData(0L)
    /** The update service's answer for this app's version, asked when the page loads. */
    val update = UpdateService.check(mineApp.packageManager.getPackageInfo(mineApp.packageName, 0).versionName.orEmpty())
    val oIsNeedUpdate = MutableLiveData(update.needUpdate)
    val contactEmail = MutableLiveData(StoreType.ERMA.email)

    open fun refreshUser() {
        // Stores null when nobody is signed in, so observers must handle a null user.
        user.value = CommonRepository.getUser(mineApp)
    }

    /**
     * Runs [block] in the view model scope; the handlers set on the returned handle right after
     * this call receive its result (the block starts on a later main-loop turn).
     */
    fun <T> launchOnlyResult(block: suspend () -> T): ResultHandle<T> {
        val handle = ResultHandle<T>()
        viewModelScope.launch(Dispatchers.Main) {
            // A throwing block reaches only the failure handler, so exactly one of the two
            // handlers runs.
            val result = runCatching { block() }
            // A handler that is still null when the block finishes is skipped, and its result is
            // dropped.
            result.onSuccess { handle.success?.invoke(it) }
            result.onFailure { handle.failure?.invoke(it) }
        }
        return handle
    }

    class ResultHandle<T> {
        /**
         * This handler is a suspend function, so it may itself call suspend functions on the main
         * dispatcher.
         */
        internal var success: (suspend (T) -> Unit)? = null
        internal var failure: ((Throwable) -> Unit)? = null

        /**
         * Each setter replaces any earlier handler and returns the same handle for chaining.
         */
        fun filterSuccess(block: suspend (T) -> Unit): ResultHandle<T> = apply { success = block }

        fun onFailure(block: (Throwable) -> Unit): ResultHandle<T> = apply { failure = block }
    }
}
