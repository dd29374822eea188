/*
 * Maps an int size to an offset: the target is field a of the state scope.e holds for
 * scope.a_4.c's value, or 0 if none; scope.b.a combines it with a83.b(size, size) under Ltr, and b
 * receives minus the result's upper 32 bits, minus size.
 */
package __;

public final class kp extends g17 implements j45 {
    public final fp<Object> a;
    public final j45<Integer, Integer> b;

    public kp(fp<Object> scope, j45<? super Integer, Integer> offset) {
        super(1);
        a = scope;
        b = (j45<Integer, Integer>) offset;
    }

    @Override
    public final Object invoke(Object o) {
        int size = ((Number) o).intValue();
        fp<Object> scope = this.a;
        hhc sizeState = (hhc) scope.e.get(scope.a_4.c.getValue());
        long targetSize = sizeState != null ? ((qf6) sizeState.getValue()).a : 0L;
        long itemSize = a83.b(size, size);
        long position = scope.b.a(itemSize, targetSize, u17.Ltr);
        int unusedOffset = hf6.c;
        Integer integer = -(int) (position >> 32) - size;
        return (Integer) this.b.invoke(integer);
    }
}
