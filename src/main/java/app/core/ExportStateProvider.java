/*
 * Each compute call reads the binder's current presenter, builds a source from it, and returns a
 * new mutable state with a structural policy that holds that source as its initial value.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class ExportStateProvider extends LambdaBase<MutableState> implements ResultSupplier<MutableState> {
    public final YouTubeSearchSheetBinder binder;

    public ExportStateProvider(YouTubeSearchSheetBinder binder) {
        super(0);
        this.binder = binder;
    }

    @Override
    public final MutableState compute() {
        YouTubeSearchService presenter = binder.presenter;
        PoeProvider onIdle = new PoeProvider("", presenter);
        return SnapshotStates.mutableStateOf(
                SourceFactory.create(10, onIdle),
                StructuralPolicy.INSTANCE);
    }
}
