/*
 * Maps a StateStore.Entry to the current value of its holder.
 */
package app.core;

import app.core.j45;

public final class StateValueMapper implements j45 {
   @Override
   public final Object invoke(Object entry) {
      return ((StateStore.Entry) entry).holder.current();
   }
}
