/*
 * Abstract entry point for putting markdown into a TextView, with a builder interface for
 * collecting Markwon plugins and a hook for changing how the resulting Spanned is applied to the
 * view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.markdown;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

/**
 * Renders markdown into a {@link TextView}. {@link #create(Context)} returns a builder
 * that already has the default plugin added.
 */
public abstract class MarkdownRenderer {

    @NonNull
    public static MarkdownRenderer.Builder create(@NonNull Context context) {
        // The core plugin has to be added here because the builder's build uses builderNoCore; a
        // builder obtained any other way must add it itself.
        return new MarkdownRendererBuilder(context)
                .usePlugin(CorePlugin.create());
    }
    public abstract void setMarkdown(@NonNull TextView textView, @NonNull String markdown);

    public interface Builder {

        @NonNull
        Builder usePlugin(@NonNull MarkwonPlugin plugin);



        @NonNull
        MarkdownRenderer build();

    }

    public interface SpannedRenderer {

        void applySpanned(@NonNull TextView textView,
                          @NonNull Spanned markdown,
                          @NonNull TextView.BufferType bufferType,
                          @NonNull Runnable runnable);
    }

}
