package app.core;

public final class RtlOffsetLambda extends Lambda implements Function2 {
    /**
     * Shared stateless instance; 2 is the lambda's arity.
     */
    public static final RtlOffsetLambda INSTANCE = new RtlOffsetLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // Example: with space 100, Ltr gives 0 and Rtl gives round(2 * 50) = 100.
        LayoutDirection layoutDirection = (LayoutDirection) obj2;
        // Bias of -1 is mirrored for right-to-left layouts: 0 for Ltr, the full space otherwise
        return Integer.valueOf(LibraryShim.roundToInt((1 + (layoutDirection != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (((float) intValue) / 2.0f)));
    }

    public RtlOffsetLambda(int i) {
        super(i);
    }
}
