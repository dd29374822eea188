/*
 * One-argument predicate holding an ou4. It accepts an ou4 only when that value's d() is false and
 * qi6.a holds between its e() and the held value. r09.s uses it as its filter.
 */
package app.core;

import app.core.j45;
import app.core.ou4;
import app.core.qi6;

public final class SubPackageFilter extends LambdaBase implements j45 {
    public final ou4 $fqName;

    public SubPackageFilter(ou4 fqName) {
        super(1);
        this.$fqName = fqName;
    }

    @Override
    public final Object invoke(Object obj) {
        ou4 name = (ou4) obj;
        qi6.d(name, "it");
        return Boolean.valueOf(!name.d() && qi6.a(name.e(), this.$fqName));
    }
}
