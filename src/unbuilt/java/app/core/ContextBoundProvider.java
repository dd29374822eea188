/*
 * Keeps a Context and, each time compute runs, returns ContextValues.fromContext for it; the
 * provider is built with zero arity.
 */
package app.core;

import android.content.Context;

public final class ContextBoundProvider extends LambdaBase implements ResultSupplier {

    public final Context context;
    
    public ContextBoundProvider(Context context) {
        super(0);
        this.context = context;
    }
    
    @Override
    public final Object compute() {
        return ContextValues.fromContext(this.context);
    }
}
