/*
 * Runnable that acts only while the connection's b and c_5 flags are both false. In that case it
 * may write "timed out on connect" through connection.j, then calls connection.a.a.a().
 */
package app.core;

import app.core.khe;

public final class ConnectTimeoutTask implements Runnable {
   public final khe connection;

   public ConnectTimeoutTask(khe connection) {
      this.connection = connection;
   }

   @Override
   public final void run() {
      if (!this.connection.b && !this.connection.c_5) {
         // The message is written only when j.c() is true; the following call runs either way.
         if (this.connection.j.c()) {
            this.connection.j.a("timed out on connect", null);
         }

         this.connection.a.a.a();
      }

   }
}
