/*
 * Contract for components that are started and later stopped again.
 */
package app.core;

public interface Startable {
   void start();

   void stop();
}
