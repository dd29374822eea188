/*
 * Stores the Placeable it receives into the captured array at index + 1 and returns Unit; index 0
 * writes slot 1.
 */
package app.core;

public final class ArrayElementSetter extends Lambda implements Function1 {
    public final Placeable[] array;
    public final int index;

    public ArrayElementSetter(Placeable[] placeables, int i) {
        super(1);
        this.array = placeables;
        this.index = i;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable it = (Placeable) o;
        Placeable[] p0 = array;
        int i = index;

        p0[i + 1] = it;
        return Unit.INSTANCE;
    }
}
