package app.core;

import app.core.j45;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identity selector used when picking the most specific member of each overridable group.
 */
public final class SelectMostSpecificFilter extends LambdaBase implements j45 {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final SelectMostSpecificFilter INSTANCE = new SelectMostSpecificFilter(1);

    public SelectMostSpecificFilter(int arity) {
        super(arity);
    }

    public final Object invoke(Object obj) {
        OverridableMember it = (OverridableMember) obj;
        Intrinsics.checkNotNullParameter(it, "$this$selectMostSpecificInEachOverridableGroup");
        // Returns its argument unchanged, after checking that it is non-null.
        return it;
    }
}
