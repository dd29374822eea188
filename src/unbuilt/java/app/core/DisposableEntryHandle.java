/*
 * Runs when a state registry entry is disposed: it first saves the entry's state, then drops the
 * entry from the active set.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class DisposableEntryHandle implements Disposable {
    public final StateRegistryHolder.Entry $entry;
    public final Object $key;
    public final StateRegistryHolder this$0;

    public DisposableEntryHandle(StateRegistryHolder.Entry entry, StateRegistryHolder holder, Object obj) {
        this.$entry = entry;
        this.this$0 = holder;
        this.$key = obj;
    }

    @Override
    public final void dispose() {
        Map<Object, Map<String, List<Object>>> map = this.this$0.savedStates;
        StateRegistryHolder.Entry entry = this.$entry;
        // Saving happens only for entries flagged shouldSave; the entry is still removed from
        // activeEntries either way.
        if (entry.shouldSave) {
            Map<String, List<Object>> saved = entry.registry.performSave();
            // An empty save result removes the key, so savedStates never keeps an empty map for an
            // entry.
            if (saved.isEmpty()) {
                map.remove(entry.key);
            } else {
                map.put(entry.key, saved);
            }
        }
        // Removal uses the handle's own $key, which may differ from entry.key used for savedStates
        // above.
        this.this$0.activeEntries.remove(this.$key);
    }
}
