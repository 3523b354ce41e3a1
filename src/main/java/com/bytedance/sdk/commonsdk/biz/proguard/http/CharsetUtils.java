/*
 * Extracts the charset parameter from a Content-Type header value and falls back to UTF-8.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

/**
 * Reads the charset parameter of a Content-Type value.
 */
public final class CharsetUtils {
    private CharsetUtils() {
    }

    /**
     * "text/html; charset=gbk" gives "gbk"; no charset gives "UTF-8".
     */
    public static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                // The prefix check ignores case over the first 8 characters, so Charset= matches
                // too. For text/html; Charset="gbk" the second part yields "gbk" once the quotes
                // are stripped.
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String value = p.substring(8).trim();
                    if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // An empty value, such as charset= or charset="", is skipped and the search
                    // goes on to later parts.
                    if (!value.isEmpty()) {
                        return value;
                    }
                }
            }
        }
        return "UTF-8";
    }
}
