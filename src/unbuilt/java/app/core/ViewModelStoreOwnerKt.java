/*
 * Returns the owner's default creation extras when it has a default factory, otherwise the shared
 * root scope.
 */
package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelStoreOwnerKt {
    public static final ProviderScope viewModelStoreOf(final StoreOwner owner) {
        // Owner must be non-null, or this throws before any type check.
        Intrinsics.checkNotNullParameter(owner, "owner");

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return ProviderScope.RootScope.ROOT;
    }
}
