/*
 * Singleton one-argument function that casts its argument to o09 and returns that element's d()
 * result. r09.s uses it to map the elements in packages.
 */
package app.core;

import app.core.j45;
import app.core.o09;
import app.core.qi6;

public final class PackageFqNameExtractor extends LambdaBase implements j45 {
    public static final PackageFqNameExtractor INSTANCE = new PackageFqNameExtractor(1);

    public PackageFqNameExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        o09 fragment = (o09) obj;
        qi6.d(fragment, "it");
        return fragment.d();
    }
}
