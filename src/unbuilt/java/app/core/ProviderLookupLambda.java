/*
 * Looks up the connection state for the captured key in a StateMap, returning
 * ConnectionState.Unknown when that key has no entry.
 */
package app.core;

import j$.util.Map$_EL;

public final class ProviderLookupLambda extends LambdaBase implements Function1 {
   public final String key;

   public ProviderLookupLambda(String key) {
      super(1);
      this.key = key;
   }

   @Override
   public final Object invoke(Object arg) {
      StateMap states = (StateMap)arg;
      Intrinsics.d(states, "it");
      // A new ElementKey is built on every call from the same captured string.
      ElementKey elementKey = new ElementKey(this.key);
      ConnectionState fallback = ConnectionState.Unknown;
      return (ConnectionState)Map$_EL.getOrDefault(states, elementKey, fallback);
   }
}
