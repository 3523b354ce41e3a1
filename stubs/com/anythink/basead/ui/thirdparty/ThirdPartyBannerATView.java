// Stand-in for the TopOn (AnyThink) ad SDK's third-party banner view (an empty container).
package com.anythink.basead.ui.thirdparty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {
    public ThirdPartyBannerATView(Context context) {
        super(context);
    }

    public ThirdPartyBannerATView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
