/*
 * Splits a URL's query into a name-to-value map kept in first-appearance order, dropping any
 * fragment and percent-decoding each name and value.
 */
package cn.raldefen.manage.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the query parameters of a URL.
 */
public class UrlParams {

    /**
     * The URL's "name=value" pairs after "?", decoded; null when it has no query.
     */
    public static Map<String, String> parseQuery(String url) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf('?');
        // A URL that ends in "?" has an empty query and also gives null rather than an empty map.
        if (start < 0 || start == url.length() - 1) {
            return null;
        }
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        // The fragment is cut off, so "a=1#top" gives a=1.
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // Only the first "=" splits a pair: "x&y=&z=1=2" gives x="", y="" and z="1=2". A
            // repeated name overwrites the earlier value but keeps its first position.
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as "%zz" leaves that part undecoded. URLDecoder also turns
            // "+" into a space.
            return text;
        }
    }
}
