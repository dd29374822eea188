/*
 * Groups static helpers for token lookup and description, type intersection, module building and
 * defaulted construction. It also holds listener callbacks that only pass url to qi6.d. PRIMARY
 * and SECONDARY are two separate instances.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SharedHelpers implements v8f, UrlEventListener {
    public static final SharedHelpers PRIMARY = new SharedHelpers();
    public static final SharedHelpers SECONDARY = new SharedHelpers();

    public static final byte lookupByte(char c) {
        byte token;
        // char is unsigned, so only codes 0 through 125 index ec1.b; '~' and every code above it
        // map to 0.
        if (c < '~') {
            byte[] mapping = ec1.b;
            token = mapping[c];
        } else {
            token = 0;
        }
        return token;
    }

    public static final srd intersectTypes(ArrayList types) {
        int size = types.size();
        // Empty input throws and a single type is returned unchanged; only two or more types go
        // through the merge below.
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            ArrayList simpleTypes = new ArrayList(ts1.J(types, 10));
            Iterator it = types.iterator();
            boolean hasError = false;
            boolean hasFlexible = false;
            while (it.hasNext()) {
                srd type = (srd) it.next();
                // Once any type satisfies io.sentry.android.ndk.d.a, hasError stays true for the
                // rest of the loop.
                if (hasError || io.sentry.android.ndk.d.a(type)) {
                    hasError = true;
                }
                boolean simple = type instanceof i3c;
                if (simple) {
                    type = (i3c) type;
                } else if (type instanceof bj4) {
                    // A bj4 type accepted by ih3.a is returned at once, before the error check
                    // after the loop runs.
                    if (ih3.a(type)) {
                        return type;
                    }
                    type = ((bj4) type).b;
                    hasFlexible = true;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                simpleTypes.add(type);
            }
            if (hasError) {
                return jy3.c(iy3.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            if (!hasFlexible) {
                return pld.a_4.b(simpleTypes);
            }
            // With at least one bj4 present, two intersections are built: one from the unwrapped b
            // parts and one from z6f.X of each original type. n07.c then combines them.
            ArrayList converted = new ArrayList(ts1.J(types, 10));
            for (Object type : types) {
                converted.add(z6f.X((srd) type));
            }
            pld factory = pld.a_4;
            return n07.c(factory.b(simpleTypes), factory.b(converted));
        } else {
            return (srd) at1.z0(types);
        }
    }

    public static c98 buildModule(j45 moduleDeclaration) {
        qi6.d(moduleDeclaration, "moduleDeclaration");
        c98 module = new c98(false);
        moduleDeclaration.invoke(module);
        return module;
    }

    public static to6 withDefaults(tmd hasParameters, boolean alwaysThrowErrorInCaseOfTypeParameters, boolean allowHeterogeneousResults, f5 singleElement, int mask) {
        // Mask bits 1, 2 and 4 reset the three options to false, false and null; for example, mask
        // 5 clears alwaysThrowErrorInCaseOfTypeParameters and singleElement but keeps
        // allowHeterogeneousResults.
        alwaysThrowErrorInCaseOfTypeParameters = (mask & 1) != 0 ? false : alwaysThrowErrorInCaseOfTypeParameters;
        allowHeterogeneousResults = (mask & 2) != 0 ? false : allowHeterogeneousResults;
        singleElement = ((mask & 4) != 0) ? null : singleElement;
        // allowHeterogeneousResults comes before alwaysThrowErrorInCaseOfTypeParameters here, the
        // reverse of this method's parameter order, and a non-null singleElement becomes a
        // one-element set.
        return new to6(hasParameters, allowHeterogeneousResults, alwaysThrowErrorInCaseOfTypeParameters, singleElement != null ? Collections.singleton(singleElement) : null, 34);
    }

    public static final String tokenDescription(byte b) {
        // Codes with no description here, such as 0 or 3, fall through to valid token.
        return b == 1 ? "quotation mark '\"'" : b == 2 ? "string escape sequence '\\'" : b == 4 ? "comma ','" : b == 5 ? "colon ':'" : b == 6 ? "start of the object '{'" : b == 7 ? "end of the object '}'" : b == 8 ? "start of the array '['" : b == 9 ? "end of the array ']'" : b == 10 ? "end of the input" : b == Byte.MAX_VALUE ? "invalid token" : "valid token";
    }

    @Override
    public void onUrlEvent(q16 url, List data) {
        qi6.d(url, "url");
    }

    @Override
    public void onUrlError(q16 url) {
        qi6.d(url, "url");
    }

    @Override
    public Object zza() {
        List ignored = g4f.a;
        return zzng.zzw();
    }
}
