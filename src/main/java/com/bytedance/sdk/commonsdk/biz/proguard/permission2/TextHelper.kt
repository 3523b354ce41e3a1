/*
 * Groups small helpers: an Interpolator that hands its input to Transition.a, two static string
 * concatenations, and a boolean flag lookup that null-checks its result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission2

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class TextHelper : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return Transition.a(input)
    }

    companion object {
        @JvmStatic
        fun concatWithFile(prefix: String, file: File, suffix: String): String {
            // The File is appended through its toString, which is its path. Prefix "a/", File("b")
            // and suffix "!" give "a/b!".
            return StringBuilder(prefix).append(file).append(suffix).toString()
        }

        @JvmStatic
        fun concatStrings(first: String, second: String, third: String): StringBuilder {
            // This local function shadows the enclosing one, so the call below resolves here
            // instead of recursing into itself.
            fun concatStrings(a: String, b: String, c: String): StringBuilder {
                return StringBuilder(a).append(b).append(c)
            }

            return concatStrings(first, second, third)
        }

        @JvmStatic
        fun getBooleanFlag(
            flag: Flags.BooleanFlagField,
            flags: Int,
            expression: String
        ): Boolean {
            val value = flag.get(flags)
            // If flag.get returns null, this throws with expression in the message. Otherwise the
            // value is unboxed and returned.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value
        }
    }
}
