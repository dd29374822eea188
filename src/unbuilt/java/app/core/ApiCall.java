/*
 * Cloneable request handle that can be enqueued with a callback, cancelled, inspected, and queried
 * for its request.
 */
package app.core;

public interface ApiCall<T> extends Cloneable {
   void enqueue(Callback<T> callback);

   void cancel();

   ApiCall<T> clone();

   boolean isExecuted();

   Request request();
}
