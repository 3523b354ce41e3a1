/*
 * Acts as an ItemBinder for VipServiceQaItem and also as a Function that runs a SQLite statement
 * as a single-value query. bindView builds an IntentStarter from the item view's context, stores
 * the item under the "ahzy_vip_service_qa" extra, and passes AhzyVipServiceQaFragment's class to
 * IntentStarter.start. The companion holds separate static helpers: a JSON int lookup with a
 * string default, a wrapper around noImpl, and a forwarder that sends two parameter maps to two
 * handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bytedance.sdk.commonsdk.biz.proguard.vipqa

import android.view.View
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.msdk.a.kt
import com.bytedance.msdk.a.md
import com.bytedance.msdk.a.v_2
import com.bytedance.msdk.api.dk.yp
import com.bytedance.msdk.core.dk_2
import com.bytedance.msdk.core.g.g
import com.bytedance.msdk.yp.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemBinder
import com.bytedance.sdk.commonsdk.biz.proguard.model.VipServiceQaItem
import kotlinx.coroutines.flow.noImpl
import org.json.JSONObject

class VipQaItemBinder : Function<SupportSQLiteStatement, Long>, ItemBinder<VipServiceQaItem> {

    companion object {
        @JvmStatic
        fun optIntOrDefault(defaultValue: String, json: JSONObject, key: String): Int {
            // defaultValue is parsed before the lookup, so a non-numeric default throws
            // NumberFormatException even when key exists. A default of "5" with key absent returns
            // 5.
            return json.optInt(key, defaultValue.toInt())
        }

        @JvmStatic
        fun flowNotImplemented(): KotlinNothingValueException {
            // noImpl returns Nothing, so it always throws, and callers get that exception instead
            // of the value below.
            noImpl()
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun forwardEvents(
            primary: kt,
            request: yp,
            config: g,
            extra: a_2,
            primaryParams: HashMap<String, Any>,
            secondary: kt,
            secondaryParams: HashMap<String, Any>
        ) {
            // The primary parameters go to md.dk together with request, config and extra. Then the
            // secondary ones go to v_2.dk with dk_2.getContext().
            md.dk(primary, request, config, extra, primaryParams)
            v_2.dk(dk_2.getContext(), secondary, secondaryParams)
        }
    }

    override fun bindView(itemView: View, view: View, item: VipServiceQaItem) {
        val starter = IntentStarter.from(itemView.context)
        starter.putExtra("ahzy_vip_service_qa", item)
        IntentStarter.start(starter, AhzyVipServiceQaFragment::class.java)
    }

    override fun apply(input: SupportSQLiteStatement): Long {
        // Returns the first column of the first row. With no rows, simpleQueryForLong throws
        // instead of returning a value.
        return input.simpleQueryForLong()
    }
}
