/*
 * Answers queries over the o09 values held in packages, where an element matches when qi6.a holds
 * between its d() result and the given ou4. The queries differ in what they produce: a test that
 * no element matches, matches appended to a caller's list, matches returned in a fresh list, or
 * element values mapped through PackageFqNameExtractor and then filtered by SubPackageFilter.
 */
package __;

import app.core.PackageFqNameExtractor;
import app.core.SubPackageFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class r09 implements s09 {
    public final Collection<o09> packages;

    /**
     * The caller's list is stored as is, not copied, so later changes to that list show up in
     * every query.
     */
    public r09(ArrayList packages) {
        this.packages = packages;
    }

    @Override
    public final boolean a(ou4 fqName) {
        qi6.d(fqName, "fqName");
        Iterable<o09> iterable = packages;
        // When packages is empty, the loop is skipped and the result is true, meaning no element
        // matched.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<o09> it = iterable.iterator();
            while (it.hasNext()) {
                if (qi6.a(it.next().d(), fqName)) {
                    // The scan stops at the first match, so duplicate matches cost nothing extra
                    // here.
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void b(ou4 fqName, ArrayList list) {
        qi6.d(fqName, "fqName");
        for (o09 fragment : packages) {
            if (qi6.a(fragment.d(), fqName)) {
                list.add(fragment);
            }
        }
    }

    @Override
    public final List<o09> c(ou4 fqName) {
        qi6.d(fqName, "fqName");
        Iterable<o09> iterable = packages;
        ArrayList<o09> matches = new ArrayList<>();
        for (o09 fragment : iterable) {
            if (qi6.a(fragment.d(), fqName)) {
                matches.add(fragment);
            }
        }
        return matches;
    }

    @Override
    public final Collection<ou4> s(ou4 fqName, j45<? super kh8, Boolean> nameFilter) {
        qi6.d(fqName, "fqName");
        qi6.d(nameFilter, "nameFilter");
        // Each element's d() value is taken through PackageFqNameExtractor, and SubPackageFilter
        // built from fqName decides which of those values are returned.
        return (Collection) anb.F(anb.x(anb.B(at1.V(packages), PackageFqNameExtractor.INSTANCE), new SubPackageFilter(fqName)));
    }
}
