/*
 * Base of view models: the application context, arguments and reload hooks, and launch for
 * background work whose outcome reaches the main thread through a Coroutine.
 */
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Base of the app's view models: app context, page arguments, reload, background work. */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val appContext: Context
        get() = getApplication()

    /** The page's arguments (fragment arguments / activity extras), given before its view is set up. */
    open fun loadArguments(arguments: Bundle?) {
        initArguments(arguments)
    }

    /** Same hook as [loadArguments] under its other name. */
    open fun initArguments(bundle: Bundle?) {
    }

    /** Loads the page's data again (retry). */
    open fun reload() {
    }

    /**
     * Runs [block] off the main thread in this view model's scope; the callbacks given to the
     * result run on the main thread.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T): Coroutine<T> {
        // Returned at once; because the body is dispatched to the main thread and reads the
        // callbacks only after the block ends, callbacks chained on the main thread right after
        // launch are in place in time.
        val coroutine = Coroutine<T>()
        viewModelScope.launch(Dispatchers.Main) {
            // Any Exception from the block, CancellationException included, becomes a failure; an
            // Error is not caught.
            val result = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: Exception) {
                Result.failure(e)
            }
            // The callbacks run in the launched coroutine on the main thread; with none set, the
            // outcome is dropped.
            result.onSuccess { coroutine.success?.invoke(this, it) }
            result.onFailure { coroutine.error?.invoke(this, it) }
        }
        return coroutine
    }
}

/** The callbacks of one [BaseViewModel.launch]. */
class Coroutine<T> {
    internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
    internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }
}
