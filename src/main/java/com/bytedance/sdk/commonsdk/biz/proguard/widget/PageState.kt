/*
 * Value holder for a page's state type, an optional message and error, and how the load was
 * triggered, which defaults to FETCH. Equality, hashing and a shallow clone all cover these four
 * fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType

class PageState(
    val pageStateType: PageStateType,
    var msg: String? = null,
    val throwable: Throwable? = null,
    var loadType: LoadType = LoadType.FETCH
) : Cloneable {

    /**
     * super.clone() copies field references, so a clone shares the same throwable, while changing
     * its msg or loadType leaves the original unchanged.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageState) return false
        if (pageStateType != other.pageStateType) return false
        if (msg != other.msg) return false
        if (throwable != other.throwable) return false
        return loadType == other.loadType
    }

    /**
     * Keep msg and loadType unchanged while an instance is a key in a hash set or map, because
     * both feed this hash; a null msg or throwable adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = pageStateType.hashCode()
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (throwable?.hashCode() ?: 0)
        result = 31 * result + loadType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PageState(pageStateType=$pageStateType, msg=$msg, throwable=$throwable, loadType=$loadType)"
    }
}
