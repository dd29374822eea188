/*
 * Handles fm8 callbacks during override resolution. e0 passes the fake override to nz8.r with a
 * callback that forwards each non-null descriptor it receives to descriptorSink.e, then records
 * the fake override in collectedDescriptors. a1 hands the overridden collection to member.E0,
 * limited to FAKE_OVERRIDE members when fakeOverridesOnly is set. l1 only checks its arguments.
 * Each callback rejects a null argument through throwNullArgument, which throws an
 * IllegalArgumentException naming the parameter and callback.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class OverridingMembersCollector extends fm8 {
    public final Set collectedDescriptors;
    public final cy3 descriptorSink;
    public final boolean fakeOverridesOnly;

    public OverridingMembersCollector(cy3 descriptorSink, LinkedHashSet collectedDescriptors, boolean fakeOverridesOnly) {
        this.descriptorSink = descriptorSink;
        this.collectedDescriptors = collectedDescriptors;
        this.fakeOverridesOnly = fakeOverridesOnly;
    }

    @Override
    public final void l1(jz0 fromSuper, jz0 fromCurrent) {
        if (fromSuper == null) {
            throwNullArgument(1);
            // throwNullArgument always throws, so this statement is never reached; it only ends
            // the branch for the compiler.
            throw null;
        }
        if (fromCurrent == null) {
            throwNullArgument(2);
            throw null;
        }
    }

    @Override
    public final void e0(jz0 fakeOverride) {
        if (fakeOverride == null) {
            throwNullArgument(0);
            throw null;
        }
        nz8.r(fakeOverride, new j45() {
            @Override
            public final Object invoke(Object obj) {
                jz0 descriptor = (jz0) obj;
                // The callback does its own null check, with a message naming descriptor and
                // invoke, before forwarding the value to the sink.
                if (descriptor == null) {
                    String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "descriptor",
                            "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1",
                            "invoke");
                    throw new IllegalArgumentException(s);
                }
                OverridingMembersCollector.this.descriptorSink.e(descriptor);
                return vqd.a;
            }
        });
        // The constructor takes a LinkedHashSet here, so recorded fake overrides keep insertion
        // order and duplicates are dropped.
        this.collectedDescriptors.add(fakeOverride);
    }

    @Override
    public final void a1(jz0 member, Collection<? extends jz0> overridden) {
        if (member == null) {
            throwNullArgument(3);
            throw null;
        }
        // When fakeOverridesOnly is true, a member whose kind h() is anything other than
        // FAKE_OVERRIDE returns early and keeps its current overridden set.
        if (this.fakeOverridesOnly && member.h() != jz0.a.FAKE_OVERRIDE) {
            return;
        }
        member.E0(overridden);
    }

    // The index selects which parameter and method the null-argument message names.
    public static void throwNullArgument(int i) {
        Object[] objArr = new Object[3];
        // Index 0, and any value outside 1 to 4, falls to the default and names fakeOverride; for
        // example, index 2 gives parameter fromCurrent in method conflict.
        switch (i) {
            case 1:
                objArr[0] = "fromSuper";
                break;
            case 2:
                objArr[0] = "fromCurrent";
                break;
            case 3:
                objArr[0] = "member";
                break;
            case 4:
                objArr[0] = "overridden";
                break;
            default:
                objArr[0] = "fakeOverride";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1";
        // Indices 1 and 2 map to conflict, 3 and 4 to setOverriddenDescriptors, and all others to
        // addFakeOverride, matching the callers: l1 passes 1 and 2, a1 passes 3, e0 passes 0.
        switch (i) {
            case 1:
            case 2:
                objArr[2] = "conflict";
                break;
            case 3:
            case 4:
                objArr[2] = "setOverriddenDescriptors";
                break;
            default:
                objArr[2] = "addFakeOverride";
                break;
        }
        String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(s);
    }
}
