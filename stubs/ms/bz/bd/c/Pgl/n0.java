// Stand-in for the MetaSec security SDK: its report listener type.
package ms.bz.bd.c.Pgl;

public final class n0 {
    private n0() {
    }

    public interface pgla {
        void a(String str);
    }
}
