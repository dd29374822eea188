/*
 * Static helpers that turn on TLS session tickets for an SSLSocket and set a RenderNode's rotation
 * around the X axis.
 */
package app.core;

import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class PlatformApi {
   public static void enableSessionTickets(SSLSocket sslSocket) {
      SSLSockets.setUseSessionTickets(sslSocket, true);
   }

   public static void setRotationX(RenderNode node, float rotation) {
      node.setRotationX(rotation);
   }
}
