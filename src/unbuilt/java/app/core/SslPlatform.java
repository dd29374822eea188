/*
 * Contract for checking TLS platform support and reading or setting ALPN protocols on an SSL
 * socket.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslPlatform {
	boolean isSupported();

	boolean isAlpnSupported(SSLSocket sslSocket);

	String getSelectedProtocol(SSLSocket sslSocket);

	void getConfiguredProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
}
