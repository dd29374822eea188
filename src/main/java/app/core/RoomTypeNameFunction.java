/*
 * One-argument function that casts its argument to SharedRoom, passes it to qi6.d and returns the
 * fixed label "room type".
 */
package app.core;

public final class RoomTypeNameFunction extends g17 implements j45 {
    public static final RoomTypeNameFunction INSTANCE = new RoomTypeNameFunction(1);

    public RoomTypeNameFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        qi6.d((SharedRoom) obj, "it");
        return "room type";
    }
}
