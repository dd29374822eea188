/*
 * Maps an integer size to a transformed offset through a content transition scope.
 */
package app.core;

public final class IndexSelector extends LambdaBase implements Function1 {
    public final Function1<Integer, Integer> $transform;
    public final ContentTransitionScope<Object> $zip;

    /**
     * The transform and the scope are fixed at construction, and each call uses both.
     */
    public IndexSelector(ContentTransitionScope scope, Function1 function1) {
        super(1);
        this.$transform = function1;
        this.$zip = scope;
    }

    @Override // app.core.Function1
    public final Integer invoke(Object obj) {
        int value = ((Number) obj).intValue();
        // The value is packed as both width and height; the transform receives minus the x of the
        // offset, minus the value, so x = -30 and value 100 give 30 - 100 = -70.
        long offset = ContentTransitionScope.calculateOffset(this.$zip, IntSizes.pack(value, value), ContentTransitionScope.currentSize(this.$zip));
        int origin = IntOffsets.ORIGIN;
        // The upper 32 bits of the packed offset hold the x coordinate
        return this.$transform.invoke(Integer.valueOf((-((int) (offset >> 32))) - value));
    }
}
