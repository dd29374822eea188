/*
 * Returns the ElementState for a BoardItem from the manager's map, keyed by an ElementKey built
 * from the item's key. On a miss it creates a state with the manager's limits and stores it. Every
 * call, hit or miss, also launches an ElementStateLoader for that state and item in the manager's
 * coroutine scope.
 */
package app.core;

import java.util.Map;

public final class FlowCacheLookup extends Lambda implements Function1 {
   public final CanvasElementManager owner;

   public FlowCacheLookup(CanvasElementManager owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      BoardItem item = (BoardItem)value;
      Intrinsics.checkNotNullParameter(item, "");
      CanvasElementManager manager = this.owner;
      Map states = manager.elementStates;
      String key = item.getKey();
      ElementKey elementKey = new ElementKey(key);
      Object existing = states.get(elementKey);
      if (existing == null) {
         existing = new ElementState<>(item, manager.limits);
         states.put(elementKey, existing);
      }

      ElementState state = (ElementState)existing;
      ElementStateLoader loader = new ElementStateLoader(state, item, null);
      BuildersKt.launch(manager.coroutineScope, null, null, loader, 3);
      return state;
   }
}
