// Stand-in for the MetaSec security SDK: its configuration base (holds nothing).
package ms.bz.bd.c.Pgl;

public abstract class pblu {
    public pblu() {
    }

    /** Configuration builder of an app key and SDK id. */
    public static class pgla<T> {
        public pgla(String appKey, int sdk) {
        }
    }
}
