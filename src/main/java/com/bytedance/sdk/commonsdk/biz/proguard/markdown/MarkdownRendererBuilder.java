/*
 * Collects Markwon plugins and, on build, turns them into a Markwon instance wrapped in a
 * MarkdownRenderer. While trimWhitespace is set, which it is by default, the renderer trims the
 * input before handing it to Markwon.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.markdown;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;

import java.util.ArrayList;
import java.util.List;

class MarkdownRendererBuilder implements MarkdownRenderer.Builder {

    private final List<MarkwonPlugin> plugins = new ArrayList<>(3);

    private final Context context;

    private MarkdownRenderer.SpannedRenderer spanRenderer;
    /**
     * These defaults are passed to the renderer on every build.
     */
    private TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
    private boolean trimWhitespace = true;

    public MarkdownRendererBuilder(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MarkdownRenderer.Builder usePlugin(@NonNull MarkwonPlugin plugin) {
        plugins.add(plugin);
        return this;
    }


    @NonNull
    @Override
    public MarkdownRenderer build() {

        // At least one plugin is required; create adds the core plugin, so builders obtained from
        // create always pass this check.
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Markwon orders the plugins (by their dependencies) and runs their hooks.
        final Markwon.Builder builder = Markwon.builderNoCore(context).usePlugins(plugins).bufferType(bufferType);
        if (spanRenderer != null) {
            builder.textSetter(spanRenderer::applySpanned);
        }
        // Each build makes a separate Markwon instance.
        final Markwon markwon = builder.build();
        // Copied into a final local so the returned renderer keeps the value as of this build.
        // Example: with trim on, "  # Title\n" is passed to Markwon as "# Title".
        final boolean trim = trimWhitespace;
        return new MarkdownRenderer() {
            @Override
            public void setMarkdown(@NonNull TextView textView, @NonNull String markdown) {
                markwon.setMarkdown(textView, trim ? markdown.trim() : markdown);
            }
        };
    }
}
