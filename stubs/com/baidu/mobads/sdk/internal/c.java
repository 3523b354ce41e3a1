// Stand-in for the Baidu ad SDK's internal string-value lookup (knows no values).
package com.baidu.mobads.sdk.internal;

public final class c {
    private static final c INSTANCE = new c();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public Entry a(String key) {
        return new Entry();
    }

    public static final class Entry {
        public Object a() {
            return null;
        }
    }
}
