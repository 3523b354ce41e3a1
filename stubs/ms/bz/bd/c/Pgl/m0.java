// Stand-in for the MetaSec security SDK: its initializer state (handle -1 = not started).
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class m0 {
    public long a = -1;
    public Context b;
}
