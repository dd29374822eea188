package app.core;

public final class StickerPackIdSerializer extends IdSerializer2<StickerPackId> {
    /**
     * The one shared instance, combining StickerPackIdParser and TokenAccessor under this
     * serializer name.
     */
    public static final StickerPackIdSerializer INSTANCE = new StickerPackIdSerializer("StickerPackIdSerializer", StickerPackIdParser.INSTANCE, TokenAccessor.INSTANCE);

    public StickerPackIdSerializer(String str, Function1 function1, Function1 function12) {
        super(str, function1, function12);
    }
}
