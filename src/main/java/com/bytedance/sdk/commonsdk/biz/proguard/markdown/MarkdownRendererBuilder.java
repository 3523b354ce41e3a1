package com.bytedance.sdk.commonsdk.biz.proguard.markdown;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MarkdownRendererBuilder implements MarkdownRenderer.Builder {

    /**
     * Initial capacity only. Any number of plugins can be added.
     */
    private final List<k> plugins = new ArrayList<>(3);

    private final Context context;

    private MarkdownRenderer.SpannedRenderer spanRenderer;
    /**
     * These defaults are passed to j on every build.
     */
    private TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
    private boolean trimWhitespace = true;

    public MarkdownRendererBuilder(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MarkdownRenderer.Builder usePlugin(@NonNull k plugin) {
        plugins.add(plugin);
        return this;
    }


    @NonNull
    @Override
    public MarkdownRenderer build() {

        // Throws IllegalStateException rather than building a renderer with no plugins.
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // The hooks below run in r's order, not in insertion order.
        final List<k> prioritizedPlugins = sortPlugins(plugins);

        final com.bytedance.sdk.commonsdk.biz.proguard.rk.e.a_2 builder = new com.bytedance.sdk.commonsdk.biz.proguard.rk.e.a_2();
        final com.bytedance.sdk.commonsdk.biz.proguard.ba.c.a_2 config = com.bytedance.sdk.commonsdk.biz.proguard.ba.c.a(context);
        final i.a_2 tb = new i.a_2();
        final p.a_2 builderBlock = new p.a_2();
        final l.a_2 ib = new m.a_2();

        // Each plugin configures all five builders before the next plugin runs.
        for (k plugin : prioritizedPlugins) {
            plugin.a(builder);
            plugin.a(config);
            plugin.a(tb);
            plugin.a(builderBlock);
            plugin.a(ib);
        }

        // This must follow the loop so it sees everything the plugins registered.
        final i blockRenderer = tb.a(config.a(), ib.a());

        final o visitor = o.a(builderBlock, blockRenderer);


        return new j(
                bufferType,
                spanRenderer,

                new com.bytedance.sdk.commonsdk.biz.proguard.rk.e(builder),
                visitor,
                blockRenderer,
                Collections.unmodifiableList(prioritizedPlugins),
                trimWhitespace);
    }

    @NonNull
    private static List<k> sortPlugins(@NonNull List<k> plugins) {
        final r sorter = new r(plugins);
        return sorter.a();
    }
}
