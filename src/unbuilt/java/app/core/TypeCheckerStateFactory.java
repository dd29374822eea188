/*
 * Builds a bld from five arguments, after replacing each argument whose bit is set in defaults
 * with a fixed fallback.
 */
package app.core;

public final class TypeCheckerStateFactory {
    // Bits 2, 4, 8 and 16 of defaults select the default for the matching argument.
    public static bld createWithDefaults(boolean flag, boolean otherFlag, v2c context, q07 preparator, r07 refiner, int defaults) {
        // Example: defaults 12 (4 | 8) replaces context and preparator but keeps the given
        // otherFlag and refiner. flag has no bit, so it is always used as passed.
        if ((defaults & 2) != 0) {
            otherFlag = true;
        }
        if ((defaults & 4) != 0) {
            context = v2c.a_4;
        }
        if ((defaults & 8) != 0) {
            preparator = q07.a.b;
        }
        if ((defaults & 16) != 0) {
            refiner = r07.a.b;
        }
        qi6.d(context, "typeSystemContext");
        qi6.d(preparator, "kotlinTypePreparator");
        qi6.d(refiner, "kotlinTypeRefiner");
        return new bld(flag, otherFlag, context, preparator, refiner);
    }
}
