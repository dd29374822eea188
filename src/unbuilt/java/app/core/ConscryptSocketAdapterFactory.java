/*
 * Recognizes SSL sockets by the package of their class, and adapts one by finding the
 * OpenSSLSocketImpl class in its class hierarchy.
 */
package app.core;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements SocketAdapters.SocketAdapterFactory {
    public final String prefix;

    public ConscryptSocketAdapterFactory() {
        this.prefix = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // The added dot stops a package that merely shares the prefix text from matching.
        return StringsKt2.startsWith(socket.getClass().getName(), this.prefix + '.', false);
    }

    @Override
    public final SslPlatform adaptSocket(SSLSocket socket) {
        Class<?> superclass = socket.getClass();
        Class<?> superclass2 = superclass;
        // Walk up the hierarchy until the OpenSSLSocketImpl class is found
        while (!Intrinsics.areEqual(superclass2.getSimpleName(), "OpenSSLSocketImpl")) {
            superclass2 = superclass2.getSuperclass();
            if (superclass2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + superclass);
            }
        }
        return new ConscryptSocket(superclass2);
    }
}
