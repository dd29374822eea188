package fm.here.ui.features.profile;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import app.core.SharedUtils;
import app.core.StructuralPolicy;

/**
 * Each compute call returns a new holder starting at null with the structural policy. DEFAULT is a
 * shared zero-arity instance.
 */
public final class DefaultStateProvider extends LambdaBase implements ResultSupplier {
    public static final DefaultStateProvider DEFAULT = new DefaultStateProvider(0);

    @Override
    public final Object compute() {
        StructuralPolicy policy = StructuralPolicy.INSTANCE;
        return SharedUtils.createStateHolder(null, policy);
    }

    public DefaultStateProvider(int arity) {
        super(arity);
    }
}
