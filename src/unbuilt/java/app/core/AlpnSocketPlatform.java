package app.core;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketPlatform extends TlsPlatform {
    /**
     * True when the spec version parses to 9 or more. If the version doesn't parse as an integer,
     * as with "1.8", support depends on whether SSLSocket has getApplicationProtocol.
     */
    public static final boolean ALPN_SUPPORTED;

    static {
        String property = System.getProperty("java.specification.version");
        boolean supported = false;
        Integer version = property != null ? StringConversions.toIntOrNull(property) : null;
        if (version != null) {
            if (version.intValue() >= 9) {
                supported = true;
            }
        } else {
            // In this case the presence of the method alone decides support.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                supported = true;
            } catch (NoSuchMethodException unused) {
            }
        }
        ALPN_SUPPORTED = supported;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostName, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SSLParameters sslParameters = socket.getSSLParameters();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : (Iterable) protocols) {
            // HTTP/1.0 is never offered over ALPN. The other protocols keep their given order.
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        for (Protocol protocol : (ArrayList<Protocol>) arrayList) {
            arrayList2.add(protocol.protocol);
        }
        sslParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String selected = null;
        // Sockets that throw UnsupportedOperationException give null as well.
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // Null and the empty string both mean no protocol was negotiated, so the method
            // returns null.
            if (applicationProtocol != null && !Intrinsics.areEqual(applicationProtocol, "")) {
                selected = applicationProtocol;
            }
        } catch (UnsupportedOperationException unused) {
        }
        return selected;
    }
}
