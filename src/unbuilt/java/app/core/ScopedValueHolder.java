/*
 * Binds one LocalKey to a snapshot state that starts as null under StructuralPolicy. Keys match by
 * identity: getValueFor returns the current value for that exact instance and throws
 * IllegalStateException for any other key, so callers check hasKey first.
 */
package app.core;

public final class ScopedValueHolder extends BaseCallbacks {
    public final LocalKey<?> key;
    public final SnapshotValue state;

    @Override
    public final boolean hasKey(final LocalKey<?> localKey) {
        return localKey == this.key;
    }

    @Override
    public final Object getValueFor(final LocalKeyBase localKeyBase) {
        final boolean b = localKeyBase == this.key;
        if (b) {
            final Object value = this.state.getValue();
            if (value == null) {
                return null;
            }
            return value;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    public ScopedValueHolder(final LocalKey<?> key) {
        this.key = key;
        this.state = SharedUtils.createStateHolder(null, StructuralPolicy.INSTANCE);
    }
}
