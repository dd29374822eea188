/*
 * Implements j45 as a one-argument function that accepts any Resources argument and always returns
 * Boolean.TRUE; INSTANCE is a shared instance built with arity 1.
 */
package app.core;

import android.content.res.Resources;

import app.core.j45;
import app.core.qi6;

public final class ResourcesAcceptAllPredicate extends LambdaBase implements j45 {
    public static final ResourcesAcceptAllPredicate INSTANCE = new ResourcesAcceptAllPredicate(1);

    public ResourcesAcceptAllPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object resources) {
        qi6.d((Resources) resources, "<anonymous parameter 0>");
        return Boolean.TRUE;
    }
}
