/*
 * Socket adapter for BouncyCastle JSSE sockets. The factory accepts a socket only when BcSupport
 * reports availability and the socket is a BCSSLSocket, and then hands out a new adapter. The
 * adapter reads the negotiated application protocol and sets the list of offered application
 * protocols on the socket's parameters.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements SslPlatform {

  public static final SocketAdapterFactory FACTORY = new SocketAdapterFactory() {
    @Override
    public final boolean b(SSLSocket sSLSocket) {
      boolean z = BcSupport.d;
      // Both conditions must hold; a BCSSLSocket is refused when support is not reported.
      return BcSupport.a.a() && (sSLSocket instanceof BCSSLSocket);
    }

    @Override
    public final SslPlatform c(SSLSocket sSLSocket) {
      return new BouncyCastleSocketAdapter();
    }
  };

  @Override
  public final boolean a() {
    boolean z = BcSupport.d;
    return BcSupport.d;
  }

  @Override
  public final boolean b(SSLSocket sSLSocket) {
    return sSLSocket instanceof BCSSLSocket;
  }

  @Override
  public final String c(SSLSocket sSLSocket) {
    String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
    // A null or empty protocol string both mean no protocol was negotiated and yield null.
    if (applicationProtocol != null && !Intrinsics.a(applicationProtocol, "")) {
      return applicationProtocol;
    }
    return null;
  }

  @Override
  public final void d(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
    Intrinsics.d(list, "protocols");
    // Sockets of other types are left unchanged.
    if (b(sSLSocket)) {
      BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
      BCSSLParameters parameters = bCSSLSocket.getParameters();
      TlsPlatform tlsPlatform = TlsPlatform.a_4;
      // The Protocol list is turned into a string array, and the edited parameters are written
      // back with setParameters.
      parameters.setApplicationProtocols((String[]) TlsPlatform.a.a(list).toArray(new String[0]));
      bCSSLSocket.setParameters(parameters);
    }
  }
}
