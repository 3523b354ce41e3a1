// Stand-in for the TopOn (AnyThink) ad SDK's banner view (an empty container).
package com.anythink.basead.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }

    public SdkBannerATView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
