/*
 * Base plugin that leaves the markdown text unchanged and gives every builder and TextView hook an
 * empty body, so a subclass overrides only the hooks it needs. The two deprecated node hooks
 * forward to onVisitNode and onVisitNodeWithRenderer, which are empty as well.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.markdown;

import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Plugin base class whose hooks all do nothing by default.
 */
public abstract class AbstractTextPlugin implements k {

    @NonNull
    @Override
    public String a(@NonNull String markdown) {
        // Identity pass: the input string is returned as is, so later stages receive exactly the
        // caller's text.
        return markdown;
    }

    @Override
    public void a(@NonNull i.a_2 builder) {

    }

    @Override
    public void a(@NonNull k.a_2 builder) {

    }

    @Override
    public void a(@NonNull l.a_2 builder) {

    }

    @Override
    public void a(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.ba.c.a_2 builder) {

    }

    @Override
    public void a(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.rk.e.a_2 builder) {

    }

    @Override
    public void a(@NonNull n.b builder) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void a(@NonNull TextView textView) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void a(@NonNull TextView textView, @NonNull Spanned markdown) {

    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void a(@Nullable TextView textView, @NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {
        // Routes the old hook to onVisitNode and ignores textView, which may be null.
        onVisitNode(node);
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void a(@Nullable TextView textView, @NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node, @NonNull n renderer) {
        // Same routing as above, with renderer also passed through.
        onVisitNodeWithRenderer(node, renderer);
    }

    @Deprecated
    public void onVisitNode(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node) {

    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void onVisitNodeWithRenderer(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.qk.t node, @NonNull n renderer) {

    }
}
