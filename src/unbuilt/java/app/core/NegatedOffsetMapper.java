/*
 * Mapper that turns a length into a square size and asks the transition scope for the offset of
 * that size against its current size. It then passes the negated y offset minus the length to the
 * wrapped mapper. Example: length 40 with a y offset of 10 passes -50.
 */
package app.core;

public final class NegatedOffsetMapper extends LambdaBase implements Function1 {
    public final Function1<Integer, Integer> mapper;
    public final ContentTransitionScope<Object> state;

    public NegatedOffsetMapper(ContentTransitionScope contentTransitionScope, Function1 function1) {
        super(1);
        this.mapper = function1;
        this.state = contentTransitionScope;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        long size = IntSizes.pack(iIntValue, iIntValue);
        ContentTransitionScope<Object> scope = this.state;
        long offset = ContentTransitionScope.calculateOffset(scope, size, ContentTransitionScope.currentSize(scope));
        int stability = IntOffsets.stability;
        // The low 32 bits of the packed offset hold its y component.
        Integer integer = -(int) (offset & 4294967295L) - iIntValue;
        return (Integer) this.mapper.invoke(integer);
    }
}
