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
 * Other names: IntentStarter, FragmentNavigator, FragmentStarter.
 */
class a_2 private constructor(private val context: Context, private val fragment: Fragment?) {

    /** Intent flags */
    @JvmField
    var d: Int = 0

    private val extras = Bundle()

    fun b(key: String, value: Int): a_2 = putExtra(key, value)

    fun b(key: String, value: String?): a_2 = putExtra(key, value)

    fun put(key: String, value: Any?): a_2 = putExtra(key, value)

    fun putExtras(key: String, value: Any?): a_2 = putExtra(key, value)

    fun putExtra(key: String, value: Any?): a_2 {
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
        intent.flags = intent.flags or d
        if (fragment != null) {
            fragment.startActivity(intent, options)
        } else {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, options)
        }
    }

    companion object a_3 {
        @JvmStatic
        fun b(context: Context): a_2 = a_2(context, null)

        @JvmStatic
        fun from(context: Context): a_2 = a_2(context, null)

        @JvmStatic
        fun from(fragment: Fragment): a_2 = a_2(fragment.requireContext(), fragment)

        @JvmStatic
        fun with(fragment: Fragment): a_2 = a_2(fragment.requireContext(), fragment)

        @JvmStatic
        fun create(fragment: Fragment): a_2 = a_2(fragment.requireContext(), fragment)

        /** opens [cls] as a page */
        @JvmStatic
        fun a(starter: a_2, cls: Class<out Fragment>) = starter.startFragment(cls)

        @JvmStatic
        fun start(starter: a_2, cls: Class<out Fragment>) = starter.startFragment(cls)

        @JvmStatic
        fun startFragment(starter: a_2, cls: Class<out Fragment>) = starter.startFragment(cls)
    }
}
