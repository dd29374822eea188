/*
 * A storage scope whose isEmpty result is fixed at false, with the storage manager passed through
 * a parameter check before the superclass constructor receives it.
 */
package app.core;

import java.util.List;

public final class NonEmptyScope extends StorageScope {
    @Override
    public final boolean isEmpty() {
        // Always reports non-empty, even if the descriptors computation yields an empty list.
        return false;
    }

    public NonEmptyScope(StorageManager storageManager, Function0<? extends List<? extends Descriptor>> descriptorsComputation) {
        // The check is wrapped in a static helper because Java allows no statement before the
        // super call in a constructor.
        super(checkedStorageManager(storageManager), descriptorsComputation);
    }

    private static StorageManager checkedStorageManager(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        return storageManager;
    }
}
