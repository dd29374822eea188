/*
 * Disposal handle whose dispose removes the given listener from the owner node's listeners
 * collection.
 */
package app.core;

public final class ListenerDisposable implements Disposable {
   public final ListenerNode owner;
   public final ListenerNode listener;

   public ListenerDisposable(ListenerNode owner, ListenerNode listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void dispose() {
      this.owner.listeners.remove(this.listener);
   }
}
