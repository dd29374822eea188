/*
 * Value type for a URL scheme and its default port, with a static name table of five common
 * schemes. The constructor rejects any name containing a character that changes when lower-cased,
 * and equality and hashing use both name and port.
 */
package app.core;

import java.util.LinkedHashMap;

public final class UrlProtocol {
    public static final UrlProtocol HTTP;
    /**
     * Maps each scheme name to its protocol, in the order http, https, ws, wss, socks; a
     * duplicated name would keep the later entry.
     */
    public static final LinkedHashMap BY_NAME;
    public final String name;
    public final int defaultPort;

    static {
        UrlProtocol urlProtocol = new UrlProtocol("http", 80);
        HTTP = urlProtocol;
        Iterable iterable = (Iterable) ArraysKt.asList(new UrlProtocol[]{urlProtocol, new UrlProtocol("https", 443), new UrlProtocol("ws", 80), new UrlProtocol("wss", 443), new UrlProtocol("socks", 1080)});
        int capacity = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(iterable, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap byName = new LinkedHashMap<>(initialCapacity);
        for (Object o : iterable) {
            Object o1;
            Object o2 = o1 = o;
            byName.put(((UrlProtocol) o1).name, o2);
        }
        BY_NAME = byName;
    }

    public UrlProtocol(String name, int defaultPort) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.defaultPort = defaultPort;
        int i = 0;
        int length = name.length();
        while (true) {
            // Scans each character: "wss" passes, while "Wss" stops at index 0 and throws. An
            // empty name passes because the loop never runs.
            if (i < length) {
                char charAt = name.charAt(i);
                if (Character.toLowerCase(charAt) != charAt) {
                    break;
                }
                i++;
            } else {
                return;
            }
        }
        throw new IllegalArgumentException("All characters should be lower case".toString());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlProtocol)) {
            return false;
        }
        UrlProtocol other = (UrlProtocol) o;
        String otherName = other.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        return this.defaultPort == other.defaultPort;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash h and port 80 give h * 31 + 80, and int overflow simply wraps.
        return this.name.hashCode() * 31 + this.defaultPort;
    }

    @Override
    public final String toString() {
        // Yields text such as URLProtocol(name=http, defaultPort=80); the port and the closing ')'
        // are handed to appendAndClose.
        return BuilderStrings.appendAndClose(new StringBuilder("URLProtocol(name=").append(this.name).append(", defaultPort="), this.defaultPort, ')');
    }
}
