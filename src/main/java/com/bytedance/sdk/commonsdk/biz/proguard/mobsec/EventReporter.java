/*
 * Implements n0.pgla so that a(String) forwards a non-empty string to pgla.a, along with the long
 * and Context held by the wrapped m0 and fixed codes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mobsec;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;
import ms.bz.bd.c.Pgl.pbly;

public final class EventReporter implements n0.pgla {
    public final m0 target;

    public EventReporter(m0 apmInitializer) {
        this.target = apmInitializer;
    }

    public final void a(String str) {
        m0 target = this.target;
        // Nothing is sent when target.a is -1 or the string is null or empty.
        if (target.a != -1 && !TextUtils.isEmpty(str)) {
            long j = target.a;
            Context context = target.b;
            SparseArray<pbly.pgla> sparseArray = pbly.a;
            pgla.a(33554433, 0, j, str, context);
        }
    }
}
