/*
 * Two visitor handlers: a always calls visitor.d(), while b calls d() and then e() only when
 * d(paragraph) returns true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.markdown;

import androidx.annotation.NonNull;

public class DefaultMarkdownVisitor implements n.a_2 {

    @Override
    public void a(@NonNull n visitor, @NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t p) {
        visitor.d();
    }

    @Override
    public void b(@NonNull n visitor, @NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t paragraph) {

        // This result decides whether the two trailing calls run.
        final boolean wasTight = visitor.d(paragraph);
        if (wasTight) {
            visitor.d();
            visitor.e();
        }
    }
}
