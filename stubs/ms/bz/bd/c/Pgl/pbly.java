// Stand-in for the MetaSec security SDK: its registry of report handlers (empty).
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public final class pbly {
    public static final SparseArray<pgla> a = new SparseArray<>();

    private pbly() {
    }

    public interface pgla {
    }
}
