/*
 * Compose presenter that builds a TextStylePickerState from two things: a coroutine scope
 * remembered through a retained canceller, and a value collected from a StateFlowFactory tied to
 * this provider. The factory is rebuilt only when this provider is reported changed or nothing is
 * remembered yet.
 */
package app.core;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeStateProvider implements Presenter {
    public final UserProfileRepository source;

    @Override
    public final SearchState present(ComposeContext composer, int changed) {
        Object remembered = ComposeGroups.rememberedInGroups(composer, 1958706708, 773894976, -492369756);
        Object empty = ComposeContext.Companion.EMPTY;
        Object canceller = remembered == empty
                ? RetainedInstancesKt.rememberRetainedInstance(CompositionContexts.current(composer), composer)
                : remembered;
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-599762820);
        // Example: changed 0 gives (0^6)=6, which exceeds 4, so the composer is asked. Changed 4
        // is dirty without asking, since 4&6 is 4. Changed 2 gives 4 and 2, so it is not dirty.
        boolean dirty = (((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object factory = composer.rememberedValue();
        if (dirty || factory == empty) {
            factory = new StateFlowFactory(this);
            composer.updateRememberedValue(factory);
        }
        ResultSupplier supplier = (ResultSupplier) factory;
        composer.endReplaceableGroup();
        ValueHolder state = CompositionRootProvider.collectAsState(null, supplier, composer, 1);

        TextStylePickerState pickerState = new TextStylePickerState((TextStyleConfig) state.getValue(), new EventLauncher(scope, this));

        composer.endReplaceableGroup();

        return pickerState;
    }

    public ComposeStateProvider(UserProfileRepository source) {
        this.source = source;
    }

}
