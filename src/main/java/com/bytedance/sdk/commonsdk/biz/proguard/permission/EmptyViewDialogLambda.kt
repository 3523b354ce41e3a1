/*
 * Another callback taking a view and a nullable dialog that does nothing with either.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission

import android.app.Dialog
import android.view.View

object EmptyViewDialogLambda:Function2<View,Dialog?,Unit> {
    override fun invoke(view: View, dialog: Dialog?) {

    }

}
