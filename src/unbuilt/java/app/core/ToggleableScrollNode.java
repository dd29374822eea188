/*
 * Compose modifier node that offers a one-entry local map whose key is set to TRUE at
 * construction. getSink returns that map only while enabled is true and the shared empty map
 * otherwise, so flipping enabled decides whether the value is provided. readLocal delegates to
 * LocalReads.
 */
package app.core;

public final class ToggleableScrollNode extends androidx.compose.ui.d.c implements LocalReaderNode {
    public boolean enabled;
    public final SingleLocalMap localMap;

    public ToggleableScrollNode(boolean enabled) {
        this.enabled = enabled;
        LocalKey<Boolean> key = androidx.compose.foundation.gestures.c.d;
        Boolean value = Boolean.TRUE;
        SingleLocalMap map = new SingleLocalMap(key);
        if (!(key == map.key)) {
            throw new IllegalStateException("Check failed.");
        }
        map.valueState.setValue(value);
        this.localMap = map;
    }

    @Override
    public final Object readLocal(LocalKey key) {
        return LocalReads.read(this, key);
    }

    @Override
    public final LocalMap getSink() {
        return this.enabled ? this.localMap : EmptyLocalMap.INSTANCE;
    }
}
