package app.core;

public final class NavEntryKeyMapper extends Lambda implements Function1 {
    public static final NavEntryKeyMapper INSTANCE = new NavEntryKeyMapper(1);

    public NavEntryKeyMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SlicedList it2 = (SlicedList) obj;
        Intrinsics.checkNotNullParameter(it2, "it");
        return CollectionsKt.last(it2);
    }
}
