/*
 * Stateless supplier exposed as a single shared INSTANCE. Each compute call goes to
 * StateFactory.o, and the supplier keeps nothing between calls, so one instance serves every
 * caller.
 */
package fm.here.ui.features.templatepicker;

import app.core.EqualityPolicies;
import app.core.LambdaBase;
import app.core.ResultSupplier;
import app.core.StateFactory;

public final class InitialStateProvider extends LambdaBase implements ResultSupplier {
    public static final InitialStateProvider INSTANCE = new InitialStateProvider(0);

    // Creates the loading state holder, starting in Loading.
    @Override
    public final Object compute() {
        return StateFactory.o(TemplatePickerState.LoadingState.Loading.INSTANCE, EqualityPolicies.a);
    }

    public InitialStateProvider(int i) {
        super(i);
    }
}
