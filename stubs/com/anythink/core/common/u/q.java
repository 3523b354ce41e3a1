// Stand-in for the TopOn (AnyThink) ad SDK's resource lookup helper.
package com.anythink.core.common.u;

import android.content.Context;

public final class q {
    private q() {
    }

    /** The id of resource [name] of [defType] in the app's package (0 when there is none). */
    public static int a(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
