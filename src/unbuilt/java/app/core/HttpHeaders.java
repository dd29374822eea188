/*
 * Header multimap over a given map. Its toString prefixes the entries with "Headers ".
 */
package app.core;

import java.util.Map;

public final class HttpHeaders extends HeaderMultimapBase implements HeaderMultimap {
    public HttpHeaders(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        return "Headers " + this.entries();
    }
}
