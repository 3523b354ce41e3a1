/*
 * Keeps a process-wide stack of records for activities: push appends a record carrying the
 * activity and its simple class name, and remove drops the first record that holds that same
 * activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.app.Activity
import java.util.Stack

object ActivityStack {
    @JvmField
    val activities =
        Stack<ActivityRecord>() // 栈帧结构 [@1.ActivityA1] [@2.ActivityA1] [@3.ActivityB] [@4.ActivityA2]

    @JvmStatic
    fun push(activity: Activity) {
        activities.add(ActivityRecord(activity, activity.javaClass.simpleName))
    }

    @JvmStatic
    fun remove(activity: Activity) {
        val activityRecord = activities.find { activity == it.activity }
        activityRecord?.let {
            activities.remove(it)
        }
    }

    class ActivityRecord(
        val activity: Activity,
        activityName: String
    )
}
