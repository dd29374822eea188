/*
 * Maps a ResultWithError to its BuilderList value, returning BuilderLists.EMPTY when the value is
 * null.
 */
package app.core;

public final class NullRoomMapper extends LambdaBase implements Function1 {
    public static final NullRoomMapper INSTANCE = new NullRoomMapper(1);

    public NullRoomMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        Result3 result = ((ResultWithError) arg).result;
        Intrinsics.d(result, "it");
        BuilderList builderList = (BuilderList) result.value;
        return builderList == null ? BuilderLists.EMPTY : builderList;
    }
}
