/*
 * Checks a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the list that checkServerTrusted produces. Two wrappers are equal when they hold the
 * same X509TrustManager instance, and the hash follows that identity, so the two stay consistent.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends wv0 {
  public final X509TrustManager trustManager;
  public final X509TrustManagerExtensions extensions;

  public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
    this.trustManager = trustManager;
    this.extensions = extensions;
  }

  /**
   * Compares by reference only; the extensions field plays no part.
   */
  @Override
  public final boolean equals(Object other) {
    if (other instanceof TrustManagerWrapper) {
      TrustManagerWrapper that = (TrustManagerWrapper) other;
      return that.trustManager == this.trustManager;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this.trustManager);
  }

  @Override
  public final List g0(String host, List chain) throws SSLPeerUnverifiedException {
    // The list is copied into an array because checkServerTrusted takes one.
    X509Certificate[] certs = ((Collection<X509Certificate>) chain).toArray(new X509Certificate[0]);
    try {
      // Passes the auth type RSA and the host, so the host name takes part in the check.
      return this.extensions.checkServerTrusted(certs, "RSA", host);
    } catch (CertificateException e) {
      SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
      exception.initCause(e);
      throw exception;
    }
  }
}
