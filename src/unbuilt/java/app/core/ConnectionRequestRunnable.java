/*
 * When run, logs a connecting message and calls the transport's static b with CONNECTING and then
 * c, but only while the transport's state is IDLE.
 */
package app.core;

public final class ConnectionRequestRunnable implements Runnable {
   public final io.grpc.internal.c0 transport;

   public ConnectionRequestRunnable(io.grpc.internal.c0 transport) {
      this.transport = transport;
   }

   @Override
   public final void run() {
      // In any other state the run does nothing.
      if (transport.U.state == ConnectionState.IDLE) {
         transport.H.log(ConnectionLogger.Level.INFO, "CONNECTING as requested");
         io.grpc.internal.c0.b(transport, ConnectionState.CONNECTING);
         io.grpc.internal.c0.c(transport);
      }
   }
}
