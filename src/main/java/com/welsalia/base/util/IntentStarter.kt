/*
 * Collects extras and flags on a builder, then starts an activity or a fragment page hosted by
 * ContainerActivity. The put methods fill one Bundle; the private start copies it into the intent
 * and merges the flags just before starting, so both must be set before a start call. The
 * fragment-based factories start through the fragment itself and differ only in name.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.ContainerActivity
import java.io.Serializable

/**
 * Page starter: collects extras and intent flags, then starts an activity, or a fragment page in
 * [ContainerActivity] (the extras become the fragment's arguments). Started from a fragment when
 * made with one, else from the context.
 * Other names: FragmentNavigator, FragmentStarter.
 */
class IntentStarter private constructor(private val context: Context, private val fragment: Fragment?) {

    /** Intent flags */
    @JvmField
    var flags: Int = 0

    /**
     * Kept across starts, so a reused starter also sends extras put before an earlier start.
     */
    private val extras = Bundle()

    fun put(key: String, value: Any?): IntentStarter = putExtra(key, value)

    fun putExtras(key: String, value: Any?): IntentStarter = putExtra(key, value)

    fun putExtra(key: String, value: Any?): IntentStarter {
        // A null value removes the key. String is tested before CharSequence and Bundle before
        // Parcelable, so each takes its most specific put; any other type throws
        // IllegalArgumentException.
        when (value) {
            null -> extras.remove(key)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is String -> extras.putString(key, value)
            is CharSequence -> extras.putCharSequence(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("extra $key: unsupported type ${value.javaClass.name}")
        }
        return this
    }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        start(Intent(context, cls), options)
    }

    fun startFragment(cls: Class<out Fragment>) {
        start(ContainerActivity.intent(context, cls), null)
    }

    private fun start(intent: Intent, options: Bundle?) {
        intent.putExtras(extras)
        // The starter's flags are added to those the intent already has, never replacing them.
        intent.flags = intent.flags or flags
        if (fragment != null) {
            fragment.startActivity(intent, options)
        } else {
            // A context that is not an activity can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, options)
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): IntentStarter = IntentStarter(context, null)

        /**
         * requireContext() throws IllegalStateException when the fragment is not attached as the
         * starter is made.
         */
        @JvmStatic
        fun from(fragment: Fragment): IntentStarter = IntentStarter(fragment.requireContext(), fragment)

        @JvmStatic
        fun with(fragment: Fragment): IntentStarter = IntentStarter(fragment.requireContext(), fragment)

        @JvmStatic
        fun create(fragment: Fragment): IntentStarter = IntentStarter(fragment.requireContext(), fragment)

        /** opens [cls] as a page */
        @JvmStatic
        fun start(starter: IntentStarter, cls: Class<out Fragment>) = starter.startFragment(cls)

        @JvmStatic
        fun startFragment(starter: IntentStarter, cls: Class<out Fragment>) = starter.startFragment(cls)
    }
}

/** [IntentStarter] under its other names. */
typealias FragmentNavigator = IntentStarter

typealias FragmentStarter = IntentStarter
