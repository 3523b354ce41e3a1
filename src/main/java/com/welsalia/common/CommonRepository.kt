/*
 * Keeps the signed-in user as one JSON string in private shared preferences and works out login
 * and membership from it on every call, with no copy held in memory. All reads go through getUser,
 * which returns null for a missing or unreadable entry, so isLogin and isVip both treat a broken
 * entry as signed out. The channel, the user info and the goods come straight from MemberBackend.
 * The user-info and goods calls are moved onto the IO dispatcher, so callers may await them from
 * the main thread.
 */
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.standin.MemberBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The framework's member store: the signed-in user cached on the device, member checks, the
 * goods list and the user info, the last two asked from the member backend.
 * Also known to callers as CommonLib, AhzyCommon, MemberManager and n (type aliases).
 */
object CommonRepository {
    private const val PREFS = "ahzy_common_member"
    private const val KEY_USER = "user"

    /** The stored user, or null when nobody is signed in. */
    @JvmStatic
    fun getUser(context: Context): User? {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
            ?: return null
        return runCatching {
            val o = JSONObject(json)
            // The isNull checks keep a stored JSON null as Kotlin null. optString alone would turn
            // it into the text "null".
            User(
                mStatus = o.optBoolean("mStatus", false),
                mType = if (o.isNull("mType")) null else o.optString("mType"),
                expireTime = if (o.isNull("expireTime")) null else o.optString("expireTime")
            )
        }.getOrNull()
    }

    /** Stores [user] (null signs out). Only the member backend writes it. */
    @JvmStatic
    fun saveUser(context: Context, user: User?) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        if (user == null) {
            prefs.remove(KEY_USER)
        } else {
            prefs.putString(KEY_USER, JSONObject().apply {
                put("mStatus", user.mStatus)
                // JSONObject.NULL keeps the key present with a null value, and getUser's isNull
                // check maps it back to null.
                put("mType", user.mType ?: JSONObject.NULL)
                put("expireTime", user.expireTime ?: JSONObject.NULL)
            }.toString())
        }
        // apply writes to disk in the background, but a getUser right after already sees the new
        // value in memory.
        prefs.apply()
    }

    @JvmStatic
    fun isLogin(context: Context): Boolean = getUser(context) != null

    /** A member whose membership has not run out; type "0" (lifetime) never runs out. */
    @JvmStatic
    fun isVip(context: Context): Boolean {
        val user = getUser(context) ?: return false
        if (!user.mStatus) return false
        // The lifetime type passes before the expiry is looked at, so it needs no expireTime.
        if (user.mType == "0") return true
        val expire = user.expireTime ?: return false
        val end = runCatching {
            // The date is read in the device's default time zone. A missing or unparsable expiry
            // counts as not a member.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(expire)?.time
        }.getOrNull() ?: return false
        // The expiry must be strictly later than now, so an expiry equal to the current
        // millisecond already fails.
        return end > System.currentTimeMillis()
    }

    /** Same as [isVip], under the name callers use. */
    @JvmStatic
    fun O(context: Context): Boolean = isVip(context)

    @JvmStatic
    fun getChannel(context: Context): String = MemberBackend.channel(context)

    suspend fun fetchUserInfoJson(): JSONObject? = withContext(Dispatchers.IO) { MemberBackend.userInfo() }

    /** Same as [fetchUserInfoJson]. */
    suspend fun fetchUserInfo(): JSONObject? = fetchUserInfoJson()

    suspend fun getGoodList(group: String?, type: String): List<GoodInfo> =
        withContext(Dispatchers.IO) { MemberBackend.goodList(group, type) }
}
